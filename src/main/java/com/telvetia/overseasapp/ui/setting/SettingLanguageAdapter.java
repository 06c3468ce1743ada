/*
 * Lists the selectable languages from SettingViewModel and marks the one in use with a trailing
 * icon. Each bind works out the applied locale, falling back to the system locale, and falls back
 * again to English if that language has no entry in the list. A row click hands the row's locale
 * to the view model and rebinds every row so the mark moves.
 */
package com.telvetia.overseasapp.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.databinding.LayoutSettingLanguageItemBinding;
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;
import com.telvetia.overseasapp.ui.setting.bean.LanguageFormInfo;

import java.util.List;
import java.util.Locale;

public class SettingLanguageAdapter extends RecyclerView.Adapter<SettingLanguageAdapter.LanguageViewHolder> {

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {

        public LayoutSettingLanguageItemBinding binding;

        public LanguageViewHolder(View itemView) {
            super(itemView);
        }
    }

    private Context context;
    private List<LanguageFormInfo> langList;

    private SettingViewModel viewModel;

    public SettingLanguageAdapter(Context context, SettingViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        // Takes the LiveData's value once and does not observe it; the field is never reassigned,
        // so a list posted later does not reach this adapter.
        this.langList = viewModel.getLanguages().getValue();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutSettingLanguageItemBinding binding = LayoutSettingLanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        LanguageViewHolder holder = new LanguageViewHolder(binding.getRoot());
        // Kept on the holder so onBindViewHolder can reach the item views without lookups.
        holder.binding = binding;
        return holder;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        String language = context.getString(langList.get(position).getResId());
        Locale locale = langList.get(position).getLocale();

        // If the user has not specified an application specific language, the system language is used instead.
        Locale appliedLocale = LanguageTagUtils.getAppliedLanguage();
        appliedLocale = appliedLocale != null ? appliedLocale : LanguageTagUtils.getSystemLanguage();

        holder.binding.lnTvTitle.setText(language);

        // languages that are not in the list fall back to English
        boolean appliedLanguageListed = false;
        // Compares only the language part, so a region variant such as en-GB counts as listed when
        // en is present.
        for (LanguageFormInfo item : langList) {
            if (TextUtils.equals(item.getLocale().getLanguage(), appliedLocale.getLanguage())) {
                appliedLanguageListed = true;
            }
        }
        // Example: with zh and en listed and a French applied locale, no entry matches, so each
        // row is compared with en and the row that isSameLocaleNoRegion finds equal to en shows
        // the icon.
        boolean isAppliedLanguage = LanguageTagUtils.isSameLocaleNoRegion(locale, appliedLanguageListed ? appliedLocale : LanguageTagUtils.string2Locale("en"));
        holder.binding.lnIvTrailing.setVisibility(isAppliedLanguage ? View.VISIBLE : View.GONE);

        holder.binding.getRoot().setOnClickListener(v -> {
            viewModel.onLanguageChanged(locale, false);
            // Both the previously marked row and the clicked row need rebinding, so every row is
            // redrawn and recomputes its mark.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return langList == null ? 0 : langList.size();
    }
}
