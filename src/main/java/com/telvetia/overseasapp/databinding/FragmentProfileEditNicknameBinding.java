/*
 * Binds the nickname-editing layout to typed fields: a LinearLayoutCompat root holding a
 * CommonCleanableEditText, three TextViews for length, note and warning, and a toolbar with a done
 * button and a title. inflate builds the tree from R.layout.fragment_profile_edit_nickname and
 * hands it to bind, which finds all seven children by ID in a fixed order and constructs the
 * binding only when every one exists. Otherwise it throws, naming the first absent view, so the
 * public final fields are never null on a returned instance.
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
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonCleanableEditText;

public final class FragmentProfileEditNicknameBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonCleanableEditText prEdtNickname;

  @NonNull
  public final TextView prTvNicknameLength;

  @NonNull
  public final TextView prTvNicknameNote;

  @NonNull
  public final TextView prTvNicknameWarning;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBtnDone;

  @NonNull
  public final TextView toolbarTvTitle;

  private FragmentProfileEditNicknameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonCleanableEditText prEdtNickname, @NonNull TextView prTvNicknameLength,
      @NonNull TextView prTvNicknameNote, @NonNull TextView prTvNicknameWarning,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarBtnDone, @NonNull TextView toolbarTvTitle) {
    this.rootView = rootView;
    this.prEdtNickname = prEdtNickname;
    this.prTvNicknameLength = prTvNicknameLength;
    this.prTvNicknameNote = prTvNicknameNote;
    this.prTvNicknameWarning = prTvNicknameWarning;
    this.toolbar = toolbar;
    this.toolbarBtnDone = toolbarBtnDone;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  /**
   * Returns the root with the LinearLayoutCompat type bind cast it to, sparing callers a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no container layout params and must be attached by the caller.
   */
  @NonNull
  public static FragmentProfileEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then calls addView only when asked; attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentProfileEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  /**
   * A root that is not a LinearLayoutCompat fails the final cast with ClassCastException even if
   * all seven lookups succeed.
   */
  @NonNull
  public static FragmentProfileEditNicknameBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its ID.
    int id;
    // The order is edit text, the three TextViews, toolbar, done button, title; a break leaves id
    // on the failing lookup, so if both the warning view and toolbar_btn_done are absent, only
    // pr_tv_nickname_warning is reported.
    missingId: {
      id = R.id.pr_edt_nickname;
      CommonCleanableEditText prEdtNickname = rootView.findViewById(id);
      if (prEdtNickname == null) {
        break missingId;
      }

      id = R.id.pr_tv_nickname_length;
      TextView prTvNicknameLength = rootView.findViewById(id);
      if (prTvNicknameLength == null) {
        break missingId;
      }

      id = R.id.pr_tv_nickname_note;
      TextView prTvNicknameNote = rootView.findViewById(id);
      if (prTvNicknameNote == null) {
        break missingId;
      }

      id = R.id.pr_tv_nickname_warning;
      TextView prTvNicknameWarning = rootView.findViewById(id);
      if (prTvNicknameWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_done;
      TextView toolbarBtnDone = rootView.findViewById(id);
      if (toolbarBtnDone == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = rootView.findViewById(id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      return new FragmentProfileEditNicknameBinding((LinearLayoutCompat) rootView, prEdtNickname,
          prTvNicknameLength, prTvNicknameNote, prTvNicknameWarning, toolbar, toolbarBtnDone,
          toolbarTvTitle);
    }
    // getResourceName yields package:id/entry form, so a missing done button reports a name ending
    // in :id/toolbar_btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
