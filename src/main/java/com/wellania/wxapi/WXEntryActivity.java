package com.wellania.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 *  微信回调处理
 */
public class WXEntryActivity extends WXCallbackActivity {
}
