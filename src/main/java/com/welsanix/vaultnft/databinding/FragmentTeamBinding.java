/*
 * Binds the fragment_team layout to fourteen typed child views held in final fields, with a
 * NestedScrollView as the root. Both inflate overloads inflate the layout and then call bind, and
 * bind is the only caller of the private constructor. So a FragmentTeamBinding exists only when
 * every child lookup succeeded. When a lookup fails, bind throws a NullPointerException that names
 * the missing id, so callers never receive a partly filled object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsanix.vaultnft.R;

public final class FragmentTeamBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept as a NestedScrollView so getRoot returns the concrete type and
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnCopyLink;

  @NonNull
  public final ImageView btnShareLink;

  @NonNull
  public final RecyclerView historyListview;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout noDataLy;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final TextView refLink;

  @NonNull
  public final LinearLayout referLinkLy;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvATeam;

  @NonNull
  public final TextView tvBcTeam;

  @NonNull
  public final TextView tvTotalTeam;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null; it
   * stores references and performs no lookup of its own.
   */
  private FragmentTeamBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnCopyLink,
      @NonNull ImageView btnShareLink, @NonNull RecyclerView historyListview,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout noDataLy, @NonNull TextView noDataTxt, @NonNull TextView refLink,
      @NonNull LinearLayout referLinkLy, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView tvATeam, @NonNull TextView tvBcTeam, @NonNull TextView tvTotalTeam) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.btnShareLink = btnShareLink;
    this.historyListview = historyListview;
    this.linearLayout = linearLayout;
    this.linearLayout8 = linearLayout8;
    this.noDataLy = noDataLy;
    this.noDataTxt = noDataTxt;
    this.refLink = refLink;
    this.referLinkLy = referLinkLy;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvATeam = tvATeam;
    this.tvBcTeam = tvBcTeam;
    this.tvTotalTeam = tvTotalTeam;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and nothing is
   * attached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // Only the first missing id in this order is reported. For example, if only ref_link is
    // absent, seven lookups succeed, the eighth breaks, and the message names ref_link; later ids
    // are never searched.
    missingId: {
      id = R.id.btn_copy_link;
      ImageView btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_share_link;
      ImageView btnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLink == null) {
        break missingId;
      }

      id = R.id.history_listview;
      RecyclerView historyListview = ViewBindings.findChildViewById(rootView, id);
      if (historyListview == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.no_data_ly;
      LinearLayout noDataLy = ViewBindings.findChildViewById(rootView, id);
      if (noDataLy == null) {
        break missingId;
      }

      id = R.id.no_data_txt;
      TextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.ref_link;
      TextView refLink = ViewBindings.findChildViewById(rootView, id);
      if (refLink == null) {
        break missingId;
      }

      id = R.id.refer_link_ly;
      LinearLayout referLinkLy = ViewBindings.findChildViewById(rootView, id);
      if (referLinkLy == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_a_team;
      TextView tvATeam = ViewBindings.findChildViewById(rootView, id);
      if (tvATeam == null) {
        break missingId;
      }

      id = R.id.tv_bc_team;
      TextView tvBcTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvBcTeam == null) {
        break missingId;
      }

      id = R.id.tv_total_team;
      TextView tvTotalTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTeam == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast requires the layout's
      // root to be a NestedScrollView; any other root type throws ClassCastException here.
      return new FragmentTeamBinding((NestedScrollView) rootView, btnCopyLink, btnShareLink,
          historyListview, linearLayout, linearLayout8, noDataLy, noDataTxt, refLink, referLinkLy,
          textView2, textView4, tvATeam, tvBcTeam, tvTotalTeam);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. The local may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
