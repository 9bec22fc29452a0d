/*
 * Holds direct references to the views of the home screen layout, whose root is a DrawerLayout.
 * Either inflate method builds the view tree and hands it to bind, which looks up each required
 * child by id in a fixed order. The first id not found stops the search and throws a
 * NullPointerException naming that id, so an instance exists only when every view was found.
 * Callers use getRoot for the screen's top view and the public final fields for the tabs, titles,
 * icons, dots, drawer, navigation view and fragment container.
 */
package com.welsanix.vaultnft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.welsanix.vaultnft.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView dotHome;

  @NonNull
  public final ImageView dotProfile;

  @NonNull
  public final ImageView dotTeam;

  @NonNull
  public final ImageView dotWallet;

  /**
   * Not found by id. bind passes the same root object here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabPlus;

  /**
   * Unlike the other tab fields, this one is an ImageView. Each field type must match the view
   * class in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tabPlusBtn;

  @NonNull
  public final LinearLayout tabProfile;

  @NonNull
  public final LinearLayout tabTeam;

  @NonNull
  public final LinearLayout tabWallet;

  @NonNull
  public final LinearLayout titleHome;

  @NonNull
  public final LinearLayout titleProfile;

  @NonNull
  public final LinearLayout titleTeam;

  @NonNull
  public final LinearLayout titleWallet;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtTeam;

  @NonNull
  public final TextView txtWallet;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked non-null there.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ImageView dotHome, @NonNull ImageView dotProfile, @NonNull ImageView dotTeam,
      @NonNull ImageView dotWallet, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imgHome,
      @NonNull ImageView imgProfile, @NonNull ImageView imgTeam, @NonNull ImageView imgWallet,
      @NonNull ConstraintLayout main, @NonNull NavigationView navigationView,
      @NonNull LinearLayout tabHome, @NonNull LinearLayout tabPlus, @NonNull ImageView tabPlusBtn,
      @NonNull LinearLayout tabProfile, @NonNull LinearLayout tabTeam,
      @NonNull LinearLayout tabWallet, @NonNull LinearLayout titleHome,
      @NonNull LinearLayout titleProfile, @NonNull LinearLayout titleTeam,
      @NonNull LinearLayout titleWallet, @NonNull TextView txtHome, @NonNull TextView txtProfile,
      @NonNull TextView txtTeam, @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.dotHome = dotHome;
    this.dotProfile = dotProfile;
    this.dotTeam = dotTeam;
    this.dotWallet = dotWallet;
    this.drawerLayout = drawerLayout;
    this.frameContainer = frameContainer;
    this.imgHome = imgHome;
    this.imgProfile = imgProfile;
    this.imgTeam = imgTeam;
    this.imgWallet = imgWallet;
    this.main = main;
    this.navigationView = navigationView;
    this.tabHome = tabHome;
    this.tabPlus = tabPlus;
    this.tabPlusBtn = tabPlusBtn;
    this.tabProfile = tabProfile;
    this.tabTeam = tabTeam;
    this.tabWallet = tabWallet;
    this.titleHome = titleHome;
    this.titleProfile = titleProfile;
    this.titleTeam = titleTeam;
    this.titleWallet = titleWallet;
    this.txtHome = txtHome;
    this.txtProfile = txtProfile;
    this.txtTeam = txtTeam;
    this.txtWallet = txtWallet;
  }

  /**
   * The top of the inflated tree, the view the host shows.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root tag have nothing to resolve against
   * and are dropped.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and adding happens below. When
    // attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the tree was attached, so a missing id fails the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: any break jumps past the return to the error code, with id still holding
    // the id that failed. For example, if txt_team is missing, id equals R.id.txt_team at the
    // break, and every lookup before it had already succeeded.
    missingId: {
      id = R.id.bottom_bar;
      // findChildViewById searches the views below rootView, not rootView itself.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.dot_home;
      ImageView dotHome = ViewBindings.findChildViewById(rootView, id);
      if (dotHome == null) {
        break missingId;
      }

      id = R.id.dot_profile;
      ImageView dotProfile = ViewBindings.findChildViewById(rootView, id);
      if (dotProfile == null) {
        break missingId;
      }

      id = R.id.dot_team;
      ImageView dotTeam = ViewBindings.findChildViewById(rootView, id);
      if (dotTeam == null) {
        break missingId;
      }

      id = R.id.dot_wallet;
      ImageView dotWallet = ViewBindings.findChildViewById(rootView, id);
      if (dotWallet == null) {
        break missingId;
      }

      // The root is cast rather than searched. A layout whose root is not a DrawerLayout fails
      // here with a ClassCastException, not with the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_team;
      ImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.img_wallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      // The ConstraintLayout with id main is a child found below the root, separate from the
      // DrawerLayout root.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tab_home;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_plus;
      LinearLayout tabPlus = ViewBindings.findChildViewById(rootView, id);
      if (tabPlus == null) {
        break missingId;
      }

      id = R.id.tab_plus_btn;
      ImageView tabPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabPlusBtn == null) {
        break missingId;
      }

      id = R.id.tab_profile;
      LinearLayout tabProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabProfile == null) {
        break missingId;
      }

      id = R.id.tab_team;
      LinearLayout tabTeam = ViewBindings.findChildViewById(rootView, id);
      if (tabTeam == null) {
        break missingId;
      }

      id = R.id.tab_wallet;
      LinearLayout tabWallet = ViewBindings.findChildViewById(rootView, id);
      if (tabWallet == null) {
        break missingId;
      }

      id = R.id.title_home;
      LinearLayout titleHome = ViewBindings.findChildViewById(rootView, id);
      if (titleHome == null) {
        break missingId;
      }

      id = R.id.title_profile;
      LinearLayout titleProfile = ViewBindings.findChildViewById(rootView, id);
      if (titleProfile == null) {
        break missingId;
      }

      id = R.id.title_team;
      LinearLayout titleTeam = ViewBindings.findChildViewById(rootView, id);
      if (titleTeam == null) {
        break missingId;
      }

      id = R.id.title_wallet;
      LinearLayout titleWallet = ViewBindings.findChildViewById(rootView, id);
      if (titleWallet == null) {
        break missingId;
      }

      id = R.id.txt_home;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txt_profile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txt_team;
      TextView txtTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtTeam == null) {
        break missingId;
      }

      id = R.id.txt_wallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; drawerLayout receives the same object.
      return new ActivityHomeBinding((DrawerLayout) rootView, bottomBar, dotHome, dotProfile,
          dotTeam, dotWallet, drawerLayout, frameContainer, imgHome, imgProfile, imgTeam, imgWallet,
          main, navigationView, tabHome, tabPlus, tabPlusBtn, tabProfile, tabTeam, tabWallet,
          titleHome, titleProfile, titleTeam, titleWallet, txtHome, txtProfile, txtTeam, txtWallet);
    }
    // getResourceName gives the full package:id/name form, so the message identifies the missing
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
