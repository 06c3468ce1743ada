package com.telvetia.overseasapp.ui.notifications;

import static com.telvetia.overseasapp.ui.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.model.bean.NotificationCenter;
import com.telvetia.overseasapp.ui.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsScreensTest {

    /**
     * Throws if no fragment is attached, since the index is then -1.
     */
    private static View top(NotificationsActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).requireView();
    }

    private static void clickFirst(RecyclerView list) {
        // Without an explicit measure and layout the list has no child views, and getChildAt(0)
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
    }

    @Test
    public void theCategoriesOpenTheirMessagesAndAMessageItsDetail() throws Exception {
        StandInSession.login();
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.rcv_notification_center);
        waitUntil(() -> categories.getAdapter().getItemCount() == 2);
        clickFirst(categories);
        // The first category's badge reads 2.
        assertEquals("2", ((TextView) categories.getChildAt(0).findViewById(R.id.notification_tv_num)).getText().toString());

        // Opening a category adds one back-stack entry, and opening a message adds a second.
        waitUntil(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 1);
        RecyclerView messages = top(activity).findViewById(R.id.notification_rcv_list);
        waitUntil(() -> messages.getAdapter().getItemCount() == 1);
        // The message list's toolbar shows the category's title, here System.
        assertEquals("System", ((TextView) top(activity).findViewById(R.id.toolbar_tv_title)).getText().toString());
        clickFirst(messages);

        waitUntil(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 2);
        assertEquals("System", ((TextView) top(activity).findViewById(R.id.tv_details_title)).getText().toString());
        assertEquals("Planned maintenance tonight.", ((TextView) top(activity).findViewById(R.id.tv_details_msg)).getText().toString());
    }

    @Test
    public void aFailedLoadShowsTheEmptyPageWhoseReloadLoadsAgain() throws Exception {
        StandInSession.login();
        // Logs in, then overwrites the token so that the first load fails and shows the reload
        // view; logging in again lets the reload succeed.
        TokenManager.getInstance().saveTokenData("expired", "expired", 1);
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(com.telvetia.overseasapp.core.R.id.cm_tv_reload) != null);

        StandInSession.login();
        activity.findViewById(com.telvetia.overseasapp.core.R.id.cm_tv_reload).performClick();
        RecyclerView categories = activity.findViewById(R.id.rcv_notification_center);
        waitUntil(() -> categories.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theUnreadCountHidesAtZeroAndShortensPast99() {
        // Three centers with unread counts 0, 99 and 100, the edges of the badge rule.
        List<NotificationCenter> centers = new ArrayList<>();
        for (int count : new int[]{0, 99, 100}) {
            centers.add(new NotificationCenter(1, "t", "tips", "1", 1L, count, "type"));
        }
        NotificationCenterItemAdapter adapter = new NotificationCenterItemAdapter(RuntimeEnvironment.getApplication(), centers);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        String[] shown = new String[3];
        for (int i = 0; i < 3; i++) {
            // Binds each row directly through the adapter, without a RecyclerView, into a
            // throwaway parent.
            NotificationCenterItemAdapter.NotificationCenterViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            TextView num = holder.binding.notificationTvNum;
            shown[i] = num.getVisibility() == View.VISIBLE ? num.getText().toString() : "hidden";
        }
        // A count of zero hides the badge, 99 is shown as it is, and 100 becomes an ellipsis.
        assertEquals("hidden", shown[0]);
        assertEquals("99", shown[1]);
        assertEquals("...", shown[2]);
    }
}
