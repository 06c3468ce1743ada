/*
 * Binds the fragment_notification_center layout: a LinearLayoutCompat root holding a RecyclerView,
 * a Toolbar and a TextView. Both inflate overloads build the tree and call bind. bind finds the
 * three views by ID and either returns a binding holding them or throws with the name of the
 * missing ID.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The binding only holds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvNotificationCenter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  private FragmentNotificationCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcvNotificationCenter, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.rcvNotificationCenter = rcvNotificationCenter;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root and not parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Checks rcv_notification_center, then toolbar, then toolbar_tv_title. A break leaves id at
    // the first one not found and skips the return.
    missingId: {
      id = R.id.rcv_notification_center;
      RecyclerView rcvNotificationCenter = rootView.findViewById(id);
      if (rcvNotificationCenter == null) {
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

      // The cast assumes the root passed to bind is a LinearLayoutCompat. Any other root type
      // throws ClassCastException here, even after all three lookups passed.
      return new FragmentNotificationCenterBinding((LinearLayoutCompat) rootView,
          rcvNotificationCenter, toolbar, toolbarTvTitle);
    }
    // Example: a missing title TextView leaves id at R.id.toolbar_tv_title, so the message ends in
    // id/toolbar_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
