/*
 * Binds the country list item layout, a LinearLayout root with a group tag, main row, two images
 * and name and number texts, to typed fields. inflate builds the row and calls bind, which finds
 * each child in a fixed order, throws on the first absent one and otherwise casts the root;
 * getRoot returns that root.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutCountryItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView countryGroupTag;

    public final LinearLayout countryItemMain;

    public final ImageView driveView;

    public final ImageView imgLine;

    public final TextView txtName;

    public final TextView txtNum;

    private LayoutCountryItemBinding(LinearLayout rootView, TextView countryGroupTag, LinearLayout countryItemMain, ImageView driveView, ImageView imgLine, TextView txtName, TextView txtNum) {
        this.rootView = rootView;
        this.countryGroupTag = countryGroupTag;
        this.countryItemMain = countryItemMain;
        this.driveView = driveView;
        this.imgLine = imgLine;
        this.txtName = txtName;
        this.txtNum = txtNum;
    }

    public static LayoutCountryItemBinding bind(View view) {
        // Lookups run from country_group_tag to txt_num, with i updated before each, so a missing
        // txt_name is reported as txt_name and txt_num is never reached.
        int i = R.id.country_group_tag;
        TextView textView = (TextView)view.findViewById(R.id.country_group_tag);
        if (textView != null) {
            i = R.id.country_item_main;
            LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.country_item_main);
            if (linearLayout != null) {
                i = R.id.drive_view;
                ImageView imageView1 = (ImageView)view.findViewById(R.id.drive_view);
                if (imageView1 != null) {
                    i = R.id.img_line;
                    ImageView imageView2 = (ImageView)view.findViewById(R.id.img_line);
                    if (imageView2 != null) {
                        i = R.id.txt_name;
                        TextView textView1 = (TextView)view.findViewById(R.id.txt_name);
                        if (textView1 != null) {
                            i = R.id.txt_num;
                            TextView textView2 = (TextView)view.findViewById(R.id.txt_num);
                            if (textView2 != null)
                                return new LayoutCountryItemBinding((LinearLayout)view, textView, linearLayout, imageView1, imageView2, textView1, textView2);
                        }
                    }
                }
            }
        }
        // Only a failed lookup gets here; the stored ID is converted to its resource name for the
        // exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutCountryItemBinding inflate(LayoutInflater inflater) {
        // Calls the full overload with a null parent and false, so the row has no container
        // LayoutParams and is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static LayoutCountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies LayoutParams; attachment happens in addView below, after
        // which bind still receives the inflated row, not the parent.
        View view = inflater.inflate(R.layout.layout_country_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
