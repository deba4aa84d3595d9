/*
 * Memberless marker for methods; class retention keeps it in bytecode but hides it from runtime
 * reflection.
 */
package com.ixrotix.panda.android.view.code.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ViewCode {
}
