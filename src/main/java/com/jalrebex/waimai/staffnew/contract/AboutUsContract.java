/*
 * Defines the MVP pair for the about-us page: the view calls loadImage with a type, and the
 * presenter answers through onSuccess with the image address or onError with a message.
 */
package com.jalrebex.waimai.staffnew.contract;

import com.valdavel.framework.base.mvp.core.FrameworkBaseView;
import com.valdavel.framework.mvp.presenter.MvpPresenter;

/**
 * 关于我们页的契约：页面按类型请求图片，Presenter 返回图片地址
 */
public interface AboutUsContract {

    interface View extends FrameworkBaseView {

        /**
         * 图片地址获取成功
         */
        void onSuccess(String result);

        /**
         * 图片地址获取失败
         */
        void onError(String errorMsg);
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * 获取某类型的图片地址
         */
        void loadImage(int type);
    }
}
