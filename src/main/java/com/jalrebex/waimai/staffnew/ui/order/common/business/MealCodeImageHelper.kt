/*
 * Supplies the meal-code guide picture for the current app language as a shareable Uri.
 * guideImageUri asks getOrCreateGuideImageFile for a cached PNG in the internal image directory.
 * On a miss, that method picks a drawable through getGuideImageResId, decodes it, writes it to a
 * temporary file and renames it into place. The cached name carries the language code, so each
 * language keeps its own file, and a failure at any step ends in null.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.valdavel.framework.common.manager.LanguageManager
import app.res.DrawableIds
import app.camera.AppDirUtils
import app.camera.AppHelper
import app.camera.FileUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * 取餐码说明图片管理类。
 *
 * 负责提供取餐码说明图片的 Uri 和本地文件缓存，
 * 并按当前语言选择对应的图片。
 */
class MealCodeImageHelper {
    companion object {
        /**
         * 构建图片文件名，根据语言区分不同语言的图片。
         */
        private fun buildImageFileName(language: String): String = language + "meal_code_im_image.png"

        /**
         * 获取或创建取餐码说明图片文件。
         *
         * 根据当前语言环境加载对应的资源图片，如果本地缓存中不存在，
         * 则将其写入本地存储以便后续直接使用。
         *
         * @param context 用于操作文件的 Context
         * @return 图片文件，如果操作失败则返回 null
         */
        private fun getOrCreateGuideImageFile(context: Context): File? {
            return try {
                val parentDir = AppDirUtils.getInternalDir("image")
                val language = LanguageManager.getInstance().currentLocale.language
                // The language code is joined with no separator, so "fr" gives
                // "frmeal_code_im_image.png".
                val imageName = buildImageFileName(language)
                // 复用本地说明图片
                val exist = File(parentDir, imageName)
                // An existing file is returned without checking its contents, which is why the
                // image is written through a .tmp file that is renamed only after a full write.
                if (exist.exists()) {
                    return exist
                }
                // 当前语言环境对应的图片ID
                val imageId = getGuideImageResId()
                val bmp = BitmapFactory.decodeResource(context.resources, imageId)
                // 创建文件流
                val tmp = File(parentDir, "$imageName.tmp")
                // If the stream cannot be opened, the outer catch returns null.
                val fos = FileOutputStream(tmp)
                // 将图片写入临时文件，写完后关闭流，成功后再重命名为缓存文件
                val written = try {
                    // use closes the buffered stream, and with it fos, before the rename is tried;
                    // compress reports success as a Boolean.
                    BufferedOutputStream(fos).use { bos ->
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, bos)
                    }
                } catch (e: Exception) {
                    false
                }
                // A failed compression or rename deletes the temporary file and returns null, so
                // the next call starts again from the drawable.
                if (!written || !tmp.renameTo(exist)) {
                    tmp.delete()
                    return null
                }
                exist
            } catch (e: Exception) {
                null
            }
        }

        /**
         * 获取取餐码操作指南图片资源 ID，根据当前配置的语言选择对应语言的图片。
         *
         * 支持中文、英文、法文、意大利文、韩文和日文，其他语言默认使用英文图片。
         *
         * @return drawable 资源 ID
         */
        fun getGuideImageResId(): Int {
            // Only the language code is compared, so zh_TW also matches Locale.SIMPLIFIED_CHINESE
            // ("zh") and gets the cn picture, while "de" falls through to the English one.
            val language = LanguageManager.getInstance().currentLocale.language
            return when (language) {
                Locale.SIMPLIFIED_CHINESE.language -> DrawableIds.ic_im_meal_code_guide_cn
                Locale.ENGLISH.language -> DrawableIds.ic_im_meal_code_guide_en
                Locale.FRENCH.language -> DrawableIds.ic_im_meal_code_guide_fr
                Locale.ITALIAN.language -> DrawableIds.ic_im_meal_code_guide_it
                Locale.KOREAN.language -> DrawableIds.ic_im_meal_code_guide_kr
                Locale.JAPANESE.language -> DrawableIds.ic_im_meal_code_guide_jp
                else -> DrawableIds.ic_im_meal_code_guide_en
            }
        }

        /**
         * 获取取餐码说明图片的 Uri。
         *
         * 图片保存在 image 目录并缓存。
         *
         * @return 图片的 Uri，如果操作失败则返回 null
         */
        val guideImageUri: Uri?
            get() {
                // The getter runs on every read; the file cache spares re-encoding, and an
                // exception from the context lookup or the Uri conversion gives null.
                return try {
                    val appContext = AppHelper.getAppContext()
                    FileUtils.toProviderUri(getOrCreateGuideImageFile(appContext))
                } catch (e: Exception) {
                    null
                }
            }
    }
}
