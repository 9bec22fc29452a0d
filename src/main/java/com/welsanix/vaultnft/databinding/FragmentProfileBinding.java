/*
 * Collects typed references to the views of the fragment_profile layout, whose root is a
 * NestedScrollView. inflate builds the tree and hands its root to bind, which looks up each
 * required descendant by id in a fixed sequence and passes them all to the private constructor.
 * The first id not found ends the lookups, and bind throws a NullPointerException carrying that
 * id's resource name, so no partly filled binding is returned. The root is reachable both through
 * getRoot and through the main field.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welsanix.vaultnft.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds final references set once at construction; it does not follow later changes to the tree,
 * so a view removed after bind is still referenced here.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The view given to bind, cast to NestedScrollView and returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout activatedOnLayout;

  @NonNull
  public final ImageView btnEditPfp;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final LinearLayout cryptoLy;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWalletAddress;

  /**
   * The root itself rather than a looked-up child, so main and getRoot return the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final LinearLayout memberIdLayout;

  @NonNull
  public final LinearLayout memberSinceLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout profileLy;

  @NonNull
  public final LinearLayout profilePicLy;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final LinearLayout sponsorIdLayout;

  @NonNull
  public final TextView status;

  /**
   * bind requires the view under status_dot in this layout to be a LinearLayout; if it is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout statusDot;

  @NonNull
  public final LinearLayout statusLy;

  @NonNull
  public final TextView tabCryptoAddress;

  @NonNull
  public final TextView tabProfileSettings;

  @NonNull
  public final TextView tvActivationDate;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSponsorId;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so instances come only from bind once every view is found; arguments are stored as
   * given.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout activatedOnLayout, @NonNull ImageView btnEditPfp,
      @NonNull MaterialButton btnUpdate, @NonNull LinearLayout cryptoLy, @NonNull EditText etEmail,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etWalletAddress,
      @NonNull NestedScrollView main, @NonNull LinearLayout memberIdLayout,
      @NonNull LinearLayout memberSinceLayout, @NonNull CircleImageView profileImage,
      @NonNull LinearLayout profileLy, @NonNull LinearLayout profilePicLy,
      @NonNull LinearLayout settings, @NonNull LinearLayout sponsorIdLayout,
      @NonNull TextView status, @NonNull LinearLayout statusDot, @NonNull LinearLayout statusLy,
      @NonNull TextView tabCryptoAddress, @NonNull TextView tabProfileSettings,
      @NonNull TextView tvActivationDate, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvMemberId, @NonNull TextView tvName, @NonNull TextView tvSponsorId,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.activatedOnLayout = activatedOnLayout;
    this.btnEditPfp = btnEditPfp;
    this.btnUpdate = btnUpdate;
    this.cryptoLy = cryptoLy;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etWalletAddress = etWalletAddress;
    this.main = main;
    this.memberIdLayout = memberIdLayout;
    this.memberSinceLayout = memberSinceLayout;
    this.profileImage = profileImage;
    this.profileLy = profileLy;
    this.profilePicLy = profilePicLy;
    this.settings = settings;
    this.sponsorIdLayout = sponsorIdLayout;
    this.status = status;
    this.statusDot = statusDot;
    this.statusLy = statusLy;
    this.tabCryptoAddress = tabCryptoAddress;
    this.tabProfileSettings = tabProfileSettings;
    this.tvActivationDate = tvActivationDate;
    this.tvCreatedAt = tvCreatedAt;
    this.tvMemberId = tvMemberId;
    this.tvName = tvName;
    this.tvSponsorId = tvSponsorId;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Satisfies ViewBinding with the same object bind received, typed as NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned unattached and without
   * parent-generated layout parameters; the caller places it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachToRoot true it would return parent, not
    // the scroll view, and bind would then look from the parent. Attaching is done by addView
    // afterwards instead.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, since it is cast twice below; every child found must also
   * match its variable's class, or the assignment throws ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the id just tried. Checks run top to bottom, so if et_email and status were both
    // missing, the break would come at et_email and only it would be named.
    missingId: {
      id = R.id.activated_on_layout;
      // findChildViewById looks only beneath rootView, returning null when no descendant carries
      // the id.
      LinearLayout activatedOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (activatedOnLayout == null) {
        break missingId;
      }

      id = R.id.btn_edit_pfp;
      ImageView btnEditPfp = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPfp == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cryptoLy;
      LinearLayout cryptoLy = ViewBindings.findChildViewById(rootView, id);
      if (cryptoLy == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_wallet_address;
      EditText etWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (etWalletAddress == null) {
        break missingId;
      }

      // main is taken from the root directly because a search under the root cannot find the root
      // itself; the cast fails unless the layout's top element is a NestedScrollView.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.member_id_layout;
      LinearLayout memberIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberIdLayout == null) {
        break missingId;
      }

      id = R.id.member_since_layout;
      LinearLayout memberSinceLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberSinceLayout == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileLy;
      LinearLayout profileLy = ViewBindings.findChildViewById(rootView, id);
      if (profileLy == null) {
        break missingId;
      }

      id = R.id.profile_pic_ly;
      LinearLayout profilePicLy = ViewBindings.findChildViewById(rootView, id);
      if (profilePicLy == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.sponsor_id_layout;
      LinearLayout sponsorIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsorIdLayout == null) {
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

      id = R.id.tab_crypto_address;
      TextView tabCryptoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tabCryptoAddress == null) {
        break missingId;
      }

      id = R.id.tab_profile_settings;
      TextView tabProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (tabProfileSettings == null) {
        break missingId;
      }

      id = R.id.tv_activation_date;
      TextView tvActivationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationDate == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_id;
      TextView tvSponsorId = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorId == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      // The final check; once it passes, control leaves the sequence with every local assigned.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all checks passed, so every argument is non-null, matching the
      // constructor's annotations.
      return new FragmentProfileBinding((NestedScrollView) rootView, activatedOnLayout, btnEditPfp,
          btnUpdate, cryptoLy, etEmail, etMobile, etName, etWalletAddress, main, memberIdLayout,
          memberSinceLayout, profileImage, profileLy, profilePicLy, settings, sponsorIdLayout,
          status, statusDot, statusLy, tabCryptoAddress, tabProfileSettings, tvActivationDate,
          tvCreatedAt, tvMemberId, tvName, tvSponsorId, viewFlipper);
    }
    // Reached only via break; getResourceName converts the failed numeric id into a readable name,
    // for example one ending in id/et_email, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException at bind time flags a layout that lacks a required view before any
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
