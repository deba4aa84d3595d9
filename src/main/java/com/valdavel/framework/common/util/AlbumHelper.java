/*
 * Opens the image picker from the given activity, tagging the request with
 * PhotoUtils.REQUEST_PICK_IMAGE so that the activity's result can be matched to it.
 */
package com.valdavel.framework.common.util;

import android.app.Activity;

import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.valdavel.framework.utils.PhotoUtils;

public class AlbumHelper {

    /**
     * 打开相册选图，结果由 PhotoUtils.handleResult 回调
     */
    public static void openAlbum(Activity activity) {
        IntentUtils.pickImages(activity, PhotoUtils.REQUEST_PICK_IMAGE);
    }
}
