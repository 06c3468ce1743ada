/*
 * Binds the activity_profile layout, whose FrameLayout root doubles as the profile container, so
 * both fields refer to one view. bind does no lookup by id, so it never reports a missing view.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityProfileBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout profileContainer;

  private ActivityProfileBinding(FrameLayout rootView, FrameLayout profileContainer) {
    this.rootView = rootView;
    this.profileContainer = profileContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileBinding bind(View rootView) {
    // A null root is rejected up front with the message rootView, before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the profile container.
    FrameLayout profileContainer = (FrameLayout) rootView;

    // Both casts require the root to be a FrameLayout; any other type throws ClassCastException.
    return new ActivityProfileBinding((FrameLayout) rootView, profileContainer);
  }
}
