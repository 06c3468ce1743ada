/*
 * Holds typed references to the views of the close-account settings screen: a policy checkbox, a
 * close-account container, three verify containers, three images, two text views, and a toolbar
 * with its title. An instance comes from one of the inflate methods, which build the tree from
 * R.layout.fragment_setting_close_account and hand its root to bind. A caller can also call bind
 * directly on a tree it already has. bind looks up every id under the root and builds the object
 * only when all twelve are found, so each public field is non-null for the object's whole life.
 * getRoot returns the outer LinearLayoutCompat to use as the screen's view.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettingCloseAccountBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayoutCompat, so it is the same object the
   * caller inflated or supplied, and it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox seChkbxPolicy;

  @NonNull
  public final ConstraintLayout seCslytCloseAccount;

  @NonNull
  public final ConstraintLayout seCslytVerify1;

  @NonNull
  public final ConstraintLayout seCslytVerify2;

  @NonNull
  public final ConstraintLayout seCslytVerify3;

  @NonNull
  public final ImageView seIvSecure1;

  @NonNull
  public final ImageView seIvSecure2;

  @NonNull
  public final ImageView seIvSecure3;

  @NonNull
  public final TextView seTvImportant;

  @NonNull
  public final TextView seTvPrompt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSettingCloseAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox seChkbxPolicy, @NonNull ConstraintLayout seCslytCloseAccount,
      @NonNull ConstraintLayout seCslytVerify1, @NonNull ConstraintLayout seCslytVerify2,
      @NonNull ConstraintLayout seCslytVerify3, @NonNull ImageView seIvSecure1,
      @NonNull ImageView seIvSecure2, @NonNull ImageView seIvSecure3,
      @NonNull TextView seTvImportant, @NonNull TextView seTvPrompt, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.seChkbxPolicy = seChkbxPolicy;
    this.seCslytCloseAccount = seCslytCloseAccount;
    this.seCslytVerify1 = seCslytVerify1;
    this.seCslytVerify2 = seCslytVerify2;
    this.seCslytVerify3 = seCslytVerify3;
    this.seIvSecure1 = seIvSecure1;
    this.seIvSecure2 = seIvSecure2;
    this.seIvSecure3 = seIvSecure3;
    this.seTvImportant = seTvImportant;
    this.seTvPrompt = seTvPrompt;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayoutCompat, so callers need no cast to
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the root's layout_ attributes into LayoutParams
    // and attaches nothing, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root, and false keeps
    // it from attaching. With true, inflate would return the parent instead of the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_setting_close_account, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCloseAccountBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if se_cslyt_verify2 is absent, the policy,
      // close-account and verify1 checks pass, and the break leaves id at R.id.se_cslyt_verify2.
      id = R.id.se_chkbx_policy;
      CheckBox seChkbxPolicy = rootView.findViewById(id);
      if (seChkbxPolicy == null) {
        break missingId;
      }

      id = R.id.se_cslyt_close_account;
      ConstraintLayout seCslytCloseAccount = rootView.findViewById(id);
      if (seCslytCloseAccount == null) {
        break missingId;
      }

      id = R.id.se_cslyt_verify1;
      ConstraintLayout seCslytVerify1 = rootView.findViewById(id);
      if (seCslytVerify1 == null) {
        break missingId;
      }

      id = R.id.se_cslyt_verify2;
      ConstraintLayout seCslytVerify2 = rootView.findViewById(id);
      if (seCslytVerify2 == null) {
        break missingId;
      }

      id = R.id.se_cslyt_verify3;
      ConstraintLayout seCslytVerify3 = rootView.findViewById(id);
      if (seCslytVerify3 == null) {
        break missingId;
      }

      id = R.id.se_iv_secure1;
      ImageView seIvSecure1 = rootView.findViewById(id);
      if (seIvSecure1 == null) {
        break missingId;
      }

      id = R.id.se_iv_secure2;
      ImageView seIvSecure2 = rootView.findViewById(id);
      if (seIvSecure2 == null) {
        break missingId;
      }

      id = R.id.se_iv_secure3;
      ImageView seIvSecure3 = rootView.findViewById(id);
      if (seIvSecure3 == null) {
        break missingId;
      }

      id = R.id.se_tv_important;
      TextView seTvImportant = rootView.findViewById(id);
      if (seTvImportant == null) {
        break missingId;
      }

      id = R.id.se_tv_prompt;
      TextView seTvPrompt = rootView.findViewById(id);
      if (seTvPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = rootView.findViewById(id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayoutCompat root. Any other root type
      // throws ClassCastException here, after all twelve lookups have succeeded.
      return new FragmentSettingCloseAccountBinding((LinearLayoutCompat) rootView, seChkbxPolicy,
          seCslytCloseAccount, seCslytVerify1, seCslytVerify2, seCslytVerify3, seIvSecure1,
          seIvSecure2, seIvSecure3, seTvImportant, seTvPrompt, toolbar, toolbarTvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
