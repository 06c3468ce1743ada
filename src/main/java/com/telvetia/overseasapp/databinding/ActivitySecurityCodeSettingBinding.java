/*
 * Binds the activity_security_code_setting layout: two EditText fields, an ImageView beside each,
 * the toolbar and its title, an error TextView and a submit TextView, all inside a
 * LinearLayoutCompat root. Both inflate methods end in bind, which looks up the eight views in a
 * fixed order and builds the object only if every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id. The binding only holds references and sets no
 * listeners, text or visibility.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySecurityCodeSettingBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final EditText edtCodeEnterAgain;

  public final EditText edtCodeSetting;

  public final ImageView ivCodeEnterAgain;

  public final ImageView ivCodeSetting;

  public final Toolbar toolbar;

  public final TextView toolbarTvTitle;

  public final TextView tvErrorTips;

  public final TextView tvSubmit;

  /**
   * Several parameters share a type (two EditText, two ImageView, three TextView), so their order
   * must match the call in bind exactly. The compiler cannot catch a swap, and swapped arguments
   * would bind the wrong views.
   */
  private ActivitySecurityCodeSettingBinding(LinearLayoutCompat rootView,
      EditText edtCodeEnterAgain, EditText edtCodeSetting, ImageView ivCodeEnterAgain,
      ImageView ivCodeSetting, Toolbar toolbar, TextView toolbarTvTitle, TextView tvErrorTips,
      TextView tvSubmit) {
    this.rootView = rootView;
    this.edtCodeEnterAgain = edtCodeEnterAgain;
    this.edtCodeSetting = edtCodeSetting;
    this.ivCodeEnterAgain = ivCodeEnterAgain;
    this.ivCodeSetting = ivCodeSetting;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
    this.tvErrorTips = tvErrorTips;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivitySecurityCodeSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySecurityCodeSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of parent. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_security_code_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySecurityCodeSettingBinding bind(View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Every failed check breaks out of this block with id left on the view just searched. When all
    // eight are found, the return runs and the throw below is never reached. For example, if only
    // tv_error_tips is missing, six checks pass and the message names tv_error_tips.
    missingId: {
      id = R.id.edt_code_enter_again;
      EditText edtCodeEnterAgain = rootView.findViewById(R.id.edt_code_enter_again);
      if (edtCodeEnterAgain == null) {
        break missingId;
      }

      id = R.id.edt_code_setting;
      EditText edtCodeSetting = rootView.findViewById(R.id.edt_code_setting);
      if (edtCodeSetting == null) {
        break missingId;
      }

      id = R.id.iv_code_enter_again;
      ImageView ivCodeEnterAgain = rootView.findViewById(R.id.iv_code_enter_again);
      if (ivCodeEnterAgain == null) {
        break missingId;
      }

      id = R.id.iv_code_setting;
      ImageView ivCodeSetting = rootView.findViewById(R.id.iv_code_setting);
      if (ivCodeSetting == null) {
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

      id = R.id.tv_error_tips;
      TextView tvErrorTips = rootView.findViewById(R.id.tv_error_tips);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivitySecurityCodeSettingBinding((LinearLayoutCompat) rootView,
          edtCodeEnterAgain, edtCodeSetting, ivCodeEnterAgain, ivCodeSetting, toolbar,
          toolbarTvTitle, tvErrorTips, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
