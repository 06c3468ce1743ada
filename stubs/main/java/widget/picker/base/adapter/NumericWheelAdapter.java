// Stand-in for the app maker's own library class widget.picker.base.adapter.NumericWheelAdapter (not published anywhere).
package widget.picker.base.adapter;

import widget.wheel.adapter.WheelAdapter;

/** The numbers min to max, both included. */
public class NumericWheelAdapter implements WheelAdapter {

    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public Object getItem(int index) {
        return min + index;
    }

    @Override
    public int getItemCount() {
        return max - min + 1;
    }
}
