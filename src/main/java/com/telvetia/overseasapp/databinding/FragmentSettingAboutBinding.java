/*
 * Binds the about screen's layout, a LinearLayoutCompat root holding a ConstraintLayout frame, an
 * ImageView, four TextViews and a toolbar with a title, to typed fields. inflate builds the tree
 * from R.layout.fragment_setting_about and passes the root to bind, which looks up all eight
 * children by ID in a fixed order. The private constructor runs only after every lookup succeeds,
 * so a returned binding has no null field; the first missing view instead ends binding with an
 * exception naming it.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;

public final class FragmentSettingAboutBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout seCslytFrame;

  @NonNull
  public final ImageView seIvTelvetia;

  @NonNull
  public final TextView seTvIntroduce;

  @NonNull
  public final TextView seTvLicense;

  @NonNull
  public final TextView seTvVersion;

  @NonNull
  public final TextView seTvTelvetia;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  private FragmentSettingAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout seCslytFrame, @NonNull ImageView seIvTelvetia,
      @NonNull TextView seTvIntroduce, @NonNull TextView seTvLicense, @NonNull TextView seTvVersion,
      @NonNull TextView seTvTelvetia, @NonNull Toolbar toolbar, @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.seCslytFrame = seCslytFrame;
    this.seIvTelvetia = seIvTelvetia;
    this.seTvIntroduce = seTvIntroduce;
    this.seTvLicense = seTvLicense;
    this.seTvVersion = seTvVersion;
    this.seTvTelvetia = seTvTelvetia;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  /**
   * Returns the root as the LinearLayoutCompat type it was cast to in bind, so callers avoid a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no container layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; parent only supplies layout params, and addView runs
   * afterwards when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, since the return path casts it; another root type
   * throws ClassCastException after all eight lookups have passed.
   */
  @NonNull
  public static FragmentSettingAboutBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its ID.
    int id;
    // A break exits with id holding the current lookup; with both se_tv_license and toolbar
    // absent, se_tv_license is reported because it is searched first.
    missingId: {
      id = R.id.se_cslyt_frame;
      ConstraintLayout seCslytFrame = rootView.findViewById(id);
      if (seCslytFrame == null) {
        break missingId;
      }

      id = R.id.se_iv_telvetia;
      // findViewById covers rootView and its descendants and infers ImageView from the variable,
      // so a view with this ID of an unrelated type throws ClassCastException instead of yielding
      // null.
      ImageView seIvTelvetia = rootView.findViewById(id);
      if (seIvTelvetia == null) {
        break missingId;
      }

      id = R.id.se_tv_introduce;
      TextView seTvIntroduce = rootView.findViewById(id);
      if (seTvIntroduce == null) {
        break missingId;
      }

      id = R.id.se_tv_license;
      TextView seTvLicense = rootView.findViewById(id);
      if (seTvLicense == null) {
        break missingId;
      }

      id = R.id.se_tv_version;
      TextView seTvVersion = rootView.findViewById(id);
      if (seTvVersion == null) {
        break missingId;
      }

      id = R.id.se_tv_telvetia;
      TextView seTvTelvetia = rootView.findViewById(id);
      if (seTvTelvetia == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.toolbar_tv_title are also used by other bindings; each bind searches
      // only beneath its own rootView, so views in other layouts are never matched.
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

      return new FragmentSettingAboutBinding((LinearLayoutCompat) rootView, seCslytFrame, seIvTelvetia,
          seTvIntroduce, seTvLicense, seTvVersion, seTvTelvetia, toolbar, toolbarTvTitle);
    }
    // getResourceName produces the package:id/entry form, so a missing version text reports a name
    // ending in :id/se_tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
