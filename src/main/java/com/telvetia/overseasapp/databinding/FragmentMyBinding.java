/*
 * Binds the fragment_my layout: a ScrollView root holding the personal_center ConstraintLayout, a
 * ShapeableImageView, an ImageView, two TextViews and five CommonListTile entries. The inflate
 * overloads build the tree and hand it to bind, and bind can also wrap a tree that already exists.
 * Either way, all ten child views are looked up and passed to the private constructor, or bind
 * throws naming the first ID it could not find.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonListTile;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field is final and non-null, fixed when bind builds the object.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout personalCenter;

  /**
   * Declared as the Material ShapeableImageView, so that class's API is available on this
   * reference. A plain ImageView under ps_civ_avatar would make bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView psCivAvatar;

  @NonNull
  public final ImageView psIvEdit;

  /**
   * The five CommonListTile fields need views of that class, or a subclass, under their IDs for
   * bind to succeed.
   */
  @NonNull
  public final CommonListTile psLiFaq;

  @NonNull
  public final CommonListTile psLiFeedback;

  @NonNull
  public final CommonListTile psLiGdpr;

  @NonNull
  public final CommonListTile psLiMycar;

  @NonNull
  public final CommonListTile psLiSetting;

  @NonNull
  public final TextView psTvNickname;

  @NonNull
  public final TextView psTvUsername;

  /**
   * Private; only bind calls it, after each argument has been checked non-null.
   */
  private FragmentMyBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout personalCenter, @NonNull ShapeableImageView psCivAvatar,
      @NonNull ImageView psIvEdit, @NonNull CommonListTile psLiFaq,
      @NonNull CommonListTile psLiFeedback, @NonNull CommonListTile psLiGdpr,
      @NonNull CommonListTile psLiMycar, @NonNull CommonListTile psLiSetting,
      @NonNull TextView psTvNickname, @NonNull TextView psTvUsername) {
    this.rootView = rootView;
    this.personalCenter = personalCenter;
    this.psCivAvatar = psCivAvatar;
    this.psIvEdit = psIvEdit;
    this.psLiFaq = psLiFaq;
    this.psLiFeedback = psLiFeedback;
    this.psLiGdpr = psLiGdpr;
    this.psLiMycar = psLiMycar;
    this.psLiSetting = psLiSetting;
    this.psTvNickname = psTvNickname;
    this.psTvUsername = psTvUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs, while the
    // parent, if given, only supplies LayoutParams. If attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID name, from personal_center to ps_tv_username. Each
    // break leaves id at the failing lookup's ID and jumps to the throw.
    missingId: {
      id = R.id.personal_center;
      ConstraintLayout personalCenter = rootView.findViewById(id);
      if (personalCenter == null) {
        break missingId;
      }

      id = R.id.ps_civ_avatar;
      ShapeableImageView psCivAvatar = rootView.findViewById(id);
      if (psCivAvatar == null) {
        break missingId;
      }

      id = R.id.ps_iv_edit;
      ImageView psIvEdit = rootView.findViewById(id);
      if (psIvEdit == null) {
        break missingId;
      }

      id = R.id.ps_li_faq;
      CommonListTile psLiFaq = rootView.findViewById(id);
      if (psLiFaq == null) {
        break missingId;
      }

      id = R.id.ps_li_feedback;
      CommonListTile psLiFeedback = rootView.findViewById(id);
      if (psLiFeedback == null) {
        break missingId;
      }

      id = R.id.ps_li_gdpr;
      CommonListTile psLiGdpr = rootView.findViewById(id);
      if (psLiGdpr == null) {
        break missingId;
      }

      id = R.id.ps_li_mycar;
      CommonListTile psLiMycar = rootView.findViewById(id);
      if (psLiMycar == null) {
        break missingId;
      }

      id = R.id.ps_li_setting;
      CommonListTile psLiSetting = rootView.findViewById(id);
      if (psLiSetting == null) {
        break missingId;
      }

      id = R.id.ps_tv_nickname;
      TextView psTvNickname = rootView.findViewById(id);
      if (psTvNickname == null) {
        break missingId;
      }

      id = R.id.ps_tv_username;
      TextView psTvUsername = rootView.findViewById(id);
      if (psTvUsername == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast still requires rootView to be a
      // ScrollView.
      return new FragmentMyBinding((ScrollView) rootView, personalCenter, psCivAvatar, psIvEdit,
          psLiFaq, psLiFeedback, psLiGdpr, psLiMycar, psLiSetting, psTvNickname, psTvUsername);
    }
    // Example: if ps_li_gdpr is missing, the first five lookups pass, id holds R.id.ps_li_gdpr,
    // and the message names it in package:id/ps_li_gdpr form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
