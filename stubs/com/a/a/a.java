/*
 * Stand-in for the menu-icon drawable library (not served): appcompat's DrawerArrowDrawable
 * draws the burger and the arrow.
 */
package com.a.a;

import android.content.Context;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;

public class a extends DrawerArrowDrawable {

    public a(Context context, int color, h stroke) {
        super(context);
        setColor(color);
    }

    /** Shows the icon of the given state; DrawerArrowDrawable has no X or CHECK, so they show the arrow. */
    public void b(f state) {
        setProgress(state == f.BURGER ? 0f : 1f);
    }

    /** For BURGER_ARROW, 0 to 1 goes from burger to arrow and 1 to 2 back again. */
    public void a(e state, float value) {
        setProgress(value <= 1f ? value : 2f - value);
    }
}
