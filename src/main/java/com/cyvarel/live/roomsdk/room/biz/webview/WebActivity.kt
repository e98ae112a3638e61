/*
 * Hosts an H5 page in a custom WebView, reading its URL, extra payload, full-screen and status-bar
 * options from the Intent built by open(). initView adjusts and records the URL, installs a chrome
 * client for titles and file choosing, and registers the JS handlers and image pickers; onCreate
 * then fits the toolbar and content to the system insets. A JS image request goes through
 * openImageSelect, the pickers, optional cropping via onActivityResult and setSelectMedia, and
 * then sendImageToServer, which answers the JS callback kept in selectImagesCallBackFunction and
 * clears it together with selectImagesJson. Lifecycle callbacks forward visibility to the page and
 * drive gamePageTracker, and EventBus subscribers push app events into the page.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.event.NotifyFamilyMessageUpdateEvent
import com.cyvarel.live.base.biz.event.OpenPayByGameEvent
import com.cyvarel.live.base.biz.event.PayFinishByH5Event
import com.cyvarel.live.base.biz.event.RedPacketChangeEvent
import com.cyvarel.live.base.biz.utils.H5GameHelper
import com.cyvarel.live.base.biz.utils.ImagePicker
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.image.crop.Crop
import com.cyvarel.live.base.infra.upload.LogFileUploader
import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.web.MyWebViewRecorder
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.infra.workers.host.HostWebHelper
import com.cyvarel.live.base.infra.workers.host.HostWorker
import com.cyvarel.live.base.jsb.legacy.CallBackFunction
import com.cyvarel.live.base.net.receiver.NetworkMonitor
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.base.wb.webview.XCWebChromeClient
import com.cyvarel.live.base.wb.webview.delegate.FileChooserDelegate
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.roomsdk.bean.img.SelectImagesJson
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.media.LocalMediaFactory
import com.cyvarel.live.roomsdk.bean.other.ScreenshotFeedbackJson
import com.cyvarel.live.roomsdk.bean.upload.UploadLogJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.webview.api.OnMlWebViewShowListener
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.helper.JsCallHandlerHelper
import com.cyvarel.live.roomsdk.room.biz.webview.task.IWebViewTask
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityWebBinding
import com.cyvarel.live.roomsdk.room.infra.widget.ucrop.UCropCustom
import com.cyvarel.live.util.android.A15FullScreenHelper
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarCompat
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own minimize listener, WebView task and show listener; onRemove, onTaskRemove and
 * onWebViewClose all end in finish(). The task is added to WebViewTaskManager in onCreate and
 * removed in onDestroy.
 */
class WebActivity : BaseActivity(), IWebMinimizeListener, IWebViewTask, OnMlWebViewShowListener {

    /**
     * Bound in initView from R.id.rootView, and only once because of the null check there; every
     * access is null-safe, so calls made before binding do nothing.
     */
    private var mBinding: XlvsHyActivityWebBinding? = null

    var url: String? = ""
    /**
     * Raw extra payload: the requestReportInfo handler hands it back to JS, and uploadScreenShot
     * parses it as ScreenshotFeedbackJson.
     */
    var ext: String? = ""
    /**
     * A value of 1 gives a transparent status bar and hides the toolbar; onCreate applies
     * edge-to-edge insets only when the extra is 0.
     */
    var fullScreen: Int? = 0
    /**
     * Used as a flag, not a color: only the value 1 switches the status bar text to black.
     */
    var statusBarColor: Int = 0
    /**
     * Set by the pageAppearReload handler and consumed in onStart, which reloads the page once and
     * then clears the flag.
     */
    var isNeedRefresh: Boolean = false
    /**
     * The pending image request. It is reset together with selectImagesCallBackFunction after
     * every reply: upload success, error or crop cancel.
     */
    private var selectImagesJson: SelectImagesJson? = null
    private var selectImagesCallBackFunction: CallBackFunction? = null
    private var webAppearFun: CallBackFunction? = null

    /**
     * Lets onResume skip the first resume, so the appear callback only fires when the user comes
     * back to the page.
     */
    var isFirst: Boolean = true

    var originScheme: String? = ""
    private val mImagePicker = ImagePicker()
    /**
     * Lazy, so the tracker is built with this activity on first use in initView.
     */
    private val gamePageTracker by lazy { GamePageTracker(this) }
    /**
     * The media item waiting for a crop result; setSelectMedia swaps its path for the cropped file
     * before uploading it.
     */
    private var temp: LocalMedia? = null

    private val fileChooserDelegate = FileChooserDelegate()
    private var webChromeClient: XCWebChromeClient? = null
    private val reqCodeSelectPicture = 100

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_activity_web
    }

    /**
     * Reads the Intent, prepares and loads the URL, then wires the UI, JS handlers and pickers.
     * When offline it shows the error view and runs itself again on refresh, but loading still
     * goes on without a network.
     */
    override fun initView() {
        val isNetworkConnected = NetworkMonitor.isNetworkConnected()
        if (!isNetworkConnected) {
            emptyView?.showError()
            emptyView?.setOnRefreshClick {
                emptyView?.hideEmpty()
                initView()
            }
        }
        if (null == mBinding) {
            mBinding = XlvsHyActivityWebBinding.bind(findViewById(R.id.rootView))
        }
        url = intent.getStringExtra("url")
        ext = intent.getStringExtra("ext")
        fullScreen = intent.getIntExtra("full_screen", 0)
        statusBarColor = intent.getIntExtra("status_bar_color", 0)
        originScheme = intent.getStringExtra("origin_scheme")
        // An explicit game_page_id extra wins; otherwise an id is derived from originScheme.
        gamePageTracker.select(
            intent.getStringExtra("game_page_id")
                ?: GamePageTracker.routeGameId(originScheme)
        )
        mBinding?.webView?.setOriginScheme(originScheme)
        // In this channel with routing switched on, the URL is kept as is; in every other case
        // HostWebHelper may rewrite it.
        if (ChannelWorker.isSjgyChannel() && HostWorker.routingSwitch) {
            HyLog.d(TAG, "WebActivity，no need to replace，continue to use webhost.example")
        } else {
            url = HostWebHelper.tryAdjustUrlIfNeed(url)
        }
        MyWebViewRecorder.recordUrl(url)
        webChromeClient = object : XCWebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                var shortTitle: String = title!!
                if(shortTitle.indexOf('?') >= 0) {
                    shortTitle = shortTitle.substring(0, shortTitle.indexOf('?'))
                }
                // With no page URL there is nothing to compare against, so the activity title is
                // cleared and tvTitle is left unchanged.
                var pageUrl: String = view!!.url ?: run {
                    setTitle("")
                    return
                }
                if(pageUrl.indexOf('?') >= 0) {
                    pageUrl = pageUrl.substring(0, pageUrl.indexOf('?'))
                }
                if(pageUrl.contains(shortTitle)) {
                    setWebTitle("")
                    return
                }
                setWebTitle(title)
            }

            // The delegate launches the file picker through the app's FileProvider authority; the
            // result comes back in onActivityResult under REQUEST_CODE_FILE_CHOOSER.
            override fun openFileContentProxy(acceptTypes: Array<out String>?): Boolean {
                return fileChooserDelegate.openFileContent(
                    this@WebActivity,
                    this,
                    "${packageName}.fileprovider",
                    acceptTypes,
                    REQUEST_CODE_FILE_CHOOSER
                )
            }
        }
        mBinding?.webView?.webChromeClient = webChromeClient

        url?.let { mBinding?.webView?.loadUrl(it) }

        // The first child of the content frame is the view that gets shrunk when the page
        // minimizes.
        mBinding?.webView?.initMinimize(((findViewById<View>(android.R.id.content)) as ViewGroup).getChildAt(0), this)
        mBinding?.webView?.setOnMlWebShowListener(this)

        mBinding?.ivBack?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Full-screen pages draw under a transparent status bar. The WebView fits system windows
        // itself, the root does not, and the toolbar is removed.
        if (fullScreen == 1) {
            setStatusBarTransparent(this)
            mBinding?.webView?.fitsSystemWindows = true
            mBinding?.rootView?.fitsSystemWindows = false
            mBinding?.toolbar?.visibility = View.GONE
        }

        registerHandler()

        setStatusBarContentColor(statusBarColor)

        // A single pick comes back through selectSinglePicNew.
        mImagePicker.bindActivity(this) {
            selectSinglePicNew(it)
        }

        // Multiple picks arrive here: null URIs are dropped, each remaining URI is wrapped as
        // image media, and the list goes to selectMultiplePic.
        mImagePicker.requestResult(this) {
            val localMediaList = ArrayList<LocalMedia>().apply {
                it?.forEach {
                    it?.let {
                        add(LocalMediaFactory().createImageMedia(this@WebActivity, it))
                    }
                }
            }
            selectMultiplePic(ArrayList(localMediaList))
        }

        // Close this page when an H5 game asks for it
        mBinding?.webView?.let { webView ->
            H5GameHelper.subscribeClose(
                webView.hashCode().toString(),
                object : H5GameHelper.CloseCallBack {
                    override fun onFinish() {
                        finish()
                    }
                })
        }
    }

    /**
     * full_screen is read before super.onCreate so the window is switched to edge-to-edge before
     * the base class sets up its content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val fullScreen = intent.getIntExtra("full_screen", 0)
        if (fullScreen == 0) {
            EdgeToEdgeHelper.enableWindow(this)
        }
        try {
            // A RuntimeException from the base setup is logged for diagnosis and then rethrown, so
            // the crash itself still happens.
            super.onCreate(savedInstanceState)
        } catch (e: RuntimeException) {
            logWebViewResourceFailure(e)
            throw e
        }
        // Insets are applied as margins: the toolbar sits below the top system bars and the
        // content container sits above the navigation bar. Root fitsSystemWindows is turned off so
        // the insets are not applied twice. mBinding is non-null here only if initView already ran
        // inside super.onCreate.
        if (intent.getIntExtra("full_screen", 0) == 0 && EdgeToEdgeHelper.isSupported()) {
            mBinding?.rootView?.fitsSystemWindows = false
            mBinding?.rootView?.let { rootView ->
                EdgeToEdgeHelper.bind(
                    host = rootView,
                    spec = EdgeToEdgeHelper.Spec(
                        targets = listOf(
                            EdgeToEdgeHelper.Target(
                                viewProvider = { mBinding?.toolbar },
                                source = EdgeToEdgeHelper.InsetSource.SYSTEM_BARS,
                                edge = EdgeToEdgeHelper.Edge.TOP,
                                applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN,
                            ),
                            EdgeToEdgeHelper.Target(
                                viewProvider = { mBinding?.webContentContainer },
                                source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                                edge = EdgeToEdgeHelper.Edge.BOTTOM,
                                applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN,
                            ),
                        ),
                    ),
                )
            }
        } else {
            A15FullScreenHelper.adapter(this)
        }
        WebViewTaskManager.addTask(this)
    }

    /**
     * Logs one diagnostic line, and only when the failure chain looks like a WebView resource
     * redirect problem. Any exception raised inside is swallowed by runCatching, so onCreate still
     * rethrows the original error.
     */
    private fun logWebViewResourceFailure(error: RuntimeException) {
        runCatching {
            var sawRedirectFailure = false
            var sawWebViewFactory = false
            var cause: Throwable? = error
            // Walks at most 16 links of the cause chain; once cause is null, the remaining
            // iterations return at once.
            repeat(16) {
                val throwable = cause ?: return@repeat
                if (
                    throwable is Resources.NotFoundException &&
                    throwable.message == "failed to redirect ResourcesImpl"
                ) {
                    sawRedirectFailure = true
                }
                if (throwable.stackTrace.any { it.className == "android.webkit.WebViewFactory" }) {
                    sawWebViewFactory = true
                }
                cause = throwable.cause
            }
            // Both markers are required: the exact NotFoundException message and a WebViewFactory
            // stack frame. They may come from different throwables in the chain.
            if (!sawRedirectFailure || !sawWebViewFactory) return@runCatching
            // Each lookup has its own fallback, so if one fails the line is still logged with "?"
            // in that place.
            val webViewPackage = runCatching {
                WebView.getCurrentWebViewPackage()?.let { pkg ->
                    "${pkg.packageName}@${pkg.versionName ?: "?"}"
                } ?: "?"
            }.getOrDefault("?")
            val assetInfo = runCatching {
                describeCurrentAppAssets()
            }.getOrDefault("assets=?")
            val msg = "wv_res_redirect wv=$webViewPackage $assetInfo"
            val bytes = msg.toByteArray(Charsets.UTF_8)
            // Messages over 1024 UTF-8 bytes are cut to their first 1000 bytes and tagged "
            // cut=1"; a 1500-byte message, for example, is logged as 1000 bytes plus the tag.
            HyLog.e(
                TAG,
                if (bytes.size > 1024) String(bytes, 0, 1000, Charsets.UTF_8) + " cut=1" else msg,
                true,
            )
        }
    }

    /**
     * Summarises the base APK and at most eight split APKs in one string. With 10 splits it
     * reports "split=8/10"; splits whose status is "?" are counted in unk, and only the first
     * unreadable split is named in bad.
     */
    private fun describeCurrentAppAssets(): String {
        val info = applicationInfo
        val splitDirs = info.splitSourceDirs ?: emptyArray()
        var unknown = 0
        var firstNonReadable: String? = null
        val scanCount = minOf(splitDirs.size, 8)
        repeat(scanCount) { index ->
            val path = splitDirs[index]
            when (assetReadability(path)) {
                "n" -> if (firstNonReadable == null) firstNonReadable = path
                "?" -> unknown++
            }
        }
        return "base=${info.sourceDir ?: "?"}:${assetReadability(info.sourceDir)} " +
            "split=$scanCount/${splitDirs.size} unk=$unknown bad=${firstNonReadable ?: "-"}"
    }

    /**
     * Returns "r" when the file can be read and "n" when it cannot. It returns "?" when the path
     * is null or empty, or when the check throws.
     */
    private fun assetReadability(path: String?): String {
        if (path.isNullOrEmpty()) return "?"
        return runCatching { if (File(path).canRead()) "r" else "n" }.getOrDefault("?")
    }

    /**
     * The tracker is shown only when there is a URL; then the WebView resumes and the soft
     * keyboard is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (!url.isNullOrBlank()) gamePageTracker.show()
        mBinding?.webView?.onResume()
        AndroidPlatformUtil.hideSoftInput(this, mBinding?.webView)
        // The empty JSON object is the appear signal sent to the stored callback on every resume
        // after the first.
        if (isFirst) {
            isFirst = false
        } else {
            val jsonObject = JSONObject()
            webAppearFun?.onCallBack(jsonObject.toString())
        }
        HyLog.d(TAG, "WebActivity onResume")
        // Visibility events go out only if the page registered onVisibilityChange, and at most
        // once per second in each direction: a resume 500 ms after the last visible event is
        // skipped.
        if (containsOnVisibilityChange() && System.currentTimeMillis() - lastTimestampVisible > 1000) {
            callOnVisibilityChange(View.VISIBLE)
            lastTimestampVisible = System.currentTimeMillis()
        }

    }

    override fun onPause() {
        super.onPause()
        HyLog.d(TAG, "WebActivity onPause")
        mBinding?.webView?.onPause()
        if (containsOnVisibilityChange() && System.currentTimeMillis() - lastTimestampInvisible > 1000) {
            callOnVisibilityChange(View.INVISIBLE)
            lastTimestampInvisible = System.currentTimeMillis()
        }
    }

    /**
     * The tracker is finished before super.onStop. onDestroy and onMinimizeWindow also finish it,
     * so finish can run more than once for one page.
     */
    override fun onStop() {
        gamePageTracker.finish()
        super.onStop()
        HyLog.d(TAG, "WebActivity onStop")
    }

    /**
     * 设置状态栏里面字的颜色（黑/白）
     *
     * @param isBlack
     */
    private fun setStatusBarContentColor(isBlack: Int) {
        // Any value other than 1 leaves the status bar text as it is.
        if (isBlack == 1) {
            StatusBarCompat.setStatusTextBlack(this)
        }
    }

    fun setStatusBarTransparent(activity: Activity) {
        setStatusBarColor(activity, Color.TRANSPARENT)
    }

    /**
     * The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set so that
     * window.statusBarColor takes effect. The layout flags let content extend under the status bar
     * with a stable layout.
     */
    @SuppressLint("WrongConstant")
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        // Clear the translucent status bar flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Set the background color of the status bar
        window.statusBarColor = color
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * Each handler gets the JS data string and a callback for its reply.
     */
    private fun registerHandler() {
        // Returns ext unchanged, which is null or empty when the Intent carried none.
        mBinding?.webView?.registerHandler("requestReportInfo") { data, function ->
            function.onCallBack(ext)
        }

        // Parses the request and starts a picker; the callback is kept until an upload result, an
        // error or a crop cancel answers it.
        mBinding?.webView?.registerHandler("wfsi") { data, function ->
            val json = JsonUtil.parseObject(data, SelectImagesJson::class.java)
            openImageSelect(json!!, function)
        }

        // Only sets the flag; the reload itself happens on the next onStart.
        mBinding?.webView?.registerHandler("pageAppearReload") { t, function ->
            isNeedRefresh = true
        }

        // 上传问题类型截图
        mBinding?.webView?.registerHandler("wfus") { data, function ->
            selectImagesJson = JsonUtil.parseObject(data, SelectImagesJson::class.java)

            // Asks for storage read permission first, and uploads the screenshot only once it is
            // granted; the denial and settings callbacks send no reply.
            PermissionProxy.with(this, object : PermissionProxyListener {
                override fun onGranted() {
                    uploadScreenShot(function)
                }

                override fun onDenied(permissions: List<String>, cancel: Boolean) {
                }

                override fun onSettingBack() {
                }
            }).title(getString(R.string.turn_on_storage_to_preview_images))
                .customTxtMsg(getString(R.string.turn_on_storage_to_preview_images_msg))
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .needGoSetting(true).start(false)
        }

        // Starts a log file upload tagged "feedback" with the feedback id and event timestamp from
        // the JSON; no reply goes back to the page.
        mBinding?.webView?.registerHandler("wful") { t, function ->
            JsonExt.parseObject(t, UploadLogJson::class.java) { json ->
                LogFileUploader.startUploadLog(
                    json.feedbackid,
                    json.event_ts,
                    "feedback",
                )
            }
        }
    }

    /**
     * Reads the screenshot path from ext. An empty path or a missing file gets the empty error
     * reply; an existing file is resolved to a MediaStore URI and uploaded without the loading
     * dialog. With null or empty ext nothing happens.
     */
    internal fun uploadScreenShot(function: CallBackFunction) {

        if (!ext.isNullOrEmpty()) {
            JsonExt.parseObject(ext, ScreenshotFeedbackJson::class.java) { bean ->
                selectImagesCallBackFunction = function
                if (bean.screenshot_path.isEmpty()) {
                    sendImagError()
                }else{
                    val file = File(bean.screenshot_path)
                    if (file.exists()) {
                        val uri: Uri? = getScreenshotUriByFileName(this,bean.screenshot_path)
                        uri?.let {
                            val factory = LocalMediaFactory()
                            val localMedia = factory.createImageMedia(this, uri)
                            sendImageToServer(arrayListOf(localMedia), false)
                        }
                    }else{
                        sendImagError()
                    }
                }
            }
        }

    }
    /**
     * Splits the path at the last slash: "/sdcard/Pictures/a.png" gives directory
     * "/sdcard/Pictures" and name "a.png". MediaStore is then asked for an image with that display
     * name whose data path contains the directory, and the first match's id is appended to the
     * external images URI. No match, no cursor or a null context returns null.
     */
    fun getScreenshotUriByFileName(context: Context?, path: String?): Uri? {
        val directoryPath =path?.substringBeforeLast("/")
        val fileName = path?.substringAfterLast("/")

        val projection = arrayOf(MediaStore.Images.Media._ID)
        val selection = "${MediaStore.Images.Media.DISPLAY_NAME} = ? AND ${MediaStore.Images.Media.DATA} LIKE ?"
        val selectionArgs = arrayOf(fileName, "%$directoryPath%")

        context?.contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
            }
        }
        return null
    }

    /**
     * The reload happens here, so a page that called pageAppearReload refreshes once when it
     * becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        if (isNeedRefresh) {
            mBinding?.webView?.reload()
            isNeedRefresh = false
        }
    }

    private fun setWebTitle(title: String?) {
        mBinding?.tvTitle?.text = title
    }

    /**
     * Tells the page a login happened whenever a LoginEvent is posted; the content of the event is
     * not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginStateChange(loginEvent: LoginEvent?) {
        mBinding?.webView?.loginSuccess()
    }

    companion object {
        const val TAG = "WebActivity"
        private const val DEFAULT_IMAGE_UPLOAD_TYPE = "avatar"
        private const val ENUM_CROP_USERCANCEL = "UserCancel"

        /**
         * Request codes used to route results in onActivityResult; the last two are custom result
         * codes checked there.
         */
        private const val REQUEST_CODE_FILE_CHOOSER = 263
        private const val REQUEST_CODE_CROP = 69
        private const val REQUEST_CODE_UCROP = 169
        private const val RESULT_CROP_ERROR = 96
        private const val RESULT_CROP_USER_CANCEL = 197

        /**
         * Builds the Intent that initView and onCreate read. From an Activity, a non-zero
         * requestCode starts it for a result and any other value does a plain start. From any
         * other Context FLAG_ACTIVITY_NEW_TASK is added, as Android requires outside an activity.
         */
        @JvmStatic
        @JvmOverloads
        fun open(
            context: Context,
            url: String = "",
            ext: String? = "",
            fullScreen: Int? = 0,
            statusBarColor: Int? = 0,
            requestCode: Int? = 0,
            originScheme: String? = null,
            gamePageId: String? = null,
        ) {
            val intent = Intent()
            intent.setClass(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("ext", ext)
            intent.putExtra("full_screen", fullScreen)
            intent.putExtra("status_bar_color", statusBarColor)
            intent.putExtra("origin_scheme", originScheme)
            intent.putExtra("game_page_id", gamePageId)
            if (context is Activity) {
                if (requestCode != null && requestCode != 0)
                    (context as Activity).startActivityForResult(intent, requestCode)
                else context.startActivity(intent)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Order: tracking and payment end first, then the base teardown runs. After that, the close
     * subscription is removed under the same WebView hashCode key used in initView, the WebView is
     * destroyed and detached from its parent, and the task is unregistered.
     */
    override fun onDestroy() {
        gamePageTracker.finish()
        mBinding?.webView?.destroyPay()
        super.onDestroy()
        mBinding?.webView?.apply { H5GameHelper.unSubscribeClose(hashCode().toString()) }
        mBinding?.webView?.destroy()
        WebViewTaskManager.removeTask(this)
        val p = mBinding?.webView?.parent
        if (p is ViewGroup) {
            p.removeView(mBinding?.webView)
        }
    }

    /**
     * Times in milliseconds of the last visible and hidden events sent to the page, used by the
     * one-second throttle.
     */
    var lastTimestampVisible: Long = 0
    var lastTimestampInvisible: Long = 0

    /**
     * The file chooser result goes to the chrome client first; every result, that one included,
     * then still passes through the resultCode switch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if(resultCode == Activity.RESULT_OK && data != null) {
                webChromeClient?.onReceiveValue(resultCode, fileChooserDelegate.getFileUri(this, resultCode, data))
            } else {
                webChromeClient?.onReceiveValue(requestCode, null)
            }
        }
        when (resultCode) {
            -1 -> setSelectMedia(data, requestCode)
            RESULT_CROP_ERROR -> {
                ToastUtil.showShort(R.string.xlvs_hy_Change_picture)
            }
            // A crop cancel answers the page with resultStatus UserCancel and drops the pending
            // request.
            RESULT_CROP_USER_CANCEL -> {
                val json = JSONObject()
                json.put("resultStatus", ENUM_CROP_USERCANCEL)
                selectImagesCallBackFunction?.onCallBack(json.toString())
                selectImagesCallBackFunction = null
                selectImagesJson = null
            }
        }
    }

    /**
     * The callback and request are stored before a picker launches, because the picked images
     * arrive later. For multiple selection, a missing or below-1 maxNum is raised to 1, so maxNum
     * 0 picks one image.
     */
    fun openImageSelect(selectImagesJson: SelectImagesJson, function: CallBackFunction?) {
        selectImagesCallBackFunction = function
        this.selectImagesJson = selectImagesJson

        val singleSelected = selectImagesJson.singleSelected
        if (singleSelected == true) {
            mImagePicker.pickImage()
        } else {
            if ((selectImagesJson.maxNum ?: 0) < 1) {
                selectImagesJson.maxNum = 1
            }
            mImagePicker.pickImages(selectImagesJson.maxNum ?: 1)
        }
    }

    /**
     * Both crop results are handled the same way: the cropped file's path replaces temp's path and
     * its URIs are cleared, so only the cropped path remains. Without a pending temp nothing is
     * uploaded.
     */
    private fun setSelectMedia(data: Intent?, requestCode: Int) {
        if (data == null) return
        if (requestCode == REQUEST_CODE_CROP) {
            val resultUri = Crop.getOutput(data)

            val localMediaList = ArrayList<LocalMedia>()

            var path = resultUri?.path

            temp?.let {
                it.path = path
                it.imageUri = null
                it.localUriFile = null

                localMediaList.add(it)

                sendImageToServer(localMediaList)
            }
        } else if (requestCode == REQUEST_CODE_UCROP) {
            val resultUri = UCropCustom.getOutput(data)

            val localMediaList = ArrayList<LocalMedia>()

            var path = resultUri?.path

            temp?.let {
                it.path = path
                it.imageUri = null
                it.localUriFile = null

                localMediaList.add(it)

                sendImageToServer(localMediaList)
            }
        }
    }

    /**
     * Single-choice variant that turns a content URI into a file path through the DATA column. It
     * marks the media as type 2 and hands it to willUploadPic.
     */
    private fun selectSinglePic(data: Intent?) {
        val localMediaList = ArrayList<LocalMedia>()
        if (null == selectImagesJson) return
        if (true == selectImagesJson?.singleSelected && null != data) {
            //单选
            val localMedia = LocalMedia()
            val uri = data?.data ?: return
            //path: /storage/emulated/0/Pictures/Instagram/IMG_20200806_223640.jpg
            val cursor =
                contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            var filePath: String? = null
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                filePath = cursor.getString(columnIndex)
                cursor.close()
            }
            localMedia.path = filePath
            localMedia.type = 2
            localMediaList.add(localMedia)

            willUploadPic(localMediaList)
        }
    }

    /**
     * Uses the live-room background crop when customizeBgWithCrop is 1, and the regular upload
     * path otherwise.
     */
    private fun selectSinglePicNew(uri: Uri?) {
        if (uri != null) {
            val localMediaList = ArrayList<LocalMedia>()
            val localMedia = LocalMediaFactory().createImageMedia(this, uri)
            localMediaList.add(localMedia)
            val customizeBgWithCrop = selectImagesJson?.customizeBgWithCrop == 1
            if (customizeBgWithCrop) {
                prepareUploadLiveRoomBgPic(localMedia, uri)
            } else {
                prepareUploadPic(localMediaList)
            }
        }
    }

    /**
     * GIFs and images over 10 MB are rejected with a toast before any cropping starts.
     */
    private fun prepareUploadLiveRoomBgPic(localMedia: LocalMedia, uri: Uri) {
        if (FileUtil.isGifFile(this, localMedia.imageUri)) {
            ToastUtil.showShort(R.string.xlvs_hy_error_file_type)
            return
        }
        if (FileUtil.isImageSizeExceeded10M(localMedia)) {
            ToastUtil.showShort(R.string.xlvs_hy_img_too_large_10m)
            return
        }
        uploadLiveRoomBgPic(localMedia, uri)
    }

    /**
     * Crops to a fixed 6:13 aspect ratio, with the result capped at the screen width in both
     * dimensions. The output is written to cropped_image.png in the temp directory, and the result
     * returns under REQUEST_CODE_UCROP.
     */
    private fun uploadLiveRoomBgPic(localMedia: LocalMedia, uri: Uri) {
        temp = localMedia
        val destinationUri = Uri.fromFile(
            File(
                AppInstances.getPathManager().getTmpFilePath(),
                "cropped_image.png"
            )
        )
        val displayWidth = resources.displayMetrics.widthPixels
        val cropWidth = displayWidth
        val uCrop = UCropCustom.of(uri, destinationUri)
            .withMaxResultSize(cropWidth, cropWidth)
            .withAspectRatio(6.0f, 13.0f)

        val options = UCropCustom.Options()
        options.setFreeStyleCropEnabled(false)
        options.setHideBottomControls(true)
        uCrop.withOptions(options)
        uCrop.startCustom(this@WebActivity, REQUEST_CODE_UCROP)
    }

    private fun selectMultiplePic(selectList: List<LocalMedia>) {
        prepareUploadPic(selectList)
    }

    /**
     * The return inside forEach leaves the whole function, so one image over 10 MB cancels the
     * upload of every picked image.
     */
    private fun prepareUploadPic(localMedias: List<LocalMedia>) {
        localMedias.forEach continous@{ localMedia: LocalMedia ->
            if (FileUtil.isImageSizeExceeded10M(localMedia)) {
                ToastUtil.showShort(R.string.xlvs_hy_img_too_large_10m)
                return // 退出整个上传流程
            }
        }
        willUploadPic(localMedias)
    }

    /**
     * With single selection and singleJumpEdit, the first media whose type is not 1 goes to the
     * crop screen and the method returns; the upload happens later from setSelectMedia. Otherwise
     * the list is uploaded directly.
     */
    private fun willUploadPic(localMediaList: List<LocalMedia>) {
        selectImagesJson?.let {
            if (it.singleSelected == true && it.singleJumpEdit == true) {
                //处理单选剪切
                for (localMedia in localMediaList) {
                    val fileType = localMedia.type
                    if (fileType == 1) continue
                    temp = localMedia
                    val imgPath: String = localMedia.path
                    try {
                        val uri: Uri
                        //待上传的图片路径
                        if (TextUtils.isEmpty(imgPath)) { //处理缓存图片和相册 Uri
                            uri = localMedia.imageUri
                            if (uri != null) {
                                val fileNewName = localMedia.localUriFile.fileName
                                val destinationUri = Uri.fromFile(
                                    File(
                                        AppInstances.getPathManager().getTmpFilePath(),
                                        fileNewName ?: ""
                                    )
                                )
                                val displayWidth =
                                    resources.displayMetrics.widthPixels
                                // The crop frame is 300 wide and 300 × singleJumpEditW2H tall, so
                                // W2H 1.5 gives 300×450; a missing W2H defaults to 1, a square.
                                Crop.crop(
                                    this,
                                    uri,
                                    destinationUri,
                                    displayWidth,
                                    resources.getString(R.string.xlvs_hy_crop_image),
                                    300f,
                                    300f * (this.selectImagesJson?.singleJumpEditW2H?:1f)
                                )
                            }
                        } else { //处理专辑图片路径
                            val img = Uri.parse("file://$imgPath")
                            val imgFilePath = img.path
                            if (imgFilePath != null) {
                                val f = File(imgFilePath)
                                uri = Uri.fromFile(
                                    File(
                                        AppInstances.getPathManager().getTmpFilePath(),
                                        f.name
                                    )
                                )
                                if (img.isAbsolute) {
                                    val displayWidth =
                                        resources.displayMetrics.widthPixels
                                    Crop.crop(
                                        this,
                                        img,
                                        uri,
                                        displayWidth,
                                        resources.getString(R.string.xlvs_hy_crop_image),
                                        300f,
                                        300f * (this.selectImagesJson?.singleJumpEditW2H?:1f)
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // If preparing the crop throws, the original images are uploaded
                        // uncropped.
                        sendImageToServer(localMediaList)
                    }
                    break
                }
                return
            }
        }
        sendImageToServer(localMediaList)
    }

    /**
     * The upload type falls back to "avatar" when the request gives none. showLoading false skips
     * the loading dialog. Every outcome dismisses the loading dialog and aborts the uploader.
     */
    private fun sendImageToServer(localMediaList: List<LocalMedia>, showLoading: Boolean? = true) {
        if (localMediaList.isEmpty()) {
            //发生图片失败就执行直接上传
            sendImagError()
            return
        }
        val uploadType =
            if (this.selectImagesJson?.uploadType.isNullOrEmpty()) DEFAULT_IMAGE_UPLOAD_TYPE else selectImagesJson?.uploadType

        val uploader = Uploader(uploadType)
        if(showLoading == true) {
            Loading.showLoading(this@WebActivity)
        }
        uploader.upload(localMediaList, uploadType, null, object : UploadFinishCallback {
            override fun onUploadFinished(
                retVideoIds: List<Long>,
                retImgIds: List<Long>,
                uploadedList: ArrayList<LocalMedia>?
            ) {
                if (!uploadedList.isNullOrEmpty()) {
                    val json = JSONObject()
                    // Privacy is judged from the first uploaded item only; a private upload leaves
                    // imageIds out.
                    val isPrivate = uploadedList[0]!!.mIsPrivateUpload
                    if (!isPrivate) {
                        val data = JsonUtil.parseArray(JsonUtil.toJSONString(retImgIds))
                        json.put("imageIds", data)
                    }

                    val arr = JSONArray()

                    // Items without a serverUrl are skipped. encodeServerUrl holds the URL-encoded
                    // CDN URL when there is one, else the server URL, while serverUrl stays the
                    // raw server URL.
                    uploadedList.forEach { m: LocalMedia? ->
                        if (m != null && null != m.serverUrl) {
                            val imgServerObj = JSONObject()
                            val url = if (null != m.cdnServerUrl) m.cdnServerUrl else m.serverUrl
                            val encodeUrl = URLEncoder.encode(url, "UTF-8")
                            HyLog.d(TAG, "sendImageToServer encode url [$encodeUrl]")
                            HyLog.d(TAG, "sendImageToServer decode url [${URLDecoder.decode(encodeUrl)}]")
                            imgServerObj.put("serverUrl", m.serverUrl)
                            imgServerObj.put("encodeServerUrl", encodeUrl)
                            imgServerObj.put("ossKey", m.ossKey)
                            arr.put(imgServerObj)
                        }
                    }
                    json.put("images", arr)

                    HyLog.d(TAG, "sendImageToServer [$json]")

                    // Callback and request are cleared after the reply, so a later result cannot
                    // reach this JS callback again.
                    selectImagesCallBackFunction?.onCallBack(json.toString())
                    selectImagesCallBackFunction = null
                    selectImagesJson = null
                    Loading.dismiss(this@WebActivity)
                    uploader.abort()
                } else {
                    sendImagError()
                    Loading.dismiss(this@WebActivity)
                    uploader.abort()
                }
            }

            override fun onUploadFailed(e: Throwable) {
                ToastUtil.showLong(e)
                sendImagError()
                Loading.dismiss(this@WebActivity)
                uploader.abort()
            }
        })
    }

    /**
     * An empty JSON object is the failure reply to the page, and sending it also ends the pending
     * request.
     */
    fun sendImagError() {
        val json = JSONObject()
        selectImagesCallBackFunction?.onCallBack(json.toString())
        selectImagesCallBackFunction = null
        selectImagesJson = null
    }

    /**
     * Hands the WebView to the base class through this hook.
     */
    override fun isNeedLec(): View? {
        return mBinding?.webView
    }

    /**
     * Stops game page tracking and tells the page it was minimized.
     */
    override fun onMinimizeWindow() {
        gamePageTracker.finish()
        JsCallHandlerHelper.callOnMinimizeWindowHandler(mBinding?.webView)
    }

    override fun onMaximizeWindow() {
        JsCallHandlerHelper.callOnMaximizeWindowHandler(mBinding?.webView)
    }

    override fun onRemove() {
        finish()
    }

    override fun onTaskRemove() {
        finish()
    }

    override fun onWebViewShow() {
    }

    /**
     * Always false, so no hint dialog is shown on maximize.
     */
    override fun isNeedShowMaximizeHintDialog(): Boolean {
        return false
    }

    override fun onWebViewClose() {
        finish()
    }

    private fun containsOnVisibilityChange(): Boolean {
        return mBinding?.webView?.isFuncRegistered("onVisibilityChange") == true
    }

    /**
     * Maps VISIBLE to "visible" and every other value to "hidden"; no reply callback is passed.
     */
    private fun callOnVisibilityChange(visibility: Int) {
        val json = JSONObject()
        if (visibility == View.VISIBLE) {
            json.put("visibilityState", "visible")
        } else {
            json.put("visibilityState", "hidden")
        }
        mBinding?.webView?.callHandler("onVisibilityChange", json.toString(), null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyFamilyMessageUpdateEvent(familyMessageUpdateEvent: NotifyFamilyMessageUpdateEvent) {
        HyLog.d(TAG, "receive onNotifyFamilyMessageUpdateEvent")
        mBinding?.webView?.let {
            HyLog.d(TAG, "put onNotifyFamilyMessageUpdateEvent to h5")

            // The page is notified on the main thread 800 ms after the event, using the WebView
            // captured when the event arrived.
            Handler(Looper.getMainLooper()).postDelayed({
                JsCallHandlerHelper.callFamilySystemMsgNumChange(it)
            }, 800)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketChange(redPacketChangeEvent: RedPacketChangeEvent) {
        HyLog.d(TAG, "receive onRedPacketChange")
        mBinding?.webView?.let {
            HyLog.d(TAG, "put onRedPacketChange to h5")

            // Same 800 ms delayed forwarding as the family message event, here for red packet
            // changes.
            Handler(Looper.getMainLooper()).postDelayed({
                JsCallHandlerHelper.onRedPacketChange(it)
            }, 800)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenPayByGame(openPayByGameEvent: OpenPayByGameEvent) {
        // Every game pay request opens recharge or wallet with the source "other".
        OpenWalletUtils.openRechargeOrWallet(this, "other")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinishByH5(event: PayFinishByH5Event) {
        // Passes the H5 payment completion on to the WebView.
        mBinding?.webView?.onPayFinishByH5()
    }

}
