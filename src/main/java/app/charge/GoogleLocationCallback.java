/*
 * Consumes a geocoding result from an RxJava stream and only logs it: the first result's formatted
 * address when there is one, otherwise a failure line.
 */
package app.charge;

import com.telvetia.overseasapp.model.bean.GoogleAddress;
import com.telvetia.overseasapp.model.bean.GoogleLocation;
import com.telvetia.overseasapp.ui.charge.ChargeMainActivity;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.functions.Consumer;

public class GoogleLocationCallback implements Consumer<GoogleLocation> {

    public GoogleLocationCallback(ChargeMainActivity activity) {
    }

    @Override
    public void accept(GoogleLocation location) {
        // The null check runs first, so getResults() is never called on a null location; an empty
        // results list also takes the failure branch.
        if (location != null && location.getResults().size() > 0) {
            GoogleAddress googleAddress = location.getResults().get(0);
            LogUtils.d("GoogleLocation" + googleAddress.getFormattedAddress());
        } else {
            LogUtils.d("GoogleLocation fail");
        }
    }
}
