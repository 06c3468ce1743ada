/*
 * Base fragment for list screens that holds a public view model reference and an empty-state
 * observer, built once per fragment with this fragment passed in.
 */
package com.telvetia.overseasapp.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.telvetia.overseasapp.framework.base.BaseViewModel;

import app.baselist.EmptyStateObserver;

public class BaseListFragment extends Fragment {

    private static final String TAG = "BaseListFragment";
    public Observer<BaseViewModel.BaseEmptyEntity> emptyObserver = new EmptyStateObserver(this);

    public BaseViewModel mViewModel;

}
