package com.jalrebex.waimai.staffnew.ui.other.message.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class UnreadMessageCountModel extends BaseParcelableModel {
    private int udeskMessageNum;
    private int activityMessageNum;
    private int announcementMessageNum;
    private int studyMessageNum;

    public UnreadMessageCountModel() {
    }

    protected UnreadMessageCountModel(Parcel in) {
        udeskMessageNum = in.readInt();
        activityMessageNum = in.readInt();
        announcementMessageNum = in.readInt();
        studyMessageNum = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(udeskMessageNum);
        dest.writeInt(activityMessageNum);
        dest.writeInt(announcementMessageNum);
        dest.writeInt(studyMessageNum);
    }

    public void readFromParcel(Parcel src) {
        udeskMessageNum = src.readInt();
        activityMessageNum = src.readInt();
        announcementMessageNum = src.readInt();
        studyMessageNum = src.readInt();
    }

    public static final Parcelable.Creator<UnreadMessageCountModel> CREATOR = new Parcelable.Creator<UnreadMessageCountModel>() {
        @Override
        public UnreadMessageCountModel createFromParcel(Parcel source) {
            return new UnreadMessageCountModel(source);
        }

        @Override
        public UnreadMessageCountModel[] newArray(int size) {
            return new UnreadMessageCountModel[size];
        }
    };

    public int getUdeskMessageNum() {
        return udeskMessageNum;
    }

    public void setUdeskMessageNum(int udeskMessageNum) {
        this.udeskMessageNum = udeskMessageNum;
    }

    public int getActivityMessageNum() {
        return activityMessageNum;
    }

    public void setActivityMessageNum(int activityMessageNum) {
        this.activityMessageNum = activityMessageNum;
    }

    public int getAnnouncementMessageNum() {
        return announcementMessageNum;
    }

    public void setAnnouncementMessageNum(int announcementMessageNum) {
        this.announcementMessageNum = announcementMessageNum;
    }

    public int getStudyMessageNum() {
        return studyMessageNum;
    }

    public void setStudyMessageNum(int studyMessageNum) {
        this.studyMessageNum = studyMessageNum;
    }
}
