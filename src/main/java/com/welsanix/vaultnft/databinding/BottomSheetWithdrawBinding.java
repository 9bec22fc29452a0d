/*
 * Binds the withdraw bottom sheet layout to typed fields for its amount, network and OTP inputs,
 * the fee, minimum and net-payable texts, and the buttons that send an OTP, cancel it and submit
 * the withdrawal. inflate builds the tree from R.layout.bottom_sheet_withdraw and passes the root
 * to bind, which can also take a root inflated elsewhere. bind casts the root to the sheet
 * container, then looks up sixteen children in a fixed order and throws on the first one absent.
 * The fields are final and set once, so they reflect the tree as it was when bind ran.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welsanix.vaultnft.R;

public final class BottomSheetWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout bottomSheetRoot;

  @NonNull
  public final MaterialButton btnCancelOtp;

  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final MaterialButton btnSubmitWithdraw;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editOtp;

  @NonNull
  public final TextView feeTxt;

  @NonNull
  public final View handle;

  @NonNull
  public final EditText inputNetworkName;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView minimumTxt;

  @NonNull
  public final TextView netPayable;

  @NonNull
  public final LinearLayout otpSection;

  /**
   * passwordResetSuccessSection, resetSection, handle and titleWithdraw use the same R.id
   * constants as the reset-password sheet. Lookups are scoped to this root's descendants, so the
   * shared ids do not clash.
   */
  @NonNull
  public final LinearLayout passwordResetSuccessSection;

  @NonNull
  public final LinearLayout resetSection;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView titleWithdraw;

  /**
   * Three MaterialButtons, three EditTexts and five TextViews share types, so a swapped argument
   * compiles without complaint. Keep the order in step with the call in bind.
   */
  private BottomSheetWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetRoot, @NonNull MaterialButton btnCancelOtp,
      @NonNull MaterialButton btnSendOtp, @NonNull MaterialButton btnSubmitWithdraw,
      @NonNull EditText editAmount, @NonNull EditText editOtp, @NonNull TextView feeTxt,
      @NonNull View handle, @NonNull EditText inputNetworkName,
      @NonNull LinearLayout linearLayout6, @NonNull TextView minimumTxt,
      @NonNull TextView netPayable, @NonNull LinearLayout otpSection,
      @NonNull LinearLayout passwordResetSuccessSection, @NonNull LinearLayout resetSection,
      @NonNull TextView textView5, @NonNull TextView titleWithdraw) {
    this.rootView = rootView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.btnCancelOtp = btnCancelOtp;
    this.btnSendOtp = btnSendOtp;
    this.btnSubmitWithdraw = btnSubmitWithdraw;
    this.editAmount = editAmount;
    this.editOtp = editOtp;
    this.feeTxt = feeTxt;
    this.handle = handle;
    this.inputNetworkName = inputNetworkName;
    this.linearLayout6 = linearLayout6;
    this.minimumTxt = minimumTxt;
    this.netPayable = netPayable;
    this.otpSection = otpSection;
    this.passwordResetSuccessSection = passwordResetSuccessSection;
    this.resetSection = resetSection;
    this.textView5 = textView5;
    this.titleWithdraw = titleWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching happens by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWithdrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // Taken by cast, not lookup, since it is the root itself. A root that is not a LinearLayout
      // throws ClassCastException before any child is searched.
      LinearLayout bottomSheetRoot = (LinearLayout) rootView;

      // With btnCancelOtp and btnSendOtp present but btnSubmitWithdraw absent, the block exits
      // with id equal to R.id.btnSubmitWithdraw, and the remaining thirteen lookups are skipped.
      id = R.id.btnCancelOtp;
      MaterialButton btnCancelOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOtp == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      MaterialButton btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.btnSubmitWithdraw;
      MaterialButton btnSubmitWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitWithdraw == null) {
        break missingId;
      }

      id = R.id.editAmount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.editOtp;
      EditText editOtp = ViewBindings.findChildViewById(rootView, id);
      if (editOtp == null) {
        break missingId;
      }

      // fee_txt, input_network_name and minimum_txt are snake-case ids mapped to camel-case
      // fields. The error message shows the R.id name, not the field name.
      id = R.id.fee_txt;
      TextView feeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feeTxt == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.input_network_name;
      EditText inputNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (inputNetworkName == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.minimum_txt;
      TextView minimumTxt = ViewBindings.findChildViewById(rootView, id);
      if (minimumTxt == null) {
        break missingId;
      }

      id = R.id.netPayable;
      TextView netPayable = ViewBindings.findChildViewById(rootView, id);
      if (netPayable == null) {
        break missingId;
      }

      id = R.id.otpSection;
      LinearLayout otpSection = ViewBindings.findChildViewById(rootView, id);
      if (otpSection == null) {
        break missingId;
      }

      id = R.id.passwordResetSuccessSection;
      LinearLayout passwordResetSuccessSection = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetSuccessSection == null) {
        break missingId;
      }

      id = R.id.resetSection;
      LinearLayout resetSection = ViewBindings.findChildViewById(rootView, id);
      if (resetSection == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleWithdraw;
      TextView titleWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (titleWithdraw == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The root is passed twice, as rootView
      // and as bottomSheetRoot.
      return new BottomSheetWithdrawBinding((LinearLayout) rootView, bottomSheetRoot,
          btnCancelOtp, btnSendOtp, btnSubmitWithdraw, editAmount, editOtp, feeTxt, handle,
          inputNetworkName, linearLayout6, minimumTxt, netPayable, otpSection,
          passwordResetSuccessSection, resetSection, textView5, titleWithdraw);
    }
    // For example, with editOtp absent the message ends in com.welsanix.vaultnft:id/editOtp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
