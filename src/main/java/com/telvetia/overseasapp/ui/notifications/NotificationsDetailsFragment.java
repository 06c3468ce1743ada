/*
 * Shows a single notification message with a toolbar. Its title and body arrive as route
 * arguments, are injected into public fields during onCreate, and are written into the views in
 * onViewCreated. Toolbar navigation is handled by NotificationsDetailBackListener. The ViewModel
 * is taken from the activity scope, so it is the instance NotificationsActivity created.
 */
package com.telvetia.overseasapp.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvetia.overseasapp.databinding.FragmentNotificationMsgDetailsBinding;

import app.notifications.NotificationsDetailBackListener;

@Route(path = "/notifications/msg_details_fragment")
public class NotificationsDetailsFragment extends Fragment {
    private FragmentNotificationMsgDetailsBinding binding;
    private NotificationsViewModel mViewModel;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "msg")
    public String msg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated reads title and msg; onCreate always runs before the view
        // is created, so the fields are set in time.
        ARouter.getInstance().inject(this);
        // Uses the activity as scope and the same factory as NotificationsActivity, so both share
        // one ViewModel.
        mViewModel = new ViewModelProvider(requireActivity(), new NotificationsViewModel.NotificationsViewModelFactory()).get(NotificationsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationMsgDetailsBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view while it sits on the back stack. Clearing the binding
        // stops it from holding the destroyed views.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar's navigation button is handed to NotificationsDetailBackListener, which is
        // given this fragment.
        binding.toolbar.setNavigationOnClickListener(new NotificationsDetailBackListener(this));
        binding.tvDetailsTitle.setText(title);
        binding.tvDetailsMsg.setText(msg);
    }

}
