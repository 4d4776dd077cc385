// Stand-in for the uni mini-program SDK: logs each call.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

import java.io.File;

import org.json.JSONObject;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";

    public static DCUniMPSDK getInstance() {
        return new DCUniMPSDK();
    }

    public void startApp(Context context, String appid, Class<? extends IDCUniMPAppSplashView> splashClass,
            String path, JSONObject arguments) throws Exception {
        splashClass.getDeclaredConstructor().newInstance().getSplashView(context, appid);
        Log.i(TAG, "start " + appid + " " + path + " " + arguments);
    }

    public void startApp(Context context, String appid, String path) {
        Log.i(TAG, "start " + appid + " " + path);
    }

    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callBack) {
        // Only checks that the file exists and reports 1 or -1; unlike the real SDK, it unpacks
        // nothing.
        callBack.onCallBack(new File(wgtPath).exists() ? 1 : -1, null);
    }

    public void sendUniMPEvent(String event, Object data) {
        Log.i(TAG, "event " + event + " " + data);
    }
}
