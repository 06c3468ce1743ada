/*
 * Checks two date pickers on a Robolectric activity. The first helper sets a range, selects a day
 * on CommonDateTimePicker and clicks done. The second drags CommonDateTimePickerV2's date wheel to
 * its end. Both helpers read the date the time-select listener stored in the shared picked field.
 */
package com.telvetia.overseasapp.core.components;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.telvetia.overseasapp.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class DateTimePickerRangeTest {
    /**
     * A new instance is made for every test method under JUnit 4, so each test gets its own fully
     * set-up activity to inflate the pickers with.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Only the listener lambdas write this field. If no listener call happens, a helper returns
     * what an earlier call stored, or null.
     */
    private Date picked;

    private Date doneWith(Calendar start, Calendar end, Calendar selected) {
        CommonDateTimePicker picker = new CommonDateTimePicker(activity);
        // The range is set before the selection and the listener before the click, and the result
        // is read straight after the click on cm_tv_done.
        picker.setDateRange(start, end);
        picker.setSelectedDate(selected);
        picker.setOnTimeSelectListener((date, v) -> picked = date);
        picker.findViewById(R.id.cm_tv_done).performClick();
        return picked;
    }

    @Test
    public void birthdayPickerReturnsTheSelectedDayWhereverTheRangeStarts() {
        // The month and day wheels start at the range start only within its first year and month.
        assertEquals(new GregorianCalendar(2020, 2, 15).getTime(), doneWith(new GregorianCalendar(2020, 2, 10),
                new GregorianCalendar(2020, 4, 20), new GregorianCalendar(2020, 2, 15)));
        // Calendar months count from 0, so this is 2 April. April is past the range start's month
        // (March), so the day wheel there must begin at day 1, not at day 10.
        assertEquals(new GregorianCalendar(2020, 3, 2).getTime(), doneWith(new GregorianCalendar(2020, 2, 10),
                new GregorianCalendar(2020, 4, 20), new GregorianCalendar(2020, 3, 2)));
        // The selected year 1990 lies far past the 1900 start, so neither the month wheel nor the
        // day wheel is clipped by the start.
        assertEquals(new GregorianCalendar(1990, 4, 12).getTime(), doneWith(new GregorianCalendar(1900, 0, 1),
                new GregorianCalendar(2026, 11, 17), new GregorianCalendar(1990, 4, 12)));
    }

    /** Drags the schedule picker's date wheel far up, which stops at its last day, the one before the range end. */
    private Date lastDayPicked(Calendar start, Calendar end) {
        CommonDateTimePickerV2 picker = new CommonDateTimePickerV2(activity);
        picker.setDateRange(start, end);
        // The wheel begins at the range start, so the drag below measures from the first day.
        picker.setSelectedDate(start);
        picker.setOnTimeSelectListener((date, v) -> picked = date);

        WheelViewV2 dates = picker.findViewById(R.id.date);
        long now = SystemClock.uptimeMillis();
        // The finger goes down at y 5000 and moves to y 0, a drag of 5000 pixels upward. That is
        // more than the handful of days in each range, so the wheel stops at its end.
        dates.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 5000, 0));
        dates.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 0, 0));
        dates.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 0, 0));

        Calendar actual = Calendar.getInstance();
        actual.setTime(picked);
        // The expected GregorianCalendar values have zero milliseconds, so the reported date's
        // milliseconds are dropped; hours and minutes are still compared.
        actual.set(Calendar.MILLISECOND, 0);
        return actual.getTime();
    }

    @Test
    public void schedulePickerOffersTheDaysOfItsRangeAcrossTheYearEndAndALeapDay() {
        // The range runs from 31 Dec 2026 22:30 to 2 Jan 2027 22:30, so the days offered are 31
        // Dec and 1 Jan. The last one, 1 Jan 2027 at 22:30, crosses the year end.
        assertEquals(new GregorianCalendar(2027, 0, 1, 22, 30).getTime(),
                lastDayPicked(new GregorianCalendar(2026, 11, 31, 22, 30), new GregorianCalendar(2027, 0, 2, 22, 30)));
        // 2028 is a leap year, so between 28 Feb and 1 Mar the last day before the end is 29 Feb
        // at 22:30.
        assertEquals(new GregorianCalendar(2028, 1, 29, 22, 30).getTime(),
                lastDayPicked(new GregorianCalendar(2028, 1, 28, 22, 30), new GregorianCalendar(2028, 2, 1, 22, 30)));
    }
}
