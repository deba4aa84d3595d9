package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.model;

/**
 * 凭证照片的Model
 */

public class BaseCertificatePhotoBinderModel {

}
