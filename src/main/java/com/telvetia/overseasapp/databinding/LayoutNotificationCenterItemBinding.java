/*
 * Binds the notification center item layout, a RelativeLayout root with an icon and number, time,
 * tips and title texts. bind looks up the icon and the four texts in turn, reusing the root for
 * the background field instead of searching for it, and throws naming the first absent ID. The
 * inflate overloads create the item and then call bind; getRoot returns the RelativeLayout.
 */
package com.telvetia.overseasapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvetia.overseasapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutNotificationCenterItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView notificationIvIcon;

    /**
     * Holds the same object as rootView, since bind passes the root for both. A background,
     * padding or visibility set through one appears on the other, and no ID lookup backs this
     * field.
     */
    public final RelativeLayout notificationRlCenterBg;

    public final TextView notificationTvNum;

    public final TextView notificationTvTime;

    public final TextView notificationTvTips;

    public final TextView notificationTvTitle;

    private LayoutNotificationCenterItemBinding(RelativeLayout rootView, ImageView notificationIvIcon, RelativeLayout notificationRlCenterBg, TextView notificationTvNum, TextView notificationTvTime, TextView notificationTvTips, TextView notificationTvTitle) {
        this.rootView = rootView;
        this.notificationIvIcon = notificationIvIcon;
        this.notificationRlCenterBg = notificationRlCenterBg;
        this.notificationTvNum = notificationTvNum;
        this.notificationTvTime = notificationTvTime;
        this.notificationTvTips = notificationTvTips;
        this.notificationTvTitle = notificationTvTitle;
    }

    public static LayoutNotificationCenterItemBinding bind(View view) {
        int i = R.id.notification_iv_icon;
        ImageView imageView = (ImageView)view.findViewById(R.id.notification_iv_icon);
        if (imageView != null) {
            // The root view doubles as the center background
            RelativeLayout relativeLayout = (RelativeLayout)view;
            // After the icon, i jumps to notification_tv_num because the background field needs no
            // lookup and so can never be reported missing.
            i = R.id.notification_tv_num;
            TextView textView1 = (TextView)view.findViewById(R.id.notification_tv_num);
            if (textView1 != null) {
                i = R.id.notification_tv_time;
                TextView textView2 = (TextView)view.findViewById(R.id.notification_tv_time);
                if (textView2 != null) {
                    i = R.id.notification_tv_tips;
                    TextView textView3 = (TextView)view.findViewById(R.id.notification_tv_tips);
                    if (textView3 != null) {
                        i = R.id.notification_tv_title;
                        TextView textView4 = (TextView)view.findViewById(R.id.notification_tv_title);
                        if (textView4 != null)
                            return new LayoutNotificationCenterItemBinding(relativeLayout, imageView, relativeLayout, textView1, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Reached only when the icon or one of the four texts is null; i holds that view's ID for
        // the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutNotificationCenterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNotificationCenterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the item root, which bind must cast to
        // RelativeLayout; attachment, when requested, is done by addView and needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.layout_notification_center_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
