/*
 * Holds typed references to the views of the fragment_home layout so callers reach them without
 * repeated lookups. The inflate overloads build the view tree and give its root to bind. bind
 * finds every required child by id, binds the two included sub-layouts through their own binding
 * classes, and passes all results to the private constructor. Lookups stop at the first id that is
 * absent, and bind then throws a NullPointerException naming that id, so a binding is returned
 * only with every field filled. The root is a ConstraintLayout and is exposed both through getRoot
 * and through mainLy.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welsanix.vaultnft.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the tree it was
 * built from; a new or re-inflated tree needs a new bind call.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to ConstraintLayout; getRoot returns it, and it is the same
   * object as mainLy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view: bind finds the view under account_summary_ly and stores the result of
   * LayoutAccountSummaryBinding.bind on it, so that layout's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutAccountSummaryBinding accountSummaryLy;

  @NonNull
  public final View bgShape;

  @NonNull
  public final ImageView btnSlideBar;

  @NonNull
  public final MaterialButton btnTopUp;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final TextView cardBal;

  @NonNull
  public final TextView cardBalTitle;

  @NonNull
  public final MaterialCardView cardMyIn;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final ImageView cardShadow;

  @NonNull
  public final MaterialCardView cardTodayIn;

  @NonNull
  public final MaterialCardView cardTotalTopup;

  @NonNull
  public final MaterialCardView cardWallBal;

  @NonNull
  public final CircleImageView imageView3;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final MaterialCardView mainCard;

  /**
   * Filled with the root itself rather than by an id lookup, because the child search that bind
   * uses only looks below the root.
   */
  @NonNull
  public final ConstraintLayout mainLy;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recviewCrypto;

  @NonNull
  public final CardView statusContainer;

  @NonNull
  public final View statusDot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView todayIncome;

  @NonNull
  public final TextView topupBal;

  /**
   * Like accountSummaryLy, a nested binding built from the view under trade_profits_ly by
   * LayoutTradeProfitBinding.bind.
   */
  @NonNull
  public final LayoutTradeProfitBinding tradeProfitsLy;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView txViewall;

  @NonNull
  public final TextView walletBal;

  @NonNull
  public final TextView weInvest;

  @NonNull
  public final TextView yesterdayIncome;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded; each
   * argument is stored unchanged in its same-named field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAccountSummaryBinding accountSummaryLy, @NonNull View bgShape,
      @NonNull ImageView btnSlideBar, @NonNull MaterialButton btnTopUp,
      @NonNull MaterialButton btnWithdraw, @NonNull TextView cardBal,
      @NonNull TextView cardBalTitle, @NonNull MaterialCardView cardMyIn,
      @NonNull TextView cardName, @NonNull ImageView cardShadow,
      @NonNull MaterialCardView cardTodayIn, @NonNull MaterialCardView cardTotalTopup,
      @NonNull MaterialCardView cardWallBal, @NonNull CircleImageView imageView3,
      @NonNull CircleImageView ivProfile, @NonNull MaterialCardView mainCard,
      @NonNull ConstraintLayout mainLy, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recviewCrypto, @NonNull CardView statusContainer,
      @NonNull View statusDot, @NonNull TextView textView, @NonNull TextView todayIncome,
      @NonNull TextView topupBal, @NonNull LayoutTradeProfitBinding tradeProfitsLy,
      @NonNull TextView tvCardStatus, @NonNull TextView txViewall, @NonNull TextView walletBal,
      @NonNull TextView weInvest, @NonNull TextView yesterdayIncome) {
    this.rootView = rootView;
    this.accountSummaryLy = accountSummaryLy;
    this.bgShape = bgShape;
    this.btnSlideBar = btnSlideBar;
    this.btnTopUp = btnTopUp;
    this.btnWithdraw = btnWithdraw;
    this.cardBal = cardBal;
    this.cardBalTitle = cardBalTitle;
    this.cardMyIn = cardMyIn;
    this.cardName = cardName;
    this.cardShadow = cardShadow;
    this.cardTodayIn = cardTodayIn;
    this.cardTotalTopup = cardTotalTopup;
    this.cardWallBal = cardWallBal;
    this.imageView3 = imageView3;
    this.ivProfile = ivProfile;
    this.mainCard = mainCard;
    this.mainLy = mainLy;
    this.nestedScrollView = nestedScrollView;
    this.recviewCrypto = recviewCrypto;
    this.statusContainer = statusContainer;
    this.statusDot = statusDot;
    this.textView = textView;
    this.todayIncome = todayIncome;
    this.topupBal = topupBal;
    this.tradeProfitsLy = tradeProfitsLy;
    this.tvCardStatus = tvCardStatus;
    this.txViewall = txViewall;
    this.walletBal = walletBal;
    this.weInvest = weInvest;
    this.yesterdayIncome = yesterdayIncome;
  }

  /**
   * Fulfils ViewBinding by returning the view that bind received, typed as the ConstraintLayout it
   * was cast to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root comes back detached and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since it is then used to call addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true, LayoutInflater returns parent instead of the
    // layout's root, and bind would then search from the wrong view. parent is still passed so the
    // root gets layout parameters generated for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the root casts throw ClassCastException; likewise each
   * found view must be of its field's class, since the lookup result is cast on assignment.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed. Lookups run in the order written, so if both bg_shape and btn_withdraw were
    // absent, the break would happen at bg_shape and only that name would be reported.
    missingId: {
      id = R.id.account_summary_ly;
      // ViewBindings.findChildViewById searches the root's descendants and yields null when no
      // view there has the id.
      View accountSummaryLy = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryLy == null) {
        break missingId;
      }
      LayoutAccountSummaryBinding binding_accountSummaryLy = LayoutAccountSummaryBinding.bind(accountSummaryLy);

      id = R.id.bg_shape;
      View bgShape = ViewBindings.findChildViewById(rootView, id);
      if (bgShape == null) {
        break missingId;
      }

      id = R.id.btn_slide_bar;
      ImageView btnSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (btnSlideBar == null) {
        break missingId;
      }

      id = R.id.btn_top_up;
      MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.card_bal;
      TextView cardBal = ViewBindings.findChildViewById(rootView, id);
      if (cardBal == null) {
        break missingId;
      }

      id = R.id.card_bal_title;
      TextView cardBalTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardBalTitle == null) {
        break missingId;
      }

      id = R.id.card_my_in;
      MaterialCardView cardMyIn = ViewBindings.findChildViewById(rootView, id);
      if (cardMyIn == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_shadow;
      ImageView cardShadow = ViewBindings.findChildViewById(rootView, id);
      if (cardShadow == null) {
        break missingId;
      }

      id = R.id.card_today_in;
      MaterialCardView cardTodayIn = ViewBindings.findChildViewById(rootView, id);
      if (cardTodayIn == null) {
        break missingId;
      }

      id = R.id.card_total_topup;
      MaterialCardView cardTotalTopup = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalTopup == null) {
        break missingId;
      }

      id = R.id.card_wall_bal;
      MaterialCardView cardWallBal = ViewBindings.findChildViewById(rootView, id);
      if (cardWallBal == null) {
        break missingId;
      }

      id = R.id.imageView3;
      CircleImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.main_card;
      MaterialCardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      // Taken straight from the root instead of by id, because findChildViewById does not match
      // the root itself; this cast requires the layout's top element to be a ConstraintLayout.
      ConstraintLayout mainLy = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recview_crypto;
      RecyclerView recviewCrypto = ViewBindings.findChildViewById(rootView, id);
      if (recviewCrypto == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.today_income;
      TextView todayIncome = ViewBindings.findChildViewById(rootView, id);
      if (todayIncome == null) {
        break missingId;
      }

      id = R.id.topup_bal;
      TextView topupBal = ViewBindings.findChildViewById(rootView, id);
      if (topupBal == null) {
        break missingId;
      }

      id = R.id.trade_profits_ly;
      View tradeProfitsLy = ViewBindings.findChildViewById(rootView, id);
      if (tradeProfitsLy == null) {
        break missingId;
      }
      LayoutTradeProfitBinding binding_tradeProfitsLy = LayoutTradeProfitBinding.bind(tradeProfitsLy);

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tx_viewall;
      TextView txViewall = ViewBindings.findChildViewById(rootView, id);
      if (txViewall == null) {
        break missingId;
      }

      id = R.id.wallet_bal;
      TextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      id = R.id.we_invest;
      TextView weInvest = ViewBindings.findChildViewById(rootView, id);
      if (weInvest == null) {
        break missingId;
      }

      id = R.id.yesterdayIncome;
      TextView yesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayIncome == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast once more for the private field,
      // so rootView and mainLy are the same object.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_accountSummaryLy, bgShape,
          btnSlideBar, btnTopUp, btnWithdraw, cardBal, cardBalTitle, cardMyIn, cardName,
          cardShadow, cardTodayIn, cardTotalTopup, cardWallBal, imageView3, ivProfile, mainCard,
          mainLy, nestedScrollView, recviewCrypto, statusContainer, statusDot, textView,
          todayIncome, topupBal, binding_tradeProfitsLy, tvCardStatus, txViewall, walletBal, weInvest,
          yesterdayIncome);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example ending in id/bg_shape, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails here, at bind time, rather than later when
    // a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
