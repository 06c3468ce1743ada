/*
 * Click handler that closes the country picker by calling dismiss on the SelectCountryFragment it
 * was built with.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.ui.account.SelectCountryFragment;

public final class CountryDialogDismissListener implements View.OnClickListener {
    public final SelectCountryFragment fragment;

    public CountryDialogDismissListener(SelectCountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
