/*
 * Inflates or wraps the security code verification layout and exposes its code input, toolbar and
 * text views as typed final fields. Both inflate overloads hand the new root to bind. bind is the
 * only caller of the private constructor, so every instance holds non-null views. Callers either
 * inflate a fresh tree or pass an existing root to bind, and getRoot then returns that same root
 * view.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySecurityCodeVerificationBinding implements ViewBinding {

  /**
   * Root of the bound tree. bind casts the passed view to this type only after all seven lookups
   * succeed, so a root of another class ends in a ClassCastException instead of the missing-view
   * exception.
   */
  private final LinearLayoutCompat rootView;

  public final EditText edtGetCode;

  public final Toolbar toolbar;

  public final TextView toolbarTvTitle;

  public final TextView tvErrorTips;

  public final TextView tvGetCode;

  public final TextView tvPhoneTips;

  public final TextView tvSubmit;

  private ActivitySecurityCodeVerificationBinding(LinearLayoutCompat rootView,
      EditText edtGetCode, Toolbar toolbar, TextView toolbarTvTitle, TextView tvErrorTips,
      TextView tvGetCode, TextView tvPhoneTips, TextView tvSubmit) {
    this.rootView = rootView;
    this.edtGetCode = edtGetCode;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
    this.tvErrorTips = tvErrorTips;
    this.tvGetCode = tvGetCode;
    this.tvPhoneTips = tvPhoneTips;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivitySecurityCodeVerificationBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ActivitySecurityCodeVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, while
    // parent still supplies layout params. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_security_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySecurityCodeVerificationBinding bind(View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if the first five views are found but tv_phone_tips is absent, the message names
    // tv_phone_tips.
    missingId: {
      id = R.id.edt_get_code;
      EditText edtGetCode = rootView.findViewById(id);
      if (edtGetCode == null) {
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

      id = R.id.tv_error_tips;
      TextView tvErrorTips = rootView.findViewById(id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = rootView.findViewById(id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivitySecurityCodeVerificationBinding((LinearLayoutCompat) rootView, edtGetCode,
          toolbar, toolbarTvTitle, tvErrorTips, tvGetCode, tvPhoneTips, tvSubmit);
    }
    // getResourceName turns the stored int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
