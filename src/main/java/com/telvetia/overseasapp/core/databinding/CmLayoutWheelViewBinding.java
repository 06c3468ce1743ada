/*
 * Binds the wheel view layout by inflating it straight into a caller's container, which then
 * serves as the binding's root. The layout's views are attached to the parent on inflation. bind
 * then searches the parent for the content and title ConstraintLayouts, the cancel and done
 * TextViews and the WheelView. No overload without a parent exists, and getRoot returns the
 * parent, not a view from the layout.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.telvetia.overseasapp.core.R;

public final class CmLayoutWheelViewBinding implements ViewBinding {
  /**
   * Typed as View because bind stores whatever view it receives without a cast; after inflate it
   * is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cmCslytContent;

  @NonNull
  public final ConstraintLayout cmCslytTitle;

  @NonNull
  public final TextView cmTvCancel;

  @NonNull
  public final TextView cmTvDone;

  @NonNull
  public final WheelView cmWheel;

  private CmLayoutWheelViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cmCslytContent, @NonNull ConstraintLayout cmCslytTitle,
      @NonNull TextView cmTvCancel, @NonNull TextView cmTvDone, @NonNull WheelView cmWheel) {
    this.rootView = rootView;
    this.cmCslytContent = cmCslytContent;
    this.cmCslytTitle = cmCslytTitle;
    this.cmTvCancel = cmTvCancel;
    this.cmTvDone = cmTvDone;
    this.cmWheel = cmWheel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of further on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument form attaches the inflated views to parent. The
    // return value is not needed, and parent becomes the root passed to bind.
    inflater.inflate(R.layout.cm_layout_wheel_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CmLayoutWheelViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cm_cslyt_content;
      // findViewById searches the whole tree under rootView. If the parent already holds another
      // view with one of these ids, the binding may refer to that view rather than the newly
      // inflated one.
      ConstraintLayout cmCslytContent = rootView.findViewById(id);
      if (cmCslytContent == null) {
        break missingId;
      }

      id = R.id.cm_cslyt_title;
      ConstraintLayout cmCslytTitle = rootView.findViewById(id);
      if (cmCslytTitle == null) {
        break missingId;
      }

      id = R.id.cm_tv_cancel;
      TextView cmTvCancel = rootView.findViewById(id);
      if (cmTvCancel == null) {
        break missingId;
      }

      id = R.id.cm_tv_done;
      TextView cmTvDone = rootView.findViewById(id);
      if (cmTvDone == null) {
        break missingId;
      }

      id = R.id.cm_wheel;
      WheelView cmWheel = rootView.findViewById(id);
      if (cmWheel == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root.
      return new CmLayoutWheelViewBinding(rootView, cmCslytContent, cmCslytTitle, cmTvCancel,
          cmTvDone, cmWheel);
    }
    // id is the first of the five lookups that returned null, for example R.id.cm_wheel when only
    // the WheelView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
