/*
 * Renders the view model's country list as rows grouped by the upper-cased first spell of each
 * entry. onBindViewHolder fills the name and code, then chooses the letter header, separator line,
 * divider and one of four backgrounds by comparing the row's letter with its neighbours. Each
 * bound row gets a CountryItemClickListener that writes the chosen code back into the same view
 * model.
 */
package app.account.listener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutCountryItemBinding;
import com.telvetia.overseasapp.model.bean.AreaPhoneBean;
import com.telvetia.overseasapp.ui.account.LoginViewModel;

import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read once from getCountries().getValue() in the constructor, and it may be null, which
     * getItemCount reports as zero rows. A list posted to that LiveData later is not seen unless
     * this field is reassigned.
     */
    public List<AreaPhoneBean> countries;
    /**
     * Passed to every row's click listener, which writes the selected code into it.
     */
    public LoginViewModel viewModel;

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public LayoutCountryItemBinding binding;

        public CountryViewHolder(View itemView) {
            super(itemView);
        }
    }

    public CountryListAdapter(Context context, LoginViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.countries = viewModel.getCountries().getValue();
    }

    @Override
    public int getItemCount() {
        List<AreaPhoneBean> list = this.countries;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
        AreaPhoneBean bean = this.countries.get(position);
        LayoutCountryItemBinding binding = countryViewHolder.binding;
        binding.txtName.setText(bean.en_name);
        binding.txtNum.setText("+" + bean.code);
        // Grouping key, upper-cased with the default locale so that 'a' and 'A' share a group.
        // Only adjacent rows are compared, so a letter's rows form one group only when they sit
        // next to each other.
        String letter = this.countries.get(position).fisrtSpell.toUpperCase();
        binding.countryGroupTag.setText(letter);
        Drawable drawable;
        // The first row always opens a group: header shown; line and top background unless the
        // group has one row.
        if (position == 0) {
            binding.countryGroupTag.setVisibility(View.VISIBLE);
            // Example: letters A, B make row 0 alone, with no line, the divider shown and the
            // all-round background; letters A, A give it the line and the top background.
            boolean alone = this.countries.size() == 1
                    || !letter.equals(this.countries.get(1).fisrtSpell.toUpperCase());
            binding.imgLine.setVisibility(alone ? View.GONE : View.VISIBLE);
            binding.driveView.setVisibility(alone ? View.VISIBLE : View.GONE);
            binding.countryItemMain.setBackground(context.getDrawable(alone ? R.drawable.country_list_item_all_bg : R.drawable.country_list_item_top_bg));
        } else if (this.countries.size() == position + 1) {
            // The last row gets the bottom background, and a header only when it starts a group.
            boolean newGroup = !letter.equals(this.countries.get(position - 1).fisrtSpell.toUpperCase());
            // With letters A, A, B, the last row differs from the row before it, so its header
            // shows; with A, A, A it stays hidden.
            binding.countryGroupTag.setVisibility(newGroup ? View.VISIBLE : View.GONE);
            binding.imgLine.setVisibility(View.GONE);
            binding.driveView.setVisibility(View.VISIBLE);
            binding.countryItemMain.setBackground(context.getDrawable(R.drawable.country_list_item_bottom_bg));
        } else {
            // Middle rows have both a previous and a next row, so both lookups are in range.
            String nextLetter = this.countries.get(position + 1).fisrtSpell.toUpperCase();
            // Continues the previous row's group. With letters A, A, B, row 1 matches row 0 but
            // not row 2, so it closes the group with the bottom background and the divider.
            if (letter.equals(this.countries.get(position - 1).fisrtSpell.toUpperCase())) {
                binding.countryGroupTag.setVisibility(View.GONE);
                if (letter.equals(nextLetter)) {
                    binding.imgLine.setVisibility(View.VISIBLE);
                    binding.driveView.setVisibility(View.GONE);
                    drawable = context.getDrawable(R.drawable.country_list_item_bg);
                    binding.countryItemMain.setBackground(drawable);
                } else {
                    binding.imgLine.setVisibility(View.GONE);
                    binding.driveView.setVisibility(View.VISIBLE);
                    drawable = context.getDrawable(R.drawable.country_list_item_bottom_bg);
                    binding.countryItemMain.setBackground(drawable);
                }
            } else if (letter.equals(nextLetter)) {
                binding.countryGroupTag.setVisibility(View.VISIBLE);
                binding.imgLine.setVisibility(View.VISIBLE);
                binding.driveView.setVisibility(View.GONE);
                drawable = context.getDrawable(R.drawable.country_list_item_top_bg);
                binding.countryItemMain.setBackground(drawable);
            } else {
                binding.countryGroupTag.setVisibility(View.VISIBLE);
                binding.imgLine.setVisibility(View.GONE);
                binding.driveView.setVisibility(View.VISIBLE);
                drawable = context.getDrawable(R.drawable.country_list_item_all_bg);
                binding.countryItemMain.setBackground(drawable);
            }
        }
        // Built on every bind because a recycled holder may now show a different bean.
        binding.countryItemMain.setOnClickListener(new CountryItemClickListener(this, bean));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent false lets the row take its layout params from the RecyclerView, which
        // then attaches the row itself.
        LayoutCountryItemBinding binding = LayoutCountryItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        CountryViewHolder countryViewHolder = new CountryViewHolder(binding.getRoot());
        countryViewHolder.binding = binding;
        return countryViewHolder;
    }
}
