// Stand-in for ShapeBlurView (com.github.centerzx:ShapeBlurView, not on Maven Central): a plain translucent cover.
package net.center.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No blur: the layer behind is dimmed instead.
        canvas.drawColor(0x99000000);
    }
}
