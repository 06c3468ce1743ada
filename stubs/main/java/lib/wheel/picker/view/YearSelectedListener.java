// Stand-in for the app maker's own library class lib.wheel.picker.view.YearSelectedListener (not published anywhere).
package lib.wheel.picker.view;

import com.contrarywind.listener.OnItemSelectedListener;

import lib.wheel.picker.adapter.MonthWheelAdapter;

import java.util.List;

/** On a new year, offers that year's months within the range, then its days. */
public class YearSelectedListener implements OnItemSelectedListener {

    private final WheelTime wheelTime;
    private final MonthSelectedListener monthListener;

    public YearSelectedListener(WheelTime wheelTime, List<String> bigMonths, List<String> littleMonths) {
        this.wheelTime = wheelTime;
        this.monthListener = new MonthSelectedListener(wheelTime, bigMonths, littleMonths);
    }

    @Override
    public void onItemSelected(int index) {
        WheelTime w = wheelTime;
        // The month shown before the change, read with the old year's offset.
        int month = (w.currentYear == w.startYear ? w.startMonth : 1) + w.wvMonth.getCurrentItem();
        w.currentYear = w.startYear + index;
        int first = w.currentYear == w.startYear ? w.startMonth : 1;
        int last = w.currentYear == w.endYear ? w.endMonth : 12;
        w.wvMonth.setAdapter(new MonthWheelAdapter(w.rootView.getContext(), first, last));
        w.wvMonth.setCurrentItem(month - first);
        monthListener.onItemSelected(w.wvMonth.getCurrentItem());
    }
}
