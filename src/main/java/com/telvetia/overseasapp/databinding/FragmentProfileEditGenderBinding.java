/*
 * Binds the gender-editing layout, a RelativeLayout root holding a CommonWheelView picker and a
 * ShapeBlurView cover, to typed fields. inflate builds the tree from
 * R.layout.fragment_profile_edit_gender and passes it to bind, which finds both children by ID and
 * throws if either is missing, so a returned binding never holds a null view.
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
import com.telvetia.overseasapp.core.components.CommonWheelView;

import net.center.blurview.ShapeBlurView;

public final class FragmentProfileEditGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonWheelView prCwvPicker;

  @NonNull
  public final ShapeBlurView prSbvCover;

  private FragmentProfileEditGenderBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonWheelView prCwvPicker, @NonNull ShapeBlurView prSbvCover) {
    this.rootView = rootView;
    this.prCwvPicker = prCwvPicker;
    this.prSbvCover = prSbvCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach false, letting parent provide layout params only; addView then
   * attaches on request and requires a non-null parent.
   */
  @NonNull
  public static FragmentProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_edit_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast on return throws ClassCastException for a root of another type,
   * regardless of whether the two children are found.
   */
  @NonNull
  public static FragmentProfileEditGenderBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its ID.
    int id;
    // The wheel picker is searched first, so when both views are absent only pr_cwv_picker is
    // named in the exception.
    missingId: {
      id = R.id.pr_cwv_picker;
      CommonWheelView prCwvPicker = rootView.findViewById(id);
      if (prCwvPicker == null) {
        break missingId;
      }

      // findViewById infers ShapeBlurView from the variable, so a view with this ID of an
      // unrelated type fails with ClassCastException instead of returning null.
      id = R.id.pr_sbv_cover;
      ShapeBlurView prSbvCover = rootView.findViewById(id);
      if (prSbvCover == null) {
        break missingId;
      }

      return new FragmentProfileEditGenderBinding((RelativeLayout) rootView, prCwvPicker,
          prSbvCover);
    }
    // Converts the failing numeric ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
