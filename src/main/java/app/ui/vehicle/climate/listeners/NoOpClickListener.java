package app.ui.vehicle.climate.listeners;

import android.view.View;

/** Click listener that consumes clicks without doing anything. */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * It is stateless, so a single shared instance is enough.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
