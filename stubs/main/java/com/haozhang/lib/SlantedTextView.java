// Stand-in for SlantedTextView (com.haozhang.libary:android-slanted-textview, not on Maven Central): a plain text label.
package com.haozhang.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SlantedTextView extends TextView {

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
