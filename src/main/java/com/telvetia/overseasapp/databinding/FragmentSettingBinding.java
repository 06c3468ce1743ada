/*
 * Binds the settings screen's layout to typed fields: a LinearLayoutCompat root holding two
 * ConstraintLayout sections for logout and notification, six CommonListTile rows, an
 * android.widget.Switch with a label TextView, and a toolbar with its title. inflate builds the
 * tree from R.layout.fragment_setting and passes the root to bind, which looks up all twelve
 * children by ID in declaration order. The private constructor runs only after every lookup
 * succeeds, so no public field of a returned binding is null; otherwise bind throws, naming the
 * first absent view. Callers reach the root through getRoot and the children through the public
 * final fields.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonListTile;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which keeps its LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout seCslytLogout;

  @NonNull
  public final ConstraintLayout seCslytNotification;

  @NonNull
  public final CommonListTile seLiAbout;

  @NonNull
  public final CommonListTile seLiClearCache;

  @NonNull
  public final CommonListTile seLiCloseAcount;

  @NonNull
  public final CommonListTile seLiContact;

  @NonNull
  public final CommonListTile seLiEm;

  @NonNull
  public final CommonListTile seLiLanguage;

  /**
   * This is the framework android.widget.Switch, so the layout's view with this ID must be a
   * Switch or a subclass of it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Switch seSwNotification;

  @NonNull
  public final TextView seTvNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  private FragmentSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout seCslytLogout, @NonNull ConstraintLayout seCslytNotification,
      @NonNull CommonListTile seLiAbout, @NonNull CommonListTile seLiClearCache,
      @NonNull CommonListTile seLiCloseAcount, @NonNull CommonListTile seLiContact,
      @NonNull CommonListTile seLiEm, @NonNull CommonListTile seLiLanguage,
      @NonNull Switch seSwNotification, @NonNull TextView seTvNotification, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.seCslytLogout = seCslytLogout;
    this.seCslytNotification = seCslytNotification;
    this.seLiAbout = seLiAbout;
    this.seLiClearCache = seLiClearCache;
    this.seLiCloseAcount = seLiCloseAcount;
    this.seLiContact = seLiContact;
    this.seLiEm = seLiEm;
    this.seLiLanguage = seLiLanguage;
    this.seSwNotification = seSwNotification;
    this.seTvNotification = seTvNotification;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  /**
   * Returns the LinearLayoutCompat root cast and stored by bind, so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root has no container layout params and is left for the caller to
   * attach.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent only provides layout params, then calls addView itself
   * when attachToParent is true; a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat; the final cast throws ClassCastException for any other
   * root type even after all twelve children are found.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its ID.
    int id;
    // Twelve lookups run in a fixed order, and a break leaves id at the one that failed; with
    // se_li_em and se_sw_notification both absent, se_li_em is reported because it is searched
    // first.
    missingId: {
      id = R.id.se_cslyt_logout;
      // findViewById searches rootView and its descendants and infers ConstraintLayout from the
      // variable, so a view with this ID of an unrelated type throws ClassCastException instead of
      // returning null.
      ConstraintLayout seCslytLogout = rootView.findViewById(id);
      if (seCslytLogout == null) {
        break missingId;
      }

      id = R.id.se_cslyt_notification;
      ConstraintLayout seCslytNotification = rootView.findViewById(id);
      if (seCslytNotification == null) {
        break missingId;
      }

      id = R.id.se_li_about;
      CommonListTile seLiAbout = rootView.findViewById(id);
      if (seLiAbout == null) {
        break missingId;
      }

      id = R.id.se_li_clear_cache;
      CommonListTile seLiClearCache = rootView.findViewById(id);
      if (seLiClearCache == null) {
        break missingId;
      }

      id = R.id.se_li_close_acount;
      CommonListTile seLiCloseAcount = rootView.findViewById(id);
      if (seLiCloseAcount == null) {
        break missingId;
      }

      id = R.id.se_li_contact;
      CommonListTile seLiContact = rootView.findViewById(id);
      if (seLiContact == null) {
        break missingId;
      }

      id = R.id.se_li_em;
      CommonListTile seLiEm = rootView.findViewById(id);
      if (seLiEm == null) {
        break missingId;
      }

      id = R.id.se_li_language;
      CommonListTile seLiLanguage = rootView.findViewById(id);
      if (seLiLanguage == null) {
        break missingId;
      }

      id = R.id.se_sw_notification;
      Switch seSwNotification = rootView.findViewById(id);
      if (seSwNotification == null) {
        break missingId;
      }

      id = R.id.se_tv_notification;
      TextView seTvNotification = rootView.findViewById(id);
      if (seTvNotification == null) {
        break missingId;
      }

      // The toolbar IDs are also used by other bindings, but the search stays beneath this
      // rootView, so only this layout's toolbar can match.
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

      return new FragmentSettingBinding((LinearLayoutCompat) rootView, seCslytLogout,
          seCslytNotification, seLiAbout, seLiClearCache, seLiCloseAcount, seLiContact, seLiEm,
          seLiLanguage, seSwNotification, seTvNotification, toolbar, toolbarTvTitle);
    }
    // Converts the failing numeric ID into its package:id/entry resource name, such as one ending
    // in :id/se_li_clear_cache, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
