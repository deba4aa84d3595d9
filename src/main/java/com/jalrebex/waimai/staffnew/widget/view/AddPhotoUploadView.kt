/*
 * Compound view for a single photo slot with a placeholder group, a photo, an optional watermark
 * and a re-upload label. The layout is inflated into this view at construction and its children
 * are cached in lateinit fields, so every setter can be called as soon as the view exists.
 * setImage hides the placeholder group and shows the photo and the re-upload label. Click handlers
 * run the caller's lambda first and then report the click to SensorsDataAutoTrackHelper.
 */
package com.jalrebex.waimai.staffnew.widget.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.image.DefaultManagerProvider
import app.res.LayoutIds
import app.res.ViewIds
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AddPhotoUploadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private lateinit var ivUploadPlace: ImageView
    private lateinit var ivPhoto: ImageView
    private lateinit var ivWaterMark: ImageView
    private lateinit var tvReUpload: TextView
    private lateinit var grpUploadPlace: Group

    init {
        initView()
    }

    private fun initView() {
        // Inflating with this as root attaches the layout here, so the lookups search this view's
        // children.
        val view = View.inflate(context, LayoutIds.layout_add_photo_upload, this)
        ivUploadPlace = view.findViewById(ViewIds.iv_upload_place)
        ivWaterMark = view.findViewById(ViewIds.iv_watermark)
        tvReUpload = view.findViewById(ViewIds.tv_re_upload)
        ivPhoto = view.findViewById(ViewIds.iv_upload_info)
        grpUploadPlace = view.findViewById(ViewIds.grp_upload_place)
    }

    /**
     * 设置照片
     */
    fun setImage(url: String? = "", uri: Uri? = null, needAddWaterMark: Boolean = false) {
        val drawHelper = DefaultManagerProvider.getInstance()
            .forView(this)
        // A blank url is skipped, and a non-null uri is passed to the same helper. into(ivPhoto)
        // runs either way.
        if (StringUtils.hasContent(url)) {
            drawHelper.load(url)
        }
        if (uri != null) {
            drawHelper.load(uri)
        }
        drawHelper
            .into(ivPhoto)
        ViewUtils.setVisibleOrGone(needAddWaterMark, ivWaterMark)
        ViewUtils.setGone(grpUploadPlace)
        ViewUtils.setVisible(tvReUpload)
    }

    /**
     * 设置上传图标
     */
    fun setPhotoPlace(resId: Int) {
        ivUploadPlace.setImageResource(resId)
    }

    /**
     * 设置水印图标
     */
    fun setWaterMark(resId: Int) {
        ivWaterMark.setImageResource(resId)
    }

    /**
     * Sets a resource straight into the photo view. The placeholder group is hidden only when
     * hideUploadPlace is true; otherwise its visibility stays as it was.
     */
    fun setImagePlaceBackground(resId: Int, hideUploadPlace: Boolean = false) {
        ivPhoto.setImageResource(resId)
        if (hideUploadPlace) {
            ViewUtils.setGone(grpUploadPlace)
        }
    }

    fun setOnClick(onClick: (view: View) -> Unit) {
        setOnClickListener {
            onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Only the re-upload label gets this listener, whereas setOnClick covers the whole view.
     */
    fun setOnReUploadClick(onClick: (view: View) -> Unit) {
        tvReUpload.setOnClickListener {
            onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
