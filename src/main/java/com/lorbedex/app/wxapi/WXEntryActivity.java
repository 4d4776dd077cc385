/*
 * Routes WeChat callbacks to the Umeng share callback activity, adding nothing.
 */
package com.lorbedex.app.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {}
