/*
 * Binds the layout_account_summary layout, a LinearLayout root holding four LinearLayout
 * containers and four TextViews. Inflating goes through bind, which looks up the containers first
 * and then the text views. It constructs the binding only if all eight are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsanix.vaultnft.R;

public final class LayoutAccountSummaryBinding implements ViewBinding {
  /**
   * Layout root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout levelIncomeLy;

  @NonNull
  public final LinearLayout passiveIncomeLy;

  @NonNull
  public final LinearLayout referBonusLy;

  @NonNull
  public final LinearLayout totalIncomeLy;

  @NonNull
  public final TextView tvLevelIncome;

  @NonNull
  public final TextView tvPassiveIncome;

  @NonNull
  public final TextView tvReferBonus;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Only bind calls this, after all eight lookups returned non-null, so every field is set once
   * and never null.
   */
  private LayoutAccountSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout levelIncomeLy, @NonNull LinearLayout passiveIncomeLy,
      @NonNull LinearLayout referBonusLy, @NonNull LinearLayout totalIncomeLy,
      @NonNull TextView tvLevelIncome, @NonNull TextView tvPassiveIncome,
      @NonNull TextView tvReferBonus, @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.levelIncomeLy = levelIncomeLy;
    this.passiveIncomeLy = passiveIncomeLy;
    this.referBonusLy = referBonusLy;
    this.totalIncomeLy = totalIncomeLy;
    this.tvLevelIncome = tvLevelIncome;
    this.tvPassiveIncome = tvPassiveIncome;
    this.tvReferBonus = tvReferBonus;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller places the returned root itself.
   */
  @NonNull
  public static LayoutAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the summary layout's root; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_account_summary, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a failed bind leaves the view in parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static LayoutAccountSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // The four containers are checked before the four text views. For example, if only
    // tv_total_income is absent, seven lookups succeed and the eighth breaks, so that id reaches
    // the message.
    missingId: {
      id = R.id.level_income_ly;
      LinearLayout levelIncomeLy = ViewBindings.findChildViewById(rootView, id);
      if (levelIncomeLy == null) {
        break missingId;
      }

      id = R.id.passive_income_ly;
      LinearLayout passiveIncomeLy = ViewBindings.findChildViewById(rootView, id);
      if (passiveIncomeLy == null) {
        break missingId;
      }

      id = R.id.refer_bonus_ly;
      LinearLayout referBonusLy = ViewBindings.findChildViewById(rootView, id);
      if (referBonusLy == null) {
        break missingId;
      }

      id = R.id.total_income_ly;
      LinearLayout totalIncomeLy = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomeLy == null) {
        break missingId;
      }

      id = R.id.tv_level_income;
      TextView tvLevelIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelIncome == null) {
        break missingId;
      }

      id = R.id.tv_passive_income;
      TextView tvPassiveIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvPassiveIncome == null) {
        break missingId;
      }

      id = R.id.tv_refer_bonus;
      TextView tvReferBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvReferBonus == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // Reached only when all eight children exist; throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new LayoutAccountSummaryBinding((LinearLayout) rootView, levelIncomeLy,
          passiveIncomeLy, referBonusLy, totalIncomeLy, tvLevelIncome, tvPassiveIncome,
          tvReferBonus, tvTotalIncome);
    }
    // Turns the failed numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
