/*
 * Wraps the views of the close-account result screen, built from
 * R.layout.fragment_setting_close_account_result, in final typed fields: a confirm container, a
 * result image and text, and the toolbar with its title. The inflate overloads create the tree and
 * forward its root to bind. bind can also be used on an existing tree. bind checks every view for
 * null before calling the private constructor, so a built object never holds a missing view.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettingCloseAccountResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout seCslytConfirm;

  @NonNull
  public final ImageView seIvResult;

  @NonNull
  public final TextView seTvResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  private FragmentSettingCloseAccountResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout seCslytConfirm, @NonNull ImageView seIvResult,
      @NonNull TextView seTvResult, @NonNull Toolbar toolbar, @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.seCslytConfirm = seCslytConfirm;
    this.seIvResult = seIvResult;
    this.seTvResult = seTvResult;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingCloseAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes, and the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingCloseAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is left to the addView below, so the value
    // passed to bind is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_setting_close_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingCloseAccountResultBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names that view.
    int id;
    missingId: {
      // Five lookups run in order, and a failure at any step leaves id set to that step's id. For
      // example, with no se_iv_result, id is R.id.se_iv_result when control reaches the throw.
      id = R.id.se_cslyt_confirm;
      ConstraintLayout seCslytConfirm = rootView.findViewById(id);
      if (seCslytConfirm == null) {
        break missingId;
      }

      id = R.id.se_iv_result;
      ImageView seIvResult = rootView.findViewById(id);
      if (seIvResult == null) {
        break missingId;
      }

      id = R.id.se_tv_result;
      TextView seTvResult = rootView.findViewById(id);
      if (seTvResult == null) {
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

      // rootView must be a LinearLayoutCompat, or this cast fails even though all five views were
      // found.
      return new FragmentSettingCloseAccountResultBinding((LinearLayoutCompat) rootView,
          seCslytConfirm, seIvResult, seTvResult, toolbar, toolbarTvTitle);
    }
    // Reached only through a break; the normal path returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
