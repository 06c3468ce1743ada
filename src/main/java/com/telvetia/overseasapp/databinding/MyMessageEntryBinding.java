/*
 * Binds a layout whose root is itself an ImageView with no children, so the binding holds only
 * that root. inflate creates it and optionally attaches it, and bind wraps it after a null check.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class MyMessageEntryBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MyMessageEntryBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_message_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageEntryBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is this explicit null test, which fails with the
    // message rootView. A non-null root that is not an ImageView instead throws ClassCastException
    // on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyMessageEntryBinding((ImageView) rootView);
  }
}
