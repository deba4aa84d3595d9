/*
 * An already uploaded certificate photo in the photo list, holding only the image's URL.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.model;

/**
 * 已上传的凭证照片
 */
public class CertificatePhotoModel extends BaseCertificatePhotoBinderModel {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
