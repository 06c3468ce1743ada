// Stand-in for the app maker's own library class lib.wheel.picker.adapter.NumericWheelAdapter (not published anywhere).
package lib.wheel.picker.adapter;

import com.contrarywind.adapter.WheelAdapter;

/** The numbers min to max, both included. */
public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        return min + index;
    }
}
