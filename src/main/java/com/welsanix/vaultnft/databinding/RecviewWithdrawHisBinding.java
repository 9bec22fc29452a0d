/*
 * Binds the views of the recview_withdraw_his layout, whose root is a ConstraintLayout. inflate
 * builds the tree and passes its root to bind. bind finds nine children by ID in field order,
 * starting with amount, and throws on the first one that is absent. main is taken from the root by
 * a cast. When every lookup succeeds, the private constructor receives all references, so each
 * field of the result is non-null.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsanix.vaultnft.R;

public final class RecviewWithdrawHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout cryptoImg;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView frndId;

  @NonNull
  public final ImageView ic;

  /**
   * This is the root itself, filled by a cast in bind rather than by a lookup, and is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusDot;

  @NonNull
  public final LinearLayout statusLy;

  private RecviewWithdrawHisBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout cryptoImg, @NonNull TextView date, @NonNull View divider,
      @NonNull TextView frndId, @NonNull ImageView ic, @NonNull ConstraintLayout main,
      @NonNull TextView status, @NonNull LinearLayout statusDot, @NonNull LinearLayout statusLy) {
    this.rootView = rootView;
    this.amount = amount;
    this.cryptoImg = cryptoImg;
    this.date = date;
    this.divider = divider;
    this.frndId = frndId;
    this.ic = ic;
    this.main = main;
    this.status = status;
    this.statusDot = statusDot;
    this.statusLy = statusLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RecviewWithdrawHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecviewWithdrawHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take the parent's layout params
    // without being added. It is added here only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recview_withdraw_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecviewWithdrawHisBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // Each lookup first writes its ID to id, so after a break id holds the failing one. With
    // amount present but crypto_img absent, the message names crypto_img and nothing after it is
    // searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.crypto_img;
      LinearLayout cryptoImg = ViewBindings.findChildViewById(rootView, id);
      if (cryptoImg == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frnd_id;
      TextView frndId = ViewBindings.findChildViewById(rootView, id);
      if (frndId == null) {
        break missingId;
      }

      // The inferred target type means a view with this ID that is not an ImageView throws
      // ClassCastException rather than breaking out.
      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      // This cast comes before the status lookups, so a root of another type throws
      // ClassCastException even when status, status_dot or status_ly are also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_dot;
      LinearLayout statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.status_ly;
      LinearLayout statusLy = ViewBindings.findChildViewById(rootView, id);
      if (statusLy == null) {
        break missingId;
      }

      return new RecviewWithdrawHisBinding((ConstraintLayout) rootView, amount, cryptoImg, date,
          divider, frndId, ic, main, status, statusDot, statusLy);
    }
    // This is reached only through a break, and getResourceName converts the stored ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
