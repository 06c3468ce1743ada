/*
 * Binds the notification type item layout, a LinearLayout root with an item background row, a date
 * text, message and title texts and a View keyed to v_msg_is_read. bind finds those five children
 * in order, reuses the root for notificationRlCenterBg, and throws naming the first absent ID;
 * inflate creates the layout and then calls bind.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutNotificationTypeItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout lnlytItemBg;

    /**
     * Same object as rootView, passed twice by bind; it has no lookup of its own, unlike
     * lnlytItemBg, which is a child found by ID.
     */
    public final LinearLayout notificationRlCenterBg;

    public final TextView notificationTvTypeDate;

    public final TextView tvMsg;

    public final TextView tvTitle;

    /**
     * Declared as plain View, so bind stores whatever class sits at v_msg_is_read with no cast.
     */
    public final View vMsgIsRead;

    private LayoutNotificationTypeItemBinding(LinearLayout rootView, LinearLayout lnlytItemBg, LinearLayout notificationRlCenterBg, TextView notificationTvTypeDate, TextView tvMsg, TextView tvTitle, View vMsgIsRead) {
        this.rootView = rootView;
        this.lnlytItemBg = lnlytItemBg;
        this.notificationRlCenterBg = notificationRlCenterBg;
        this.notificationTvTypeDate = notificationTvTypeDate;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.vMsgIsRead = vMsgIsRead;
    }

    public static LayoutNotificationTypeItemBinding bind(View view) {
        int i = R.id.lnlyt_item_bg;
        LinearLayout linearLayout1 = (LinearLayout)view.findViewById(R.id.lnlyt_item_bg);
        if (linearLayout1 != null) {
            // The root view doubles as the center background
            LinearLayout linearLayout2 = (LinearLayout)view;
            // i moves from lnlyt_item_bg straight to notification_tv_type_date since the root
            // reused above cannot be missing.
            i = R.id.notification_tv_type_date;
            TextView textView1 = (TextView)view.findViewById(R.id.notification_tv_type_date);
            if (textView1 != null) {
                i = R.id.tv_msg;
                TextView textView2 = (TextView)view.findViewById(R.id.tv_msg);
                if (textView2 != null) {
                    i = R.id.tv_title;
                    TextView textView3 = (TextView)view.findViewById(R.id.tv_title);
                    if (textView3 != null) {
                        i = R.id.v_msg_is_read;
                        View msgIsReadView = view.findViewById(R.id.v_msg_is_read);
                        if (msgIsReadView != null)
                            return new LayoutNotificationTypeItemBinding(linearLayout2, linearLayout1, linearLayout2, textView1, textView2, textView3, msgIsReadView);
                    }
                }
            }
        }
        // Only a null lookup arrives here; getResourceName turns the ID held in i into the text of
        // the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutNotificationTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNotificationTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, gives LayoutParams; attaching is left to addView when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.layout_notification_type_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
