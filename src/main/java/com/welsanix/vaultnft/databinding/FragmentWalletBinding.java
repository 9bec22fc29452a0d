/*
 * Binds the fragment_wallet layout to nine required child views under a ConstraintLayout root.
 * Both inflate overloads pass the inflated root to bind. bind resolves each child in turn and
 * constructs the binding only when none is missing. Otherwise it throws a NullPointerException
 * naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welsanix.vaultnft.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final TextView incomeBal;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout noDataLy;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final RecyclerView recviewWalletHis;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView totalWithdrawnBal;

  /**
   * Private; bind is its sole caller and has already ensured all nine children are non-null.
   */
  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnWithdraw, @NonNull TextView incomeBal,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout noDataLy,
      @NonNull TextView noDataTxt, @NonNull RecyclerView recviewWalletHis,
      @NonNull TextView textView2, @NonNull TextView textView4, @NonNull TextView totalWithdrawnBal) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.incomeBal = incomeBal;
    this.linearLayout5 = linearLayout5;
    this.noDataLy = noDataLy;
    this.noDataTxt = noDataTxt;
    this.recviewWalletHis = recviewWalletHis;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.totalWithdrawnBal = totalWithdrawnBal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no layout params come from a container and the root stays detached.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the wallet layout's root, not parent; parent, if
    // present, still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // Order decides which id is reported. If incomeBal is missing, btn_withdraw succeeds, the
    // second lookup breaks, and the remaining seven are skipped, so the message names incomeBal
    // even if others are also absent.
    missingId: {
      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.incomeBal;
      TextView incomeBal = ViewBindings.findChildViewById(rootView, id);
      if (incomeBal == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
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

      id = R.id.recview_wallet_his;
      RecyclerView recviewWalletHis = ViewBindings.findChildViewById(rootView, id);
      if (recviewWalletHis == null) {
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

      id = R.id.totalWithdrawnBal;
      TextView totalWithdrawnBal = ViewBindings.findChildViewById(rootView, id);
      if (totalWithdrawnBal == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentWalletBinding((ConstraintLayout) rootView, btnWithdraw, incomeBal,
          linearLayout5, noDataLy, noDataTxt, recviewWalletHis, textView2, textView4,
          totalWithdrawnBal);
    }
    // Builds the exception text from the resource name of the id that failed, rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
