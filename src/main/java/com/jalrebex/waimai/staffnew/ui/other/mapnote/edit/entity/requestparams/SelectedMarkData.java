/*
 * Carries a chosen mark type, its title and the options picked under it between Android components
 * as a Parcelable. writeToParcel emits title, type bean, then option list. The Parcel constructor
 * used by CREATOR and readFromParcel both read them back in that order, so a new field must go at
 * the same position in all three.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.requestparams;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.NoteMarkOptionItemBean;
import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import java.util.List;

public class SelectedMarkData extends BaseParcelableModel {

    /**
     * 标注类型名称
     */
    private String noteMarkTypeTitle;
    /**
     * 标注类型
     */
    private NoteMarkOptionItemBean noteMarkTypeBean;
    /**
     * 选择的选项信息
     */
    @Nullable
    private List<NoteMarkOptionItemBean> markOptionList;

    public SelectedMarkData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public List<NoteMarkOptionItemBean> getMarkOptionList() {
        return markOptionList;
    }

    public NoteMarkOptionItemBean getNoteMarkTypeBean() {
        return noteMarkTypeBean;
    }

    public String getNoteMarkTypeTitle() {
        return noteMarkTypeTitle;
    }

    public void readFromParcel(Parcel parcel) {
        noteMarkTypeTitle = parcel.readString();
        // The bean's own class loader is passed so the nested Parcelable class can be resolved
        // when the parcel is read back.
        noteMarkTypeBean = parcel.readParcelable(NoteMarkOptionItemBean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so the
        // @Nullable option list stays null after a round trip.
        markOptionList = parcel.createTypedArrayList(NoteMarkOptionItemBean.CREATOR);
    }

    public void setMarkOptionList(@Nullable List<NoteMarkOptionItemBean> markOptionList) {
        this.markOptionList = markOptionList;
    }

    public void setNoteMarkTypeBean(NoteMarkOptionItemBean noteMarkTypeBean) {
        this.noteMarkTypeBean = noteMarkTypeBean;
    }

    public void setNoteMarkTypeTitle(String noteMarkTypeTitle) {
        this.noteMarkTypeTitle = noteMarkTypeTitle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(noteMarkTypeTitle);
        // The flags argument is handed unchanged to the nested bean's own write.
        parcel.writeParcelable(noteMarkTypeBean, i);
        parcel.writeTypedList(markOptionList);
    }

    /**
     * CREATOR builds each instance through the protected Parcel constructor, which reads the
     * fields the same way readFromParcel does.
     */
    public static final Parcelable.Creator<SelectedMarkData> CREATOR = new Parcelable.Creator<SelectedMarkData>() {
        @Override
        public SelectedMarkData createFromParcel(Parcel parcel) {
            return new SelectedMarkData(parcel);
        }

        @Override
        public SelectedMarkData[] newArray(int i) {
            return new SelectedMarkData[i];
        }
    };

    protected SelectedMarkData(Parcel in) {
        noteMarkTypeTitle = in.readString();
        noteMarkTypeBean = in.readParcelable(NoteMarkOptionItemBean.class.getClassLoader());
        markOptionList = in.createTypedArrayList(NoteMarkOptionItemBean.CREATOR);
    }
}
