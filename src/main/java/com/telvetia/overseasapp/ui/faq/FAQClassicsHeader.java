/*
 * Pull-to-refresh header for the FAQ list. It removes the library's progress image and loads the
 * FAQ state strings, the same way the footer does. It also overrides how the last-update line is
 * written, showing a same-day prefix plus a short time when the update happened today and a full
 * date text otherwise. It then stores the timestamp in the header's shared preferences.
 */
package com.telvetia.overseasapp.ui.faq;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telvetia.overseasapp.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FAQClassicsHeader extends ClassicsHeader {

    public FAQClassicsHeader(Context context) {
        super(context);
        init();
    }

    public FAQClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        removeView(progressView);
        mTextPulling = getContext().getString(R.string.vehicle_faq_header_pulling);
        mTextRefreshing = getContext().getString(R.string.vehicle_faq_header_refreshing);
        mTextLoading = getContext().getString(R.string.vehicle_faq_header_loading);
        mTextRelease = getContext().getString(R.string.vehicle_faq_header_release);
        mTextFinish = getContext().getString(R.string.vehicle_faq_header_finish);
        // The finish label ends up as an empty string, so no text appears when a refresh
        // completes, even though the resource value is read on the line above.
        mTextFinish = "";
        mTextFailed = getContext().getString(R.string.vehicle_faq_header_failed);
        mTextUpdate = getContext().getString(R.string.vehicle_faq_header_update1);
    }

    @Override
    public ClassicsHeader setLastUpdateTime(Date time) {

        mLastTime = time;
        mTextUpdate = getContext().getString(R.string.vehicle_faq_header_update1);
        // Three patterns come from string resources: update2 gives the full text used for other
        // days, update3 is used only to compare the update against now, and update4 gives the
        // short text shown after the "today" string.
        String dateTimeText = new SimpleDateFormat(getContext().getString(R.string.vehicle_faq_header_update2)).format(time);
        String updateTimeText = new SimpleDateFormat(getContext().getString(R.string.vehicle_faq_header_update3)).format(time);
        String todayText = new SimpleDateFormat(getContext().getString(R.string.vehicle_faq_header_update3)).format(new Date());
        // The check is true exactly when time and the current moment render identically under the
        // update3 pattern, and that alone picks between the two display forms.
        boolean isSameDay = TextUtils.equals(todayText, updateTimeText);
        updateTimeText = isSameDay ? getContext().getString(R.string.vehicle_faq_header_today) + new SimpleDateFormat(getContext().getString(R.string.vehicle_faq_header_update4)).format(time) : dateTimeText;

        mLastUpdateText.setText(mTextUpdate + updateTimeText);
        // The value is saved as epoch milliseconds under the library key, but only outside
        // layout-editor previews and only when the preferences object exists.
        if (mShared != null && !isInEditMode()) {
            mShared.edit().putLong(KEY_LAST_UPDATE_TIME, time.getTime()).apply();
        }

        return this;
    }

}
