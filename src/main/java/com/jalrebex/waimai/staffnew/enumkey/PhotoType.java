/*
 * Two int codes telling whether a photo comes from the album or the camera.
 */
package com.jalrebex.waimai.staffnew.enumkey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhotoType {
    int ALBUM= 0 ;
    int CAMERA = 1 ;
}
