package com.telvetia.overseasapp.framework.base;

import android.content.Context;

import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;

import f.b.c.e_2;

/**
 * Activity基类，封装一些业务无关的基础功能方法。
 */
@Deprecated
public abstract class BaseActivity extends e_2 {
    @Override
    public void attachBaseContext(Context newBase) {
        // The incoming context is wrapped by LanguageTagUtils before the superclass keeps it, so
        // this activity and its resources use the wrapped context.
        super.attachBaseContext(LanguageTagUtils.attachBaseContext(newBase));
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when K() returns 0; otherwise Z() is called and the
        // activity stays.
        if (getSupportFragmentManager().K() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().Z();
        }
    }

}
