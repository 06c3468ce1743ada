/*
 * Binds the cm_layout_list_tile layout, which has a title text, a trailing text and a trailing
 * image. The layout is inflated into a required parent, and that parent is bound and returned as
 * the root. bind throws on the first of the three IDs it cannot find.
 */
package com.telvetia.overseasapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.core.R;

import java.util.Objects;

public final class CmLayoutListTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cmIvTrailing;

  @NonNull
  public final TextView cmTvTitle;

  @NonNull
  public final TextView cmTvTrailing;

  private CmLayoutListTileBinding(@NonNull View rootView, @NonNull ImageView cmIvTrailing,
      @NonNull TextView cmTvTitle, @NonNull TextView cmTvTrailing) {
    this.rootView = rootView;
    this.cmIvTrailing = cmIvTrailing;
    this.cmTvTitle = cmTvTitle;
    this.cmTvTrailing = cmTvTrailing;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CmLayoutListTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with NullPointerException, as the layout can only be inflated into a
    // container here.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cm_layout_list_tile, parent);
    // Lookups then search the whole parent, which getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static CmLayoutListTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cm_iv_trailing;
      ImageView cmIvTrailing = (ImageView) rootView.findViewById(id);
      if (cmIvTrailing == null) {
        break missingId;
      }

      id = R.id.cm_tv_title;
      TextView cmTvTitle = (TextView) rootView.findViewById(id);
      if (cmTvTitle == null) {
        break missingId;
      }

      id = R.id.cm_tv_trailing;
      TextView cmTvTrailing = (TextView) rootView.findViewById(id);
      if (cmTvTrailing == null) {
        break missingId;
      }

      return new CmLayoutListTileBinding(rootView, cmIvTrailing, cmTvTitle, cmTvTrailing);
    }
    // id holds whichever of the three IDs broke out of the block, resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
