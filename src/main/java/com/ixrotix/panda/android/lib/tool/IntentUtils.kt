/*
 * Builds and launches implicit intents for dialing, texting and picking images, returning nothing.
 * Each call does nothing when the context is null or no app can take the intent. Dialing and
 * texting set a new-task flag so that a non-Activity context can start them. Image picking needs
 * an Activity because its result comes back through requestCode.
 */
package com.ixrotix.panda.android.lib.tool

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.IntRange

object IntentUtils {

@JvmStatic
fun canResolveIntent(context: Context, intent: Intent): Boolean {
    return intent.resolveActivity(context.packageManager) != null
}

@JvmStatic
fun dial(context: Context?, phone: String?) {
    if (context == null) return
    // A null phone still opens the dialer, with an empty "tel:" number.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone ?: ""}"))
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app handles the dial action, e.g. a tablet without telephony.
    }
}

/**
 * 获取相册图片
 */
@JvmStatic
fun pickImages(context: Context?, @IntRange(from = 0) requestCode: Int) {
    if (context == null) return
    val intent: Intent
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // 打开系统的图片库
        intent = Intent(MediaStore.ACTION_PICK_IMAGES)
        intent.type = "image/*"
    } else {
        // 打开系统的图片库
        intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
    }
    // Non-Activity contexts are skipped, since only an Activity can receive the picked image
    // through onActivityResult.
    if (context is Activity && canResolveIntent(context, intent)) {
        context.startActivityForResult(intent, requestCode)
    }
}

/**
 * 发送短信
 */
@JvmStatic
fun sendSms(context: Context?, phone: String?, body: String?) {
    if (context == null) return
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${phone ?: ""}"))
    intent.putExtra("sms_body", body)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // Resolution is checked first here, rather than catching ActivityNotFoundException as dial
    // does.
    if (canResolveIntent(context, intent)) {
        context.startActivity(intent)
    }
}
}
