/*
 * Holds one bridge call from a web page as three strings: which protocol to run, its
 * still-unparsed JSON parameters, and the callback name to answer with. It is a plain holder, and
 * nothing here checks that path or callback is present.
 */
package com.valdavel.framework.common.webview.entity;

/**
 * H5通过 javascriptBridge.postMessage 发来的一次协议调用：
 * {"path":"webview/openPage","params":"{...}","callback":"cb_1"}
 */
public class ProtocolModel {

    /**
     * 协议名，例如 webview/openPage
     */
    private String path;

    /**
     * 协议参数，JSON字符串，由各协议自己解析
     */
    private String params;

    /**
     * H5回调函数名，原生响应时调用
     */
    private String callback;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
