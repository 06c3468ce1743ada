/*
 * Shows a short text message as a centred Toast with a custom blurred view sized to the text.
 * showTextToast acts only for an Activity context and String text, and it posts the work onto that
 * Activity's UI thread. showToastDialog sets the width to the screen width minus 96dp and derives
 * the height from the number of lines the text needs at that width. showMyToast then shows the
 * toast on a Timer and cancels it after 1500 ms. Only one instance exists, obtained through
 * getInstance.
 */
package com.telvetia.overseasapp.core.components;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.telvetia.overseasapp.core.R;
import com.telvetia.overseasapp.core.utils.TextViewLinesUtil;

import java.util.Timer;
import java.util.TimerTask;

import net.center.blurview.ShapeBlurView;

public class CommonToastDialog {

    /**
     * Kept volatile so the unlocked first check in getInstance never sees a partly constructed
     * instance.
     */
    private static volatile CommonToastDialog instance = null;

    /**
     * Reached only through the Runnable posted in showTextToast, so the view work runs on the UI
     * thread.
     */
    private void showToastDialog(Context context, String msg) {
        View view = View.inflate(context, R.layout.cm_layout_toast_dialog, null);
        FrameLayout frameLayout = view.findViewById(R.id.toast_dialog_frame_layout);
        ShapeBlurView shapeBlurView = view.findViewById(R.id.toast_dialog_shape_blur);
        ConstraintLayout constraintLayout = view.findViewById(R.id.toast_dialog_constraint_layout);
        TextView textView = view.findViewById(R.id.toast_dialog_text_view);
        FrameLayout.LayoutParams shapeBlurViewParams = (FrameLayout.LayoutParams) shapeBlurView.getLayoutParams();
        FrameLayout.LayoutParams constraintLayoutParams = (FrameLayout.LayoutParams) constraintLayout.getLayoutParams();
        textView.setText(msg);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // For example, a 1080 px wide display at density 3 gives 96dp = 288 px, leaving a width of
        // 792 px.
        int width = windowManager.getDefaultDisplay().getWidth() - SizeUtils.dp2px(96.0F);
        shapeBlurViewParams.width = width;
        constraintLayoutParams.width = width;
        // The line count is measured at the same width the views get, so the height below matches
        // the wrapped text.
        int textLengthLines = TextViewLinesUtil.getTextViewLines(textView, width);
        // one extra 16sp line plus 20dp padding and 10dp margin on each side
        shapeBlurViewParams.height = (textLengthLines + 1) * (int) (context.getResources().getDisplayMetrics().scaledDensity * 16.0F + 0.5F) + SizeUtils.dp2px(20.0F) * 2 + SizeUtils.dp2px(10.0F) * 2;
        // Uses the same formula as the blur view so both layers match. For example, with 3 lines
        // at scaledDensity 3, 16sp rounds to 48 px, giving (3 + 1) * 48 = 192, plus 2 * 60 of
        // padding and 2 * 30 of margin, for 372 px.
        constraintLayoutParams.height = (textLengthLines + 1) * (int) (context.getResources().getDisplayMetrics().scaledDensity * 16.0F + 0.5F) + SizeUtils.dp2px(20.0F) * 2 + SizeUtils.dp2px(10.0F) * 2;
        constraintLayout.setLayoutParams(constraintLayoutParams);
        shapeBlurView.setLayoutParams(shapeBlurViewParams);
        textView.setText(msg);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        // 1500 ms is below the 3000 ms repeat period, so the toast is shown once and then
        // cancelled.
        showMyToast(toast, 1500);
    }

    private CommonToastDialog() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static CommonToastDialog getInstance() {
        if (instance == null) {
            synchronized (CommonToastDialog.class) {
                if (instance == null) {
                    instance = new CommonToastDialog();
                }
            }
        }
        return instance;
    }

    /**
     * The first show runs at 0 ms and repeats every 3000 ms; a second task on the same timer cancels
     * the toast and the timer at cnt ms, so with cnt below 3000 show runs once.
     */
    private void showMyToast(final Toast toast, final int cnt) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3000);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                // Cancelling the timer also drops the repeating show task and ends the timer
                // thread created for this toast.
                timer.cancel();
            }
        }, cnt);
    }

    /**
     * Null context or text does nothing. A non-Activity context, or text that is a CharSequence
     * but not a String (such as a SpannableString), is ignored without any message shown.
     */
    public void showTextToast(Context context, CharSequence text) {
        if (context == null || text == null) {
            return;
        }
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        String textString = null;
        if (text instanceof String) {
            textString = (String) text;
        }
        // Copied into a final local so the Runnable below can capture it.
        String message = textString;
        if (activity != null && message != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToastDialog(context, message);
                }
            });
        }
    }
}
