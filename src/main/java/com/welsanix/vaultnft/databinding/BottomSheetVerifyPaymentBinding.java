/*
 * Binds the payment-verification bottom sheet layout to fourteen typed view fields, among them the
 * address text, QR image, transaction-hash input and verify button. inflate builds the tree from
 * R.layout.bottom_sheet_verify_payment and passes its root to bind, which can also take a root
 * inflated elsewhere. bind looks up each child in one fixed order and throws on the first missing
 * one, so a returned binding never holds a null field. Unlike the withdraw and reset sheets, the
 * root is kept only as rootView and has no field of its own.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welsanix.vaultnft.R;

public final class BottomSheetVerifyPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout ids in camel case, so btn_copy_address becomes btnCopyAddress and
   * input_txn_hash becomes inputTxnHash. Search the layout by the id form.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView btnCopyAddress;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final EditText inputTxnHash;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextView network;

  @NonNull
  public final TextView networkName;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout referLinkLy;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtOverlay;

  @NonNull
  public final View view;

  /**
   * Arguments are positional and several share a type, including seven TextViews, so a swapped
   * pair would still compile. The order must match the call at the end of bind.
   */
  private BottomSheetVerifyPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView btnCopyAddress, @NonNull MaterialButton btnVerify, @NonNull View divider,
      @NonNull ImageView imgQrCode, @NonNull EditText inputTxnHash, @NonNull TextView needHelp,
      @NonNull TextView network, @NonNull TextView networkName, @NonNull TextView note,
      @NonNull LinearLayout referLinkLy, @NonNull TextView txt2, @NonNull TextView txtOverlay,
      @NonNull View view) {
    this.rootView = rootView;
    this.address = address;
    this.btnCopyAddress = btnCopyAddress;
    this.btnVerify = btnVerify;
    this.divider = divider;
    this.imgQrCode = imgQrCode;
    this.inputTxnHash = inputTxnHash;
    this.needHelp = needHelp;
    this.network = network;
    this.networkName = networkName;
    this.note = note;
    this.referLinkLy = referLinkLy;
    this.txt2 = txt2;
    this.txtOverlay = txtOverlay;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerifyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerifyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so a parent only supplies layout params here.
    // attachToParent true calls addView on the parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_verify_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerifyPaymentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // findChildViewById searches only the root's descendants and returns null when the root is not
    // a ViewGroup. Such a root therefore fails at the first lookup and reports the address id.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_copy_address;
      ImageView btnCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAddress == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.input_txn_hash;
      EditText inputTxnHash = ViewBindings.findChildViewById(rootView, id);
      if (inputTxnHash == null) {
        break missingId;
      }

      id = R.id.needHelp;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.network;
      TextView network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = R.id.network_name;
      TextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.refer_link_ly;
      LinearLayout referLinkLy = ViewBindings.findChildViewById(rootView, id);
      if (referLinkLy == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtOverlay;
      TextView txtOverlay = ViewBindings.findChildViewById(rootView, id);
      if (txtOverlay == null) {
        break missingId;
      }

      // This is the fourteenth and last lookup, and getting past it means every required view
      // exists.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups, so a ViewGroup root of
      // another type throws ClassCastException instead of the missing-view message.
      return new BottomSheetVerifyPaymentBinding((LinearLayout) rootView, address, btnCopyAddress,
          btnVerify, divider, imgQrCode, inputTxnHash, needHelp, network, networkName, note,
          referLinkLy, txt2, txtOverlay, view);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.welsanix.vaultnft:id/input_txn_hash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
