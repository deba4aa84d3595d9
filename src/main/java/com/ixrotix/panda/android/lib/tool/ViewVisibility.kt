/*
 * Declares a marker annotation with source retention, so the compiler drops it and it never
 * appears in compiled classes.
 */
package com.ixrotix.panda.android.lib.tool

@Retention(AnnotationRetention.SOURCE)
annotation class ViewVisibility
