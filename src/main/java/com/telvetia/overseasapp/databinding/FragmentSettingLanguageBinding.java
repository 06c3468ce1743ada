/*
 * Binds the language settings screen, R.layout.fragment_setting_language, exposing a RecyclerView,
 * a text view, and the toolbar with its title under a LinearLayoutCompat root. inflate builds the
 * tree and forwards its root to bind. bind checks the four ids in turn and constructs the object
 * only when none is missing.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettingLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the list view itself is held here; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView seRcvLanguages;

  @NonNull
  public final TextView seTvLicense;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  private FragmentSettingLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView seRcvLanguages, @NonNull TextView seTvLicense,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.seRcvLanguages = seRcvLanguages;
    this.seTvLicense = seTvLicense;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while returning
    // the root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_setting_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingLanguageBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks run in field order. If se_tv_license is missing, the RecyclerView check passes, and
      // the break leaves id at R.id.se_tv_license for the message.
      id = R.id.se_rcv_languages;
      RecyclerView seRcvLanguages = rootView.findViewById(id);
      if (seRcvLanguages == null) {
        break missingId;
      }

      id = R.id.se_tv_license;
      TextView seTvLicense = rootView.findViewById(id);
      if (seTvLicense == null) {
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

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new FragmentSettingLanguageBinding((LinearLayoutCompat) rootView, seRcvLanguages,
          seTvLicense, toolbar, toolbarTvTitle);
    }
    // Runs only after a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
