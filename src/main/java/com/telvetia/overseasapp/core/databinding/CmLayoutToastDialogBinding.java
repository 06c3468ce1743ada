/*
 * Binds the toast dialog layout, a FrameLayout root under which bind finds a ConstraintLayout, a
 * blur view and a TextView by id. The root is exposed twice, through getRoot and as
 * toastDialogFrameLayout. The inflate overloads only inflate and optionally attach, and every
 * check happens in bind.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;

import net.center.blurview.ShapeBlurView;

public final class CmLayoutToastDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout toastDialogConstraintLayout;

  /**
   * Assigned from the root itself, so it is the same object getRoot returns; any change made
   * through either reference affects that one view.
   */
  @NonNull
  public final FrameLayout toastDialogFrameLayout;

  @NonNull
  public final ShapeBlurView toastDialogShapeBlur;

  @NonNull
  public final TextView toastDialogTextView;

  private CmLayoutToastDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout toastDialogConstraintLayout,
      @NonNull FrameLayout toastDialogFrameLayout, @NonNull ShapeBlurView toastDialogShapeBlur,
      @NonNull TextView toastDialogTextView) {
    this.rootView = rootView;
    this.toastDialogConstraintLayout = toastDialogConstraintLayout;
    this.toastDialogFrameLayout = toastDialogFrameLayout;
    this.toastDialogShapeBlur = toastDialogShapeBlur;
    this.toastDialogTextView = toastDialogTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmLayoutToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cm_layout_toast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmLayoutToastDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This lookup comes before the root cast. A missing constraint layout is therefore reported
      // as a missing view even when the root is not a FrameLayout.
      id = R.id.toast_dialog_constraint_layout;
      ConstraintLayout toastDialogConstraintLayout = rootView.findViewById(id);
      if (toastDialogConstraintLayout == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, once the first lookup has passed.
      FrameLayout toastDialogFrameLayout = (FrameLayout) rootView;

      id = R.id.toast_dialog_shape_blur;
      ShapeBlurView toastDialogShapeBlur = rootView.findViewById(id);
      if (toastDialogShapeBlur == null) {
        break missingId;
      }

      id = R.id.toast_dialog_text_view;
      TextView toastDialogTextView = rootView.findViewById(id);
      if (toastDialogTextView == null) {
        break missingId;
      }

      return new CmLayoutToastDialogBinding((FrameLayout) rootView, toastDialogConstraintLayout,
          toastDialogFrameLayout, toastDialogShapeBlur, toastDialogTextView);
    }
    // id is whichever of the three lookups failed first; with the text view absent, it is
    // R.id.toast_dialog_text_view and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
