/*
 * Declares the entry activity as a plain subclass of BaseWXEntryActivity.
 */
package com.tencent.gjxq.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {
}
