// Stand-in for the app maker's own library class lib.wheel.picker.view.MonthSelectedListener (not published anywhere).
package lib.wheel.picker.view;

import com.contrarywind.listener.OnItemSelectedListener;

import lib.wheel.picker.adapter.NumericWheelAdapter;

import java.util.List;

/** On a new month, offers that month's days within the range. */
public class MonthSelectedListener implements OnItemSelectedListener {

    private final WheelTime wheelTime;
    private final List<String> bigMonths;
    private final List<String> littleMonths;

    public MonthSelectedListener(WheelTime wheelTime, List<String> bigMonths, List<String> littleMonths) {
        this.wheelTime = wheelTime;
        this.bigMonths = bigMonths;
        this.littleMonths = littleMonths;
    }

    @Override
    public void onItemSelected(int index) {
        WheelTime w = wheelTime;
        int year = w.selectedYear();
        int month = w.selectedMonth();
        String monthText = String.valueOf(month);
        boolean leapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int last = bigMonths.contains(monthText) ? 31 : littleMonths.contains(monthText) ? 30 : leapYear ? 29 : 28;
        int first = year == w.startYear && month == w.startMonth ? w.startDay : 1;
        if (year == w.endYear && month == w.endMonth) {
            last = Math.min(last, w.endDay);
        }
        int day = w.selectedDay();
        w.wvDay.setAdapter(new NumericWheelAdapter(first, last));
        w.wvDay.setCurrentItem(day - first);
    }
}
