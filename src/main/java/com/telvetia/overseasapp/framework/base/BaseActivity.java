package com.telvetia.overseasapp.framework.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;

/**
 * Activity基类，封装一些业务无关的基础功能方法。
 */
@Deprecated
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void attachBaseContext(Context newBase) {
        // The incoming context is wrapped by LanguageTagUtils before the superclass keeps it, so
        // this activity and its resources use the wrapped context.
        super.attachBaseContext(LanguageTagUtils.attachBaseContext(newBase));
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when the back stack is empty; otherwise the top entry is
        // popped and the activity stays.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

}
