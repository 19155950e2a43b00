/* Stand-in for AutoLayout's AutoFrameLayout (com.zhy.autolayout), written from this app's callers (AutoCardView). */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds only the layout params that {@link com.zhy.autolayout.utils.AutoLayoutHelper} scales.
 */
public class AutoFrameLayout {

    /**
     * FrameLayout params that keep the sizes read from the layout file as design pixels.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {

        public final int designWidth;
        public final int designHeight;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            designWidth = width;
            designHeight = height;
        }
    }
}
