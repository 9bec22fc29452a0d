/*
 * Binds the reset-password bottom sheet layout to typed view fields, so callers reach its button,
 * email field and two sections without doing their own lookups. inflate builds the tree from
 * R.layout.bottom_sheet_reset_pass and hands the root to bind, which can also be called on a root
 * inflated elsewhere. bind resolves six children in a fixed order and throws on the first one
 * absent, so a returned binding has every field set.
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

public final class BottomSheetResetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetRoot;

  @NonNull
  public final MaterialButton btnResetPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final View handle;

  @NonNull
  public final LinearLayout passwordResetSuccessSection;

  @NonNull
  public final LinearLayout resetSection;

  @NonNull
  public final TextView titleWithdraw;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private BottomSheetResetPassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetRoot, @NonNull MaterialButton btnResetPassword,
      @NonNull EditText editEmail, @NonNull View handle,
      @NonNull LinearLayout passwordResetSuccessSection, @NonNull LinearLayout resetSection,
      @NonNull TextView titleWithdraw) {
    this.rootView = rootView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.btnResetPassword = btnResetPassword;
    this.editEmail = editEmail;
    this.handle = handle;
    this.passwordResetSuccessSection = passwordResetSuccessSection;
    this.resetSection = resetSection;
    this.titleWithdraw = titleWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only shapes layout params and
    // attaching is done by hand below. Passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_reset_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetResetPassBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // The root is the sheet container itself, so it is cast instead of searched for. A root that
      // is not a LinearLayout throws ClassCastException before any child is looked up.
      LinearLayout bottomSheetRoot = (LinearLayout) rootView;

      // If btnResetPassword and editEmail are found but handle is absent, the block is left with
      // id equal to R.id.handle, and the views after it are never looked up.
      id = R.id.btnResetPassword;
      MaterialButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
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

      id = R.id.titleWithdraw;
      TextView titleWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (titleWithdraw == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new BottomSheetResetPassBinding((LinearLayout) rootView, bottomSheetRoot,
          btnResetPassword, editEmail, handle, passwordResetSuccessSection, resetSection,
          titleWithdraw);
    }
    // For example, a missing editEmail gives "Missing required view with ID:
    // com.welsanix.vaultnft:id/editEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
