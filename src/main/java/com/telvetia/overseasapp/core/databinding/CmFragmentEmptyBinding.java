/*
 * Binds the cm_fragment_empty layout, keeping its toolbar and title, an image, a message and two
 * reload texts as public final fields. inflate builds the tree and hands its root to bind, which
 * checks the six IDs in order and throws on the first one not found. Otherwise bind returns an
 * instance whose getRoot is that root.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;

public final class CmFragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView cmIvEmpty;

  @NonNull
  public final TextView cmTvMessage;

  @NonNull
  public final TextView cmTvReload;

  @NonNull
  public final TextView cmTvReloadTips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  /**
   * Only bind calls this, once each argument has passed its null check.
   */
  private CmFragmentEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView cmIvEmpty, @NonNull TextView cmTvMessage, @NonNull TextView cmTvReload,
      @NonNull TextView cmTvReloadTips, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.cmIvEmpty = cmIvEmpty;
    this.cmTvMessage = cmTvMessage;
    this.cmTvReload = cmTvReload;
    this.cmTvReloadTips = cmTvReloadTips;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CmFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and is inflated without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.cm_fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmFragmentEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cm_iv_empty;
      ImageView cmIvEmpty = (ImageView) rootView.findViewById(id);
      if (cmIvEmpty == null) {
        break missingId;
      }

      id = R.id.cm_tv_message;
      TextView cmTvMessage = (TextView) rootView.findViewById(id);
      if (cmTvMessage == null) {
        break missingId;
      }

      id = R.id.cm_tv_reload;
      TextView cmTvReload = (TextView) rootView.findViewById(id);
      if (cmTvReload == null) {
        break missingId;
      }

      id = R.id.cm_tv_reload_tips;
      TextView cmTvReloadTips = (TextView) rootView.findViewById(id);
      if (cmTvReloadTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = (TextView) rootView.findViewById(id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat, even after all six
      // views were found.
      return new CmFragmentEmptyBinding((LinearLayoutCompat) rootView, cmIvEmpty, cmTvMessage,
          cmTvReload, cmTvReloadTips, toolbar, toolbarTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree lacking cm_tv_reload breaks out at that step with id still set to it, so
    // the message carries that resource name and the later toolbar checks never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
