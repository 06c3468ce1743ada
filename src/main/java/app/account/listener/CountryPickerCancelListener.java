/*
 * Click handler that dismisses the SelectCountryFragment it holds, the same action
 * CountryDialogDismissListener performs.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.ui.account.SelectCountryFragment;

public final class CountryPickerCancelListener implements View.OnClickListener {
    public final SelectCountryFragment fragment;

    public CountryPickerCancelListener(SelectCountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
