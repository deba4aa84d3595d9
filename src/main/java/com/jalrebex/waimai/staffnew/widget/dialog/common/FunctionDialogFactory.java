/*
 * Builds two ready-made pickers shared by screens: a photo-source list and a wheel of country
 * entries with dialing codes. The photo list sends a choice either to the album helper or back to
 * the caller's callback, keyed on item ids rather than list positions. The wheel is filled from
 * string resources through the application context, so it can be built without an activity.
 */
package com.jalrebex.waimai.staffnew.widget.dialog.common;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.common.function.ListDialogFragment;
import com.valdavel.framework.common.function.WheelDialogFragment;
import com.valdavel.framework.common.util.AlbumHelper;
import app.camera.AppHelper;
import com.valdavel.framework.widget.PickerScrollView;

import java.util.ArrayList;
import java.util.List;

public class FunctionDialogFactory {


    /**
     * Lets the caller run its own camera flow, while the factory only decides which branch was
     * chosen.
     */
    public interface takePhotoCallback {
        void onTakePhoto();
    }

    /**
     * The item ids 1 and 0 drive the switch below, not the display order: the camera entry is
     * shown first but has id 1. Any other id falls through the switch and does nothing. Cancelling
     * the dialog is ignored.
     */
    public static void showTakePhoneDialog(AppCompatActivity activity, takePhotoCallback callback) {
        List<ListDialogFragment.ListItem> data = new ArrayList<>();
        data.add(new ListDialogFragment.ListItem(1, activity.getString(R.string.take_pic)));
        data.add(new ListDialogFragment.ListItem(0, activity.getString(R.string.select_from_album)));
        ListDialogFragment listDialogFragment = ListDialogFragment.newInstance(data);
        listDialogFragment.setListener(new ListDialogFragment.ListDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onItemClick(View view, ListDialogFragment.ListItem dialogModel, int pos) {
                int index = dialogModel.getId();
                switch (index) {
                    case 0:
                        AlbumHelper.openAlbum(activity);
                        break;
                    case 1:
                        callback.onTakePhoto();
                        break;
                }
            }
        });
        listDialogFragment.show(activity.getSupportFragmentManager());
    }

    /**
     * Each entry pairs a name, a dialing-code string and an id. Ids are not positions: id 10 is
     * added before id 9, and two entries share the code "1" but keep ids 5 and 7, so a selection
     * should be read by id. In a test environment one more entry with id 1000 is appended last.
     */
    public static WheelDialogFragment getWheelDialog() {
        Context context = AppHelper.getAppContext();
        String uk = context.getString(R.string.uk);
        String nly = context.getString(R.string.nzl);
        String france = context.getString(R.string.fr);
        String australia = context.getString(R.string.aus);
        String usa = context.getString(R.string.usa);
        String italy = context.getString(R.string.it);
        String canada = context.getString(R.string.ca);
        String korean = context.getString(R.string.kr);
        String singapore = context.getString(R.string.sg);
        String jap = context.getString(R.string.jp);
        ArrayList<PickerScrollView.ItemModel> data = new ArrayList<>();
        setData(uk, "44", data, 1);
        setData(nly, "64", data, 2);
        setData(france, "33", data, 3);
        setData(australia, "61", data, 4);
        setData(usa, "1", data, 5);
        setData(italy, "39", data, 6);
        setData(canada, "1", data, 7);
        setData(korean, "82", data, 8);
        setData(jap, "81", data, 10);
        setData(singapore, "65", data, 9);

        if(AppHelper.getAppComponent().isTestEnv()){
            setData("test", "86", data, 1000);
        }
        return WheelDialogFragment.newInstance(data);
    }

    /**
     * Appends one model to the given list, so the order of calls sets the wheel order.
     */
    private static void setData(String name, String codePhone, List<PickerScrollView.ItemModel> data, int id){
        PickerScrollView.ItemModel  ukItemModel = new PickerScrollView.ItemModel();
        ukItemModel.setId(id);
        ukItemModel.setName(name);
        ukItemModel.setCodePhone(codePhone);
        data.add(ukItemModel);
    }
}
