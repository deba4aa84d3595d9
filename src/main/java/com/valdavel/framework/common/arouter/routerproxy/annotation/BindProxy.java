/*
 * Element-less marker for types, kept at runtime so reflection can detect it on a class.
 */
package com.valdavel.framework.common.arouter.routerproxy.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindProxy {

}
