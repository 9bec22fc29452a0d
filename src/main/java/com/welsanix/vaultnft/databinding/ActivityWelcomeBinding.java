/*
 * Binds the welcome layout, which holds the ly_signup, ly_login and ly_welcome containers in one
 * view tree, and exposes every required view as a public final field. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each child by id in field order,
 * stops at the first one missing and throws, and otherwise passes all of them to the private
 * constructor. The root ConstraintLayout is stored twice, as the private root returned by getRoot
 * and as main, so the two always refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welsanix.vaultnft.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires each of these buttons, so none is null once an instance exists, and a layout
   * lacking any one of them cannot be bound at all.
   */
  @NonNull
  public final MaterialButton btnCreateAcc;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnLoginAcc;

  @NonNull
  public final MaterialButton btnSignup;

  /**
   * The TextInputLayout fields are bound by their own ids, apart from the TextInputEditText
   * fields, so dropping either id from the layout makes bind throw.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final CardView formCard;

  @NonNull
  public final View headerBg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCreateAcc;

  @NonNull
  public final ImageView imgLoginAcc;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputLoginEmail;

  @NonNull
  public final TextInputEditText inputLoginPassword;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputRefer;

  @NonNull
  public final TextInputLayout loginEmailInputLayout;

  @NonNull
  public final CardView loginFormCard;

  @NonNull
  public final View loginHeaderBg;

  @NonNull
  public final TextInputLayout loginPasswordInputLayout;

  /**
   * lyLogin and lySignup are NestedScrollView and lyWelcome a ConstraintLayout; all three are
   * required together, so even when only one is shown the others must stay in the tree, for
   * example hidden, rather than be left out.
   */
  @NonNull
  public final NestedScrollView lyLogin;

  @NonNull
  public final NestedScrollView lySignup;

  /**
   * Looked up as a descendant of the root, so it is never the same object as main even though both
   * are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lyWelcome;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputLayout referralInputLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subtitleLogin;

  @NonNull
  public final TextView subtitleSignup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCrtAcc;

  @NonNull
  public final TextView titleLoginAcc;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvGoToLogin;

  @NonNull
  public final TextView tvGoToSignup;

  /**
   * The arguments are positional and many share a type, six TextInputEditText, six TextInputLayout
   * and nine TextView, so reordering them here or in the call at the end of bind compiles and
   * silently binds views to the wrong fields; private access means only bind can construct an
   * instance.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateAcc, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnLoginAcc, @NonNull MaterialButton btnSignup,
      @NonNull TextInputLayout emailInputLayout, @NonNull CardView formCard,
      @NonNull View headerBg, @NonNull ImageView imageView, @NonNull ImageView imgCreateAcc,
      @NonNull ImageView imgLoginAcc, @NonNull TextInputEditText inputEmail,
      @NonNull TextInputEditText inputLoginEmail, @NonNull TextInputEditText inputLoginPassword,
      @NonNull TextInputEditText inputName, @NonNull TextInputEditText inputPassword,
      @NonNull TextInputEditText inputRefer, @NonNull TextInputLayout loginEmailInputLayout,
      @NonNull CardView loginFormCard, @NonNull View loginHeaderBg,
      @NonNull TextInputLayout loginPasswordInputLayout, @NonNull NestedScrollView lyLogin,
      @NonNull NestedScrollView lySignup, @NonNull ConstraintLayout lyWelcome,
      @NonNull ConstraintLayout main, @NonNull TextInputLayout nameInputLayout,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputLayout referralInputLayout,
      @NonNull TextView subTitle, @NonNull TextView subtitleLogin, @NonNull TextView subtitleSignup,
      @NonNull TextView title, @NonNull TextView titleCrtAcc, @NonNull TextView titleLoginAcc,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvGoToLogin,
      @NonNull TextView tvGoToSignup) {
    this.rootView = rootView;
    this.btnCreateAcc = btnCreateAcc;
    this.btnLogin = btnLogin;
    this.btnLoginAcc = btnLoginAcc;
    this.btnSignup = btnSignup;
    this.emailInputLayout = emailInputLayout;
    this.formCard = formCard;
    this.headerBg = headerBg;
    this.imageView = imageView;
    this.imgCreateAcc = imgCreateAcc;
    this.imgLoginAcc = imgLoginAcc;
    this.inputEmail = inputEmail;
    this.inputLoginEmail = inputLoginEmail;
    this.inputLoginPassword = inputLoginPassword;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.inputRefer = inputRefer;
    this.loginEmailInputLayout = loginEmailInputLayout;
    this.loginFormCard = loginFormCard;
    this.loginHeaderBg = loginHeaderBg;
    this.loginPasswordInputLayout = loginPasswordInputLayout;
    this.lyLogin = lyLogin;
    this.lySignup = lySignup;
    this.lyWelcome = lyWelcome;
    this.main = main;
    this.nameInputLayout = nameInputLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.referralInputLayout = referralInputLayout;
    this.subTitle = subTitle;
    this.subtitleLogin = subtitleLogin;
    this.subtitleSignup = subtitleSignup;
    this.title = title;
    this.titleCrtAcc = titleCrtAcc;
    this.titleLoginAcc = titleLoginAcc;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGoToLogin = tvGoToLogin;
    this.tvGoToSignup = tvGoToSignup;
  }

  /**
   * Satisfies ViewBinding; the returned view is the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so LayoutInflater gives the root no parent-based
   * layout params and the container it is added to later decides them.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // inflated root, and bind would then cast and search the parent; the parent is still passed so
    // the root gets layout params for that parent type.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Attaching needs a non-null parent; the root is added before bind runs, so if bind throws the
    // parent keeps the unbound root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Thirty-five views are looked up by id in field order, with main taken from the root between
    // ly_welcome and name_input_layout; when several are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.btn_create_acc;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when none has this id; a view with the id but another class fails at this assignment with
      // ClassCastException rather than the missing-view error.
      MaterialButton btnCreateAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAcc == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_acc;
      MaterialButton btnLoginAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAcc == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.form_card;
      CardView formCard = ViewBindings.findChildViewById(rootView, id);
      if (formCard == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      // This id keeps camel case, unlike the others, so the constant is R.id.imageView rather than
      // a snake-case name.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_create_acc;
      ImageView imgCreateAcc = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateAcc == null) {
        break missingId;
      }

      id = R.id.img_login_acc;
      ImageView imgLoginAcc = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginAcc == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_login_email;
      TextInputEditText inputLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginEmail == null) {
        break missingId;
      }

      id = R.id.input_login_password;
      TextInputEditText inputLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginPassword == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_refer;
      TextInputEditText inputRefer = ViewBindings.findChildViewById(rootView, id);
      if (inputRefer == null) {
        break missingId;
      }

      id = R.id.login_email_input_layout;
      TextInputLayout loginEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.login_form_card;
      CardView loginFormCard = ViewBindings.findChildViewById(rootView, id);
      if (loginFormCard == null) {
        break missingId;
      }

      id = R.id.login_header_bg;
      View loginHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderBg == null) {
        break missingId;
      }

      id = R.id.login_password_input_layout;
      TextInputLayout loginPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.ly_login;
      NestedScrollView lyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyLogin == null) {
        break missingId;
      }

      id = R.id.ly_signup;
      NestedScrollView lySignup = ViewBindings.findChildViewById(rootView, id);
      if (lySignup == null) {
        break missingId;
      }

      id = R.id.ly_welcome;
      ConstraintLayout lyWelcome = ViewBindings.findChildViewById(rootView, id);
      if (lyWelcome == null) {
        break missingId;
      }

      // main is the root itself rather than a lookup, so it cannot be missing; a root that is not
      // a ConstraintLayout throws ClassCastException here instead of the named-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.referral_input_layout;
      TextInputLayout referralInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralInputLayout == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_login;
      TextView subtitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLogin == null) {
        break missingId;
      }

      id = R.id.subtitle_signup;
      TextView subtitleSignup = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSignup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_crt_acc;
      TextView titleCrtAcc = ViewBindings.findChildViewById(rootView, id);
      if (titleCrtAcc == null) {
        break missingId;
      }

      id = R.id.title_login_acc;
      TextView titleLoginAcc = ViewBindings.findChildViewById(rootView, id);
      if (titleLoginAcc == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_go_to_login;
      TextView tvGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToLogin == null) {
        break missingId;
      }

      id = R.id.tv_go_to_signup;
      TextView tvGoToSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSignup == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; arguments follow the constructor's
      // parameter order, with rootView cast again for the private root and main reused for the
      // public field.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnCreateAcc, btnLogin,
          btnLoginAcc, btnSignup, emailInputLayout, formCard, headerBg, imageView, imgCreateAcc,
          imgLoginAcc, inputEmail, inputLoginEmail, inputLoginPassword, inputName, inputPassword,
          inputRefer, loginEmailInputLayout, loginFormCard, loginHeaderBg, loginPasswordInputLayout,
          lyLogin, lySignup, lyWelcome, main, nameInputLayout, passwordInputLayout,
          referralInputLayout, subTitle, subtitleLogin, subtitleSignup, title, titleCrtAcc,
          titleLoginAcc, tvForgotPassword, tvGoToLogin, tvGoToSignup);
    }
    // id holds the last lookup, which is the one that failed. getResourceName gives package, type
    // and entry, e.g. "com.welsanix.vaultnft:id/input_refer". The exception is a
    // NullPointerException, so callers catching view errors must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads return bind's result directly, so this exception also propagates out
    // of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
