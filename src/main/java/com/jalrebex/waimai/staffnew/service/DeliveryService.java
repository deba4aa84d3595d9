/*
 * Foreground service that keeps the courier's location and order state current. onCreate shows the
 * service notification, starts order polling, then uses Google fused location when Play services
 * report success and the platform LocationManager fallback otherwise. Every location source ends
 * in the same three steps: save via LocationManager2, schedule an upload and publish to
 * LocationTracker. The upload response is parsed as delivery data that can trigger a sound and
 * new-order events. Subscriptions are registered under DeliveryService.class in
 * RxSubscriptionManager and cleared in onDestroy together with location updates and the IM
 * connection.
 */
package com.jalrebex.waimai.staffnew.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.lib.im.ImClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.activity.SendOrderActivity;
import com.jalrebex.waimai.staffnew.api.DeliveryApi;
import com.jalrebex.waimai.staffnew.bean.DeliveryMessModel;
import com.jalrebex.waimai.staffnew.event.DeliveryEvent;
import com.jalrebex.waimai.staffnew.event.OrderExplainEvent;
import stack.ActivityStack;
import com.valdavel.framework.aop.permission.annotation.Permission;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.api.MapRouteProxy;
import com.valdavel.framework.cache.prefs.order.OrderTimer;
import com.valdavel.framework.data.ImConstants;
import com.valdavel.framework.data.LocationManager2;
import com.valdavel.framework.event.NewOrderEvent;
import com.valdavel.framework.event.SendOrderEvent;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.location.LocationTracker;
import com.valdavel.framework.location.model.LocationInfo;
import com.valdavel.framework.location.model.LocationInfoBuilder;
import com.valdavel.framework.net.NetCallback;
import com.valdavel.framework.net.NetClient;
import com.valdavel.framework.net.exception.NetException;
import com.valdavel.framework.net.response.NetResult;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.service.SoundService;
import app.toast.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.m;

import java.util.concurrent.TimeUnit;

/**
 * Service for polling orders to deliver. Get location and send it to server.
 */

public class DeliveryService extends Service {

    /**
     * Created lazily by refreshLocationByGoogle or requestLocationUpdates; it stays null when the
     * Google path never ran, which onDestroy checks.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Fused update callback registered in requestLocationUpdates and removed in onDestroy.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            LocationInfoBuilder locationData = new LocationInfoBuilder();
            // Only the newest fix of a batch is used.
            Location location = locationResult.getLastLocation();
            locationData.setLatitude(String.valueOf(location.getLatitude()));
            locationData.setLongitude(String.valueOf(location.getLongitude()));
            LocationInfo info = new LocationInfo(locationData);
            LocationManager2.saveLocation(info);
            // Each fix replaces the pending upload, so the server receives the latest coordinates.
            scheduleLocationUpload(info);
            LocationTracker.publish(info);
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
            // When the fused provider reports no location, the platform fallback is started; fused
            // updates are not removed here, so both sources can deliver fixes.
            if (!locationAvailability.isLocationAvailable()) {
                ToastUtil.show(R.string.gps_signal_error);
                startLocationFallback();
            }
        }
    };
    /**
     * Holds the current upload subscription; scheduleLocationUpload swaps it out.
     */
    private io.reactivex.disposables.b locationDisposable;
    /**
     * Platform listener registered from pollLastKnownLocation and removed in onDestroy.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                LocationInfoBuilder locationInfoBuilder = new LocationInfoBuilder();
                locationInfoBuilder.setLatitude(String.valueOf(location.getLatitude()));
                locationInfoBuilder.setLongitude(String.valueOf(location.getLongitude()));
                // The saved and the published LocationInfo are separate objects built from the
                // same builder.
                LocationManager2.saveLocation(new LocationInfo(locationInfoBuilder));
                LocationInfo info = new LocationInfo(locationInfoBuilder);
                scheduleLocationUpload(info);
                LocationTracker.publish(info);
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {
            // Only the GPS provider being turned off shows a warning; other providers are ignored.
            if (LocationManager.GPS_PROVIDER.equals(s)) {
                ToastUtil.show(R.string.gps_signal_error);
            }
        }
    };
    /**
     * Obtained lazily by startLocationFallback; null means the fallback never ran.
     */
    private LocationManager locationManager;
    /**
     * The current fallback poller. startLocationFallback removes it before starting a new one.
     */
    private io.reactivex.disposables.b fallbackDisposable;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // API 26 and above require a notification channel for the foreground notification.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundWithChannel();
        } else {
            startForegroundLegacy();
        }
        // Order polling starts whichever location source is chosen below.
        startOrderPolling();
        // Any status other than SUCCESS, such as missing or outdated Play services, takes the
        // platform fallback.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
                == ConnectionResult.SUCCESS) {
            refreshLocationByGoogle();
        } else {
            startLocationFallback();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command connects IM with the prefix plus the current user id; a null current
        // user would throw here.
        ImClient.getInstance().connect(ImConstants.getPrefix() + LocationManager2.getCurrentUser().getUserId());
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImClient.getInstance().disconnect();
        // Disposes every subscription registered under this class: order polling, location upload
        // and the fallback poller.
        RxSubscriptionManager.clear(DeliveryService.class);
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }


    public void startForegroundLegacy() {
        Notification notification = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("CourierApp")
                .setContentText(getResources().getString(R.string.string_delivery_service_explain))
                .setWhen(System.currentTimeMillis()).build();
        // Uses notification id 1, while the channel path uses id 2.
        startForeground(1, notification);
    }

    private void startForegroundWithChannel() {
        // The channel id must match the one given to the builder below.
        NotificationChannel notificationChannel = new NotificationChannel("delivery_service", "DeliveryService", NotificationManager.IMPORTANCE_NONE);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager the channel cannot be created, so the service asks to
        // stop.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        } else {
            stopSelf();
        }

        NotificationCompat.c notificationBuilder = new NotificationCompat.c(
                this, "delivery_service");

        Notification notification = notificationBuilder.a(R.mipmap.ic_launcher)
                .a((CharSequence) "CourierApp")
                .b(getResources().getString(R.string.string_delivery_service_explain))
                .a(System.currentTimeMillis())
                .b();
        startForeground(2, notification);
    }


    @Permission(defaultProcess = false, force = true, value = "permission_location")
    private void refreshLocationByGoogle() {
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        }
        fusedLocationClient.getLastLocation()
                .addOnFailureListener(this::onLocationFailure)
                .addOnSuccessListener(this::handleLocation);
    }

    private void onLocationFailure(Exception exception) {
        checkLocationSettings2();
    }

    private void handleLocation(Location location) {
        // The cached location can be null when there is no previous fix; saving is skipped but the
        // settings check still runs.
        if (location != null) {
            LocationInfoBuilder locationData = new LocationInfoBuilder();
            locationData.setLatitude(String.valueOf(location.getLatitude()));
            locationData.setLongitude(String.valueOf(location.getLongitude()));
            LocationManager2.saveLocation(new LocationInfo(locationData));
            LocationInfo info = new LocationInfo(locationData);
            scheduleLocationUpload(info);
            LocationTracker.publish(info);
        }
        checkLocationSettings2();
    }

    private void checkLocationSettings2() {
        // The same LocationRequest is checked against device settings and later used for updates,
        // so continuous updates start only if settings satisfy that request.
        LocationRequest request = LocationTracker.createLocationRequest();
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(
                        request)
                .build();
        LocationServices.getSettingsClient(this)
                .checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(response -> onLocationSettingsResult(request, response))
                .addOnFailureListener(this::onLocationSettingsFailed);

    }

    private void onLocationSettingsResult(LocationRequest request, LocationSettingsResponse locationSettingsResponse) {
        // A null response, null states or unusable location all lead to a toast and the fallback.
        if (locationSettingsResponse != null && locationSettingsResponse.getLocationSettingsStates() != null
                && locationSettingsResponse.getLocationSettingsStates().isLocationUsable()) {
            requestLocationUpdates(request);
        } else {
            ToastUtil.show(R.string.gps_signal_error);
            startLocationFallback();
        }
    }

    private void onLocationSettingsFailed(Exception exception) {
        // Any failure of the settings check, including settings that need user action, goes to the
        // fallback.
        startLocationFallback();
        ToastUtil.show(R.string.gps_signal_error);
    }

    private void requestLocationUpdates(LocationRequest request) {
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        }
        fusedLocationClient.requestLocationUpdates(request, locationCallback, null);
    }

    /**
     * Can be entered from onCreate, the availability callback and both settings outcomes; removing
     * the old fallbackDisposable first keeps only one fallback subscription tracked.
     */
    private void startLocationFallback() {
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        // With enabledOnly true, getBestProvider can return null when no matching provider is on;
        // pollLastKnownLocation then uses GPS.
        String provider = locationManager.getBestProvider(LocationTracker.createCriteria(), true);
        RxSubscriptionManager.remove(DeliveryService.class, fallbackDisposable);
        fallbackDisposable = m.a(0, 10000, TimeUnit.MILLISECONDS)
                .c(integer -> pollLastKnownLocation(provider, integer));
        RxSubscriptionManager.add(DeliveryService.class, fallbackDisposable);
    }

    private void pollLastKnownLocation(String provider, Long tick) throws Exception {
        Location location = locationManager.getLastKnownLocation(provider == null ? LocationManager.GPS_PROVIDER : provider);
        if (location != null) {
            LocationInfoBuilder locationData = new LocationInfoBuilder();
            locationData.setLatitude(String.valueOf(location.getLatitude()));
            locationData.setLongitude(String.valueOf(location.getLongitude()));
            LocationManager2.saveLocation(new LocationInfo(locationData));
            LocationInfo info = new LocationInfo(locationData);
            scheduleLocationUpload(info);
            LocationTracker.publish(info);
            // Each poll that finds a fix registers locationListener for updates with a 10000 ms
            // minimum time and 45 m minimum distance.
            locationManager.requestLocationUpdates(10000, 45f, LocationTracker.createCriteria(), locationListener, null);
        }
    }

    /**
     * The server reply to a location update carries delivery data, which goes to
     * handleOrderResponse on success.
     */
    private void uploadLocation(LocationInfo locationInfo) {
        String latitude = locationInfo.getLatitude() + "";
        String longitude = locationInfo.getLongitude() + "";
        NetClient.getInstance().create(DeliveryApi.class).updateLocation(latitude, longitude)
                .b(io.reactivex.f.a_2.b())
                .a(AndroidSchedulers.mainThread())
                .b(new NetCallback<String>() {
                    @Override
                    public void onSuccess(String o, NetResult<String> netResult) {
                        handleOrderResponse(o);
                    }

                    @Override
                    public void onError(NetException exception) {
                        super.onError(exception);
                    }
                });
    }

    public void handleOrderResponse(String o) {
        // Any non-null body marks the order as received, even if parsing then yields null.
        if (o != null) {
            LocationManager2.setOrderReceived(true);
            DeliveryMessModel deliveryMessModel = JSON.parseObject(o, DeliveryMessModel.class);
            if (deliveryMessModel != null) {
                Rx2Bus.getInstance().post(new DeliveryEvent(deliveryMessModel));
                Rx2Bus.getInstance().post(new OrderExplainEvent(deliveryMessModel.getIncreaseContent()));
            }
            // canTakeOrder checks for null itself, so a null model skips the alert.
            if (canTakeOrder(deliveryMessModel)) {
                // Sound and NewOrderEvent depend on the remind setting, but the timer below is
                // updated either way, so the same order time is not announced twice.
                if (LocationManager2.getSettings().isOrderRemind()) {
                    SoundService.enqueueSoundWork(this, SoundService.createPlayIntent());
                    Rx2Bus.getInstance().post(new NewOrderEvent());
                }
                // Storing the order time makes the strict comparison in canTakeOrder fail for it:
                // stored 100 and received 120 gives an alert and stores 120; receiving 120 again
                // gives 120 < 120, false, so no alert.
                OrderTimer.getInstance().setTime(deliveryMessModel.getNewOrderTime()).commit();
            }
        }
    }

    private boolean canTakeOrder(DeliveryMessModel deliveryMessModel) {
        // All must hold: model present, user role 1, can-take flag 1, at least one waiting order
        // and an order time newer than the stored one.
        return deliveryMessModel != null
                && LocationManager2.getUserRole() == 1
                && deliveryMessModel.getIsCanTakeOrder() == 1
                && deliveryMessModel.getStayOrderCount() > 0
                && OrderTimer.getInstance().getTime() < deliveryMessModel.getNewOrderTime();
    }

    private void scheduleLocationUpload(LocationInfo locationInfo) {
        // The previous upload subscription is removed before a new one for the latest fix is
        // stored.
        RxSubscriptionManager.remove(DeliveryService.class, locationDisposable);
        locationDisposable = m.a(0, 5000, TimeUnit.MILLISECONDS).c(integer ->
                uploadLocation(locationInfo));
        RxSubscriptionManager.add(DeliveryService.class, locationDisposable);
    }

    private void startOrderPolling() {
        // This subscription is kept in no field; only the clear in onDestroy disposes it.
        RxSubscriptionManager.add(DeliveryService.class, m.a(0, 30000, TimeUnit.MILLISECONDS)
                .c(integer -> fetchOrders()));
    }

    private void fetchOrders() {
        // Nothing is requested while logged out.
        if (!LocationManager2.isLoggedIn()) return;
        NetClient.getInstance().create(DeliveryApi.class).fetchOrders()
                .a(AndroidSchedulers.mainThread())
                .b(io.reactivex.f.a_2.b())
                .b(new NetCallback<String>() {
                    @Override
                    public void onSuccess(String s, NetResult<String> result) {
                        // Role 0 ignores fetched orders.
                        if (LocationManager2.getUserRole() == 0) return;
                        if (TextUtils.isEmpty(s)) return;
                        JSONArray jsonArray = JSON.parseArray(s);
                        // Only a non-empty array triggers the sound and the order routing.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            if (LocationManager2.getSettings().isOrderRemind()) {
                                // Uses the application instance as context rather than the
                                // service.
                                SoundService.enqueueSoundWork(MainApplication.getInstance(),
                                        SoundService.createPlayIntent());
                            }
                            // If SendOrderActivity is on top, it receives the raw JSON through
                            // SendOrderEvent; otherwise the map route proxy handles the orders.
                            if (ActivityStack.getInstance().getTopActivity() != null
                                    && ActivityStack.getInstance().getTopActivity()
                                    instanceof SendOrderActivity) {
                                Rx2Bus.getInstance().post(new SendOrderEvent(s));
                            } else {
                                ArouterProxy.getProxy(MapRouteProxy.class).handleOrder(s);
                            }
                        }
                    }

                    @Override
                    public void onError(NetException exception) {
                        super.onError(exception);
                    }
                });
    }

}
