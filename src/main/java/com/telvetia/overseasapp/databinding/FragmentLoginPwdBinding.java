/*
 * Holds typed references to the views of the fragment_login_pwd layout, whose root is a ScrollView
 * containing a login form. There are two ways in: one of the two inflate overloads creates the
 * tree and passes it to bind, or bind is called directly on a tree that already exists. bind looks
 * up all 22 child views by R.id and hands them to the private constructor, so a binding object
 * exists only when every one of them was found. All fields are final, so each instance stays tied
 * to the single tree it was built from.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonCheckBox;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every public field
 * below is non-null once construction succeeds.
 */
public final class FragmentLoginPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it receives,
   * so it is always the layout's ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonCheckBox lgChkbxPolicy;

  @NonNull
  public final ConstraintLayout lgCslytForgotSignup;

  @NonNull
  public final ConstraintLayout lgCslytInputForm;

  @NonNull
  public final ConstraintLayout lgCslytLogin;

  @NonNull
  public final ConstraintLayout lgCslytLoginForm;

  @NonNull
  public final ConstraintLayout lgCslytPassword;

  @NonNull
  public final ConstraintLayout lgCslytPolicy;

  @NonNull
  public final ConstraintLayout lgCslytUsername;

  @NonNull
  public final EditText lgEdtPassword;

  @NonNull
  public final EditText lgEdtUsername;

  /**
   * The four ProgressBar fields (lgHdiv* here and lgVdiv* below) are declared with that class, so
   * a view of another class under these IDs makes bind fail rather than produce a binding.
   */
  @NonNull
  public final ProgressBar lgHdivPassword;

  @NonNull
  public final ProgressBar lgHdivUsername;

  @NonNull
  public final ImageView lgIvLogo;

  @NonNull
  public final ImageView lgIvPassword;

  @NonNull
  public final ImageView lgIvUsername;

  @NonNull
  public final TextView lgTvForgotPassword;

  @NonNull
  public final TextView lgTvPolicy1;

  @NonNull
  public final TextView lgTvPolicy2;

  @NonNull
  public final TextView lgTvSignup;

  @NonNull
  public final ProgressBar lgVdivPassword;

  @NonNull
  public final ProgressBar lgVdivUsername;

  /**
   * R.id.toolbar is also looked up by the notification bindings. Each binding searches only its
   * own root, so the shared ID does not make them clash.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments in field order
   * and checks nothing itself, because bind has already rejected every null view.
   */
  private FragmentLoginPwdBinding(@NonNull ScrollView rootView,
      @NonNull CommonCheckBox lgChkbxPolicy, @NonNull ConstraintLayout lgCslytForgotSignup,
      @NonNull ConstraintLayout lgCslytInputForm, @NonNull ConstraintLayout lgCslytLogin,
      @NonNull ConstraintLayout lgCslytLoginForm, @NonNull ConstraintLayout lgCslytPassword,
      @NonNull ConstraintLayout lgCslytPolicy, @NonNull ConstraintLayout lgCslytUsername,
      @NonNull EditText lgEdtPassword, @NonNull EditText lgEdtUsername,
      @NonNull ProgressBar lgHdivPassword, @NonNull ProgressBar lgHdivUsername,
      @NonNull ImageView lgIvLogo, @NonNull ImageView lgIvPassword, @NonNull ImageView lgIvUsername,
      @NonNull TextView lgTvForgotPassword, @NonNull TextView lgTvPolicy1,
      @NonNull TextView lgTvPolicy2, @NonNull TextView lgTvSignup,
      @NonNull ProgressBar lgVdivPassword, @NonNull ProgressBar lgVdivUsername,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lgChkbxPolicy = lgChkbxPolicy;
    this.lgCslytForgotSignup = lgCslytForgotSignup;
    this.lgCslytInputForm = lgCslytInputForm;
    this.lgCslytLogin = lgCslytLogin;
    this.lgCslytLoginForm = lgCslytLoginForm;
    this.lgCslytPassword = lgCslytPassword;
    this.lgCslytPolicy = lgCslytPolicy;
    this.lgCslytUsername = lgCslytUsername;
    this.lgEdtPassword = lgEdtPassword;
    this.lgEdtUsername = lgEdtUsername;
    this.lgHdivPassword = lgHdivPassword;
    this.lgHdivUsername = lgHdivUsername;
    this.lgIvLogo = lgIvLogo;
    this.lgIvPassword = lgIvPassword;
    this.lgIvUsername = lgIvUsername;
    this.lgTvForgotPassword = lgTvForgotPassword;
    this.lgTvPolicy1 = lgTvPolicy1;
    this.lgTvPolicy2 = lgTvPolicy2;
    this.lgTvSignup = lgTvSignup;
    this.lgVdivPassword = lgVdivPassword;
    this.lgVdivUsername = lgVdivUsername;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ScrollView that bind received, even when inflate has also added it to a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached. The caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView runs, and a
   * null parent throws there.
   */
  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself; with true, LayoutInflater
    // would return parent instead. A non-null parent still turns the root's layout attributes into
    // LayoutParams for that parent's type.
    View root = inflater.inflate(R.layout.fragment_login_pwd, parent, false);
    // Adding the view by hand gives the same attached result as attachToRoot=true, while bind
    // below still receives the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs, including one inflated elsewhere. rootView itself
   * must be a ScrollView, because the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentLoginPwdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls through to the throw below, and id is assigned before
    // every break, so it names the lookup that failed. Lookups run in alphabetical order of ID
    // name, so when several views are absent, only the alphabetically first is reported.
    missingId: {
      id = R.id.lg_chkbx_policy;
      // findViewById is generic, so each assignment casts to the declared type. A view with this
      // ID but an unrelated class throws ClassCastException instead of being reported as missing.
      // The search covers rootView and its descendants and returns the first match.
      CommonCheckBox lgChkbxPolicy = rootView.findViewById(id);
      if (lgChkbxPolicy == null) {
        break missingId;
      }

      id = R.id.lg_cslyt_forgot_signup;
      ConstraintLayout lgCslytForgotSignup = rootView.findViewById(id);
      if (lgCslytForgotSignup == null) {
        break missingId;
      }

      id = R.id.lg_cslyt_input_form;
      ConstraintLayout lgCslytInputForm = rootView.findViewById(id);
      if (lgCslytInputForm == null) {
        break missingId;
      }

      id = R.id.lg_cslyt_login;
      ConstraintLayout lgCslytLogin = rootView.findViewById(id);
      if (lgCslytLogin == null) {
        break missingId;
      }

      id = R.id.lg_cslyt_login_form;
      ConstraintLayout lgCslytLoginForm = rootView.findViewById(id);
      if (lgCslytLoginForm == null) {
        break missingId;
      }

      id = R.id.lg_cslyt_password;
      ConstraintLayout lgCslytPassword = rootView.findViewById(id);
      if (lgCslytPassword == null) {
        break missingId;
      }

      id = R.id.lg_cslyt_policy;
      ConstraintLayout lgCslytPolicy = rootView.findViewById(id);
      if (lgCslytPolicy == null) {
        break missingId;
      }

      id = R.id.lg_cslyt_username;
      ConstraintLayout lgCslytUsername = rootView.findViewById(id);
      if (lgCslytUsername == null) {
        break missingId;
      }

      // Example: if only lg_edt_password is absent, the eight lookups above succeed, id is left at
      // R.id.lg_edt_password, and the message ends with a name of the form
      // package:id/lg_edt_password.
      id = R.id.lg_edt_password;
      EditText lgEdtPassword = rootView.findViewById(id);
      if (lgEdtPassword == null) {
        break missingId;
      }

      id = R.id.lg_edt_username;
      EditText lgEdtUsername = rootView.findViewById(id);
      if (lgEdtUsername == null) {
        break missingId;
      }

      id = R.id.lg_hdiv_password;
      ProgressBar lgHdivPassword = rootView.findViewById(id);
      if (lgHdivPassword == null) {
        break missingId;
      }

      id = R.id.lg_hdiv_username;
      ProgressBar lgHdivUsername = rootView.findViewById(id);
      if (lgHdivUsername == null) {
        break missingId;
      }

      id = R.id.lg_iv_logo;
      ImageView lgIvLogo = rootView.findViewById(id);
      if (lgIvLogo == null) {
        break missingId;
      }

      id = R.id.lg_iv_password;
      ImageView lgIvPassword = rootView.findViewById(id);
      if (lgIvPassword == null) {
        break missingId;
      }

      id = R.id.lg_iv_username;
      ImageView lgIvUsername = rootView.findViewById(id);
      if (lgIvUsername == null) {
        break missingId;
      }

      id = R.id.lg_tv_forgot_password;
      TextView lgTvForgotPassword = rootView.findViewById(id);
      if (lgTvForgotPassword == null) {
        break missingId;
      }

      id = R.id.lg_tv_policy1;
      TextView lgTvPolicy1 = rootView.findViewById(id);
      if (lgTvPolicy1 == null) {
        break missingId;
      }

      id = R.id.lg_tv_policy2;
      TextView lgTvPolicy2 = rootView.findViewById(id);
      if (lgTvPolicy2 == null) {
        break missingId;
      }

      id = R.id.lg_tv_signup;
      TextView lgTvSignup = rootView.findViewById(id);
      if (lgTvSignup == null) {
        break missingId;
      }

      id = R.id.lg_vdiv_password;
      ProgressBar lgVdivPassword = rootView.findViewById(id);
      if (lgVdivPassword == null) {
        break missingId;
      }

      id = R.id.lg_vdiv_username;
      ProgressBar lgVdivUsername = rootView.findViewById(id);
      if (lgVdivUsername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null views.
      return new FragmentLoginPwdBinding((ScrollView) rootView, lgChkbxPolicy, lgCslytForgotSignup,
          lgCslytInputForm, lgCslytLogin, lgCslytLoginForm, lgCslytPassword, lgCslytPolicy,
          lgCslytUsername, lgEdtPassword, lgEdtUsername, lgHdivPassword, lgHdivUsername, lgIvLogo,
          lgIvPassword, lgIvUsername, lgTvForgotPassword, lgTvPolicy1, lgTvPolicy2, lgTvSignup,
          lgVdivPassword, lgVdivUsername, toolbar);
    }
    // getResourceName gives the readable package:type/entry form instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that wants to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
