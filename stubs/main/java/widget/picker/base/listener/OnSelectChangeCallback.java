// Stand-in for the app maker's own library interface widget.picker.base.listener.OnSelectChangeCallback (not published anywhere).
package widget.picker.base.listener;

public interface OnSelectChangeCallback {

    void onTimeSelectChanged();
}
