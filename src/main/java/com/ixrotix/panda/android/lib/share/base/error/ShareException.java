package com.ixrotix.panda.android.lib.share.base.error;

import com.ixrotix.panda.android.lib.share.base.entity.IShareError;

/**
 * 分享失败异常，message 为展示给用户的信息
 */
public class ShareException extends Exception {

    public ShareException(IShareError shareError) {
        super(shareError.getShowMessage());
    }
}
