/*
 * Binds the fragment_topup layout to twelve required child views under a ConstraintLayout root,
 * including two MaterialButtons and a RecyclerView. Either inflate overload inflates the layout
 * and hands the result to bind. bind checks every child in a fixed order and only then calls the
 * private constructor, so a returned binding never holds a null field. A missing child ends in a
 * NullPointerException carrying that child's resource name.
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

public final class FragmentTopupBinding implements ViewBinding {
  /**
   * Held as the layout's root type so getRoot can return a ConstraintLayout directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddCrypto;

  @NonNull
  public final MaterialButton btnTopUp;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout noDataLy;

  @NonNull
  public final TextView noDataTxt;

  @NonNull
  public final RecyclerView recviewTopupHis;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView topUpBal;

  @NonNull
  public final LinearLayout topUpBalLy;

  @NonNull
  public final TextView walletBal;

  @NonNull
  public final LinearLayout walletBalLy;

  /**
   * Reachable only through bind, which guarantees every argument is non-null; it just copies the
   * references.
   */
  private FragmentTopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddCrypto, @NonNull MaterialButton btnTopUp,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout noDataLy,
      @NonNull TextView noDataTxt, @NonNull RecyclerView recviewTopupHis, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView topUpBal, @NonNull LinearLayout topUpBalLy,
      @NonNull TextView walletBal, @NonNull LinearLayout walletBalLy) {
    this.rootView = rootView;
    this.btnAddCrypto = btnAddCrypto;
    this.btnTopUp = btnTopUp;
    this.linearLayout5 = linearLayout5;
    this.noDataLy = noDataLy;
    this.noDataTxt = noDataTxt;
    this.recviewTopupHis = recviewTopupHis;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.topUpBal = topUpBal;
    this.topUpBalLy = topUpBalLy;
    this.walletBal = walletBal;
    this.walletBalLy = walletBalLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach, so the returned root is detached and
   * has no parent-derived layout params.
   */
  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root itself; with true it would
    // return parent, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_topup, parent, false);
    // Callers passing true must pass a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup happens after attaching, so a failure here can leave the view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // Lookups stop at the first gap. For example, if both top_up_bal and wallet_bal are missing,
    // eight lookups succeed, the ninth breaks out, and wallet_bal is never checked, so the message
    // names only top_up_bal.
    missingId: {
      id = R.id.btn_add_crypto;
      MaterialButton btnAddCrypto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCrypto == null) {
        break missingId;
      }

      id = R.id.btn_top_up;
      MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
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

      id = R.id.recview_topup_his;
      RecyclerView recviewTopupHis = ViewBindings.findChildViewById(rootView, id);
      if (recviewTopupHis == null) {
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

      id = R.id.top_up_bal;
      TextView topUpBal = ViewBindings.findChildViewById(rootView, id);
      if (topUpBal == null) {
        break missingId;
      }

      id = R.id.top_up_bal_ly;
      LinearLayout topUpBalLy = ViewBindings.findChildViewById(rootView, id);
      if (topUpBalLy == null) {
        break missingId;
      }

      id = R.id.wallet_bal;
      TextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      id = R.id.wallet_bal_ly;
      LinearLayout walletBalLy = ViewBindings.findChildViewById(rootView, id);
      if (walletBalLy == null) {
        break missingId;
      }

      // Only reached with all twelve views found; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentTopupBinding((ConstraintLayout) rootView, btnAddCrypto, btnTopUp,
          linearLayout5, noDataLy, noDataTxt, recviewTopupHis, textView2, textView4, topUpBal,
          topUpBalLy, walletBal, walletBalLy);
    }
    // Converts the numeric id left by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
