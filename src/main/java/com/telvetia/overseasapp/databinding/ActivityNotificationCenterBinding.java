/*
 * Holds the views of the activity_notification_center layout: a RecyclerView list, the toolbar and
 * the toolbar title, plus the LinearLayoutCompat root. Either inflate method builds the view tree
 * and passes it to bind. bind finds the three views in that order and throws on the first one
 * missing, so a returned object has no null fields.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityNotificationCenterBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Holds only the list view; its adapter and layout manager are not set here.
   */
  public final RecyclerView notificationRvList;

  public final Toolbar toolbar;

  public final TextView toolbarTvTitle;

  private ActivityNotificationCenterBinding(LinearLayoutCompat rootView,
      RecyclerView notificationRvList, Toolbar toolbar, TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.notificationRvList = notificationRvList;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityNotificationCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the new root. It is attached
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotificationCenterBinding bind(View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.notification_rv_list;
      RecyclerView notificationRvList = rootView.findViewById(R.id.notification_rv_list);
      if (notificationRvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = rootView.findViewById(R.id.toolbar_tv_title);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityNotificationCenterBinding((LinearLayoutCompat) rootView,
          notificationRvList, toolbar, toolbarTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
