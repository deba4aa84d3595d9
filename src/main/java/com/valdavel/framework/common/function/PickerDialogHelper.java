/*
 * Builds ready-to-show picker dialogs: a country wheel and a two-option photo source list.
 * createCountryWheelDialog turns the filtered country configuration into PickerScrollView items
 * and hands them to WheelDialogFragment, which the caller then configures and shows.
 * showPhotoDialog fills a ListDialogFragment with two options and shows it at once. A tap is
 * routed either straight to CameraHelper.openCamera or through an RxPermissions camera request,
 * and the result of that request decides between capturing, calling the denied callback and
 * opening the permission page, or doing nothing. The permission subscription is disposed on the
 * activity's ON_DESTROY.
 */
package com.valdavel.framework.common.function;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.common.config.country.CountryConfig;
import com.valdavel.framework.common.config.country.entity.CountryInfoModel;
import com.valdavel.framework.widget.PickerScrollView;

import java.util.ArrayList;
import java.util.List;

import country.filter.CountryInfoFilter;
import permission.Permission;

import app.camera.AppHelper;
import app.camera.CameraHelper;
import app.camera.PermissionPageManager;
import app.ui.resources.Str;

public class PickerDialogHelper {

    /**
     * Keeps the configured country order, and only countries the filter accepts become items, so a
     * filter that accepts none yields a wheel with an empty list.
     */
    public static WheelDialogFragment createCountryWheelDialog(CountryInfoFilter countryInfoFilter) {
        List<PickerScrollView.ItemModel> data = new ArrayList<>();

        CountryConfig.getCountryList()
                     .stream()
                     .filter(countryInfoFilter::accept)
                     .forEach(c -> {
            addCountry(data, c);
        });

        return WheelDialogFragment.newInstance(data);
    }

    private static void addCountry(List<PickerScrollView.ItemModel> data, CountryInfoModel c) {
        toPickerItem(data, c);
    }

    public interface DeniedCallback {
        void onDenied();
    }

    public interface CancelCallback {
        void onCancel();
    }

    /**
     * Handles three outcomes. If granted, capture starts. If denied with shouldShowRationale
     * false, it calls deniedCallback if present and opens the permission page. If denied while a
     * rationale may still be shown, it does nothing, so tapping the option again asks again.
     */
    private static void handlePermissionResult(AppCompatActivity context, int cameraRequestCode, CameraHelper.UriCallback uriCallback, DeniedCallback deniedCallback, Permission permission) throws Exception {
        if (permission.granted){
            CameraHelper.captureToExternal(context, cameraRequestCode, uriCallback);
        }else {
            if (!permission.shouldShowRationale){
                if (deniedCallback!=null) deniedCallback.onDenied();
                PermissionPageManager.openPermissionPage(context);
            }
        }
    }

    public static void openCamera(AppCompatActivity context,int cameraRequestCode) {
        CameraHelper.openCamera(context,cameraRequestCode);
    }

    /**
     * requestEach emits one Permission per requested name, here only the camera. autoDisposable
     * ties the subscription to the activity lifecycle, so a result arriving after ON_DESTROY is
     * not handled.
     */
    private static void requestCameraPermission(AppCompatActivity context,int cameraRequestCode, CameraHelper.UriCallback uriCallback, @Nullable DeniedCallback deniedCallback) {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.requestEach("android.permission.CAMERA")
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context, Lifecycle.Event.ON_DESTROY)))
                .subscribe(permission -> handlePermissionResult(context,cameraRequestCode,uriCallback,deniedCallback,permission));
    }

    /**
     * Maps one country to a wheel row: the serial code becomes the id, the country name string
     * resource is resolved through the app context, and the area code fills the phone code.
     */
    private static void toPickerItem(List<PickerScrollView.ItemModel> data, CountryInfoModel countryInfoModel) {
        PickerScrollView.ItemModel wheelItemModel = new PickerScrollView.ItemModel();
        wheelItemModel.setId(countryInfoModel.getSerialCode());
        wheelItemModel.setName(AppHelper.getAppContext().getString(countryInfoModel.getCountryName()));
        wheelItemModel.setCodePhone(countryInfoModel.getAreaCode());
        data.add(wheelItemModel);
    }


    /**
     * Shorthand for showPhotoDialog with neither a cancel callback nor a denied callback.
     */
    public static void showPhotoPicker(AppCompatActivity context, int cameraRequestCode, int pictureRequestCode,CameraHelper.UriCallback uriCallback) {
        showPhotoDialog(context, cameraRequestCode, pictureRequestCode, uriCallback, null, null);
    }

    public static void showPhotoDialog(AppCompatActivity context, int cameraRequestCode, int pictureRequestCode,CameraHelper.UriCallback uriCallback, @Nullable CancelCallback cancelCallback, @Nullable DeniedCallback deniedCallback) {
        List<ListDialogFragment.ListItem> data = new ArrayList<>();
        // The ids 10004 and 10003 are the keys the switch in onItemClick matches on. The order of
        // this list sets the display order, with 10004 first.
        data.add(new ListDialogFragment.ListItem(10004, context.getString(Str.take_pic)));
        data.add(new ListDialogFragment.ListItem(10003, context.getString(Str.select_from_album)));
        ListDialogFragment listDialogFragment = ListDialogFragment.newInstance(data);

        listDialogFragment.setListener(new ListDialogFragment.ListDialogListener() {
            @Override
            public void onItemClick(View view, ListDialogFragment.ListItem item, int position) {
                int id = item.getId();
                // Dispatches on the item id, not the position. 10003 calls openCamera with
                // cameraRequestCode, 10004 goes through the camera permission request with
                // pictureRequestCode, and any other id does nothing.
                switch (id) {
                    case 10003:
                        openCamera(context,cameraRequestCode);
                        break;
                    case 10004:
                        requestCameraPermission(context,pictureRequestCode,uriCallback, deniedCallback);
                        break;
                }
            }

            @Override
            public void onCancel() {
                // Runs only when ListDialogFragment calls onCancel from its cancel button.
                if (cancelCallback != null) cancelCallback.onCancel();
            }
        });

        listDialogFragment.show(context.getSupportFragmentManager());
    }
}
