/*
 * Robolectric tests that feed simulated WeChat responses to the wx pay and entry pages and drive
 * UniAppUtil. Effects are read back from EventBus, the DCUniMPSDK stub's log and toasts, and each
 * page is built from the intent fromWeChat captures.
 */
package com.lorbedex.app.wxapi;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.entity.eventbus.DHCC_PayResultMsg;
import com.commonlib.manager.DHCC_HostManager;
import com.galderel.uniapp.UniAppUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.File;

import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String SDK = "DCUniMPSDK";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the last pay event delivered to on(); it stays null unless the test has registered
     * this instance.
     */
    private DHCC_PayResultMsg msg;

    @Subscribe
    public void on(DHCC_PayResultMsg m) {
        msg = m;
    }

    /**
     * MMessageActV2.send starts an activity aimed at the page; the shadow application records that
     * intent instead of launching it, and the intent is returned so the page can be built from it.
     */
    private Intent fromWeChat(Class<?> page, BaseResp resp) {
        var args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = page.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /**
     * setup() runs create through resume, so the page has already handled the pay intent when it
     * is returned.
     */
    private ActivityController<WXPayEntryActivity> open(int code) {
        return Robolectric.buildActivity(WXPayEntryActivity.class, pay(code)).setup();
    }

    private Intent pay(int code) {
        var resp = new PayResp();
        resp.errCode = code;
        resp.errStr = "err";
        return fromWeChat(WXPayEntryActivity.class, resp);
    }

    /**
     * Returns the newest message for the tag, and throws if nothing was logged under it.
     */
    private static String last(String tag) {
        var logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * result and text are compared as one joined string, e.g. 1 followed by the success text.
     */
    private void assertPaid(WXPayEntryActivity page, int result, String text) {
        assertTrue(page.isFinishing());
        assertEquals(result + text, msg.payResult + msg.payMsg);
        assertEquals("event payResult " + result, last(SDK));
    }

    @Test
    public void payPageReportsEachResultAndCloses() {
        EventBus.getDefault().register(this);
        // errCode 0 gives result 1 with fixed text, -1 gives 0 with the response's errStr, and -2
        // gives -1 with a cancel text.
        assertPaid(open(0).get(), 1, "支付成功");
        assertPaid(open(-1).get(), 0, "err");
        assertPaid(open(-2).get(), -1, "支付取消");
        // -3 fits none of these, so the page stays open until a later success intent arrives
        // through onNewIntent.
        var page = open(-3);
        assertFalse(page.get().isFinishing());
        // Pausing logs the shown time in the format that DHCC_StatisticsManager.onPause writes.
        page.pause();
        assertTrue(last("LogUtils").startsWith("WXPayEntryActivity shown "));
        page.newIntent(pay(0));
        assertPaid(page.get(), 1, "支付成功");
    }

    @Test
    public void entryPageClosesOnResponse() {
        var intent = fromWeChat(WXEntryActivity.class, new SendAuth.Resp());
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void startUniAppPicksKeysByHostType() {
        // %1$s reuses the type for sign_key, and the slashes in the url appear escaped as org.json
        // writes them.
        String started = "start a p {\"cloudid\":\"%s_CLOUD_ID\",\"sign_key\":\"%1$s_SIGN_KEY\",\"url\":\"%s\"}";
        UniAppUtil.startUniApp(app, "a.wgt", "p");
        assertEquals(String.format(started, "DEBUG", "http:\\/\\/localhost"), last(SDK));
        DHCC_HostManager.a().b().type = "RELEASE";
        UniAppUtil.startUniApp(app, "a.wgt", "p");
        // Restored before asserting because the host entity is shared by every later caller.
        DHCC_HostManager.a().b().type = "DEBUG";
        assertEquals(String.format(started, "RELEASE", "https:\\/\\/api.example"), last(SDK));
    }

    @Test
    public void downloadStartsReleasedAppOrToasts() throws Exception {
        // The stub reports 1 for an existing file; the path with an appended x is missing, so it
        // reports -1 and a toast follows.
        String wgt = File.createTempFile("wgt", ".wgt").getPath();
        UniAppUtil.downloadAndStartApp(app, wgt, "b.wgt", "page");
        assertTrue(last(SDK).startsWith("start b page {"));
        UniAppUtil.downloadAndStartApp(app, wgt + "x", "b.wgt", "page");
        assertEquals("资源释放失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startAppPageOpensGivenApp() {
        UniAppUtil.startAppPage(app, "__UNI__A");
        assertEquals("start __UNI__A pages/component/view/view?action=redirect", last(SDK));
    }
}
