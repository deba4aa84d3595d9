package com.jalrebex.waimai.staffnew.common.service;

import android.os.Binder;

/**
 * StompWebSocketService 的 Binder，绑定方只用来保持服务运行
 */
public class StompBinder extends Binder {
}
