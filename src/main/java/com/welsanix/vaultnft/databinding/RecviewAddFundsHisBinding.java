/*
 * Binds the views of the recview_add_funds_his layout, whose root is a ConstraintLayout, so
 * callers get typed references instead of repeated lookups. inflate builds the tree and passes its
 * root to bind. bind resolves nine children by ID in a fixed order, stops at the first absent one,
 * and otherwise passes every reference to the private constructor. All fields are final, so a
 * binding never changes which views it points to.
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

public final class RecviewAddFundsHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * This is the same object getRoot returns. bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusDot;

  @NonNull
  public final LinearLayout statusLy;

  private RecviewAddFundsHisBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cryptoImg, @NonNull TextView date, @NonNull View divider,
      @NonNull TextView frndId, @NonNull ImageView ic, @NonNull ConstraintLayout main,
      @NonNull TextView name, @NonNull TextView status, @NonNull LinearLayout statusDot,
      @NonNull LinearLayout statusLy) {
    this.rootView = rootView;
    this.cryptoImg = cryptoImg;
    this.date = date;
    this.divider = divider;
    this.frndId = frndId;
    this.ic = ic;
    this.main = main;
    this.name = name;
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
  public static RecviewAddFundsHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecviewAddFundsHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it. It is added separately only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recview_add_funds_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecviewAddFundsHisBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the failing ID. With
    // crypto_img and date present but divider absent, the message names divider and the later
    // children are not searched.
    missingId: {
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

      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root itself. A root of another type
      // throws ClassCastException here, before the name, status, status_dot and status_ly lookups
      // run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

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

      return new RecviewAddFundsHisBinding((ConstraintLayout) rootView, cryptoImg, date, divider,
          frndId, ic, main, name, status, statusDot, statusLy);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
