/*
 * Binds the settings layout, whose single required child is a FrameLayout container, to a typed
 * object. inflate builds the tree and passes its root to bind, which checks the container and
 * constructs the instance.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {

  private final LinearLayoutCompat rootView;

  public final FrameLayout container;

  private ActivitySettingBinding(LinearLayoutCompat rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching by addView below, not through the inflater, keeps the returned view the layout
    // root that bind expects. With attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingBinding bind(View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast runs only after the container is found, so a root that is not a
      // LinearLayoutCompat fails here with a ClassCastException rather than the missing-view
      // exception.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
