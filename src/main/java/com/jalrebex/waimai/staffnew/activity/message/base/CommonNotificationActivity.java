/*
 * Shared screen for message lists: a top bar with a read-all text, a pull-to-refresh RecyclerView
 * and paging state, with subclasses supplying the title, adapter, message ids and read handling.
 * Refresh resets pageNumber to 1 and load-more pre-increments it before each fetchMessages call;
 * onFetchMessageSuccess replaces the list on page 1 and appends otherwise. A row tap asks the
 * presenter to read that row's id, and a click on the right text passes through AntiShakeAspect to
 * request read-all, whose success runs the subclass readAllMessages and redraws.
 */
package com.jalrebex.waimai.staffnew.activity.message.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.message.MessageContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.e;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;
import com.valdavel.framework.base.FrameworkBaseActivity;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.CommonRefreshHeader;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 公共的通知 Activity
 */
public abstract class CommonNotificationActivity<
        V extends MessageContract.IView,
        P extends MessageContract.IPresenter<V>,
        T>
        extends FrameworkBaseActivity<V, P>
        implements View.OnClickListener, MessageContract.IView<T> {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Package-private so CommonNotificationActivity_ViewBinding can assign it directly.
     */
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Null until initViews sets it from createAdapter; getAdapter and every callback rely on it
     * being set.
     */
    protected BaseQuickAdapter adapter;

    /**
     * 1-based page of the latest request; a value of 1 makes the next successful fetch replace the
     * list rather than append to it.
     */
    protected int pageNumber = 1;
    protected int pageSize = 10;

    static {
        // Runs once at class load, so onClickStaticPart is set before any onClick builds a join
        // point from it.
        initJoinPoints();
    }

    // Join point of onClick, used by the anti-shake aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("CommonNotificationActivity.java", CommonNotificationActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.activity.message.base.CommonNotificationActivity",
                        "android.view.View", "v", "", "void"), 156);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_message_notification;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Views and adapter come first so that initData in a subclass can already use getAdapter.
        initViews();
        initData();
    }

    private void initViews() {
        mTopbar.setTitle(getDelegate());
        mTopbar.getRightTextView().setTextSize(12);
        mTopbar.getRightTextView().setOnClickListener(this);
        // The subclass hook is read only here, so changing its result later does not change the
        // shown view.
        mTopbar.getRightTextView().setVisibility(isRightTextVisible() ? View.VISIBLE : View.GONE);

        adapter = createAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        initSmartRefresh();
    }

    /**
     * The position is the tapped row; the subclass maps it to the id sent with the read request.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((MessageContract.IPresenter) getPresenter()).requestReadMessageById(getMessageIdAt(position));
    }

    private void initSmartRefresh() {
        mSmartRefresh.a(new CommonRefreshHeader(this));
        mSmartRefresh.a(new ClassicsFooter(this));
        mSmartRefresh.b(isLoadMoreEnabled());
        mSmartRefresh.c(true);
        mSmartRefresh.g();
        mSmartRefresh.a(new e() {
            // Pre-increment moves to the next page before the request, so the page number sent is
            // already the new one.
            @Override
            public void onLoadMore(j refreshLayout) {
                ((MessageContract.IPresenter) getPresenter()).fetchMessages(++pageNumber, pageSize);
            }

            @Override
            public void onRefresh(j refreshLayout) {
                // Reset before the request so the following onFetchMessageSuccess sees page 1 and
                // replaces the list.
                pageNumber = 1;
                ((MessageContract.IPresenter) getPresenter()).fetchMessages(pageNumber, pageSize);
            }
        });
    }

    //获取adapter
    protected BaseQuickAdapter getAdapter(){
        return adapter;
    }

    /**
     * 抽象方法区
     **/
    protected abstract boolean isLoadMoreEnabled();

    protected boolean isRightTextVisible() {
        // default is on
        return true;
    }

    protected abstract String getDelegate();

    protected abstract BaseQuickAdapter createAdapter();

    protected abstract void initData();

    protected abstract void readAllMessages();

    protected abstract long getMessageIdAt(int position);

    /**
     * Handles refresh and load-more results alike, told apart only by pageNumber when the response
     * arrives; a null list leaves the shown data as it was, after the two calls on mSmartRefresh
     * have run.
     */
    @Override
    public void onFetchMessageSuccess(List<T> list) {
        mSmartRefresh.b();
        mSmartRefresh.c();
        if (null == list) {
            return;
        }
        // Example: refresh sets pageNumber to 1, so its 10 items replace the list; the next
        // load-more raises it to 2 and those items are appended after them.
        if (1 == pageNumber) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * Toast first, then the subclass updates its data, then the redraw shows those updates.
     */
    @Override
    public void readAllMessageSuccess() {
        ToastUtil.show(getString(R.string.string_all_message_readed));
        readAllMessages();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void readAllMessageFailure(String msg) {
        ToastUtil.show(msg);
    }

    // Body of onClick, run by the anti-shake aspect through OnClickClosure
    static final void onClickBody(CommonNotificationActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.common_tv_topbar_right:
                ((MessageContract.IPresenter) activity.getPresenter()).requestReadAllMessages();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The click is not handled here directly: the activity, view and join point go into the
        // state array for OnClickClosure and are handed to AntiShakeAspect, after which the click
        // is reported to SensorsDataAutoTrackHelper.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves unchanged without this method declaring
            // it.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (E) thrown;
    }

}
