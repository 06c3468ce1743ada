/*
 * Maps the activity_my layout onto fields for its content FrameLayout, toolbar, trailing toolbar
 * image and toolbar title. Creation always passes through bind, either directly or after one of
 * the inflate methods. bind checks the four views in order and builds the object only when none is
 * missing. Every reference is final, so the binding reflects the view tree as it was when bound.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance that bind received, cast to LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final FrameLayout myContainer;

  public final Toolbar toolbar;

  public final ImageView toolbarIvTrailing;

  public final TextView toolbarTvTitle;

  private ActivityMyBinding(LinearLayoutCompat rootView, FrameLayout myContainer, Toolbar toolbar,
      ImageView toolbarIvTrailing, TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.myContainer = myContainer;
    this.toolbar = toolbar;
    this.toolbarIvTrailing = toolbarIvTrailing;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityMyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params while
    // the inflater still returns the root itself. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyBinding bind(View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // On a miss, break jumps to the lines after this block with id naming that view. For example,
    // if only toolbar_iv_trailing is absent, the first two lookups pass and the message names
    // toolbar_iv_trailing.
    missingId: {
      id = R.id.my_container;
      FrameLayout myContainer = rootView.findViewById(R.id.my_container);
      if (myContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_iv_trailing;
      ImageView toolbarIvTrailing = rootView.findViewById(R.id.toolbar_iv_trailing);
      if (toolbarIvTrailing == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = rootView.findViewById(R.id.toolbar_tv_title);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      return new ActivityMyBinding((LinearLayoutCompat) rootView, myContainer, toolbar,
          toolbarIvTrailing, toolbarTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
