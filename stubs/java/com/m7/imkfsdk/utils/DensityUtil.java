// Stand-in for the customer-service SDK's DensityUtil (com.m7.imkfsdk, not served): dp/px math on the display density.
package com.m7.imkfsdk.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
