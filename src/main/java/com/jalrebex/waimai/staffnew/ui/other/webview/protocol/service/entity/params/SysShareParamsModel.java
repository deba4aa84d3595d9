/*
 * Gathers share data (a link, description, title, an image as a Base64 string and an image Uri)
 * and parcels part of it. writeToParcel writes link, desc, title and imgBase64 in that order, and
 * the two readers mirror it. imgUri is not part of the parcel, so CREATOR returns copies whose
 * imgUri is null.
 */
package com.jalrebex.waimai.staffnew.ui.other.webview.protocol.service.entity.params;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class SysShareParamsModel extends BaseParcelableModel {

    private String link;
    private String desc;
    private String title;
    /**
     * Image as Base64 text, carried unchanged; this class neither decodes nor size-checks it, so a
     * large image makes the parcel large.
     */
    private String imgBase64;
    /**
     * Held in memory only; writeToParcel skips it, so it is lost whenever the model crosses a
     * parcel.
     */
    private Uri imgUri;

    public SysShareParamsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings in a fixed order. The readers below expect exactly this order and count, so
        // any field added here needs a matching read at the same position in both.
        dest.writeString(this.link);
        dest.writeString(this.desc);
        dest.writeString(this.title);
        dest.writeString(this.imgBase64);
    }

    public void readFromParcel(Parcel in) {
        this.link = in.readString();
        this.desc = in.readString();
        this.title = in.readString();
        this.imgBase64 = in.readString();
    }

    protected SysShareParamsModel(Parcel in) {
        this.link = in.readString();
        this.desc = in.readString();
        this.title = in.readString();
        this.imgBase64 = in.readString();
    }

    public static final Parcelable.Creator<SysShareParamsModel> CREATOR = new Parcelable.Creator<SysShareParamsModel>() {
        @Override
        public SysShareParamsModel createFromParcel(Parcel source) {
            return new SysShareParamsModel(source);
        }

        @Override
        public SysShareParamsModel[] newArray(int size) {
            return new SysShareParamsModel[size];
        }
    };

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
