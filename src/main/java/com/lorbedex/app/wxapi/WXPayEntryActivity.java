/*
 * Receives WeChat payment results delivered to this activity by intent. Each intent, whether at
 * creation or on reuse, goes to an IWXAPI built from the pay manager's app id, which calls back
 * onResp. Pay responses are mapped to a status code that is sent both to the uni-app side and over
 * the event bus, and then the activity closes. Resume and pause are reported to the statistics
 * manager under TAG.
 */
package com.lorbedex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.entity.eventbus.DHCC_PayResultMsg;
import com.commonlib.manager.DHCC_EventBusManager;
import com.commonlib.manager.DHCC_PayManager;
import com.commonlib.manager.DHCC_StatisticsManager;
import com.commonlib.util.LogUtils;
import com.galderel.uniapp.UniAppManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @功能：App支付结果返回页
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    /**
     * Created in onCreate and reused by onNewIntent, so both entry paths dispatch through the same
     * handler.
     */
    private IWXAPI wxApi;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            wxApi = WXAPIFactory.createWXAPI(this, DHCC_PayManager.wxAppId);
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() consistent with the response now being
        // handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        String body = resp.errStr;
        LogUtils.d("jjjjjjjjjonResp=="+body+",,"+resp.transaction+",,"+resp.errCode);


        // Only pay responses are acted on; other response types are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//判断是否是支付返回值
            // Maps errCode to a status: 0 (success) gives 1, -1 (error) gives 0 with the SDK's
            // errStr as the message, and -2 (cancel) gives -1. Other codes send nothing and leave
            // the activity open.
            switch (resp.errCode) {
                case 0:
                    UniAppManager.sendPayResult(1);
                    DHCC_EventBusManager.getInstance().post(new DHCC_PayResultMsg(1,"支付成功"));
                    finish();
                    break;
                case -1:
                    UniAppManager.sendPayResult(0);
                    DHCC_EventBusManager.getInstance().post(new DHCC_PayResultMsg(0,body));
                    finish();
                    break;
                case -2:
                    UniAppManager.sendPayResult(-1);
                    DHCC_EventBusManager.getInstance().post(new DHCC_PayResultMsg(-1,"支付取消"));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause so the statistics manager sees matched enter and leave events for
        // this page.
        DHCC_StatisticsManager.onResume(this, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DHCC_StatisticsManager.onPause(this, TAG);
    }
}
