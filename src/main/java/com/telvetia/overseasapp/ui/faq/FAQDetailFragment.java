/*
 * Shows one FAQ entry: title, body text and a coloured tag. The fields arrive through ARouter
 * injection in onCreate, and onViewCreated reads them. Tag colours come from the entry's own
 * colour strings when they parse. Otherwise the resource ids passed in by the list adapter supply
 * the text colour, and the background drawable's own colour is kept.
 */
package com.telvetia.overseasapp.ui.faq;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvetia.overseasapp.databinding.FragmentFaqDetailBinding;
import com.telvetia.overseasapp.model.bean.QuestionDetailPageList;

import app.faq.FaqDetailBackClickListener;

@Route(path = "/faq/detail_fragment")
public class FAQDetailFragment extends Fragment {

    @Autowired(name = "detail")
    public QuestionDetailPageList.QuestionDetail detail;

    @Autowired(name = "tagTextColorId")
    public int tagTextColorId;

    @Autowired(name = "tagTextBgId")
    public int tagTextBgId;

    private FragmentFaqDetailBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFaqDetailBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new FaqDetailBackClickListener(this));
        binding.faqTvTitle.setText(detail.getQuestionTitle());
        // The regex matches a literal backslash followed by n and turns each such pair into a real
        // line break, so stored text like "a\nb" with a visible backslash renders on two lines.
        binding.faqTvContent.setText(detail.getQuestionDetails().replaceAll("\\\\n", "\n"));
        int textColor;
        try {
            textColor = Color.parseColor(detail.getTagContentColor());
        } catch (Exception e) {
            textColor = ContextCompat.getColor(requireContext(), tagTextColorId);
        }
        Integer tagColor = null;
        // Left null when the string does not parse, which tells the code below to keep the
        // drawable's own fill colour.
        try {
            tagColor = Color.parseColor(detail.getBackgroundColor());
        } catch (Exception ignore) {
        }
        String tag = detail.getTag();
        binding.faqTvTag.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
        binding.faqTvTag.setText(tag);
        // mutate gives this view its own drawable state, so setColor below does not tint other
        // views using the same resource. The resource must be a shape, since the next line casts
        // it to GradientDrawable.
        binding.faqTvTag.setBackground(ContextCompat.getDrawable(requireContext(), tagTextBgId).mutate());
        GradientDrawable drawable = (GradientDrawable) binding.faqTvTag.getBackground();
        if (tagColor != null)
            drawable.setColor(tagColor);
        binding.faqTvTag.setTextColor(textColor);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onViewCreated dereferences detail. A missing "detail"
        // argument would leave it null there.
        ARouter.getInstance().inject(this);
    }

}
