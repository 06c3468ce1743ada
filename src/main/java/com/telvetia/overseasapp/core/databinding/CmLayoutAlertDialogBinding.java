/*
 * Binds the cm_layout_alert_dialog layout, whose FrameLayout root holds a ShapeBlurView cover,
 * left, right and message texts, and a divider view. inflate creates the tree and passes its root
 * to bind, which checks the five IDs in order and throws on the first one not found. Only a full
 * match constructs the binding.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;

import net.center.blurview.ShapeBlurView;

public final class CmLayoutAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView cmSbvCover;

  @NonNull
  public final TextView cmTvLeft;

  @NonNull
  public final TextView cmTvMessage;

  @NonNull
  public final TextView cmTvRight;

  @NonNull
  public final View cmVwDivider;

  /**
   * Private, so every instance comes through bind with all views already found.
   */
  private CmLayoutAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView cmSbvCover, @NonNull TextView cmTvLeft,
      @NonNull TextView cmTvMessage, @NonNull TextView cmTvRight, @NonNull View cmVwDivider) {
    this.rootView = rootView;
    this.cmSbvCover = cmSbvCover;
    this.cmTvLeft = cmTvLeft;
    this.cmTvMessage = cmTvMessage;
    this.cmTvRight = cmTvRight;
    this.cmVwDivider = cmVwDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below attaches when asked, and needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.cm_layout_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmLayoutAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception, with
    // id naming the failed lookup.
    missingId: {
      id = R.id.cm_sbv_cover;
      ShapeBlurView cmSbvCover = (ShapeBlurView) rootView.findViewById(id);
      if (cmSbvCover == null) {
        break missingId;
      }

      id = R.id.cm_tv_left;
      TextView cmTvLeft = (TextView) rootView.findViewById(id);
      if (cmTvLeft == null) {
        break missingId;
      }

      id = R.id.cm_tv_message;
      TextView cmTvMessage = (TextView) rootView.findViewById(id);
      if (cmTvMessage == null) {
        break missingId;
      }

      id = R.id.cm_tv_right;
      TextView cmTvRight = (TextView) rootView.findViewById(id);
      if (cmTvRight == null) {
        break missingId;
      }

      id = R.id.cm_vw_divider;
      // Typed as plain View, so no cast and no type check apply to the divider.
      View cmVwDivider = rootView.findViewById(id);
      if (cmVwDivider == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a FrameLayout.
      return new CmLayoutAlertDialogBinding((FrameLayout) rootView, cmSbvCover, cmTvLeft,
          cmTvMessage, cmTvRight, cmVwDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without cm_sbv_cover fails on the very first check, and the message
    // carries that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
