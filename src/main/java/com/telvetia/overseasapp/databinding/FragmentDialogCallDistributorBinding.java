/*
 * Binds the call-distributor dialog layout: a FrameLayout root with a ShapeBlurView cover and two
 * ConstraintLayout groups. inflate creates and optionally attaches the tree. bind then finds the
 * three views and either throws on the first one missing or constructs the instance, whose fields
 * stay fixed after that.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

import net.center.blurview.ShapeBlurView;

public final class FragmentDialogCallDistributorBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final ConstraintLayout callCslytCancel;

  /**
   * A view class from the net.center.blurview library. bind only finds it and sets no properties
   * on it.
   */
  public final ShapeBlurView callSbvCover;

  public final ConstraintLayout callTelPhoneNumber;

  private FragmentDialogCallDistributorBinding(FrameLayout rootView,
      ConstraintLayout callCslytCancel, ShapeBlurView callSbvCover,
      ConstraintLayout callTelPhoneNumber) {
    this.rootView = rootView;
    this.callCslytCancel = callCslytCancel;
    this.callSbvCover = callSbvCover;
    this.callTelPhoneNumber = callTelPhoneNumber;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentDialogCallDistributorBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  public static FragmentDialogCallDistributorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so the inflater returns the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_call_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDialogCallDistributorBinding bind(View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.call_cslyt_cancel;
      ConstraintLayout callCslytCancel = rootView.findViewById(id);
      if (callCslytCancel == null) {
        break missingId;
      }

      id = R.id.call_sbv_cover;
      ShapeBlurView callSbvCover = rootView.findViewById(id);
      if (callSbvCover == null) {
        break missingId;
      }

      // Checked last, so a missing cancel group or blur cover is reported before this one.
      id = R.id.call_tel_phone_number;
      ConstraintLayout callTelPhoneNumber = rootView.findViewById(id);
      if (callTelPhoneNumber == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed; a root of another class
      // throws a ClassCastException here.
      return new FragmentDialogCallDistributorBinding((FrameLayout) rootView, callCslytCancel,
          callSbvCover, callTelPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
