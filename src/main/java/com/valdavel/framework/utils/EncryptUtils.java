/*
 * Hashes a string with MD5 by delegating to the library's hashString with the MD5 type.
 */
package com.valdavel.framework.utils;

import com.ixrotix.panda.android.lib.tool.EncryptType;
import com.ixrotix.panda.android.lib.tool.HashUtilsKt;

/**
 * 密码加密：32 位小写 MD5
 */
public class EncryptUtils {

    public static String md5(String text) {
        return HashUtilsKt.hashString(text, EncryptType.ENC_TYPE_MD5);
    }
}
