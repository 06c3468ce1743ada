/*
 * RecyclerView adapter for one page of FAQ questions. Each row shows the title and an optional tag
 * whose text and fill colours come from the entry when they parse. Otherwise they come from
 * per-position resource tables chosen by position modulo table length. A click builds a Bundle
 * with the entry and the chosen resource ids and adds the routed detail fragment on the host
 * fragment's parent manager, on the back stack. setData replaces the contents in place and
 * dispatches a DiffUtil result.
 */
package com.telvetia.overseasapp.ui.faq;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.PageDiffUtil;
import com.telvetia.overseasapp.databinding.LayoutFaqDetailItemBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.model.bean.QuestionDetailPageList;

import app.faq.FaqItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public class FAQRecyclerItemAdapter extends RecyclerView.Adapter<FAQRecyclerItemAdapter.ItemViewHolder> {
    private final Context context;
    private final List<QuestionDetailPageList.QuestionDetail> list;

    /**
     * Every slot holds the same shape resource, so each row's tag background starts from one
     * drawable, later tinted when the entry has a colour.
     */
    private final int[] tagBgDrawables = {
            R.drawable.shape_faq_tag4_bg, R.drawable.shape_faq_tag4_bg,
            R.drawable.shape_faq_tag4_bg, R.drawable.shape_faq_tag4_bg

    };

    /**
     * Fallback text colours cycle with position modulo four. For example, position 5 gives index 1
     * and so color_faq_tag2_text.
     */
    private final int[] tagTextColors = {
            R.color.color_faq_tag1_text, R.color.color_faq_tag2_text,
            R.color.color_faq_tag3_text, R.color.color_faq_tag4_text

    };


    public FAQRecyclerItemAdapter(Context context, List<QuestionDetailPageList.QuestionDetail> list) {
        this.context = context;
        // A null list becomes an empty ArrayList, so clear and addAll in setData always have a
        // list to work on. A non-null list is kept by reference and later mutated in place.
        if (list == null) {
            this.list = new ArrayList<>();
        } else
            this.list = list;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutFaqDetailItemBinding binding = LayoutFaqDetailItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        int textColor;
        try {
            textColor = Color.parseColor(list.get(position).getTagContentColor());
        } catch (Exception e) {
            // Reached when the entry's colour string is null or does not parse, and this index
            // must match the one onItemClick sends to the detail page.
            textColor = ContextCompat.getColor(context, tagTextColors[position % tagTextColors.length]);
        }
        Integer tagColor = null;
        try {
            tagColor = Color.parseColor(list.get(position).getBackgroundColor());
        } catch (Exception ignore) {
        }
        String tag = list.get(position).getTag();
        holder.binding.faqTvTag.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
        holder.binding.faqTvContent.setText(list.get(position).getQuestionTitle());
        holder.binding.faqTvTag.setText(tag);
        // mutate keeps this row's tint from spreading to other rows sharing the same drawable. The
        // cast on the next line requires a shape drawable.
        holder.binding.faqTvTag.setBackground(ContextCompat.getDrawable(context, tagBgDrawables[position % tagBgDrawables.length]).mutate());
        GradientDrawable drawable = (GradientDrawable) holder.binding.faqTvTag.getBackground();
        if (tagColor != null)
            drawable.setColor(tagColor);
        holder.binding.faqTvTag.setTextColor(textColor);
        holder.binding.getRoot().setOnClickListener(v -> {
            // Reads the live adapter position at click time, since the bound position goes stale
            // after inserts or removals. NO_POSITION means the row is being removed, so the click
            // is ignored.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION)
                onItemClick(holder, currentPosition, v);
        });
    }

    /**
     * Does nothing until a listener is set. The set listener must be a FaqItemClickCallback,
     * because its fragment field hosts the navigation.
     */
    public void onItemClick(@NonNull ItemViewHolder holder, int position, @NonNull View v) {
        if (onItemClickListener != null) {
            QuestionDetailPageList.QuestionDetail detail = list.get(position);
            // These ids are derived exactly as in onBindViewHolder, so the detail page falls back
            // to the same colours the row used.
            int textColorId = tagTextColors[position % tagTextColors.length];
            int tagBgId = tagBgDrawables[position % tagBgDrawables.length];
            // Open the detail page from the fragment that registered the listener
            Fragment hostFragment = ((FaqItemClickCallback) onItemClickListener).fragment;
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", detail);
            bundle.putInt("tagTextColorId", textColorId);
            bundle.putInt("tagTextBgId", tagBgId);
            // The detail fragment is added over R.id.container with a back-stack entry, so
            // pressing back pops it and shows the list again.
            Fragment detailFragment = (Fragment) BaseRouterUtils.navigation("/faq/detail_fragment", bundle);
            hostFragment.getParentFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, detailFragment)
                    .addToBackStack("/faq/detail_fragment")
                    .commit();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<QuestionDetailPageList.QuestionDetail> list) {
        // The diff must be computed before clearing, while this.list still holds the old rows. The
        // incoming list must be non-null because addAll is called on it.
        PageDiffUtil diffUtil = new PageDiffUtil(this.list, list);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffUtil);
        this.list.clear();
        this.list.addAll(list);
        result.dispatchUpdatesTo(this);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {


        public LayoutFaqDetailItemBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Typed as the empty ItemClickListener interface, but onItemClick relies on it being a
     * FaqItemClickCallback.
     */
    private ItemClickListener onItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface ItemClickListener {
    }
}
