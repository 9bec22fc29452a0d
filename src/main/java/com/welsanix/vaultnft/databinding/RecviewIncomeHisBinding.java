/*
 * Binds the views of the recview_income_his layout, whose root is a CardView. inflate builds the
 * tree and passes its root to bind. bind resolves fourteen descendants by ID in field order,
 * including main, which here is a child layout and not the root. The first absent ID aborts with
 * an exception. Otherwise every reference reaches the private constructor, so no field of the
 * result is null.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsanix.vaultnft.R;

public final class RecviewIncomeHisBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  /**
   * This field and the two other CardView fields are typed CardView, so views with these IDs of
   * another type throw ClassCastException during bind.
   */
  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final ImageView ivTransactionIcon;

  @NonNull
  public final ImageView ivTrendIcon;

  /**
   * This is a ConstraintLayout nested inside the CardView root, found by ID. It is therefore a
   * different object from getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CardView percentageContainer;

  @NonNull
  public final CardView statusContainer;

  /**
   * This is declared as a plain View, so any view type carrying this ID satisfies the binding.
   */
  @NonNull
  public final View statusDot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProfitType;

  @NonNull
  public final TextView tvStatus;

  private RecviewIncomeHisBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull CardView iconContainer, @NonNull ImageView ivTransactionIcon,
      @NonNull ImageView ivTrendIcon, @NonNull ConstraintLayout main,
      @NonNull CardView percentageContainer, @NonNull CardView statusContainer,
      @NonNull View statusDot, @NonNull TextView tvAmount, @NonNull TextView tvCategory,
      @NonNull TextView tvDate, @NonNull TextView tvPercent, @NonNull TextView tvProfitType,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconContainer = iconContainer;
    this.ivTransactionIcon = ivTransactionIcon;
    this.ivTrendIcon = ivTrendIcon;
    this.main = main;
    this.percentageContainer = percentageContainer;
    this.statusContainer = statusContainer;
    this.statusDot = statusDot;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvProfitType = tvProfitType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type narrows ViewBinding's View to CardView.
    return rootView;
  }

  @NonNull
  public static RecviewIncomeHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecviewIncomeHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it. The root is added afterwards only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recview_income_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecviewIncomeHisBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing ID. For a layout
    // lacking only tv_percent, the first eleven lookups succeed and the message names tv_percent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_container;
      CardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iv_transaction_icon;
      ImageView ivTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionIcon == null) {
        break missingId;
      }

      id = R.id.iv_trend_icon;
      ImageView ivTrendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendIcon == null) {
        break missingId;
      }

      // findChildViewById searches the views below the root, not the root itself, so an ID of main
      // on the CardView root would not satisfy this lookup and would end up in the exception.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.percentage_container;
      CardView percentageContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentageContainer == null) {
        break missingId;
      }

      id = R.id.status_container;
      CardView statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_dot;
      View statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_profit_type;
      TextView tvProfitType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found, so a root of another type
      // throws ClassCastException at this point.
      return new RecviewIncomeHisBinding((CardView) rootView, divider, iconContainer,
          ivTransactionIcon, ivTrendIcon, main, percentageContainer, statusContainer, statusDot,
          tvAmount, tvCategory, tvDate, tvPercent, tvProfitType, tvStatus);
    }
    // This is reached only through a break, and getResourceName converts the stored ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
