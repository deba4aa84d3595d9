/*
 * Greets the courier by name and offers one button that dials a phone number. initView first
 * subscribes to ContractChangedEvent on the event bus, and each event stores its target string in
 * targetUrl. It then fetches the person-centre profile on an IO thread and writes the greeting on
 * the main thread. Clicking the button dials targetUrl if an event has set it, or else the cached
 * service phone. Both subscriptions are disposed at ON_DESTROY.
 */
package com.jalrebex.waimai.staffnew.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.event.ContractChangedEvent;
import com.jalrebex.waimai.staffnew.api.PersonInfoRequest;
import com.jalrebex.waimai.staffnew.fragment.menu.MenuFragment;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.fragment.BaseBusinessFragment;
import com.valdavel.framework.bean.PersonCenterNewModel;
import com.valdavel.framework.cache.LocationManager2;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.net.NetCallback;
import com.valdavel.framework.net.NetClient;
import com.valdavel.framework.net.exception.NetException;
import com.valdavel.framework.net.response.NetResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoContractFragment extends BaseBusinessFragment {
    /**
     * Null until the first ContractChangedEvent arrives; each later event overwrites it.
     */
    private String targetUrl;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    public static NoContractFragment newInstance() {
        return new NoContractFragment();
    }

    /**
     * Only read and written through isOnline and setOnline; nothing in this class changes it.
     */
    private boolean isOnline;

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        subscribeToEvents();
        loadPersonInfo();
    }

    private void subscribeToEvents() {
        // Events are delivered on the main thread, and the subscription is recorded in
        // RxSubscriptionManager under the MenuFragment class key.
        RxSubscriptionManager.add(MenuFragment.class, Rx2Bus.getInstance().toObservable(ContractChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(event -> handleContractChanged(event))
        );
    }

    /**
     * The throws clause lets this method be used as the body of the RxJava subscribe consumer
     * lambda.
     */
    private void handleContractChanged(ContractChangedEvent event) throws Exception {
        this.targetUrl = event.getTarget();
    }

    private void loadPersonInfo() {
        // The request runs on an IO thread and its result is handled on the main thread, so
        // onSuccess may touch tvUserName; AutoDispose cancels it at ON_DESTROY.
        NetClient.getInstance().create(PersonInfoRequest.class).getPersonCenter().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetCallback<PersonCenterNewModel>() {
                    @Override
                    public void onSuccess(PersonCenterNewModel personCenterNewModel, NetResult<PersonCenterNewModel> rawResp) {
                        // String concatenation turns a null person name into the text "Hello
                        // null".
                        String result = "Hello " + personCenterNewModel.getPersonName();
                        tvUserName.setText(result);
                    }

                    @Override
                    public void onError(NetException e) {
                        super.onError(e);
                    }
                });
    }

    @OnClick(R.id.btn_go_online)
    public void onViewClicked() {
        // TextUtils.isEmpty treats both null and "" as empty, so the service phone is used until
        // an event sets a non-empty target.
        if (!TextUtils.isEmpty(targetUrl)) {
            IntentUtils.dial(getActivity(), targetUrl);
        } else {
            IntentUtils.dial(getActivity(), LocationManager2.getServicePhone());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_no_contract;
    }
}
