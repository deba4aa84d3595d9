/*
 * Holds a list of URL strings as a data bean that can travel through a Parcel, adding one field to
 * BaseDataBean's own parceling.
 */
package com.valdavel.framework.net.mock.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * <p>mock的地址</p>
 */
public class MockBean extends BaseDataBean  {

    private List<String> mockUrls;

    public MockBean() {
    }

    public List<String> getMockUrls() {
        return mockUrls;
    }

    public void setMockUrls(List<String> mockUrls) {
        this.mockUrls = mockUrls;
    }

    @Override
    public String toString() {
        return "MockBean{"
                + "mockUrls=" + mockUrls
                + '}';
    }


    /*
    *
    *
    *
    *     parcel 相关
    *
    *
    *
    * */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields are written first so the Parcel constructor can read them back
        // with super(in) before the list; both sides must keep this order.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.mockUrls);
    }

    protected MockBean(Parcel in) {
        super(in);
        // Reads the list that writeStringList wrote, at the same position after the superclass
        // fields.
        this.mockUrls = in.createStringArrayList();
    }

    public static final Parcelable.Creator<MockBean> CREATOR = new Parcelable.Creator<MockBean>() {
        @Override
        public MockBean createFromParcel(Parcel source) {
            return new MockBean(source);
        }

        @Override
        public MockBean[] newArray(int size) {
            return new MockBean[size];
        }
    };

}
