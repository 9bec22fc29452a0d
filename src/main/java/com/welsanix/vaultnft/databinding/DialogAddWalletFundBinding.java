/*
 * Binds the add-wallet-fund dialog layout, rooted at a ConstraintLayout, to typed fields for its
 * amount and network inputs, its amount, minimum, maximum and network labels, and an OK button.
 * inflate builds the tree from R.layout.dialog_add_wallet_fund and passes the root to bind, which
 * can also take a root inflated elsewhere. bind looks up eight children in a fixed order and
 * throws on the first missing one, so a returned binding has no null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welsanix.vaultnft.R;

public final class DialogAddWalletFundBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and the caller needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final EditText inputNetworkName;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView maxAmt;

  @NonNull
  public final TextView minAmt;

  @NonNull
  public final TextView network;

  /**
   * TextView and EditText arguments repeat, so a swap would still compile. Their order must match
   * the call at the end of bind.
   */
  private DialogAddWalletFundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull MaterialButton btnOk, @NonNull EditText inputAmount,
      @NonNull EditText inputNetworkName, @NonNull LinearLayout linearLayout6,
      @NonNull TextView maxAmt, @NonNull TextView minAmt, @NonNull TextView network) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnOk = btnOk;
    this.inputAmount = inputAmount;
    this.inputNetworkName = inputNetworkName;
    this.linearLayout6 = linearLayout6;
    this.maxAmt = maxAmt;
    this.minAmt = minAmt;
    this.network = network;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWalletFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation here is detached: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWalletFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_wallet_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWalletFundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // If amount and btn_ok are found but input_amount is not, the block exits with id equal to
    // R.id.input_amount.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      // The withdraw sheet also uses R.id.input_network_name and R.id.linearLayout6. The search
      // covers only this root's descendants, so both ids resolve to this dialog's views.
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

      id = R.id.max_amt;
      TextView maxAmt = ViewBindings.findChildViewById(rootView, id);
      if (maxAmt == null) {
        break missingId;
      }

      id = R.id.min_amt;
      TextView minAmt = ViewBindings.findChildViewById(rootView, id);
      if (minAmt == null) {
        break missingId;
      }

      id = R.id.network;
      TextView network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups, so a ViewGroup root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new DialogAddWalletFundBinding((ConstraintLayout) rootView, amount, btnOk, inputAmount,
          inputNetworkName, linearLayout6, maxAmt, minAmt, network);
    }
    // For example, a missing max_amt gives "Missing required view with ID:
    // com.welsanix.vaultnft:id/max_amt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
