/*
 * Shows one category's messages. It reads the title and type code from the arguments and fills the
 * shared view model's message list by that code. Listener objects handle clicks and back presses.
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
import com.telvetia.overseasapp.databinding.FragmentNotificationMsgListBinding;

import app.notifications.NotificationTypeSelectListener;
import app.notifications.NotificationsListBackListener;

/**
 * The messages of one category, opened from NotificationCenterItemAdapter with "listType" (the
 * category title) and "typeCode" arguments.
 */
@Route(path = "/notifications/msg_list_fragment")
public class NotificationsListFragment extends Fragment {
    /**
     * The category title, shown in the toolbar and handed on to the message details.
     */
    public String title;
    private FragmentNotificationMsgListBinding binding;
    private NotificationsViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, and the cast throws if listType is
        // not a String; a missing key leaves title null.
        title = (String) requireArguments().getSerializable("listType");
        // The same activity-scoped instance as the center, so ldMsgList may still hold another
        // category's messages until the new query returns.
        mViewModel = new ViewModelProvider(requireActivity(), new NotificationsViewModel.NotificationsViewModelFactory()).get(NotificationsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationMsgListBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new NotificationsListBackListener(this));
        // A null title shows as empty text.
        binding.toolbarTvTitle.setText(title);
        NotificationTypeItemAdapter adapter = new NotificationTypeItemAdapter(requireContext(), null);
        adapter.setOnItemClickListener(new NotificationTypeSelectListener(this));
        binding.notificationRcvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.notificationRcvList.setAdapter(adapter);
        // A null list keeps the messages already shown.
        mViewModel.ldMsgList.observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                adapter.setData(list);
            }
        });
        // String.valueOf accepts a code of any Serializable type, so an Integer 7 gives "7"; a
        // missing code becomes the text "null".
        mViewModel.queryNotificationList(String.valueOf(requireArguments().getSerializable("typeCode")));
    }
}
