/*
 * Gives typed access to the contact-us settings screen built from
 * R.layout.fragment_setting_contact_us: two CommonListTile rows, three text views, and the toolbar
 * with its title, under a LinearLayoutCompat root. inflate creates the tree, attaches it if asked,
 * and passes the root to bind. bind finds each of the seven views by id and stops at the first one
 * that is absent. Otherwise it stores them all in final fields, which callers read directly, while
 * getRoot serves as the fragment's view.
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

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonListTile;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettingContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonListTile seLiHotline;

  @NonNull
  public final CommonListTile seLiWebsite;

  @NonNull
  public final TextView seTvHotline;

  @NonNull
  public final TextView seTvLicense;

  @NonNull
  public final TextView seTvWebsite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentSettingContactUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonListTile seLiHotline, @NonNull CommonListTile seLiWebsite,
      @NonNull TextView seTvHotline, @NonNull TextView seTvLicense, @NonNull TextView seTvWebsite,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.seLiHotline = seLiHotline;
    this.seLiWebsite = seLiWebsite;
    this.seTvHotline = seTvHotline;
    this.seTvLicense = seTvLicense;
    this.seTvWebsite = seTvWebsite;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The explicit addView below does any attaching, so the
    // inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_setting_contact_us, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingContactUsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names that view.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants. The result is cast to
      // CommonListTile on assignment, so a view of another type under this id throws
      // ClassCastException instead of taking the null branch.
      id = R.id.se_li_hotline;
      CommonListTile seLiHotline = rootView.findViewById(id);
      if (seLiHotline == null) {
        break missingId;
      }

      id = R.id.se_li_website;
      CommonListTile seLiWebsite = rootView.findViewById(id);
      if (seLiWebsite == null) {
        break missingId;
      }

      id = R.id.se_tv_hotline;
      TextView seTvHotline = rootView.findViewById(id);
      if (seTvHotline == null) {
        break missingId;
      }

      id = R.id.se_tv_license;
      TextView seTvLicense = rootView.findViewById(id);
      if (seTvLicense == null) {
        break missingId;
      }

      id = R.id.se_tv_website;
      TextView seTvWebsite = rootView.findViewById(id);
      if (seTvWebsite == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.toolbar_tv_title are the same ids bound by the other settings
      // screens. The lookup is limited to this rootView's subtree, so it finds this screen's
      // toolbar only.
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

      // The cast needs rootView to be the layout's LinearLayoutCompat root.
      return new FragmentSettingContactUsBinding((LinearLayoutCompat) rootView, seLiHotline,
          seLiWebsite, seTvHotline, seTvLicense, seTvWebsite, toolbar, toolbarTvTitle);
    }
    // id still holds the value of the failed lookup; for example, R.id.se_tv_license if that view
    // alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
