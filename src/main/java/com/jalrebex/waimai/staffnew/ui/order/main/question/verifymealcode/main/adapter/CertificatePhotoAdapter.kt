/*
 * Holds a certificate photo list whose rows are drawn by per-class binders: photo models and
 * add-photo models each get their own binder.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.adapter

import app.certificate.ui.AddPhotoBinder
import app.certificate.ui.CertificatePhotoBinder
import app.res.ViewIds
import com.chad.library.adapter.base.BaseBinderAdapter
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.model.AddPhotoModel
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.entity.model.CertificatePhotoModel

class CertificatePhotoAdapter : BaseBinderAdapter() {
    init {
        addItemBinder(CertificatePhotoModel::class.java, CertificatePhotoBinder())
        addItemBinder(AddPhotoModel::class.java, AddPhotoBinder())
        // Taps on the delete icon inside a row go to the adapter's child-click listener rather
        // than the row click.
        addChildClickViewIds(ViewIds.iv_delete_photo)
    }
}
