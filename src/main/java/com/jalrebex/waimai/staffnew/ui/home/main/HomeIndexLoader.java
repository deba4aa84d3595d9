/*
 * Fetches the delivery home-page index for a location and hands the parsed DeliveryHomeIndexBean
 * to caller-supplied callbacks. The request goes through RequestExecutor, its result is moved to
 * the main-thread scheduler, and SilentObserver's success or failure hook decides which callback
 * runs.
 */
package com.jalrebex.waimai.staffnew.ui.home.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.delivery.DeliveryApi;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DeliveryHomeIndexBean;
import com.valdavel.framework.net.observer.BaseObserver;
import com.valdavel.framework.net.observer.SilentObserver;
import request.RequestExecutor;
import scheduler.SchedulerProvider;

import java.util.function.Consumer;

public class HomeIndexLoader {
    /**
     * Static and stateless: each call starts an independent request and nothing is cached.
     * consumer is required; faileComsumer may be null, in which case failures are dropped.
     */
    public static void loadHomeIndex(String lat, String lng
            , Consumer<DeliveryHomeIndexBean> consumer
            , @Nullable Consumer<DeliveryHomeIndexBean> faileComsumer) {
        // Both callbacks run on the scheduler from SchedulerProvider.mainThread(), not on
        // the request thread.
        RequestExecutor.execute(DeliveryApi.getHomeIndex(lng, lat))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new SilentObserver<DeliveryHomeIndexBean>() {
                    @Override
                    protected void onSuccess(@NonNull DeliveryHomeIndexBean deliveryHomeIndexBean) {
                        // consumer is called without a null check, so a null consumer fails only
                        // once a success arrives.
                        consumer.accept(deliveryHomeIndexBean);
                    }

                    @Override
                    protected void onFailure(DeliveryHomeIndexBean deliveryHomeIndexBean) {
                        if (faileComsumer != null) {
                            faileComsumer.accept(deliveryHomeIndexBean);
                        }
                    }
                });
    }
}
