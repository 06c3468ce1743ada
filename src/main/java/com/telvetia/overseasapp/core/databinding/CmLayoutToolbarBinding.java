/*
 * Binds the toolbar layout, whose root is an AppCompat Toolbar. The root is exposed again as the
 * toolbar field, next to the title TextView found inside it. bind does the cast and the single
 * lookup, and the inflate overloads only supply the inflated root.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;

public final class CmLayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as the root, taken by cast rather than lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  private CmLayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the Toolbar is inflated without a container for its layout parameters and
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cm_layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmLayoutToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before the title lookup, so a root that is not a Toolbar throws
      // ClassCastException instead of the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = rootView.findViewById(id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      return new CmLayoutToolbarBinding((Toolbar) rootView, toolbar, toolbarTvTitle);
    }
    // Only the toolbar_tv_title lookup can break here, so that id is always the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
