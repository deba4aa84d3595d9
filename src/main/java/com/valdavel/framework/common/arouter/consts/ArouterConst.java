/*
 * Package-private holder for a source-only marker annotation that is dropped at compile time.
 */
package com.valdavel.framework.common.arouter.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

interface ArouterConst {

    @Retention(RetentionPolicy.SOURCE)
    @interface ROUTER_EXTRA{}

}
