/*
 * Bundles a user name, an image URL and an order count for an online/offline dialog as parcelable
 * parameters. writeToParcel writes the superclass's data and then the three fields. The protected
 * constructor, called by CREATOR, reads the fields back by position, so a new field must be
 * appended at the same place in both.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class OnAndOfflineDialogViewParams extends BaseViewParams {
  /**
   * Neither string is checked; a null value is carried through the parcel as null.
   */
  private String userName;
  private String imgUrl;
  private int orderNum;

  public String getImgUrl() {
    return imgUrl;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public int getOrderNum() {
    return orderNum;
  }

  public void setOrderNum(int orderNum) {
    this.orderNum = orderNum;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public OnAndOfflineDialogViewParams(String userName, String imgUrl, int orderNum) {
    this.userName = userName;
    this.imgUrl = imgUrl;
    this.orderNum = orderNum;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.userName);
    dest.writeString(this.imgUrl);
    // Order matters here. Writing ("a", "b.png", 3) reads back the same triple only because the
    // reader calls readString, readString and readInt in this sequence. Swapping the two
    // writeString calls would silently swap the name and the URL.
    dest.writeInt(this.orderNum);
  }

  public OnAndOfflineDialogViewParams() {
  }

  protected OnAndOfflineDialogViewParams(Parcel in) {
    this.userName = in.readString();
    this.imgUrl = in.readString();
    this.orderNum = in.readInt();
  }

  public static final Parcelable.Creator<OnAndOfflineDialogViewParams> CREATOR =
      new Parcelable.Creator<OnAndOfflineDialogViewParams>() {
        @Override
        public OnAndOfflineDialogViewParams createFromParcel(Parcel source) {
          return new OnAndOfflineDialogViewParams(source);
        }

        @Override
        public OnAndOfflineDialogViewParams[] newArray(int size) {
          return new OnAndOfflineDialogViewParams[size];
        }
      };
}
