package com.telvetia.overseasapp.ui.feedback;

import static com.telvetia.overseasapp.ui.StandInSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.CommonBlurDialog;
import com.telvetia.overseasapp.ui.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FeedbackScreensTest {
    private FeedbackActivity activity;
    private EditText content;

    @Before
    public void openFeedback() throws Exception {
        StandInSession.login();
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        content = activity.findViewById(R.id.fd_edt_content);
    }

    /**
     * Waits for any toast and reads its text from the view with the app's own toast id.
     */
    private String latestToast() throws InterruptedException {
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.telvetia.overseasapp.core.R.id.cm_tv_toast)).getText().toString();
    }

    @Test
    public void aWrittenFeedbackIsSentAndThePageCloses() throws Exception {
        content.setText("The map is slow.");
        // The toolbar's done button is the send action.
        activity.findViewById(R.id.toolbar_btn_done).performClick();

        // The success toast comes first and the page finishes afterwards, so the finish check
        // waits instead of asserting at once.
        assertEquals(activity.getString(R.string.feedback_submit_success), latestToast());
        waitUntil(activity::isFinishing);
    }

    @Test
    public void anEmptySendOnlyPromptsAndTheTextStopsAt500() throws Exception {
        activity.findViewById(R.id.toolbar_btn_done).performClick();
        assertEquals(activity.getString(R.string.feedback_submit_prompt), latestToast());
        assertFalse(activity.isFinishing());

        // Sets 600 characters (600 NUL chars, each replaced by 'a'); the field keeps 500 and the
        // counter reads 500/500.
        content.setText(new String(new char[600]).replace('\0', 'a'));
        assertEquals(500, content.getText().length());
        assertEquals("500/500", ((TextView) activity.findViewById(R.id.fd_tv_content_length)).getText().toString());
    }

    @Test
    public void leavingWithADraftAsksFirst() throws Exception {
        content.setText("draft");
        // With text in the field, back shows the blur confirm dialog instead of finishing; the
        // dialog's positive button then finishes the page.
        activity.onBackPressed();
        CommonBlurDialog dialog = (CommonBlurDialog) activity.getSupportFragmentManager().findFragmentByTag("CommonBlurDialog");
        assertNotNull(dialog);
        assertFalse(activity.isFinishing());

        dialog.getPositiveButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAddedImageDropsTheLogoAlsoWhenItIsShownAgain() throws Exception {
        File image = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Under native graphics the 8 by 8 bitmap encodes to a real PNG file that the page can
            // load.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Asked of the activity's view model store, so it yields the instance already stored there
        // for this class.
        FeedbackViewModel viewModel = new ViewModelProvider(activity, new FeedbackViewModel.FeedbackViewModelFactory()).get(FeedbackViewModel.class);
        RecyclerView images = activity.findViewById(R.id.fd_rcv_add);

        viewModel.onAddImage(Collections.singletonList(image.getPath()));
        // Once the first tile shows the added image, it has no logo foreground.
        waitUntil(() -> firstTile(images) != null && firstTile(images).getForeground() == null);
        // An empty add makes the list update again; once layout has settled, the tile must still
        // lack the logo.
        viewModel.onAddImage(Collections.emptyList());
        waitUntil(() -> !images.isLayoutRequested());
        assertNull(firstTile(images).getForeground());
    }

    /**
     * Returns null until the first holder exists, so the waits can poll it.
     */
    private static View firstTile(RecyclerView images) {
        RecyclerView.ViewHolder holder = images.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView.findViewById(R.id.fd_iv_logo);
    }
}
