/*
 * Adds page analytics on top of BaseMvvmDialogFragment. It lazily builds one Analytics object tied
 * to the page and swaps in an analytics click interceptor. It also replaces the base class's
 * error-logging screen name and view code with the stored page and viewCode.
 */
package com.valdavel.framework.base.dialog;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;

import click.AnalyticsClickInterceptor;
import click.ClickInterceptor;
import com.ixrotix.panda.android.lib.bi.tracker.Page;
import committer.EventCommitter;
import committer.EventCommitters;

import analytics.Analytics;
import analytics.AnalyticsImpl;

import java.util.List;

public abstract class BaseAnalyticsDialogFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>> extends BaseMvvmDialogFragment<TParams, TViewModel> {

    protected Analytics pageAnalytics;

    @NonNull
    protected List<EventCommitter> createEventCommitters(){
        return EventCommitters.getInstance().getDefaultCommitters();
    }

    @Override
    public Analytics getAnalytics(){
        if (pageAnalytics == null){
            // The page is given as a method reference, so events use whatever page is set when
            // they fire; the committers are fetched once, on the first call.
            pageAnalytics = new AnalyticsImpl(this::getPage);
            pageAnalytics.setEventCommitters(createEventCommitters());
        }

        return pageAnalytics;
    }

    @Override
    @NonNull
    protected ClickInterceptor getClickerInterceptor() {
        if (clickerInterceptor == null){
            clickerInterceptor = new AnalyticsClickInterceptor();
        }
        return clickerInterceptor;
    }

    @Override
    public final Page getPage(){
        return page;
    }

    @Override
    public String getScreenName(){
        // Needs setPage to have been called first, since a null page makes this throw.
        return getPage().getScreenName();
    }

    /**
     * 采集可视化埋点所需要的必要参数之一 ViewCode (界面ID)
     *
     * @return 界面ID
     */
    @Override
    public final int getViewCode(){
        return viewCode;
    }

    /**
     * 该界面是否允许采集用户行为数据
     *
     * @return 允许则返回 True
     */
    @Override
    public boolean isNeedTrackView(){
        // Tracking is on by default; subclasses can override this to turn it off.
        return true;
    }
}
