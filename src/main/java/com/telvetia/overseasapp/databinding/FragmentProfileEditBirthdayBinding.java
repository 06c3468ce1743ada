/*
 * Binds the birthday-editing layout, a RelativeLayout root holding a CommonDateTimePicker and a
 * ShapeBlurView cover, to typed fields. inflate builds the tree from
 * R.layout.fragment_profile_edit_birthday and hands the root to bind, which requires both children
 * before constructing, so a returned binding never holds a null view.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonDateTimePicker;

import net.center.blurview.ShapeBlurView;

public final class FragmentProfileEditBirthdayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonDateTimePicker prCdptPicker;

  @NonNull
  public final ShapeBlurView prSbvCover;

  private FragmentProfileEditBirthdayBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonDateTimePicker prCdptPicker, @NonNull ShapeBlurView prSbvCover) {
    this.rootView = rootView;
    this.prCdptPicker = prCdptPicker;
    this.prSbvCover = prSbvCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent only supplies layout params, then calls addView itself;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentProfileEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_edit_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the return path casts it; a view of another type
   * throws ClassCastException even when both children exist.
   */
  @NonNull
  public static FragmentProfileEditBirthdayBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its ID.
    int id;
    // The picker is looked up before the cover, so if both are absent the exception names
    // pr_cdpt_picker.
    missingId: {
      id = R.id.pr_cdpt_picker;
      CommonDateTimePicker prCdptPicker = rootView.findViewById(id);
      if (prCdptPicker == null) {
        break missingId;
      }

      id = R.id.pr_sbv_cover;
      ShapeBlurView prSbvCover = rootView.findViewById(id);
      if (prSbvCover == null) {
        break missingId;
      }

      return new FragmentProfileEditBirthdayBinding((RelativeLayout) rootView, prCdptPicker,
          prSbvCover);
    }
    // getResourceName gives the package:id/entry form, so a missing cover is reported by a name
    // ending in :id/pr_sbv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
