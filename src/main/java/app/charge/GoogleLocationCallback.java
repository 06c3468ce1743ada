package app.charge;

import com.telvetia.overseasapp.model.bean.GoogleAddress;
import com.telvetia.overseasapp.model.bean.GoogleLocation;
import com.telvetia.overseasapp.ui.charge.ChargeMainActivity;

import h.d.a.a.l_2;

import i.a.a.e.c;

/**
 * Only logs the first formatted address of a geocoding result. The activity argument is not kept.
 */
public class GoogleLocationCallback implements c<GoogleLocation> {

    public GoogleLocationCallback(ChargeMainActivity activity) {
    }

    @Override
    public void a(GoogleLocation location) {
        // A null result and an empty result list both count as failure.
        if (location != null && location.getResults().size() > 0) {
            GoogleAddress googleAddress = location.getResults().get(0);
            l_2.a("GoogleLocation" + googleAddress.getFormattedAddress());
        } else {
            l_2.a("GoogleLocation fail");
        }
    }
}
