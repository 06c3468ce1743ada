/*
 * Binds the security code dialog layout: a FrameLayout root holding a blur cover, an EditText, a
 * close ImageView, a title, an error tips text, six numbered code TextViews and six numbered plain
 * Views. inflate produces the root and hands it to bind, which finds all seventeen children by id
 * in a fixed order. It builds an instance only when every one of them exists. The fields are
 * public and final, so callers work with the views directly, and the binding keeps no other state.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;

import net.center.blurview.ShapeBlurView;

public final class CmLayoutSecurityCodeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeBlurView cmSbvCover;

  /**
   * The only EditText among the bound views; the numbered code slots below are TextView and View
   * fields, not inputs.
   */
  @NonNull
  public final EditText edtInputCode;

  @NonNull
  public final ImageView ivClose;

  /**
   * tvCode1 to tvCode6 and vCode1 to vCode6 are separate fields rather than an array, so code that
   * treats them as positions must map each index to its field itself.
   */
  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCode1;

  @NonNull
  public final View vCode2;

  @NonNull
  public final View vCode3;

  @NonNull
  public final View vCode4;

  @NonNull
  public final View vCode5;

  @NonNull
  public final View vCode6;

  /**
   * Private, so the seventeen non-null views can only arrive through bind's checks.
   */
  private CmLayoutSecurityCodeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBlurView cmSbvCover, @NonNull EditText edtInputCode, @NonNull ImageView ivClose,
      @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3,
      @NonNull TextView tvCode4, @NonNull TextView tvCode5, @NonNull TextView tvCode6,
      @NonNull TextView tvErrorTips, @NonNull TextView tvTitle, @NonNull View vCode1,
      @NonNull View vCode2, @NonNull View vCode3, @NonNull View vCode4, @NonNull View vCode5,
      @NonNull View vCode6) {
    this.rootView = rootView;
    this.cmSbvCover = cmSbvCover;
    this.edtInputCode = edtInputCode;
    this.ivClose = ivClose;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvErrorTips = tvErrorTips;
    this.tvTitle = tvTitle;
    this.vCode1 = vCode1;
    this.vCode2 = vCode2;
    this.vCode3 = vCode3;
    this.vCode4 = vCode4;
    this.vCode5 = vCode5;
    this.vCode6 = vCode6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutSecurityCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmLayoutSecurityCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. addView attaches the root afterwards, so bind gets the
    // inflated root and not the parent. attachToParent true requires a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.cm_layout_security_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmLayoutSecurityCodeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order the fields are declared, starting with the blur cover. When several
    // views are missing, only the earliest in this order is named.
    missingId: {
      id = R.id.cm_sbv_cover;
      ShapeBlurView cmSbvCover = rootView.findViewById(id);
      if (cmSbvCover == null) {
        break missingId;
      }

      id = R.id.edt_input_code;
      EditText edtInputCode = rootView.findViewById(id);
      if (edtInputCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Each numbered slot has its own id, so a layout with fewer than six tv_code views stops
      // here rather than giving a partial binding.
      id = R.id.tv_code1;
      TextView tvCode1 = rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = rootView.findViewById(id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = rootView.findViewById(id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code5;
      TextView tvCode5 = rootView.findViewById(id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code6;
      TextView tvCode6 = rootView.findViewById(id);
      if (tvCode6 == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = rootView.findViewById(id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_code1;
      View vCode1 = rootView.findViewById(id);
      if (vCode1 == null) {
        break missingId;
      }

      id = R.id.v_code2;
      View vCode2 = rootView.findViewById(id);
      if (vCode2 == null) {
        break missingId;
      }

      id = R.id.v_code3;
      View vCode3 = rootView.findViewById(id);
      if (vCode3 == null) {
        break missingId;
      }

      id = R.id.v_code4;
      View vCode4 = rootView.findViewById(id);
      if (vCode4 == null) {
        break missingId;
      }

      id = R.id.v_code5;
      View vCode5 = rootView.findViewById(id);
      if (vCode5 == null) {
        break missingId;
      }

      id = R.id.v_code6;
      View vCode6 = rootView.findViewById(id);
      if (vCode6 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new CmLayoutSecurityCodeDialogBinding((FrameLayout) rootView, cmSbvCover, edtInputCode,
          ivClose, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6, tvErrorTips, tvTitle,
          vCode1, vCode2, vCode3, vCode4, vCode5, vCode6);
    }
    // id holds the first failed lookup. If tv_code4 is missing, the checks pass up to tv_code3, id
    // is R.id.tv_code4, and the message ends with that resource's full name. getResourceName
    // throws Resources.NotFoundException for an id without a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
