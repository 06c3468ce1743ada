/*
 * Lists the notification categories held by the activity-wide view model and asks for them again
 * each time the view is built. When the view model reports an empty state, it stacks the shared
 * empty page over the container. Listener objects that hold this fragment handle item clicks and
 * back presses.
 */
package com.telvetia.overseasapp.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.FragmentNotificationCenterBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

import app.notifications.NotificationCenterItemSelectListener;
import app.notifications.NotificationsBackListener;
import app.notifications.NotificationsDetailBackCallback;

/**
 * Notification center: the categories with their unread counts. It shares the activity's
 * NotificationsViewModel and shows the common empty page when the categories fail to load.
 */
@Route(path = "/notifications/center_fragment")
public class NotificationsFragment extends Fragment {
    private FragmentNotificationCenterBinding binding;
    private NotificationsViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so NotificationsListFragment gets the same instance and its
        // data. It is made in onCreate so it exists before the view starts observing it.
        mViewModel = new ViewModelProvider(requireActivity(), new NotificationsViewModel.NotificationsViewModelFactory()).get(NotificationsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationCenterBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new NotificationsBackListener(this));
        // Starts with no data; the observer below fills it.
        NotificationCenterItemAdapter adapter = new NotificationCenterItemAdapter(requireContext(), null);
        adapter.setOnItemClickListener(new NotificationCenterItemSelectListener(this));
        binding.rcvNotificationCenter.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcvNotificationCenter.setAdapter(adapter);
        // Tied to the view's lifecycle, so observers end with the view. LiveData hands its last
        // list to a new observer at once, so old counts show until the query answers. A null list
        // leaves the current one on screen.
        mViewModel.ldTypeList.observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                adapter.setData(list);
            }
        });
        // The back callback is set before the entity goes into the Bundle, so the empty page
        // receives it.
        mViewModel.observeEmpty(getViewLifecycleOwner(), entity -> {
            if (entity != null) {
                entity.setFunctionBack(new NotificationsDetailBackCallback(this));
                Bundle bundle = new Bundle();
                bundle.putSerializable("emptyEntity", entity);
                Fragment emptyFragment = (Fragment) BaseRouterUtils.navigation("/common/empty_fragment", bundle);
                // Uses add rather than replace, so this fragment stays underneath. Each non-null
                // entity adds another page, and the commit runs asynchronously.
                getParentFragmentManager().beginTransaction().add(R.id.container, emptyFragment).commit();
            }
        });
        // Asked again whenever the view comes back, so the unread counts follow the messages read.
        mViewModel.queryNotificationTypeList();
    }
}
