package com.ixrotix.panda.android.lib.share.base.entity;

/**
 * 分享错误：展示给用户的信息和日志信息
 */
public interface IShareError {

    String getShowMessage();

    String getLogMessage();
}
