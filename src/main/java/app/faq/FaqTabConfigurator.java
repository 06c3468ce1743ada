/*
 * Labels each tab created by TabLayoutMediator with the question type name of the category at the
 * same position.
 */
package app.faq;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telvetia.overseasapp.model.bean.QuestionCategoryInfo;
import com.telvetia.overseasapp.ui.faq.FAQMainFragment;

import java.util.List;

public class FaqTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List categories;

    public FaqTabConfigurator(FAQMainFragment fragment, List categories) {
        this.categories = categories;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Each element is cast to QuestionCategoryInfo, so the list must hold only that type and
        // have an entry for every tab; for example, tab 2 reads categories.get(2).
        tab.setText(((QuestionCategoryInfo) categories.get(position)).getQuestionTypeName());
    }
}
