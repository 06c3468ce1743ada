// Stand-in for the app maker's own library interface widget.wheel.listener.ItemSelectedListener (not published anywhere).
package widget.wheel.listener;

public interface ItemSelectedListener {

    void onItemSelected(int index);
}
