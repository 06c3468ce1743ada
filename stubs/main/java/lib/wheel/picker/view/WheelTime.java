// Stand-in for the app maker's own library class lib.wheel.picker.view.WheelTime (not published anywhere).
package lib.wheel.picker.view;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.telvetia.overseasapp.core.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Holds the six wheels of a date-time layout (ids year, month, day, hour, min, second) and the
 * range they offer. Months and days are 1-based; the month wheel starts at startMonth only in
 * startYear, the day wheel at startDay only in startMonth of startYear.
 */
public class WheelTime {

    public static DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    public View rootView;
    public WheelView wvYear;
    public WheelView wvMonth;
    public WheelView wvDay;
    public WheelView wvHours;
    public WheelView wvMinutes;
    public WheelView wvSeconds;
    public boolean[] type;
    public int gravity;
    public int startYear = 1900;
    public int endYear = 2100;
    public int startMonth = 1;
    public int endMonth = 12;
    public int startDay = 1;
    public int endDay = 31;
    public int currentYear;
    private final float textSize;

    public WheelTime(View rootView, boolean[] type, int gravity, float textSize) {
        this.rootView = rootView;
        this.type = type;
        this.gravity = gravity;
        this.textSize = textSize;
        wvYear = rootView.findViewById(R.id.year);
        wvMonth = rootView.findViewById(R.id.month);
        wvDay = rootView.findViewById(R.id.day);
        wvHours = rootView.findViewById(R.id.hour);
        wvMinutes = rootView.findViewById(R.id.min);
        wvSeconds = rootView.findViewById(R.id.second);
    }

    int selectedYear() {
        return startYear + wvYear.getCurrentItem();
    }

    int selectedMonth() {
        return (selectedYear() == startYear ? startMonth : 1) + wvMonth.getCurrentItem();
    }

    int selectedDay() {
        boolean startMonthOfStartYear = selectedYear() == startYear && selectedMonth() == startMonth;
        return (startMonthOfStartYear ? startDay : 1) + wvDay.getCurrentItem();
    }

    /** The selection as text in DATE_FORMAT. */
    public String getTimeText() {
        return String.format(Locale.ROOT, "%d-%d-%d %d:%d:%d", selectedYear(), selectedMonth(), selectedDay(),
                wvHours.getCurrentItem(), wvMinutes.getCurrentItem(), wvSeconds.getCurrentItem());
    }

    public void applyTextSize() {
        wvYear.setTextSize(textSize);
        wvMonth.setTextSize(textSize);
        wvDay.setTextSize(textSize);
        wvHours.setTextSize(textSize);
        wvMinutes.setTextSize(textSize);
        wvSeconds.setTextSize(textSize);
    }
}
