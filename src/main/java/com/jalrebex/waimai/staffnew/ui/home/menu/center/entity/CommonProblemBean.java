/*
 * Holds one question-and-answer pair as two strings and moves it through Android Parcels.
 * writeToParcel writes problem then answer, and both readFromParcel and the Parcel constructor
 * read them back in that order, so a parcel round trip restores both fields.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu.center.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

public class CommonProblemBean extends BaseParcelableBean {

    private String problem;
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public String getProblem() {
        return problem;
    }

    /**
     * Must read in the same order writeToParcel writes; swapping the two reads would load the
     * answer text into problem.
     */
    public void readFromParcel(Parcel in) {
        problem=in.readString();
        answer=in.readString();
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(problem);
        dest.writeString(answer);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public CommonProblemBean() {
    }


    /**
     * Called from CREATOR.createFromParcel to build a new instance straight from a parcel.
     */
    protected CommonProblemBean(Parcel in) {
        this.problem = in.readString();
        this.answer = in.readString();
    }

    public static final Creator<CommonProblemBean> CREATOR = new Creator<CommonProblemBean>() {
        @Override
        public CommonProblemBean createFromParcel(Parcel source) {
            return new CommonProblemBean(source);
        }

        @Override
        public CommonProblemBean[] newArray(int size) {
            return new CommonProblemBean[size];
        }
    };
}
