package com.valdavel.framework.net.entity;

import com.valdavel.framework.net.entity.data.BaseDataBean;
import com.valdavel.framework.net.entity.remote.BaseRemoteBean;

/**
 * 有 Result 的通用远程实体类
 *
 * @param <T> 继承 {@link BaseDataBean}的远程实体类
 * @see BaseRemoteBean
 * @see BaseDataBean
 */
public class RemoteBean<T extends BaseDataBean> extends BaseRemoteBean {

    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * 将部分 BaseRemoteBean 中的数据复制到 result 中
     *
     * @return result
     */
    public T setValuesToData() {
        // A null result means nothing to copy, and null is returned. Once copied, isLogicOk and
        // the messages can be read from the result alone, without the outer bean.
        if (result != null) {
            result.setSuperResultCode(resultCode);
            result.setSuperNowTime(nowTime);
            result.setSuperReason(reason);
            result.setSuperError(error);
            result.setSuperSuccess(success);
        }
        return result;
    }

}
