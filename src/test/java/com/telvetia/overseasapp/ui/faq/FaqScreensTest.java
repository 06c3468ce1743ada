package com.telvetia.overseasapp.ui.faq;

import static com.telvetia.overseasapp.ui.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.ui.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FaqScreensTest {
    private FAQActivity activity;

    /**
     * Runs before every test, so each one starts logged in; the failed-load test then overwrites
     * the token itself.
     */
    @Before
    public void loggedIn() throws Exception {
        StandInSession.login();
    }

    /**
     * Not part of setup, so a test can change the token first or build the activity through its
     * own controller.
     */
    private void openFaq() {
        activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
    }

    private FAQViewPagerFragment page(int position) throws InterruptedException {
        // A pager fragment exists only after the pager has created it, so the lookup waits for the
        // tag "f" plus the position before casting.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        FAQViewPagerFragment page = (FAQViewPagerFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        // Later counts and clicks would be meaningless on an empty page, so the helper also waits
        // for at least one row.
        waitUntil(() -> page.binding.faqRcvDetail.getAdapter() != null && page.binding.faqRcvDetail.getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void theCategoriesAreTabsAndAQuestionOpensItsDetail() throws Exception {
        openFaq();
        TabLayout tabs = activity.findViewById(R.id.faq_tab_category);
        waitUntil(() -> tabs.getTabCount() == 2);
        assertEquals("General", tabs.getTabAt(0).getText());
        assertEquals("Remote", tabs.getTabAt(1).getText());
        RecyclerView list = page(0).binding.faqRcvDetail;
        assertEquals(2, list.getAdapter().getItemCount());

        // The list is measured and laid out by hand in a 1000 by 2000 box; without layout it has
        // no child to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        // The detail is pushed as a fragment on the back stack, and its view is taken from the
        // last fragment in the manager's list.
        waitUntil(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 1);
        View detail = activity.getSupportFragmentManager().getFragments()
                .get(activity.getSupportFragmentManager().getFragments().size() - 1).requireView();
        assertEquals("How do I log in?", ((TextView) detail.findViewById(R.id.faq_tv_title)).getText().toString());
        assertEquals("Enter your phone number.\nThen the SMS code.", ((TextView) detail.findViewById(R.id.faq_tv_content)).getText().toString());
    }

    @Test
    public void aRecreatedScreenKeepsEachPageOnItsCategory() throws Exception {
        ActivityController<FAQActivity> controller = Robolectric.buildActivity(FAQActivity.class).setup();
        activity = controller.get();
        ViewPager2 pager = activity.findViewById(R.id.faq_vp_detail);
        waitUntil(() -> pager.getAdapter() != null);
        // Switching without animation makes the pager create page 1, whose category holds one
        // question against the first category's two.
        pager.setCurrentItem(1, false);
        assertEquals(1, page(1).binding.faqRcvDetail.getAdapter().getItemCount());

        // recreate() rebuilds the activity and restores its fragments, and page 1 must still show
        // its own category's single question.
        activity = controller.recreate().get();
        assertEquals(1, page(1).binding.faqRcvDetail.getAdapter().getItemCount());
    }

    @Test
    public void loadingMoreAfterTheLastPageMeansNoMoreDataAndRefreshingStartsAgain() throws Exception {
        openFaq();
        FAQViewPagerFragment page = page(0);
        TextView footer = page.binding.faqCfDetailFooter.findViewById(R.id.srl_classics_title);
        String nothing = activity.getString(R.string.vehicle_faq_footer_nothing);

        // Calls the load-more handler directly with the refresh layout; with only two questions
        // there is no further page, so the footer switches to its no-more-data text and the count
        // stays at two.
        page.loadMoreQuestions(page.binding.faqSrlDetail);
        waitUntil(() -> nothing.contentEquals(footer.getText()));
        assertEquals(2, page.binding.faqRcvDetail.getAdapter().getItemCount());

        // A refresh clears the no-more-data footer and reloads the first page, again two rows; the
        // wait also requires that the refresh has ended.
        page.binding.faqSrlDetail.autoRefresh();
        waitUntil(() -> !nothing.contentEquals(footer.getText()) && !page.binding.faqSrlDetail.isRefreshing());
        assertEquals(2, page.binding.faqRcvDetail.getAdapter().getItemCount());
    }

    @Test
    public void aFailedLoadShowsTheEmptyPageWhoseReloadLoadsAgain() throws Exception {
        // Replaces the session's token so that the first load fails and the common empty page with
        // its reload view appears.
        TokenManager.getInstance().saveTokenData("expired", "expired", 1);
        openFaq();
        waitUntil(() -> activity.findViewById(com.telvetia.overseasapp.core.R.id.cm_tv_reload) != null);

        // Logging in again restores a working token, so a click on reload must fetch both
        // categories.
        StandInSession.login();
        activity.findViewById(com.telvetia.overseasapp.core.R.id.cm_tv_reload).performClick();
        TabLayout tabs = activity.findViewById(R.id.faq_tab_category);
        waitUntil(() -> tabs.getTabCount() == 2);
    }
}
