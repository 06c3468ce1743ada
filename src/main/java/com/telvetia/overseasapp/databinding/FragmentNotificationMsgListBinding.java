/*
 * Binds the fragment_notification_msg_list layout: a LinearLayoutCompat root holding a
 * RecyclerView, a Toolbar and a TextView. The inflate overloads create the tree and pass it to
 * bind. bind resolves all three views by ID before the private constructor stores them, and throws
 * with the resource name of the first ID it cannot find.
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

public final class FragmentNotificationMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the reference is stored; the binding configures nothing on this RecyclerView.
   */
  @NonNull
  public final RecyclerView notificationRcvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  private FragmentNotificationMsgListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView notificationRcvList, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.notificationRcvList = notificationRcvList;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root rather than parent. attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_notification_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationMsgListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go notification_rcv_list, toolbar, toolbar_tv_title. Each break leaves id at the
    // failing lookup's ID and jumps past the return.
    missingId: {
      id = R.id.notification_rcv_list;
      RecyclerView notificationRcvList = rootView.findViewById(id);
      if (notificationRcvList == null) {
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

      // The root passed to bind must be a LinearLayoutCompat, or this cast throws
      // ClassCastException after all three lookups succeed.
      return new FragmentNotificationMsgListBinding((LinearLayoutCompat) rootView,
          notificationRcvList, toolbar, toolbarTvTitle);
    }
    // Example: a missing toolbar leaves id at R.id.toolbar, so the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
