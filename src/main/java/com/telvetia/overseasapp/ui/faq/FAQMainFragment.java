/*
 * Top-level FAQ fragment with a tab bar over a ViewPager2. It observes the activity-scoped
 * FAQViewModel. When a category list arrives, it builds one page per category and links the tabs
 * through a TabLayoutMediator, with FaqTabConfigurator supplying tab content. When the view model
 * posts an empty-state entity, it overlays the routed empty fragment on the activity container.
 * Observers are tied to the view lifecycle, and onDestroyView detaches the mediator and the empty
 * observer.
 */
package com.telvetia.overseasapp.ui.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.FragmentFaqBinding;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;

import app.faq.FaqBackCallback;
import app.faq.FaqBackClickListener;
import app.faq.FaqTabConfigurator;

@Route(path = "/faq/main_fragment")
public class FAQMainFragment extends Fragment {

    private FragmentFaqBinding binding;
    private TabLayoutMediator mediator;

    private FAQViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using requireActivity() as the owner shares the instance FAQActivity created, so
        // category and empty-state data loaded there reach this fragment.
        mViewModel = new ViewModelProvider(requireActivity(), new FAQViewModel.FAQViewModelFactory()).get(FAQViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // The mediator exists only after a non-null category list has been observed, hence the
        // null guard.
        if (mediator != null) {
            mediator.detach();
        }
        mViewModel.removeEmptyObserver(emptyObserver);
        super.onDestroyView();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFaqBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new FaqBackClickListener(this));
        // The divider stays hidden until categories load and is shown again inside the observer.
        binding.faqTabDivider.setVisibility(View.GONE);
        mViewModel.ldCategory.observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                binding.faqTabDivider.setVisibility(View.VISIBLE);
                // Page count equals the category count, for example three categories yield three
                // pages and three tabs. The adapter is hosted on the activity, not this fragment.
                FAQViewPagerFragment.FAQPagerAdapter adapter = new FAQViewPagerFragment.FAQPagerAdapter(requireActivity(), list.size());
                binding.faqVpDetail.setAdapter(adapter);
                mediator = new TabLayoutMediator(binding.faqTabCategory, binding.faqVpDetail, new FaqTabConfigurator(this, list));
                mediator.attach();
            }
        });

        mViewModel.observeEmpty(getViewLifecycleOwner(), emptyObserver);
    }

    /**
     * On a non-null entity, a back callback is attached before serialising the entity into the
     * Bundle, so the empty page can route back through this fragment.
     */
    private Observer<BaseViewModel.BaseEmptyEntity> emptyObserver = new Observer<BaseViewModel.BaseEmptyEntity>() {
        @Override
        public void onChanged(BaseViewModel.BaseEmptyEntity entity) {
            if (entity != null) {
                entity.setFunctionBack(new FaqBackCallback(FAQMainFragment.this));
                Bundle bundle = new Bundle();
                bundle.putSerializable("emptyEntity", entity);
                // The empty fragment is added, not replaced, on the parent manager's
                // R.id.container without a back-stack entry, so it covers the tabs rather than
                // removing them.
                Fragment emptyFragment = (Fragment) BaseRouterUtils.navigation("/common/empty_fragment", bundle);
                getParentFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, emptyFragment)
                        .commit();
            }
        }
    };
}
