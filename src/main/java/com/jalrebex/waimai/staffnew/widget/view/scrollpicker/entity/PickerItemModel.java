/*
 * Parcelable holder that pairs an option label with an optional Parcelable payload, and is marked
 * deprecated. Writing stores the label, then the payload's class name, then the payload. Reading
 * takes the same three values in that order and uses the named class's loader to rebuild the
 * payload.
 */
package com.jalrebex.waimai.staffnew.widget.view.scrollpicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

@Deprecated
public class PickerItemModel<T extends Parcelable> extends BaseParcelableModel {

    // 选项内容
    private String optionContent;
    // 自定义数据
    private T customData;

    public PickerItemModel() {
    }

    // ======================= GET AND SET

    public T getCustomData() {
        return customData;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public void setCustomData(T customData) {
        this.customData = customData;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    // ======================= DEFAULT

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.optionContent);
        // The payload's class name is written before it so the reading side can find a class
        // loader; a null name is written when customData is null.
        dest.writeString(customData == null ? null : customData.getClass().getName());
        dest.writeParcelable(this.customData, flags);
    }

    /**
     * Reads must follow the order used in writeToParcel: label, class name, payload. If the named
     * class cannot be loaded or unparcelling throws, the trace is printed, the label is kept and
     * customData stays null.
     */
    protected PickerItemModel(Parcel in) {
        this.optionContent = in.readString();
        String name = in.readString();
        try {
            ClassLoader classLoader = name == null
                    ? PickerItemModel.class.getClassLoader() : Class.forName(name).getClassLoader();
            customData =in.readParcelable(classLoader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raw-typed creator that rebuilds instances through the protected Parcel constructor, so the
     * payload's generic type is not checked when reading.
     */
    public static final Creator<PickerItemModel> CREATOR = new Creator<PickerItemModel>() {
        @Override
        public PickerItemModel createFromParcel(Parcel source) {
            return new PickerItemModel(source);
        }

        @Override
        public PickerItemModel[] newArray(int size) {
            return new PickerItemModel[size];
        }
    };
}
