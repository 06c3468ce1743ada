/*
 * Click handler that passes a tap to the environment activity's onBackPressed, so the view acts
 * like the system back key.
 */
package app.em.listener;

import android.view.View;

import com.telvetia.overseasapp.framework.em.EmActivity;

public final class EmBackClickListener implements View.OnClickListener {

    public final EmActivity activity;

    public EmBackClickListener(EmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
