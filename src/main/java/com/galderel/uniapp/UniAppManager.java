/*
 * Sends a pay result code to the SDK as the payResult event.
 */
package com.galderel.uniapp;

import io.dcloud.feature.sdk.DCUniMPSDK;

public class UniAppManager {
    public static void sendPayResult(int payResult) {
        DCUniMPSDK.getInstance().sendUniMPEvent("payResult", payResult);
    }
}
