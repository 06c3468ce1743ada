package app.vehicle.control.listeners;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

/**
 * Shared stateless instance; it behaves the same as ActivityConstClickListener.
 */
public final class NoOpActivityClickListener
  implements View.OnClickListener {
  public static final NoOpActivityClickListener instance = new NoOpActivityClickListener();

  @Override
  public final void onClick(View view) {
    // Only reads the activity's static value; the click has no other effect
    int value = VehicleControlActivity.DEFAULT_VALUE;
  }
}
