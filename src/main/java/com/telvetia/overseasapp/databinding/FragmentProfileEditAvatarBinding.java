/*
 * Binds the avatar-editing layout, a FrameLayout root holding album, camera and cancel
 * ConstraintLayout rows and a ShapeBlurView cover, to typed fields. inflate builds the tree from
 * R.layout.fragment_profile_edit_avatar and delegates to bind, which requires all four children
 * and otherwise throws, naming the first absent one, so a returned binding never holds a null
 * view.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;

import net.center.blurview.ShapeBlurView;

public final class FragmentProfileEditAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout prCslytAlbum;

  @NonNull
  public final ConstraintLayout prCslytCamera;

  @NonNull
  public final ConstraintLayout prCslytCancel;

  @NonNull
  public final ShapeBlurView prSbvCover;

  private FragmentProfileEditAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout prCslytAlbum, @NonNull ConstraintLayout prCslytCamera,
      @NonNull ConstraintLayout prCslytCancel, @NonNull ShapeBlurView prSbvCover) {
    this.rootView = rootView;
    this.prCslytAlbum = prCslytAlbum;
    this.prCslytCamera = prCslytCamera;
    this.prCslytCancel = prCslytCancel;
    this.prSbvCover = prSbvCover;
  }

  /**
   * Returns the FrameLayout root that bind cast and stored, so callers can add it to a container
   * or set it as a fragment's view without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated without container layout params and left detached.
   */
  @NonNull
  public static FragmentProfileEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach false and attaches afterwards with addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentProfileEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to FrameLayout at the end means a root of any other type throws ClassCastException
   * even when every child lookup succeeds.
   */
  @NonNull
  public static FragmentProfileEditAvatarBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run album, camera, cancel, cover; a break leaves id at the failing one, so if both
    // camera and cover are absent only camera is reported.
    missingId: {
      id = R.id.pr_cslyt_album;
      ConstraintLayout prCslytAlbum = rootView.findViewById(id);
      if (prCslytAlbum == null) {
        break missingId;
      }

      id = R.id.pr_cslyt_camera;
      ConstraintLayout prCslytCamera = rootView.findViewById(id);
      if (prCslytCamera == null) {
        break missingId;
      }

      id = R.id.pr_cslyt_cancel;
      ConstraintLayout prCslytCancel = rootView.findViewById(id);
      if (prCslytCancel == null) {
        break missingId;
      }

      id = R.id.pr_sbv_cover;
      ShapeBlurView prSbvCover = rootView.findViewById(id);
      if (prSbvCover == null) {
        break missingId;
      }

      return new FragmentProfileEditAvatarBinding((FrameLayout) rootView, prCslytAlbum,
          prCslytCamera, prCslytCancel, prSbvCover);
    }
    // Resolves the numeric ID to its package:id/entry resource name, such as one ending in
    // :id/pr_cslyt_cancel, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
