/*
 * Extends JPush's JCommonService unchanged, so the SDK's common service runs under this app class.
 */
package com.jalrebex.waimai.staffnew.common.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
