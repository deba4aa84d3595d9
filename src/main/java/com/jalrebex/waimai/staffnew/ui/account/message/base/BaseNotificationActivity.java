/*
 * Shows a paged list of messages in a RecyclerView inside a SmartRefreshLayout and lets the user
 * mark one message or all of them as read. Pull-to-refresh and load-more ask the view model for a
 * page. The view model posts the list to messageList, and onListLoaded either swaps it in for the
 * adapter data or appends it. Item taps and the toolbar's right view call readMessage and
 * requestReadAll, and the answers come back through readEvent and resultMessage. initView must set
 * the views before initAdapter wires them and starts refreshing.
 */
package com.jalrebex.waimai.staffnew.ui.account.message.base;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.BaseViewParams;

import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import app.ui.resources.Layout;

import java.util.List;

public abstract class BaseNotificationActivity<Params extends BaseViewParams, T, VM extends AbsMessageViewModel<Params, T>>
        extends BaseAnalyticsActivity<Params, VM> {
    /**
     * pageNum is the last page shown and requestedPage is the one in flight; they differ only
     * while a load-more is pending. Pages start at 1.
     */
    protected int pageNum = 1;
    private int requestedPage = 1;
    protected int pageSize = 10;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;

    private ToolbarExt toolbar;

    /**
     * Load-more is enabled only when the subclass returns true from isRefreshEnabled, while
     * pull-to-refresh is always enabled.
     */
    private void setupRefresh() {
        // Without a footer the layout never leaves the loading state once a load-more starts.
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableLoadMore(isRefreshEnabled());
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The next page becomes pageNum when its list arrives, so onListLoaded appends it
                // and a failed page is asked for again.
                requestedPage = pageNum + 1;
                getViewModel().loadMessages(requestedPage, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets both counters so the arriving list replaces the adapter data instead of
                // being appended.
                pageNum = 1;
                requestedPage = 1;
                getViewModel().loadMessages(pageNum, pageSize);
            }
        });
    }

    protected abstract boolean isRefreshEnabled();

    /**
     * Ends both indicators on every emission, success or not. A null list keeps pageNum unchanged.
     * For example, with pageNum 2, a failed request for page 3 is followed by another request for
     * 3, and a list for page 3 sets pageNum to 3 and is appended.
     */
    public void onListLoaded(List<T> msgList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (msgList == null) return;
        pageNum = requestedPage;

        if (pageNum == 1) {
            adapter.setList(msgList);
        } else {
            adapter.addData(msgList);
        }
    }

    /**
     * The string from the view model is not shown; a fixed resource text is used instead. The
     * subclass reload runs before the adapter is told to redraw.
     */
    public void onReadAllDone(String s) {
        getMsgBox().showMsg(StringResources.string_all_message_readed);

        reloadAfterRead();
        adapter.notifyDataSetChanged();
    }

    protected abstract void reloadAfterRead();

    /**
     * Events whose flag is false are dropped with no change to the list.
     */
    private void handleReadEvent(Pair<Boolean, Long> event) {
        if (event.first) {
            onMessageRead(event.second);
        }
    }

    /**
     * The observers are tied to this activity's lifecycle, so values posted while it is stopped
     * are delivered once it is active again.
     */
    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        getViewModel().messageList.observe(this,this::onListLoaded);
        getViewModel().resultMessage.observe(this,this::onReadAllDone);
        getViewModel().readEvent.observe(this,event -> handleReadEvent(event));
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_common_message_notification;
    }

    @Override
    public void initAdapter(@NonNull Bundle savedInstanceState) {
        adapter = createAdapter();

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(Layout.layout_empty);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        // Called last, so paging starts only once the adapter exists for onListLoaded to fill.
        setupRefresh();
    }

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    protected BaseQuickAdapter<T, BaseViewHolder> getListAdapter() {
        return adapter;
    }

    /**
     * The subclass hook runs before the read request, and the id and type for the clicked position
     * come from the subclass.
     */
    private void onItemClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickBefore(adapter, view, position);

        getViewModel().readMessage(getItemId(position),getItemType(position));
    }

    protected void onItemClickBefore(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected abstract long getItemId(int position);

    protected abstract int getItemType(int position);

    protected abstract void onMessageRead(long msgId);

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        View rightView = toolbar.getRightView();
        if (rightView != null) {
            rightView.setOnClickListener(view -> onRightViewClick(view));
        }
    }

    /**
     * Sends the read-all request first, then reports the click to the Sensors analytics tracker.
     */
    @SensorsDataInstrumented
    private void onRightViewClick(View view) {
        getViewModel().requestReadAll();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        recyclerView = (RecyclerView) findView(ViewIds.recycler_view);
        refreshLayout = (SmartRefreshLayout) findView(ViewIds.smart_refresh);
    }

    /**
     * Both toolbar views are cast to TextView. The title comes from getTitleText, and
     * isRightViewVisible decides whether the right view is shown or removed from the layout.
     */
    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        toolbar = getToolbarExt();
        if (toolbar != null) {
            TextView tv = (TextView) toolbar.getCenterView();
            if (tv != null) tv.setText(getTitleText());

            TextView rightView = (TextView) toolbar.getRightView();
            if (rightView != null) {
                rightView.setTextSize(12);
                rightView.setVisibility(isRightViewVisible() ? View.VISIBLE : View.GONE);
            }
        }
    }

    protected boolean isRightViewVisible() {
        return true;
    }

    protected abstract String getTitleText();
}
