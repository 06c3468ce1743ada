/*
 * Row click handler for the country list. It writes the tapped entry's code into two LiveData
 * fields of the view model.
 */
package app.account.listener;

import android.view.View;

import com.telvetia.overseasapp.model.bean.AreaPhoneBean;

public class CountryItemClickListener implements View.OnClickListener {
    public final CountryListAdapter adapter;
    public final AreaPhoneBean bean;

    public CountryItemClickListener(CountryListAdapter adapter, AreaPhoneBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {

        // The area code gets a plus prefix and the country code gets the bare value: a code of 86
        // gives +86 and 86.
        adapter.viewModel.getAreaCode().setValue("+" + this.bean.code);
        adapter.viewModel.getCountryCode().setValue(this.bean.code);
    }
}
