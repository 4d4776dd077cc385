/*
 * onResume stores the current time in one static field shared by all pages; onPause logs the page
 * name with the milliseconds since the latest onResume.
 */
package com.commonlib.manager;

import android.content.Context;

import com.commonlib.util.LogUtils;

public class DHCC_StatisticsManager {
    private static long shownAt;

    public static void onResume(Context context, String page) {
        shownAt = System.currentTimeMillis();
    }

    public static void onPause(Context context, String page) {
        LogUtils.d(page + " shown " + (System.currentTimeMillis() - shownAt) + " ms");
    }
}
