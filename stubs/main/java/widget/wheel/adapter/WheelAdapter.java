// Stand-in for the app maker's own library interface widget.wheel.adapter.WheelAdapter (not published anywhere).
package widget.wheel.adapter;

public interface WheelAdapter {

    Object getItem(int index);

    int getItemCount();
}
