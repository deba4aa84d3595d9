/*
 * Plain holder for the values sent when editing a contact. It is not Parcelable, and it uses boxed
 * types so that an unset id or relationship stays null.
 */
package com.jalrebex.waimai.staffnew.ui.account.contact.edit.entity;

public class EditContactRequestParams {

    //联系人ID
    private Long contactId;

    //联系人姓名
    private String contactName;

    //手机区号
    private String areaCode;

    //手机号
    private String telephone;

    //关系
    private Integer relationshipType;

    public EditContactRequestParams() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Returns Long, so an unset id is null instead of the 0 that ContactBean's primitive long
     * defaults to.
     */
    public Long getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * May be null; passing it straight into ContactBean.setRelationshipType(int) would throw
     * NullPointerException on unboxing.
     */
    public Integer getRelationshipType() {
        return relationshipType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setRelationshipType(Integer relationshipType) {
        this.relationshipType = relationshipType;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
