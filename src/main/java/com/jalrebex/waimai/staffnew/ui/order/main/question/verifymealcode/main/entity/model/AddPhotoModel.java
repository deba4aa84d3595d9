package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.model;

/**
 * 凭证照片的model
 */

public class AddPhotoModel extends BaseCertificatePhotoBinderModel {

}
