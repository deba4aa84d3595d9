/*
 * Holds one country's localized names, its area code and its pinyin initial, and moves them
 * through an Android Parcel. getName picks the name field that matches the current language tag
 * and falls back to the English name. The Parcel constructor, readFromParcel and writeToParcel all
 * handle the same eight strings in one fixed order, so a field added to one of them must be added
 * to the other two at the same position.
 */
package com.jalrebex.waimai.staffnew.common.manager.area.entity;

import android.os.Parcel;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import app.camera.LocaleUtils;

/**
 * Description : 国家名称及区号
 */
public class CountryAreaCodeModel
        extends BaseParcelableModel {
    /********************
     * 私有属性
     ********************/
    /**
     * 中文名称
     */
    private String nameCn;
    /**
     * 英文名称
     */
    private String nameEn;
    /**
     * 日文名称
     */
    private String nameJa;
    /**
     * 韩文名称
     */
    private String nameKo;
    /**
     * 法语名称
     */
    private String nameFr;
    /**
     * 意大利语名称
     */
    private String nameIt;

    /**
     * 区号
     */
    private String areaCode;

    /**
     * 拼音首字母
     */
    private String firstPy;

    /********************
     * 公开方法
     ********************/
    public CountryAreaCodeModel() {
        super();
    }

    /**
     * 获取 区号
     *
     * @return
     */
    public String getAreaCode() {
        return areaCode;
    }

    /**
     * 获取 拼音首字母
     *
     * @return
     */
    public String getFirstPy() {
        return firstPy;
    }

    /**
     * 获取 国家名称
     *
     * @return
     */
    public String getName() {
        // Starts empty, so a language tag that matches no case leaves nothing chosen and drops
        // through to the English fallback below.
        String name = "";
        // 动态获取语言名称
        switch (LocaleUtils.getLanguageTag()) {
            case "zh-CN":
                name = nameCn;
                break;
            case "en-US":
                name = nameEn;
                break;
            case "ja-JP":
                name = nameJa;
                break;
            case "ko-KR":
                name = nameKo;
                break;
            case "fr-FR":
                name = nameFr;
                break;
            case "it-IT":
                name = nameIt;
                break;
            default:
                break;
        }

        // 如果没有当前语言的名称，返回英文名称
        if (StringUtils.isBlank(name)) {
            if (StringUtils.isNotEmpty(nameEn)) {
                name = nameEn;
            } else {
                name = "";
            }
        }

        return name;
    }

    /**
     * 获取 国家名称 中文名称
     *
     * @return
     */
    public String getNameCn() {
        return nameCn;
    }

    /**
     * 获取 国家名称 英文名称
     *
     * @return
     */
    public String getNameEn() {
        return nameEn;
    }

    /**
     * 获取 国家名称 法语名称
     *
     * @return
     */
    public String getNameFr() {
        return nameFr;
    }

    /**
     * 获取 国家名称 意大利语名称
     *
     * @return
     */
    public String getNameIt() {
        return nameIt;
    }

    /**
     * 获取 国家名称 日文名称
     *
     * @return
     */
    public String getNameJa() {
        return nameJa;
    }

    /**
     * 获取 国家名称 韩文名称
     *
     * @return
     */
    public String getNameKo() {
        return nameKo;
    }

    /**
     * 从 Parcel 中解析数据
     *
     * @param in
     */
    public void readFromParcel(Parcel in) {
        // Reads six names, then areaCode, then firstPy, the same sequence writeToParcel writes and
        // the Parcel constructor reads; reading out of that order would put values into the wrong
        // fields.
        nameCn = in.readString();
        nameEn = in.readString();
        nameJa = in.readString();
        nameKo = in.readString();
        nameFr = in.readString();
        nameIt = in.readString();
        areaCode = in.readString();
        firstPy = in.readString();
    }

    /**
     * 设置 区号
     *
     * @param areaCode
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * 设置 拼音首字母
     *
     * @param firstPy
     */
    public void setFirstPy(String firstPy) {
        // equalsIgnoreCase returns false for null, so a null argument goes to the else branch and
        // is stored as null.
        if ("#".equalsIgnoreCase(firstPy)) {
            this.firstPy = "#";
        } else {
            this.firstPy = firstPy;
        }
    }

    /**
     * 设置 国家名称 中文名称
     *
     * @param nameCn
     */
    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    /**
     * 设置 国家名称 英文名称
     *
     * @param nameEn
     */
    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    /**
     * 设置 国家名称 法语名称
     *
     * @param nameFr
     */
    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    /**
     * 设置 国家名称 意大利语名称
     *
     * @param nameIt
     */
    public void setNameIt(String nameIt) {
        this.nameIt = nameIt;
    }

    /**
     * 设置 国家名称 日文名称
     *
     * @param nameJa
     */
    public void setNameJa(String nameJa) {
        this.nameJa = nameJa;
    }

    /**
     * 设置 国家名称 韩文名称
     *
     * @param nameKo
     */
    public void setNameKo(String nameKo) {
        this.nameKo = nameKo;
    }

    /**
     * 实现 Parcelable
     */
    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * 实现 Parcelable
     *
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes no base-class data, only these eight strings, in the order that the Parcel
        // constructor and readFromParcel read them back.
        dest.writeString(nameCn);
        dest.writeString(nameEn);
        dest.writeString(nameJa);
        dest.writeString(nameKo);
        dest.writeString(nameFr);
        dest.writeString(nameIt);
        dest.writeString(areaCode);
        dest.writeString(firstPy);
    }

    /**
     * 实现 Parcelable 的 CREATOR 内部接口
     */
    public static final Creator<CountryAreaCodeModel> CREATOR
            = new Creator<CountryAreaCodeModel>() {
        /**
         * 从序列化后的对象中创建原始对象
         */
        @Override
        public CountryAreaCodeModel createFromParcel(Parcel source) {
            // Rebuilds the model through the protected Parcel constructor, which reads the fields
            // in write order.
            return new CountryAreaCodeModel(source);
        }

        /**
         * 创建指定长度的原始对象数组
         */
        @Override
        public CountryAreaCodeModel[] newArray(int size) {
            // Every entry of the new array starts as null.
            return new CountryAreaCodeModel[size];
        }
    };


    /**
     * Called by CREATOR; reads the same eight strings as readFromParcel, in the order
     * writeToParcel wrote them.
     */
    protected CountryAreaCodeModel(Parcel in) {
        nameCn = in.readString();
        nameEn = in.readString();
        nameJa = in.readString();
        nameKo = in.readString();
        nameFr = in.readString();
        nameIt = in.readString();
        areaCode = in.readString();
        firstPy = in.readString();
    }
}
