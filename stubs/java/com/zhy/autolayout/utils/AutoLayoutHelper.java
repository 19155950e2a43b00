/* Stand-in for AutoLayout's AutoLayoutHelper (com.zhy.autolayout.utils), written from this app's callers (AutoCardView). */
package com.zhy.autolayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoFrameLayout;

/**
 * Scales the fixed sizes of a layout's children from a 720 x 1280 design to the screen.
 */
public class AutoLayoutHelper {

    /**
     * Fixed here at 720 x 1280; AutoLayout reads the design size from the manifest meta-data.
     */
    private static final int DESIGN_WIDTH = 720;
    private static final int DESIGN_HEIGHT = 1280;

    private final ViewGroup host;

    public AutoLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    public void adjustChildren() {
        DisplayMetrics dm = host.getResources().getDisplayMetrics();
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            if (child.getLayoutParams() instanceof AutoFrameLayout.LayoutParams) {
                AutoFrameLayout.LayoutParams lp = (AutoFrameLayout.LayoutParams) child.getLayoutParams();
                if (lp.designWidth > 0) {
                    lp.width = lp.designWidth * dm.widthPixels / DESIGN_WIDTH;
                }
                if (lp.designHeight > 0) {
                    lp.height = lp.designHeight * dm.heightPixels / DESIGN_HEIGHT;
                }
            }
        }
    }
}
