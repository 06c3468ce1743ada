/*
 * Collects the views of the activity_scan layout: the RelativeLayout root, a photo ImageView, a
 * FrameLayout border, the toolbar and its title, and a TextureView. The inflate methods build the
 * tree and call bind, which searches for the five views in a fixed order. The first one not found
 * stops the search and is named in a NullPointerException, so a returned binding has every field
 * set.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityScanBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView icScanPhoto;

  public final FrameLayout scanBorderFrame;

  public final Toolbar toolbar;

  public final TextView toolbarTvTitle;

  /**
   * Only the TextureView reference is held here; this class attaches no surface listener.
   */
  public final TextureView ttvCamera;

  private ActivityScanBinding(RelativeLayout rootView, ImageView icScanPhoto,
      FrameLayout scanBorderFrame, Toolbar toolbar, TextView toolbarTvTitle,
      TextureView ttvCamera) {
    this.rootView = rootView;
    this.icScanPhoto = icScanPhoto;
    this.scanBorderFrame = scanBorderFrame;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
    this.ttvCamera = ttvCamera;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the inflater returns this root. It is added to parent afterwards only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanBinding bind(View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ic_scan_photo;
      ImageView icScanPhoto = rootView.findViewById(R.id.ic_scan_photo);
      if (icScanPhoto == null) {
        break missingId;
      }

      id = R.id.scan_border_frame;
      FrameLayout scanBorderFrame = rootView.findViewById(R.id.scan_border_frame);
      if (scanBorderFrame == null) {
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

      id = R.id.ttv_camera;
      TextureView ttvCamera = rootView.findViewById(R.id.ttv_camera);
      if (ttvCamera == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayoutCompat roots of the other
      // layouts; a different root type throws ClassCastException.
      return new ActivityScanBinding((RelativeLayout) rootView, icScanPhoto, scanBorderFrame,
          toolbar, toolbarTvTitle, ttvCamera);
    }
    // For example, a layout without ttv_camera passes the first four checks and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
