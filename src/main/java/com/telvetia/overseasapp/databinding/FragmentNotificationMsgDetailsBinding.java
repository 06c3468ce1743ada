/*
 * Binds the fragment_notification_msg_details layout, whose LinearLayoutCompat root holds a
 * Toolbar and three TextViews. Both inflate overloads lead to bind, which requires all four views
 * and passes them to the private constructor. The resulting final fields stay fixed to that one
 * tree.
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

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationMsgDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * toolbarTvTitle and the two tvDetails fields are declared as TextView, so bind accepts a
   * TextView or any subclass under these IDs.
   */
  @NonNull
  public final TextView toolbarTvTitle;

  @NonNull
  public final TextView tvDetailsMsg;

  @NonNull
  public final TextView tvDetailsTitle;

  /**
   * Private; only bind calls it, after every argument has been checked non-null.
   */
  private FragmentNotificationMsgDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTvTitle, @NonNull TextView tvDetailsMsg,
      @NonNull TextView tvDetailsTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
    this.tvDetailsMsg = tvDetailsMsg;
    this.tvDetailsTitle = tvDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is neither attached nor given parent LayoutParams. The caller
   * places getRoot() itself.
   */
  @NonNull
  public static FragmentNotificationMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind needs. A non-null parent only
    // shapes its LayoutParams until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_notification_msg_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationMsgDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go toolbar, toolbar_tv_title, tv_details_msg, tv_details_title. Example: if
    // tv_details_msg and tv_details_title are both absent, the first two lookups pass and the
    // exception names only tv_details_msg.
    missingId: {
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

      id = R.id.tv_details_msg;
      TextView tvDetailsMsg = rootView.findViewById(id);
      if (tvDetailsMsg == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = rootView.findViewById(id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must still be a LinearLayoutCompat
      // or this cast throws ClassCastException.
      return new FragmentNotificationMsgDetailsBinding((LinearLayoutCompat) rootView, toolbar,
          toolbarTvTitle, tvDetailsMsg, tvDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
