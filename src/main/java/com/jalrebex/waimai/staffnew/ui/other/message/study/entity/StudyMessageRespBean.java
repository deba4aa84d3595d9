package com.jalrebex.waimai.staffnew.ui.other.message.study.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class StudyMessageRespBean extends BaseDataBean {
    private List<StudyMessageBean> list;

    public StudyMessageRespBean() {
    }

    protected StudyMessageRespBean(Parcel in) {
        super(in);
        list = in.createTypedArrayList(StudyMessageBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }

    @Override
    public void readFromParcel(Parcel src) {
        super.readFromParcel(src);
        list = src.createTypedArrayList(StudyMessageBean.CREATOR);
    }

    public static final Parcelable.Creator<StudyMessageRespBean> CREATOR = new Parcelable.Creator<StudyMessageRespBean>() {
        @Override
        public StudyMessageRespBean createFromParcel(Parcel source) {
            return new StudyMessageRespBean(source);
        }

        @Override
        public StudyMessageRespBean[] newArray(int size) {
            return new StudyMessageRespBean[size];
        }
    };

    public List<StudyMessageBean> getList() {
        return list;
    }

    public void setList(List<StudyMessageBean> list) {
        this.list = list;
    }
}
