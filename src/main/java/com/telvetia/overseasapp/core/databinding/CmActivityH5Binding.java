/*
 * Inflates the cm_activity_h5 layout, or wraps a tree already built from it, and keeps typed
 * references to its views: the toolbar and its title text, the web view, the progress bar, and the
 * error frame with its image, message and reload texts. inflate creates the views and passes the
 * root to bind. bind looks up each required ID in a fixed order and throws on the first one it
 * cannot find, so an instance exists only when every view is present. getRoot exposes the
 * LinearLayoutCompat root.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;

public final class CmActivityH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout cmFmlytError;

  @NonNull
  public final ImageView cmIvEmpty;

  @NonNull
  public final ProgressBar cmPbarH5;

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

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private CmActivityH5Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout cmFmlytError, @NonNull ImageView cmIvEmpty,
      @NonNull ProgressBar cmPbarH5, @NonNull TextView cmTvMessage, @NonNull TextView cmTvReload,
      @NonNull TextView cmTvReloadTips, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.cmFmlytError = cmFmlytError;
    this.cmIvEmpty = cmIvEmpty;
    this.cmPbarH5 = cmPbarH5;
    this.cmTvMessage = cmTvMessage;
    this.cmTvReload = cmTvReload;
    this.cmTvReloadTips = cmTvReloadTips;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CmActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the parent only supplies layout params and root is
    // always the layout's own root view. Attaching happens below and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.cm_activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmActivityH5Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found.
    missingId: {
      id = R.id.cm_fmlyt_error;
      FrameLayout cmFmlytError = (FrameLayout) rootView.findViewById(id);
      if (cmFmlytError == null) {
        break missingId;
      }

      id = R.id.cm_iv_empty;
      ImageView cmIvEmpty = (ImageView) rootView.findViewById(id);
      if (cmIvEmpty == null) {
        break missingId;
      }

      id = R.id.cm_pbar_h5;
      ProgressBar cmPbarH5 = (ProgressBar) rootView.findViewById(id);
      if (cmPbarH5 == null) {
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

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat; each child cast above
      // throws the same way when a view with that ID has another type.
      return new CmActivityH5Binding((LinearLayoutCompat) rootView, cmFmlytError, cmIvEmpty,
          cmPbarH5, cmTvMessage, cmTvReload, cmTvReloadTips, toolbar, toolbarTvTitle, webview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
