/*
 * Shows an empty or error screen, reachable through ARouter at "/common/empty_fragment", described
 * by a BaseEmptyEntity. The entity is injected from the arguments in onCreate and read in
 * onViewCreated to set the title, an optional message, an optional image and a reload row. The
 * reload row is visible only when the entity carries a reload function. When the entity is null,
 * the layout shows its defaults and no click or touch listeners are attached.
 */
package com.telvetia.overseasapp.core.components;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvetia.overseasapp.core.databinding.CmFragmentEmptyBinding;
import com.telvetia.overseasapp.framework.base.BaseViewModel;

import app.ui.click.EmptyFragmentBackListener;
import app.ui.click.EmptyFragmentReloadListener;
import app.ui.click.EmptyFragmentTouchBlocker;

@Route(path = "/common/empty_fragment")
public class CommonEmptyFragment extends Fragment {

    /**
     * A picture resource equal to this value means the entity has no image, and the layout's own
     * image stays.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Left public so the injector can assign it directly.
     */
    @Autowired(name = "emptyEntity")
    public BaseViewModel.BaseEmptyEntity emptyEntity;
    private CmFragmentEmptyBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated reads emptyEntity, or the field would still be null there.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated needs it after this method returns.
        binding = CmFragmentEmptyBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (emptyEntity != null) {
            binding.toolbar.setNavigationOnClickListener(new EmptyFragmentBackListener(this));
            binding.toolbarTvTitle.setText(emptyEntity.getTitle());
            // A null or empty message leaves the layout's default message text in place.
            if (emptyEntity.getMessage() != null && !emptyEntity.getMessage().isEmpty()) {
                binding.cmTvMessage.setText(emptyEntity.getMessage());
            }
            if (emptyEntity.getPicResource() != DEFAULT_CODE) {
                binding.cmIvEmpty.setImageResource(emptyEntity.getPicResource());
            }
            // The tips text and the reload button share one visibility. The click listener is
            // attached either way, but a GONE button cannot receive clicks.
            int visibility = emptyEntity.getFunctionReload() != null ? View.VISIBLE : View.GONE;
            binding.cmTvReloadTips.setVisibility(visibility);
            binding.cmTvReload.setVisibility(visibility);
            binding.cmTvReload.setOnClickListener(new EmptyFragmentReloadListener(this));
            binding.getRoot().setOnTouchListener(EmptyFragmentTouchBlocker.INSTANCE);
        }
    }
}
