/*
 * Pull-to-refresh header from the SmartRefreshLayout library with its progress image removed and
 * its state texts replaced by app strings. The last-update line shows the update prefix followed
 * by "today" and a time-only format when the update fell on the current day, or by a full
 * date-time format otherwise. The time is then saved to the header's shared preferences.
 */
package com.telvetia.overseasapp.ui.vehicle.control;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telvetia.overseasapp.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VehicleControlClassicsHeader extends ClassicsHeader {

    public VehicleControlClassicsHeader(Context context) {
        super(context);
        init();
    }

    public VehicleControlClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ImageView pullImage = findViewById(R.id.srl_classics_progress);
        // The progress image is taken out of the header's view tree entirely, not just hidden.
        removeView(pullImage);

        mTextPulling = getContext().getString(R.string.vehicle_faq_header_pulling);
        mTextRefreshing = getContext().getString(R.string.vehicle_faq_header_refreshing);
        mTextLoading = getContext().getString(R.string.vehicle_faq_header_loading);
        mTextRelease = getContext().getString(R.string.vehicle_faq_header_release);
        mTextFinish = getContext().getString(R.string.vehicle_faq_header_finish);
        // The finish text is overwritten with an empty string, so nothing is shown in the finished
        // state.
        mTextFinish = "";
        mTextFailed = getContext().getString(R.string.vehicle_faq_header_failed);
        mTextUpdate = getContext().getString(R.string.vehicle_faq_header_update1);
    }

    @Override
    public ClassicsHeader setLastUpdateTime(Date time) {

        mLastTime = time;

        mTextUpdate = getContext().getString(R.string.vehicle_faq_header_update1);
        String dateTimeText = new SimpleDateFormat(getContext().getString(R.string.vehicle_faq_header_update2)).format(time);
        String updateDay = new SimpleDateFormat(getContext().getString(R.string.vehicle_faq_header_update3)).format(time);
        // Same-day detection formats both the update time and the current time with the update3
        // pattern and compares the strings, so what counts as the same day depends on that
        // pattern.
        String today = new SimpleDateFormat(getContext().getString(R.string.vehicle_faq_header_update3)).format(new Date());

        String formattedTime;
        if (TextUtils.equals(today, updateDay)) {
            formattedTime = getContext().getString(R.string.vehicle_faq_header_today) + new SimpleDateFormat(getContext().getString(R.string.vehicle_faq_header_update4)).format(time);
        } else {
            formattedTime = dateTimeText;
        }

        mLastUpdateText.setText(mTextUpdate + formattedTime);
        if (mShared != null && !isInEditMode()) {
            // Saved only when the library's preferences exist and the view is not in the layout
            // editor preview.
            mShared.edit().putLong(KEY_LAST_UPDATE_TIME, time.getTime()).apply();
        }
        return this;
    }
}
