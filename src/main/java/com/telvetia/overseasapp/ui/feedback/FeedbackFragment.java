/*
 * Feedback form with a text field limited to 500 characters, an image grid with add and delete,
 * and a send button, all backed by the activity-scoped FeedbackViewModel. Text edits and picked
 * images are pushed into the view model, while its ldImageList and ldResult LiveData drive the
 * grid and the submit outcome. initState recomputes the send button background from needSave and
 * the character counter after each text change and image update. Touches outside the field and a
 * hidden keyboard both remove the field's focus. The touch listener is registered only between
 * onResume and onPause.
 */
package com.telvetia.overseasapp.ui.feedback;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionMediator;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.CommonToastUtils;
import com.telvetia.overseasapp.core.utils.GlideEngine;
import com.telvetia.overseasapp.databinding.FragmentFeedbackBinding;
import com.telvetia.overseasapp.framework.base.BaseActivityWithVm;

import app.feedback.FeedbackBackListener;
import app.feedback.FeedbackImagePickCallback;
import app.feedback.FeedbackPermissionDeniedHandler;
import app.feedback.FeedbackPermissionGrantedHandler;
import app.feedback.FeedbackSubmitObserver;

import java.util.ArrayList;

@Route(path = "/feedback/main_fragment")
public class FeedbackFragment extends Fragment implements TextWatcher, FeedbackImageAdapter.FeedbackImageActionListener, KeyboardUtils.OnSoftInputChangedListener, BaseActivityWithVm.BaseActivityOnTouchListener {
    /**
     * The cap is enforced by a LengthFilter and shown in the counter as length/500.
     */
    private static final int MAX_LENGTH = 500;

    private FeedbackViewModel mViewModel;
    private FragmentFeedbackBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same owner and factory as FeedbackActivity, so both see one view model.
        mViewModel = new ViewModelProvider(
            requireActivity(),
            new FeedbackViewModel.FeedbackViewModelFactory()
        ).get(FeedbackViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFeedbackBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new FeedbackBackListener(this));

        // 发送按钮
        binding.toolbarBtnDone.setOnClickListener(v -> mViewModel.onSubmit());

        // 反馈内容
        binding.fdEdtContent.addTextChangedListener(this);
        // The filter stops any input beyond 500 characters, pasted text included.
        binding.fdEdtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // Sets the initial counter and button state, counting 0 when the field has no text object.
        if (binding.fdEdtContent.getText() == null) {
            initState(0);
        } else {
            initState(binding.fdEdtContent.getText().length());
        }

        // 图片列表
        mViewModel.ldImageList.observe(getViewLifecycleOwner(), data -> {
            // The first emission builds the adapter and a 3-column grid with dp_18 spacing; later
            // ones give the existing adapter a fresh copy of the list.
            FeedbackImageAdapter adapter = (FeedbackImageAdapter) binding.fdRcvAdd.getAdapter();
            if (adapter == null) {
                int horizontalSpace = getResources().getDimensionPixelSize(R.dimen.dp_18);
                adapter = new FeedbackImageAdapter(requireContext(), data);
                binding.fdRcvAdd.setAdapter(adapter);
                binding.fdRcvAdd.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                // The decoration is added only on this first branch, so it does not stack up on
                // each update.
                binding.fdRcvAdd.addItemDecoration(new GridSpacingItemDecoration(3, horizontalSpace, false));
                adapter.setOnItemClickListener(this);
            } else {
                adapter.setData(new ArrayList<>(data));
            }
            // Refreshed after image changes too, since the send button state comes from needSave
            // rather than from the text length alone.
            initState(binding.fdEdtContent.getText() == null ? 0 : binding.fdEdtContent.getText().length());
        });

        // 提交结果
        mViewModel.ldResult.observe(getViewLifecycleOwner(), new FeedbackSubmitObserver(this));

        // 键盘监听
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), this);
    }

    @Override
    public void onItemAdd(FeedbackImageAdapter.FeedbackImageViewHolder holder) {
        // Asks for storage read permission, explaining the reason first; the gallery opens only
        // when every requested permission is granted and allows at most getMaxImageNum selections,
        // otherwise a short toast shows permission_prompt.
        new PermissionMediator(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .explainReasonBeforeRequest()
            .onExplainRequestReason(new FeedbackPermissionGrantedHandler(this))
            .onForwardToSettings(new FeedbackPermissionDeniedHandler(this))
            .request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(mViewModel.getMaxImageNum())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new FeedbackImagePickCallback(this));
            } else {
                CommonToastUtils.INSTANCE.showShort(getActivity(), getString(R.string.permission_prompt));
            }
        });
    }

    @Override
    public void onItemDelete(FeedbackImageAdapter.FeedbackImageViewHolder holder, String imagePath) {
        // Removes the image by its path; the grid then updates through ldImageList.
        mViewModel.onDeleteImage(imagePath);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length;
        if (binding.fdEdtContent.getText() == null) {
            mViewModel.onContentChanged("");
            length = 0;
        } else {
            mViewModel.onContentChanged(binding.fdEdtContent.getText().toString());
            length = binding.fdEdtContent.getText().length();
        }
        initState(length);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered together with the view so the watcher and keyboard listener do not outlive
        // the binding.
        binding.fdEdtContent.removeTextChangedListener(this);
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
    }

    /**
     * Example: 120 characters shows "120/500" with the counter enabled; at 500 it reads "500/500"
     * and the counter is disabled.
     */
    private void initState(int length) {
        int resId = mViewModel.needSave() ? R.drawable.feedback_btn_enable_background : R.drawable.feedback_btn_disable_background;
        binding.toolbarBtnDone.setBackgroundResource(resId);
        binding.fdTvContentLength.setText(String.format("%s/%s", length, MAX_LENGTH));
        binding.fdTvContentLength.setEnabled(length < MAX_LENGTH);
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        // 判断触摸点是否在目标输入框内
        int[] location = {0, 0};
        binding.fdEdtContent.getLocationInWindow(location);
        // The field's edges, derived from its window location plus its width and height.
        int left = location[0], top = location[1], bottom = top + binding.fdEdtContent.getHeight(), right = left + binding.fdEdtContent.getWidth();
        // The bounds are strict, so a touch exactly on an edge counts as outside; a touch inside
        // returns false and leaves the event to normal handling.
        if ((int) event.getX() > left && (int) event.getX() < right && (int) event.getY() > top && (int) event.getY() < bottom) {
            return false;
        } else {
            // 隐藏目标输入框键盘
            binding.fdEdtContent.clearFocus();
            KeyboardUtils.hideSoftInput(binding.fdEdtContent);
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and only when the host is FeedbackActivity; onPause
        // removes it again.
        if (requireActivity() instanceof FeedbackActivity) {
            ((FeedbackActivity) requireActivity()).registerOnTouchListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (requireActivity() instanceof FeedbackActivity) {
            ((FeedbackActivity) requireActivity()).unregisterOnTouchListener(this);
        }
    }

    @Override
    public void onSoftInputChanged(int height) {
        LogUtils.d("onSoftInputChanged(" + height + ")");
        // A height of zero or less is treated as the keyboard being closed, so the field loses
        // focus.
        if (height <= 0) {
            binding.fdEdtContent.clearFocus();
        }
    }

    /**
     * Converts the picked media to their real paths and passes them to the view model in one call;
     * a null or empty result is ignored.
     */
    public final void saveImageMedia(ArrayList<LocalMedia> result) {
        if (result != null && !result.isEmpty()) {
            ArrayList<String> imageList = new ArrayList<>();
            for (LocalMedia media : result) {
                imageList.add(media.getRealPath());
            }
            mViewModel.onAddImage(imageList);
        }
    }
}
