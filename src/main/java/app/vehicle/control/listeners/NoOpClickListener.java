/*
 * Click listener whose onClick ignores the click. Since it holds no state, the single INSTANCE can
 * be shared by any number of views.
 */
package app.vehicle.control.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
