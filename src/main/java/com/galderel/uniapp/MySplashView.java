/*
 * Supplies the splash screen for the mini-program SDK: for any context it builds a plain View
 * filled solid blue, and the appid argument is not used.
 */
package com.galderel.uniapp;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {
    @Override
    public View getSplashView(Context context, String appid) {
        View splash = new View(context);
        splash.setBackgroundColor(Color.BLUE);
        return splash;
    }
}
