/*
 * Launches uni-app mini programs through the DCloud SDK. startUniApp picks cloud credentials and a
 * download URL based on whether the host type is "RELEASE", then starts the app behind
 * MySplashView. downloadAndStartApp first unpacks a .wgt package from a file path into the SDK run
 * path, and on success hands off to startUniApp. Each method prints exceptions instead of throwing
 * them.
 */
package com.galderel.uniapp;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.commonlib.manager.DHCC_HostManager;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCUniMPSDK;

import org.json.JSONObject;

public class UniAppUtil {
    
    public static void startUniApp(Context context, String name,String path){
        try {
            // Strips ".wgt", so "shop.wgt" becomes the app id "shop"; an id that is already
            // stripped passes through unchanged.
            String appId = name.replace(".wgt","");
            // Any type other than "RELEASE" takes the debug branch, which also uses the current
            // host as the download URL on the next lines.
            String cloudId = TextUtils.equals("RELEASE", DHCC_HostManager.a().b().getType()) ? "RELEASE_CLOUD_ID":"DEBUG_CLOUD_ID";
            String cloudSign = TextUtils.equals("RELEASE", DHCC_HostManager.a().b().getType()) ? "RELEASE_SIGN_KEY":"DEBUG_SIGN_KEY";
            String downloadUrl = TextUtils.equals("RELEASE", DHCC_HostManager.a().b().getType()) ? "https://api.example":DHCC_HostManager.a().b().getHost();
            JSONObject pkgInfo = new JSONObject();
            pkgInfo.put("cloudid", cloudId);
            pkgInfo.put("sign_key",cloudSign);
            pkgInfo.put("url", downloadUrl);
            DCUniMPSDK.getInstance().startApp(context, appId, MySplashView.class, path, pkgInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    public static void downloadAndStartApp(Context context,String path, String name,String args){
        try {
            String appId = name.replace(".wgt","");

            // Unpacking is asynchronous, so launch can only happen inside the callback once code 1
            // reports success; any other code shows a short toast.
            DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appId, path, new ICallBack() {
                @Override
                public Object onCallBack(int code, Object o) {
                    if (code == 1) {
                        // args becomes the page path handed to the SDK.
                        startUniApp(context, appId,args);
                    } else {
                        Toast.makeText(context, "资源释放失败", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void startAppPage(Context context, String appId){
        try {
            //传统打开页面
            DCUniMPSDK.getInstance().startApp(context, appId, "pages/component/view/view?action=redirect");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
