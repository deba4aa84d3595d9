/*
 * Single setter that tells a protocol whether the page has an upload page.
 */
package app.webview.upload;

/**
 * 需要知道当前页面是否含上传页的协议
 */
public interface UploadFlagProtocol {

    void setHasUploadPage(boolean hasUploadPage);
}
