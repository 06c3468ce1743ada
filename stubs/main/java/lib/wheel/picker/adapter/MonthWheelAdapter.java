// Stand-in for the app maker's own library class lib.wheel.picker.adapter.MonthWheelAdapter (not published anywhere).
package lib.wheel.picker.adapter;

import android.content.Context;

import com.contrarywind.adapter.WheelAdapter;

import java.text.DateFormatSymbols;

/** The months start to end (1-based, both included), by their short names in the app's language. */
public class MonthWheelAdapter implements WheelAdapter<String> {

    private final String[] names;
    private final int start;
    private final int end;

    public MonthWheelAdapter(Context context, int start, int end) {
        this.names = DateFormatSymbols.getInstance(context.getResources().getConfiguration().getLocales().get(0)).getShortMonths();
        this.start = start;
        this.end = end;
    }

    @Override
    public int getItemsCount() {
        return end - start + 1;
    }

    @Override
    public String getItem(int index) {
        return names[start + index - 1];
    }
}
