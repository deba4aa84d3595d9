package com.jalrebex.waimai.staffnew.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 类描述：推送服务
 */
public class PushService extends JCommonService {

}
