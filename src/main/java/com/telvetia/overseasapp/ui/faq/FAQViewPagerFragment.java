/*
 * Shows one FAQ category as a ViewPager2 page that shares the activity-scoped FAQViewModel and
 * renders that category's gathered questions. onCreate requests the first page, pull-to-refresh
 * requests page 1 again and load-more requests the next page, all through onLoadQuestions. The
 * page observes only the ldDetails entry at its own index. It builds the RecyclerView adapter when
 * the first data arrives and hands later data to that adapter. FAQPagerAdapter creates one page
 * per index, up to a count fixed at construction.
 */
package com.telvetia.overseasapp.ui.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.telvetia.overseasapp.databinding.FragmentFaqViewpagerBinding;
import com.telvetia.overseasapp.model.bean.QuestionDetailPageList;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;

import app.faq.FaqItemClickCallback;
import app.faq.FaqQuestionsCallback;
import app.faq.FaqRefreshCallback;
import app.faq.FaqRefreshFinishCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/faq/vp2_fragment")
public class FAQViewPagerFragment extends Fragment {
    /**
     * Read from the arguments in onCreate; it indexes the view model's per-category lists.
     */
    private int categoryIndex;
    public FragmentFaqViewpagerBinding binding;
    private FAQViewModel mViewModel;

    /**
     * The empty constructor lets the system recreate the fragment; the index then comes from the
     * saved arguments.
     */
    public FAQViewPagerFragment() {
    }

    /**
     * The position is kept in the arguments, so a page that the system recreates shows the same
     * category.
     */
    public FAQViewPagerFragment(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("categoryIndex", position);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryIndex = requireArguments().getInt("categoryIndex");
        // Scoped to the activity, so every page and the host share one FAQViewModel and its
        // category lists.
        mViewModel = new ViewModelProvider(
            requireActivity(),
            new FAQViewModel.FAQViewModelFactory())
            .get(FAQViewModel.class);
        // Loads the first page with a callback that ignores the result, because the list reaches
        // the screen through the LiveData observer instead.
        mViewModel.onLoadQuestions(categoryIndex, new VehicleCallback<List<QuestionDetailPageList.QuestionDetail>>() {
            @Override
            public void onFinish(List<QuestionDetailPageList.QuestionDetail> data) {
            }

            @Override
            public void onError(Result result) {

            }
        }, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFaqViewpagerBinding.inflate(getLayoutInflater(), container, false);
        // Reset so that a freshly created view allows load-more again.
        binding.faqSrlDetail.setNoMoreData(false);
        // 下拉刷新，重新加载第一页
        binding.faqSrlDetail.setOnRefreshListener(refreshLayout -> {
            // Cleared before reloading so that load-more works again after a refresh.
            binding.faqSrlDetail.setNoMoreData(false);
            mViewModel.onLoadQuestions(categoryIndex, new FaqRefreshFinishCallback(this, refreshLayout), false);
        });
        // 上拉加载更多
        binding.faqSrlDetail.setOnLoadMoreListener(new FaqRefreshCallback(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so updates stop with the view while the fragment and view
        // model live on.
        mViewModel.ldDetails.get(categoryIndex).observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                // Copies the data into a new list, so the adapter never holds the view model's
                // gathered list itself.
                ArrayList<QuestionDetailPageList.QuestionDetail> questionList = new ArrayList<>();
                if (data.getList() != null) {
                    questionList.addAll(data.getList());
                }
                // adapter为空，新建adapter
                if (binding.faqRcvDetail.getAdapter() == null) {
                    FAQRecyclerItemAdapter adapter = new FAQRecyclerItemAdapter(requireContext(), questionList);
                    adapter.setOnItemClickListener(new FaqItemClickCallback(this));
                    binding.faqRcvDetail.setAdapter(adapter);
                    binding.faqRcvDetail.setLayoutManager(new LinearLayoutManager(requireContext()));
                } else {
                    // adapter存在，直接填充新数据
                    FAQRecyclerItemAdapter adapter = (FAQRecyclerItemAdapter) binding.faqRcvDetail.getAdapter();
                    adapter.setData(questionList);
                }
            }
        });
    }

    /**
     * Used for load-more; passing true makes the view model request the stored page plus one.
     */
    public void loadMoreQuestions(RefreshLayout refreshLayout) {
        mViewModel.onLoadQuestions(categoryIndex, new FaqQuestionsCallback(this, refreshLayout), true);
    }

    /**
     * The item count is fixed when the adapter is built and does not follow later changes to the
     * category list.
     */
    public static class FAQPagerAdapter extends FragmentStateAdapter {
        public final int itemCount;

        public FAQPagerAdapter(@NonNull FragmentActivity fragmentActivity, int itemCount) {
            super(fragmentActivity);
            this.itemCount = itemCount;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each position maps to the category at the same index in the view model.
            return new FAQViewPagerFragment(position);
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    }
}
