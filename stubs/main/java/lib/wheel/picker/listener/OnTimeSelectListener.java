// Stand-in for the app maker's own library interface lib.wheel.picker.listener.OnTimeSelectListener (not published anywhere).
package lib.wheel.picker.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
