/*
 * Ties the profile screen's layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_profile and passes its root to bind, which finds nine required child views by
 * ID and hands them, with the root, to the private constructor. Since the constructor is reached
 * only after every lookup succeeds, a caller gets either a fully populated binding or an
 * exception, never an instance with a null field. The avatar, edit icon, five CommonListTile rows,
 * toolbar and toolbar title are public final fields, while the root is reached only through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonListTile;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private so the root is exposed only through getRoot, typed as LinearLayoutCompat rather
   * than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView prCivAvatar;

  @NonNull
  public final ImageView prIvEdit;

  @NonNull
  public final CommonListTile prLiBirthDate;

  @NonNull
  public final CommonListTile prLiEmail;

  @NonNull
  public final CommonListTile prLiGender;

  @NonNull
  public final CommonListTile prLiNickname;

  @NonNull
  public final CommonListTile prLiPhoneNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTvTitle;

  private FragmentProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView prCivAvatar, @NonNull ImageView prIvEdit,
      @NonNull CommonListTile prLiBirthDate, @NonNull CommonListTile prLiEmail,
      @NonNull CommonListTile prLiGender, @NonNull CommonListTile prLiNickname,
      @NonNull CommonListTile prLiPhoneNo, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.prCivAvatar = prCivAvatar;
    this.prIvEdit = prIvEdit;
    this.prLiBirthDate = prLiBirthDate;
    this.prLiEmail = prLiEmail;
    this.prLiGender = prLiGender;
    this.prLiNickname = prLiNickname;
    this.prLiPhoneNo = prLiPhoneNo;
    this.toolbar = toolbar;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, the type bind casts the root to, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere;
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it
   * directly and would throw NullPointerException.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params; attaching, when
    // asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayoutCompat root of this layout; any other view type fails the
   * final cast with ClassCastException even when all nine children are found.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched for; the block's only normal exit is the return at its end.
    missingId: {
      id = R.id.pr_civ_avatar;
      // findViewById searches rootView and its descendants and infers its type from the variable,
      // so a view with this ID but an unrelated type raises ClassCastException here rather than
      // yielding null.
      ShapeableImageView prCivAvatar = rootView.findViewById(id);
      if (prCivAvatar == null) {
        break missingId;
      }

      id = R.id.pr_iv_edit;
      ImageView prIvEdit = rootView.findViewById(id);
      if (prIvEdit == null) {
        break missingId;
      }

      id = R.id.pr_li_birth_date;
      CommonListTile prLiBirthDate = rootView.findViewById(id);
      if (prLiBirthDate == null) {
        break missingId;
      }

      id = R.id.pr_li_email;
      CommonListTile prLiEmail = rootView.findViewById(id);
      if (prLiEmail == null) {
        break missingId;
      }

      id = R.id.pr_li_gender;
      CommonListTile prLiGender = rootView.findViewById(id);
      if (prLiGender == null) {
        break missingId;
      }

      id = R.id.pr_li_nickname;
      CommonListTile prLiNickname = rootView.findViewById(id);
      if (prLiNickname == null) {
        break missingId;
      }

      id = R.id.pr_li_phone_no;
      CommonListTile prLiPhoneNo = rootView.findViewById(id);
      if (prLiPhoneNo == null) {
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

      return new FragmentProfileBinding((LinearLayoutCompat) rootView, prCivAvatar, prIvEdit,
          prLiBirthDate, prLiEmail, prLiGender, prLiNickname, prLiPhoneNo, toolbar,
          toolbarTvTitle);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing email row
    // reports a name ending in :id/pr_li_email; if both pr_li_email and toolbar were absent, only
    // pr_li_email would be reported, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
