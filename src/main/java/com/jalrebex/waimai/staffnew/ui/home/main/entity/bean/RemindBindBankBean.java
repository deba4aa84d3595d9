/*
 * Carries the bank-card reminder: whether card details are needed, whether entering them is
 * mandatory, and the title and body text to show. Parceling writes the parent's data first, then
 * forceBankInputConfig, needBankInfo, title and content. readFromParcel and the Parcel constructor
 * read them back in that sequence.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity.bean;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 绑卡提醒实体类
 */
public class RemindBindBankBean extends BaseDataBean {

    /**
     * forceBankInputConfig : 0
     * needBankInfo : 1
     * title : 文案标题
     * content : 请填写银行卡信息
     */

    /**
     * 是否强制用户输入银行卡  1：必须绑卡  2：非必须绑卡
     */
    private int forceBankInputConfig;

    /**
     * 是否需要绑卡(1需要绑卡，0不需要绑卡)
     */
    private int needBankInfo;

    /**
     * 接口下发的文案标题
     */
    private String title;

    /**
     * 文案内容
     */
    private String content;

    public RemindBindBankBean() {
    }

    public String getContent() {
        return content;
    }

    /**
     * The coding differs from needBankInfo: here 1 means mandatory and 2 optional, so a bean built
     * with the no-arg constructor and never set holds 0, which matches neither.
     */
    public int getForceBankInputConfig() {
        return forceBankInputConfig;
    }

    public int getNeedBankInfo() {
        return needBankInfo;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Starts with the parent, matching writeToParcel; the two ints come before the two strings, so
     * reordering either pair must be copied into the constructor too.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.forceBankInputConfig = in.readInt();
        this.needBankInfo = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForceBankInputConfig(int forceBankInputConfig) {
        this.forceBankInputConfig = forceBankInputConfig;
    }

    public void setNeedBankInfo(int needBankInfo) {
        this.needBankInfo = needBankInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.forceBankInputConfig);
        dest.writeInt(this.needBankInfo);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reached through CREATOR; its read order must match writeToParcel just as readFromParcel
     * does.
     */
    protected RemindBindBankBean(Parcel in) {
        super(in);
        this.forceBankInputConfig = in.readInt();
        this.needBankInfo = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
    }

    /**
     * Lets OnlinePreVerificationBean rebuild bankCheckStatus; newArray serves typed-array
     * unmarshalling.
     */
    public static final Creator<RemindBindBankBean> CREATOR = new Creator<RemindBindBankBean>() {

        @Override
        public RemindBindBankBean createFromParcel(Parcel source) {
            return new RemindBindBankBean(source);
        }

        @Override
        public RemindBindBankBean[] newArray(int size) {
            return new RemindBindBankBean[size];
        }
    };
}
