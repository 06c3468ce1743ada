/*
 * Shows a full-screen dialog for picking a country phone code. It loads the list from the asset
 * area_phone_code.json, sorts it and publishes it into the shared LoginViewModel, then shows it in
 * a RecyclerView. Text in the search box replaces the adapter's list with viewModel.filterContacts
 * results, and clearing the box restores the full list. onCreateDialog loads the data, inflates
 * the binding and then calls initView, which needs that binding.
 */
package com.telvetia.overseasapp.ui.account;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.SlideBar;
import com.telvetia.overseasapp.databinding.LayoutCountrySelectorBinding;
import com.telvetia.overseasapp.framework.utils.PinyinUtils;
import com.telvetia.overseasapp.framework.utils.ReadAssetsJsonUtil;
import com.telvetia.overseasapp.model.bean.AreaPhoneBean;

import app.account.listener.CountryDialogDismissListener;
import app.account.listener.CountryListAdapter;
import app.account.listener.CountryPickerCancelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class SelectCountryFragment extends DialogFragment {
    private SlideBar.OnTouchingLetterChangedListener mTouchListener = new SlideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {

        }
    };
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The query is trimmed first, so a box holding only spaces shows the full list.
            if (!"".equals(s.toString().trim())) {    //搜索框内容不为空
                List<AreaPhoneBean> countries = viewModel.filterContacts(s.toString().trim());//拿到操作后的数据
                countryListAdapter.countries = countries;//加载已过滤的数据到列表中
                countryListAdapter.notifyDataSetChanged();
            } else {//搜索内容为空
                // The full list comes from the countries LiveData that initCountryData filled.
                List<AreaPhoneBean> data = viewModel.getCountries().getValue();
                countryListAdapter.countries = data;//加载未经处理的Contacts数据到列表中
                countryListAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private LoginViewModel viewModel;
    private LayoutCountrySelectorBinding binding;
    /**
     * Public so other code can reach it; the text watcher swaps its countries list and calls
     * notifyDataSetChanged.
     */
    public CountryListAdapter countryListAdapter;

    /**
     * When the system recreates the dialog it uses this constructor, so viewModel starts null and
     * is looked up in onCreateDialog.
     */
    public SelectCountryFragment() {
    }

    public SelectCountryFragment(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Each entry's "zh" name and its pinyin, "code", "locale" and "en" fill one AreaPhoneBean.
     */
    private void initCountryData() {
        List<AreaPhoneBean> countryList = new ArrayList<>();
        JSONArray jsonArray = ReadAssetsJsonUtil.getJSONArray("area_phone_code.json", getContext());
        // A missing or unreadable asset gives an empty list, not a null one.
        if (jsonArray == null) {
            jsonArray = new JSONArray();
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            AreaPhoneBean country = new AreaPhoneBean();
            country.name = jsonArray.optJSONObject(i).optString("zh");
            country.name_py = PinyinUtils.getPinYin(country.name);
            country.code = jsonArray.optJSONObject(i).optString("code");
            country.locale = jsonArray.optJSONObject(i).optString("locale");
            country.en_name = jsonArray.optJSONObject(i).optString("en");
            // substring(0,1) needs a non-empty "en" value in every entry.
            country.fisrtSpell = PinyinUtils.getFirstSpell(country.en_name.substring(0,1));
            countryList.add(country);
        }
        // Sorted once here, so both the full list and the filter's input come from the ordered
        // list.
        Collections.sort(countryList, new AreaPhoneBean.ComparatorPY());
        viewModel.getCountries().setValue(countryList);
    }

    public void initView() {
        binding.countryBarIndex.setOnTouchingLetterChangedListener(mTouchListener);
        binding.countryView.setOnClickListener(new CountryPickerCancelListener(this));
        binding.countryTvCancel.setOnClickListener(new CountryDialogDismissListener(this));
        // The adapter is given the view model as well as the context; its list starts out as set
        // by CountryListAdapter until the watcher assigns one.
        countryListAdapter = new CountryListAdapter(getContext(), viewModel);
        binding.countryRvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.countryRvList.setAdapter(countryListAdapter);
        binding.countryEtSearch.addTextChangedListener(mTextWatcher);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog that the system recreates takes the login screen's view model from its activity.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity(), new LoginViewModelFactory()).get(LoginViewModel.class);
        }
        // The countries are loaded before the adapter exists, so the first search or clear finds
        // data.
        initCountryData();
        Dialog dialog = new Dialog(getContext(), R.style.vehicle_selector_theme);
        binding = LayoutCountrySelectorBinding.inflate(LayoutInflater.from(getContext()));
        if (dialog.getWindow() != null) {
            // With no dimming, a transparent background, zero padding and MATCH_PARENT size, the
            // layout alone decides how the full-screen dialog looks.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
        }
        // initView must follow the inflate above because it reads binding.
        initView();
        dialog.getWindow().setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
