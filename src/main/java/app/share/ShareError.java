/*
 * Lists sharing failures as enum constants. Each constant holds a user-facing message with a
 * bracketed code and a separate log description. The constructor stores both strings, and the
 * IShareError getters return them unchanged.
 */
package app.share;

import com.ixrotix.panda.android.lib.share.base.entity.IShareError;

/**
 * @desc : 分享错误定义
 */
public enum ShareError implements IShareError {

    /**
     * Codes 100 to 105 cover an unsupported type and empty content. Codes 110 to 115 cover image,
     * bitmap, app and parameter failures.
     */
    SHARE_TYPE_NOT_SUPPORT("Share Fail! [100]", "分享类型当前平台不支持"),
    TEXT_IS_EMPTY("Share Fail! [101]", "分享的文本为空"),
    IMAGE_IS_EMPTY("Share Fail! [102]", "分享的图片为空"),
    MUSIC_IS_EMPTY("Share Fail! [103]", "分享的音乐为空"),
    VIDEO_IS_EMPTY("Share Fail! [104]", "分享的视频为空"),
    WEBPAGE_IS_EMPTY("Share Fail! [105]", "分享的网页为空"),
    IMAGE_LINK_IS_ERROR("Share Fail! [110]", "图片链接错误"),
    BITMAP_TRANSFORM_ERROR("Share Fail! [111]", "bitmap转换错误"),
    BITMAP_SAVE_ERROR("Share Fail! [112]", "图片保存本地失败"),
    NO_APPS_TO_SHARE("Share Fail! [113]", "没有可供分享的应用"),
    SHARING_NOT_SUPPORT("Share Fail! [114]", "不支持分享"),
    SHARE_PARAMS_ERROR("Share Fail! [115]", "分享参数异常");

    /**
     * Set once in the constructor; no shown code changes it afterwards.
     */
    private String showMessage;
    private String logMessage;

    ShareError(String showMessage, String logMessage) {
        this.showMessage = showMessage;
        this.logMessage = logMessage;
    }

    @Override
    public String getLogMessage() {
        return this.logMessage;
    }

    @Override
    public String getShowMessage() {
        return this.showMessage;
    }
}
