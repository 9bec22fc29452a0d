/*
 * Inflates or binds the income history layout and exposes each of its required views as a public
 * final field. Both inflate overloads create the view tree and hand its root to bind. bind looks
 * up every child by id in field order and either passes all of them to the private constructor or
 * throws on the first one absent. The root ConstraintLayout is held twice, as the private root
 * returned by getRoot and as the public main field, so both always refer to one object.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsanix.vaultnft.R;

public final class ActivityIncomeHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final LinearLayout chipsContainer;

  @NonNull
  public final HorizontalScrollView chipsLy;

  @NonNull
  public final View fadeDivider;

  @NonNull
  public final RecyclerView listIncomeHis;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout noDataLy;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final TextView titleToolbar;

  /**
   * Private, so every instance comes from bind and every field has passed its null check. The
   * arguments are positional and several share a type (three LinearLayout, two ImageView, two
   * TextView), so a reorder in the call at the end of bind would compile and put views in the
   * wrong fields.
   */
  private ActivityIncomeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView btnBack, @NonNull ImageView btnFilter,
      @NonNull LinearLayout chipsContainer, @NonNull HorizontalScrollView chipsLy,
      @NonNull View fadeDivider, @NonNull RecyclerView listIncomeHis,
      @NonNull ConstraintLayout main, @NonNull LinearLayout noDataLy, @NonNull TextView noDataTxt,
      @NonNull TextView titleToolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.chipsContainer = chipsContainer;
    this.chipsLy = chipsLy;
    this.fadeDivider = fadeDivider;
    this.listIncomeHis = listIncomeHis;
    this.main = main;
    this.noDataLy = noDataLy;
    this.noDataTxt = noDataTxt;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so LayoutInflater builds no parent-based layout params
   * for the root and the container it is later added to decides them.
   */
  @NonNull
  public static ActivityIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind must receive the layout root; the parent is still passed so the
    // root's layout params match it.
    View root = inflater.inflate(R.layout.activity_income_history, parent, false);
    // Attaching needs a non-null parent, and the root is added before bind runs, so if bind throws
    // the parent keeps the unbound root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.actionBar;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when none has this id; a view with the id but another class fails at this assignment with
      // ClassCastException instead.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.chips_container;
      LinearLayout chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      id = R.id.chips_ly;
      HorizontalScrollView chipsLy = ViewBindings.findChildViewById(rootView, id);
      if (chipsLy == null) {
        break missingId;
      }

      id = R.id.fade_divider;
      View fadeDivider = ViewBindings.findChildViewById(rootView, id);
      if (fadeDivider == null) {
        break missingId;
      }

      id = R.id.list_income_his;
      RecyclerView listIncomeHis = ViewBindings.findChildViewById(rootView, id);
      if (listIncomeHis == null) {
        break missingId;
      }

      // main is the root itself rather than a lookup, so it can never be missing; a root that is
      // not a ConstraintLayout throws ClassCastException here instead of the named-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again for the private
      // root, and main fills the public field.
      return new ActivityIncomeHistoryBinding((ConstraintLayout) rootView, actionBar, btnBack,
          btnFilter, chipsContainer, chipsLy, fadeDivider, listIncomeHis, main, noDataLy,
          noDataTxt, titleToolbar);
    }
    // id still holds the lookup that failed, and only the first missing view is reported, e.g.
    // "Missing required view with ID: com.welsanix.vaultnft:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
