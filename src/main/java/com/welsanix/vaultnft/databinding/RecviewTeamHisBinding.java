/*
 * Binds the views of the recview_team_his layout, whose root is a ConstraintLayout. inflate builds
 * the tree and passes its root to bind. bind resolves eight children by ID in order, stops at the
 * first absent one, and takes main from the root itself. If all are found, the references go to
 * the private constructor, so the result has no null fields.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsanix.vaultnft.R;

public final class RecviewTeamHisBinding implements ViewBinding {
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

  /**
   * This is the root itself, set by a cast in bind rather than by a lookup, and is the same object
   * getRoot returns.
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

  private RecviewTeamHisBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cryptoImg, @NonNull TextView date, @NonNull View divider,
      @NonNull TextView frndId, @NonNull ConstraintLayout main, @NonNull TextView name,
      @NonNull TextView status, @NonNull LinearLayout statusDot, @NonNull LinearLayout statusLy) {
    this.rootView = rootView;
    this.cryptoImg = cryptoImg;
    this.date = date;
    this.divider = divider;
    this.frndId = frndId;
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
  public static RecviewTeamHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecviewTeamHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it. Adding happens only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recview_team_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecviewTeamHisBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. If
    // crypto_img, date and divider exist but frnd_id does not, the message names frnd_id.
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

      // This cast runs before the name, status, status_dot and status_ly lookups. A root that is
      // not a ConstraintLayout throws ClassCastException even if those views are also missing.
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

      // The root is cast again here for the private rootView field, so main and rootView always
      // refer to the same object.
      return new RecviewTeamHisBinding((ConstraintLayout) rootView, cryptoImg, date, divider,
          frndId, main, name, status, statusDot, statusLy);
    }
    // This is reached only through a break, and getResourceName turns the stored ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
