package com.xl.basic.coreutils.android;

import android.content.Context;
import android.content.res.Resources;

import com.xl.basic.coreutils.application.XLApplicationBase;

/**
 * dp to pixel conversion, rounded to the nearest pixel.
 */
public final class DimensionUtil {

    private DimensionUtil() {
    }

    /** Converts dp to pixels with the application's display density. */
    public static int dip2px(float dp) {
        return dip2px(XLApplicationBase.getApplicationContext(), dp);
    }

    /** Converts dp to pixels with the context's display density (the system's when null). */
    public static int dip2px(Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        float density = resources.getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }
}
