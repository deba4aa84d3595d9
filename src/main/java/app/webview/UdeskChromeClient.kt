/*
 * WebChromeClient for the customer-service web page. It forwards title and close events, answers
 * the page's file inputs through the camera or the system picker, and grants microphone access. It
 * holds the activity weakly and registers two ActivityResult launchers in init, so it must be
 * constructed before that activity is started. A file request flows through four steps.
 * onShowFileChooser stores the callback. handleFileChooserParams records pendingAcceptType and
 * either asks for the camera permission or opens the picker. onPermissionsResult launches a
 * capture. onFileChooserResult then delivers URIs or null. pendingAcceptType, the stored callback
 * and the capture URIs are the state these steps share.
 */
package app.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.camera.AppHelper
import com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.UdeskWebActivity
import java.io.File
import java.lang.ref.WeakReference

/**
 * 优代科 WebView 的 ChromeClient，处理文件选择、权限请求等
 *
 * @param activity    持有 Activity 的 WeakReference
 * @param closeListener 窗口关闭回调
 * @param titleCallback 页面标题变更回调
 */
class UdeskChromeClient(
    activity: UdeskWebActivity,
    private val closeListener: WindowCloseListener?,
    private val titleCallback: (String?) -> Unit
) : WebChromeClient() {

    /**
     * Held weakly; every use checks for null and skips its work when the activity is gone.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Kept until deliverFileChooserResult or cancelFileChooser answers it, and both reset it to
     * null, so the page gets at most one answer per request.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set before a capture launches and read back on RESULT_OK, so the photo or video URI comes
     * from here rather than from the returned Intent.
     */
    private var cameraImageUri: Uri? = null
    private var cameraVideoUri: Uri? = null

    /**
     * Only the latest page request is kept. checkPermissionAndGrant grants or denies whichever
     * request is stored at that moment, so a newer request replaces one still waiting.
     */
    var permissionRequest: PermissionRequest? = null
        private set

    private var pendingAcceptType: String = ""

    // ActivityResult launchers - 在 init 块中注册
    private val permissionLauncher: ActivityResultLauncher<Array<String>>?
    private val fileChooserLauncher: ActivityResultLauncher<Intent>?

    init {
        // If the activity is already gone, both launchers stay null, and every later launch call
        // through ?. does nothing.
        permissionLauncher = activityRef.get()?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results -> onPermissionsResult(this@UdeskChromeClient, results) }

        fileChooserLauncher = activityRef.get()?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onFileChooserResult(this@UdeskChromeClient, result) }
    }

    // ---- WebChromeClient 回调 ----

    override fun onCloseWindow(window: WebView?) {
        closeListener?.onWindowClose()
        super.onCloseWindow(window)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        titleCallback(title)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning true commits this client to answering the callback. When fileChooserParams is
        // null nothing is launched, and the callback waits until a later request replaces it.
        this.filePathCallback = filePathCallback
        fileChooserParams?.let { handleFileChooserParams(it) }
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        permissionRequest = request
        // Only audio capture is handled; requests for other resources are neither granted nor
        // denied here.
        val resources = request?.resources ?: return
        for (resource in resources) {
            if (resource == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                val origin = request.origin.toString()
                checkPermissionAndGrant(origin, Manifest.permission.RECORD_AUDIO, REQUEST_AUDIO)
            }
        }
    }

    // ---- 公共方法 ----

    fun checkPermissionAndGrant(origin: String, permission: String, requestCode: Int) {
        val activity = activityRef.get() ?: return
        if (ContextCompat.checkSelfPermission(AppHelper.getAppContext(), permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
            } else {
                // Not asked again: the page is told no rather than left waiting
                permissionRequest?.deny()
            }
        } else {
            // Grants every resource the stored request listed, not only audio.
            permissionRequest?.grant(permissionRequest!!.resources)
        }
    }

    // ---- 内部方法 ----

    private fun handleFileChooserParams(params: FileChooserParams) {
        val acceptTypes = params.acceptTypes ?: return
        if (acceptTypes.isNotEmpty()) {
            if (acceptTypes.contains("image/*")) {
                pendingAcceptType = "image/*"
                permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA))
                return
            }
            if (acceptTypes.contains("video/*")) {
                pendingAcceptType = "video/*"
                permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA))
                return
            }
        }
        // "*/*", any other type or none (an input without accept) opens the file picker, so the
        // chooser is always answered
        pendingAcceptType = "*/*"
        openFilePicker()
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        fileChooserLauncher?.launch(intent)
    }

    private fun launchImageCapture() {
        // The URI is stored even when null. In that case no capture starts, so no file result
        // arrives for this request.
        val fileUri = createMediaUri(isVideo = false)
        cameraImageUri = fileUri
        if (fileUri == null) return
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        }
        fileChooserLauncher?.launch(intent)
    }

    private fun launchVideoCapture() {
        val fileUri = createMediaUri(isVideo = true)
        cameraVideoUri = fileUri
        if (fileUri == null) return
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        }
        fileChooserLauncher?.launch(intent)
    }

    private fun createMediaUri(isVideo: Boolean): Uri? {
        val context = activityRef.get() ?: return null
        val fileExtension = if (isVideo) ".mp4" else ".jpg"
        val directoryType = if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        // Builds a path such as <app external Pictures>/udesk/<current millis>.jpg, which keeps
        // names unique per millisecond.
        val fileName = context.getExternalFilesDir(directoryType)?.absolutePath +
                "/udesk/${System.currentTimeMillis()}$fileExtension"
        val file = File(fileName)
        // Creates only the last folder level (udesk); the app's external files directory above it
        // comes from getExternalFilesDir.
        if (file.parentFile == null || !file.parentFile!!.exists()) {
            file.parentFile?.mkdir()
        }
        // FileProvider needs this authority to match a provider declared for the app and the file
        // to lie within its configured paths; otherwise getUriForFile throws.
        return FileProvider.getUriForFile(
            context,
            "com.jalrebex.waimai.staffnew.fileProvider",
            file
        )
    }

    private fun deliverFileChooserResult(uris: Array<Uri>) {
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
    }

    private fun collectChosenUris(data: Intent?) {
        val uriList = mutableListOf<Uri>()
        val dataString = data?.dataString

        // Multiple selections arrive as clip data items. A single data URI is appended after them,
        // so the array is empty only when the Intent carried neither.
        data?.clipData?.let { clip ->
            for (i in 0 until clip.itemCount) {
                val item = clip.getItemAt(i)
                item.uri?.let { uriList.add(it) }
            }
        }

        dataString?.let { uriList.add(Uri.parse(it)) }

        deliverFileChooserResult(uriList.toTypedArray())
    }

    private fun cancelFileChooser() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    companion object {
        private const val REQUEST_AUDIO = 101

        // 静态方法注册为 Activity Result 回调
        private fun onPermissionsResult(client: UdeskChromeClient, map: Map<String, Boolean>) {
            // An empty result map leaves allGranted true and proceeds as if granted.
            var allGranted = true
            for (entry in map.entries) {
                if (!entry.value) {
                    allGranted = false
                    break
                }
            }
            if (allGranted) {
                // With pendingAcceptType "" no branch matches and nothing is launched.
                when (client.pendingAcceptType) {
                    "image/*" -> client.launchImageCapture()
                    "video/*" -> client.launchVideoCapture()
                    "*/*" -> client.openFilePicker()
                }
            } else {
                // 权限被拒绝时需回传空结果，否则 WebView 不会再次打开文件选择
                client.cancelFileChooser()
            }
        }

        private fun onFileChooserResult(client: UdeskChromeClient, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                when (client.pendingAcceptType) {
                    "image/*" -> client.cameraImageUri?.let {
                        client.deliverFileChooserResult(arrayOf(it))
                    }
                    "video/*" -> client.cameraVideoUri?.let {
                        client.deliverFileChooserResult(arrayOf(it))
                    }
                    "*/*" -> client.collectChosenUris(result.data)
                }
            } else {
                client.cancelFileChooser()
            }
            // Cleared after every result, granted or cancelled, so a stale type cannot steer the
            // next file request.
            client.pendingAcceptType = ""
        }
    }
}
