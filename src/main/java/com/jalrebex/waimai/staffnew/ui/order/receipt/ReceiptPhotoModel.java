/*
 * Describes one photo entry on the payment receipt upload page as a URL plus a flag. It is
 * parcelled as the URL followed by the flag, with no parent data written, and the Parcel
 * constructor reads them back in the same order, so the two sides must change together.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * Description：付款凭证上传的页面拍照Model，包含照片的URL和是否是进行添加图片的flag
 */
public class ReceiptPhotoModel extends BaseParcelableModel {

    private String imageUrl;
    /**
     * False by default for a new model until setAddImageFlag(true) is called.
     */
    private boolean addImageFlag;

    @Override
    public int describeContents() {
        return 0;
    }

    public ReceiptPhotoModel() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isAddImageFlag() {
        return addImageFlag;
    }

    public void setAddImageFlag(boolean addImageFlag) {
        this.addImageFlag = addImageFlag;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        // The flag is stored as one byte, 1 for true and 0 for false; the Parcel constructor
        // treats any non-zero byte as true.
        dest.writeByte(this.addImageFlag ? (byte) 1 : (byte) 0);
    }

    protected ReceiptPhotoModel(Parcel in) {
        this.imageUrl = in.readString();
        this.addImageFlag = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ReceiptPhotoModel> CREATOR = new Parcelable.Creator<ReceiptPhotoModel>() {
        @Override
        public ReceiptPhotoModel createFromParcel(Parcel source) {
            return new ReceiptPhotoModel(source);
        }

        @Override
        public ReceiptPhotoModel[] newArray(int size) {
            return new ReceiptPhotoModel[size];
        }
    };
}
