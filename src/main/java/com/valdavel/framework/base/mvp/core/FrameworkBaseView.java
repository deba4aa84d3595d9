package com.valdavel.framework.base.mvp.core;

/**
 * MVP中持有Presenter的View
 */
public interface FrameworkBaseView {
}
