/*
 * Holds one country entry: Chinese and English names, a short name, a phone code and a first
 * letter filled in later by the picker. getCode and getName return the phone code and the Chinese
 * name, and the class is Serializable.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.country.entity;

import java.io.Serializable;

public class CountrySelectItem implements Serializable {
    private String name_chinese;
    private String name_english;
    private String name_short;
    private String code_phone;
    private String firstPY;

    public String getCode() {
        return getCode_phone();
    }

    public String getName() {
        return getName_chinese();
    }

    public String getName_chinese() {
        return name_chinese;
    }

    public void setName_chinese(String name_chinese) {
        this.name_chinese = name_chinese;
    }

    public String getName_english() {
        return name_english;
    }

    public void setName_english(String name_english) {
        this.name_english = name_english;
    }

    public String getName_short() {
        return name_short;
    }

    public void setName_short(String name_short) {
        this.name_short = name_short;
    }

    public String getCode_phone() {
        return code_phone;
    }

    public void setCode_phone(String code_phone) {
        this.code_phone = code_phone;
    }

    public String getFirstPY() {
        return firstPY;
    }

    /**
     * Once the letter is "#", later calls leave it unchanged; any other value can be overwritten.
     */
    public void setFirstPY(String firstPY) {
        if(!"#".equals(this.firstPY)){
            this.firstPY = firstPY;
        }
    }
}
