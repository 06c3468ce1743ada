package com.telvetia.overseasapp.core.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvetia.overseasapp.core.R;

/**
 * Applies these flags to the inflated cm_layout_list_tile (title, trailing image, trailing text);
 * what they look like is defined in that layout.
 */
public class CommonListTile extends ConstraintLayout {
    /**
     * Indexed by the trailing-image visibility attribute: 0 is VISIBLE, 1 is INVISIBLE and 2 is
     * GONE. For example, the value 2 hides the image and frees its space.
     */
    private static final int[] VISIBILITY_FLAGS = new int[]{
            View.VISIBLE, View.INVISIBLE, View.GONE
    };
    /**
     * The title and trailing text views are kept as fields for setTitle and setTrailing. The
     * trailing image stays a local in init because nothing changes it later.
     */
    private TextView tvTitle;
    private TextView tvTrailing;

    public CommonListTile(Context context) {
        // Every constructor chains down to the four-argument one, so init runs exactly once per
        // instance.
        this(context, null);
    }

    public CommonListTile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonListTile(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CommonListTile(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View content = LayoutInflater.from(context).inflate(R.layout.cm_layout_list_tile,
                this);
        tvTitle = content.findViewById(R.id.cm_tv_title);
        ImageView ivTrailing = content.findViewById(R.id.cm_iv_trailing);
        tvTrailing = content.findViewById(R.id.cm_tv_trailing);
        // Without attributes, the views keep whatever the inflated layout defines.
        if (attrs != null) {
            @SuppressLint("Recycle") TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.CommonListTile);
            @StringRes int titleId = styled.getResourceId(R.styleable.CommonListTile_list_tile_title_text,
                    0);
            // A resource id of 0 means the attribute is unset, so the layout's text stays.
            if (titleId != 0) {
                tvTitle.setText(titleId);
            }
            @ColorInt int titleColor = styled.getColor(R.styleable.CommonListTile_list_tile_title_color,
                    0);
            // A colour of 0 is read as unset, so fully transparent 0x00000000 cannot be applied
            // through this attribute.
            if (titleColor != 0) {
                tvTitle.setTextColor(titleColor);
            }
            @DrawableRes int ivTrailingId = styled.getResourceId(R.styleable.CommonListTile_list_tile_trailing_image_src, 0);
            if (ivTrailingId != 0) {
                ivTrailing.setImageResource(ivTrailingId);
            }
            // When the attribute is absent the flag defaults to 0, which leaves the trailing image
            // VISIBLE.
            int visibilityFlag = styled.getInteger(R.styleable.CommonListTile_list_tile_trailing_image_visible, 0);
            ivTrailing.setVisibility(VISIBILITY_FLAGS[visibilityFlag]);
            @StringRes int trailingTextId = styled.getResourceId(R.styleable.CommonListTile_list_tile_trailing_text,
                    0);
            if (trailingTextId != 0) {
                tvTrailing.setText(trailingTextId);
            }
            @ColorInt int trailingColor = styled.getColor(R.styleable.CommonListTile_list_tile_trailing_color,
                    0);
            if (trailingColor != 0) {
                tvTrailing.setTextColor(trailingColor);
            }
            styled.recycle();
        }
    }

    /**
     * A null title is ignored and the current text stays; an empty string does clear it.
     */
    public void setTitle(String title) {
        if (title != null)
            tvTitle.setText(title);
    }

    public void setTrailing(String text) {
        if (text != null)
            tvTrailing.setText(text);
    }
}
