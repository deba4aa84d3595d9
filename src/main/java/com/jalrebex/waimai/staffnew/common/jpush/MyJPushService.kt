/*
 * An empty subclass of JCommonService that adds no behaviour of its own.
 */
package com.jalrebex.waimai.staffnew.common.jpush

import cn.jpush.android.service.JCommonService

class MyJPushService : JCommonService()
