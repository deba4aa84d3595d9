/*
 * Holds a request code and a permission list, both fixed by the constructor; the list is stored as
 * the reference passed in.
 */
package com.valdavel.framework.aop.permission.bean;

import java.util.List;

/**
 * 权限取消信息：请求码和被取消的权限
 */
public class CancelBean {
    private int requestCode;
    private List<String> cancelList;

    public CancelBean(int requestCode, List<String> cancelList) {
        this.requestCode = requestCode;
        this.cancelList = cancelList;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<String> getCancelList() {
        return cancelList;
    }
}
