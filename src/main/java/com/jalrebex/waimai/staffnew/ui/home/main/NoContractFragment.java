/*
 * Shows a placeholder screen for a staff member without a signed contract. It greets the user by a
 * name fetched over the network and offers a button that dials a phone number. The number comes
 * from the latest ManagePhoneEvent on the Rx2Bus; if none has arrived, the cached user's phone is
 * used instead. Both the event subscription and the request start in lazyLoad and are disposed
 * when the fragment reaches ON_DESTROY.
 */
package com.jalrebex.waimai.staffnew.ui.home.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.cache.UserCache;
import com.jalrebex.waimai.staffnew.common.event.ManagePhoneEvent;
import com.ixrotix.panda.android.lib.tool.IntentUtils;
import com.jalrebex.waimai.staffnew.ui.account.common.api.AccountApi;
import com.jalrebex.waimai.staffnew.ui.home.menu.MenuFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.base.fragment.BaseBusinessFragment;
import com.valdavel.framework.base.net.NetClient;
import com.valdavel.framework.base.net.NetObserver;
import com.valdavel.framework.base.net.exception.NetException;
import com.valdavel.framework.base.net.response.NetResult;
import com.valdavel.framework.common.entity.PersonCenterNewBean;
import com.valdavel.framework.common.rx.DisposableManager;
import com.valdavel.framework.common.rx.Rx2Bus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoContractFragment extends BaseBusinessFragment {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    private boolean contractSigned;

    public static NoContractFragment newInstance() {
        return new NoContractFragment();
    }


    /**
     * Latest number from the bus; it stays null until an event arrives, which the click handler
     * treats as absent.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_no_contract;
    }

    public boolean getContractSigned() {
        return contractSigned;
    }

    public void setContractSigned(boolean contractSigned) {
        this.contractSigned = contractSigned;
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        subscribePhoneEvent();
        fetchPersonInfo();
    }

    /**
     * Events are delivered on the main thread, the same thread that reads phone on click, and the
     * subscription is also registered with DisposableManager.
     */
    private void subscribePhoneEvent() {
        // Remember the phone number sent by the menu; used by the call button
        DisposableManager.add(MenuFragment.class,
                Rx2Bus.getInstance()
                        .toObservable(ManagePhoneEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(this::onManagePhoneEvent)
        );
    }


    /**
     * Each event replaces the previous number; a null or empty value sends the next tap to the
     * cached phone.
     */
    private void onManagePhoneEvent(ManagePhoneEvent managePhoneEvent) throws Exception {
        phone = managePhoneEvent.getPhone();
    }

    /**
     * The request runs on an IO thread and its result is handled on the main thread, since
     * onSuccess writes to tvUserName.
     */
    private void fetchPersonInfo() {
        NetClient
                .getInstance()
                .create(AccountApi.class)
                .getPersonCenterInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<PersonCenterNewBean>() {
                    @Override
                    public void onSuccess(PersonCenterNewBean personCenterNewBean, NetResult<PersonCenterNewBean> netResult) {
                        // There is no null check on the name: if getPersonName returns null,
                        // concatenation yields "Hello null".
                        String hello = "Hello " + personCenterNewBean.getPersonName();
                        tvUserName.setText(hello);
                    }

                    @Override
                    public void onFailure(NetException e) {
                        // On failure only the base handling runs, so the name label keeps whatever
                        // text the layout gives it.
                        super.onFailure(e);
                    }
                });
    }


    @OnClick(R.id.btn_go_online)
    public void onViewClicked() {
        if (!TextUtils.isEmpty(phone)) {
            IntentUtils.dial(getActivity(), phone);
        } else {
            // No number received yet: fall back to the cached one
            IntentUtils.dial(getActivity(), UserCache.Instance.getUserInfo().getPhone());
        }
    }

}
