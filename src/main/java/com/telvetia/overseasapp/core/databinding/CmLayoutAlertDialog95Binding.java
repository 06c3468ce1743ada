/*
 * Binds the cm_layout_alert_dialog_95 layout: a FrameLayout root holding left, right and message
 * texts, a divider view, a ShapeBlurView and an inner FrameLayout. inflate creates the tree and
 * passes its root to bind. bind resolves the six IDs in order, stops with an exception at the
 * first one not found, and builds the instance only when all are present.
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

public final class CmLayoutAlertDialog95Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cmTvLeft;

  @NonNull
  public final TextView cmTvMessage;

  @NonNull
  public final TextView cmTvRight;

  @NonNull
  public final View cmVwDivider;

  @NonNull
  public final ShapeBlurView outLayoutBlur;

  @NonNull
  public final FrameLayout outLayoutFrame;

  /**
   * Reached only from bind, so every field is non-null once constructed.
   */
  private CmLayoutAlertDialog95Binding(@NonNull FrameLayout rootView, @NonNull TextView cmTvLeft,
      @NonNull TextView cmTvMessage, @NonNull TextView cmTvRight, @NonNull View cmVwDivider,
      @NonNull ShapeBlurView outLayoutBlur, @NonNull FrameLayout outLayoutFrame) {
    this.rootView = rootView;
    this.cmTvLeft = cmTvLeft;
    this.cmTvMessage = cmTvMessage;
    this.cmTvRight = cmTvRight;
    this.cmVwDivider = cmVwDivider;
    this.outLayoutBlur = outLayoutBlur;
    this.outLayoutFrame = outLayoutFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutAlertDialog95Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmLayoutAlertDialog95Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own FrameLayout, which bind
    // later casts; attachment, if asked for, is done separately.
    View root = inflater.inflate(R.layout.cm_layout_alert_dialog_95, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmLayoutAlertDialog95Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // No cast is needed because the field is a plain View, so any view type carrying this ID is
      // accepted.
      View cmVwDivider = rootView.findViewById(id);
      if (cmVwDivider == null) {
        break missingId;
      }

      id = R.id.out_layout_blur;
      ShapeBlurView outLayoutBlur = (ShapeBlurView) rootView.findViewById(id);
      if (outLayoutBlur == null) {
        break missingId;
      }

      id = R.id.out_layout_frame;
      FrameLayout outLayoutFrame = (FrameLayout) rootView.findViewById(id);
      if (outLayoutFrame == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new CmLayoutAlertDialog95Binding((FrameLayout) rootView, cmTvLeft, cmTvMessage,
          cmTvRight, cmVwDivider, outLayoutBlur, outLayoutFrame);
    }
    // id still holds the ID of the view whose lookup broke out of the block, so the message names
    // it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
