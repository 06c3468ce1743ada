package com.telvetia.overseasapp.core.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonCleanableEditTextTest {

    private static void tapUp(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }

    @Test
    public void clearIconShowsWithTextAndATapOnItEmptiesTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonCleanableEditText editText = new CommonCleanableEditText(activity);
        activity.setContentView(editText);
        editText.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        editText.layout(0, 0, 600, 100);
        assertNull(editText.getCompoundDrawables()[2]);

        editText.setText("abc");
        assertNotNull(editText.getCompoundDrawables()[2]);
        tapUp(editText, 300);
        assertEquals("abc", editText.getText().toString());

        tapUp(editText, 599);
        assertEquals("abc", editText.getText().toString());
        tapUp(editText, 600 - editText.getPaddingRight() - 1);
        assertEquals("", editText.getText().toString());
        assertNull(editText.getCompoundDrawables()[2]);
    }

    @Test
    public void aFocusListenerThatTheScreenSetsKeepsWorkingBesideTheIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.addView(new EditText(activity));
        CommonCleanableEditText editText = new CommonCleanableEditText(activity);
        List<Boolean> seen = new ArrayList<>();
        editText.setOnFocusChangeListener((v, hasFocus) -> seen.add(hasFocus));
        root.addView(editText);
        activity.setContentView(root);

        editText.setText("abc");
        editText.requestFocus();
        root.removeView(editText);
        root.addView(editText);
        editText.requestFocus();
        editText.clearFocus();

        assertEquals(Arrays.asList(true, false, true, false), seen);
        assertNull(editText.getCompoundDrawables()[2]);
    }
}
