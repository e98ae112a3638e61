/*
 * Hosts a WebView that loads the "url" argument, run through WfEnvApiImpl, and answers bridge
 * calls from the page. Handlers let the page read `ext`, pick images, upload the screenshot named
 * in `ext`, start a log upload, or ask for a reload at the next start. Image and screenshot
 * requests keep the page's callback and request JSON in fields until an upload result or error
 * answers them once and clears both. When `fullScreen` is 1 the status bar becomes transparent,
 * and when `statusBarColor` is 1 its text turns dark.
 */
package com.cyvarel.live.app.biz.webview

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity

import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.utils.ImagePicker
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.upload.LogFileUploader
import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.jsb.legacy.CallBackFunction
import com.cyvarel.live.base.net.receiver.NetworkMonitor
import com.cyvarel.live.base.wb.webview.XCWebChromeClient
import com.cyvarel.live.base.wb.webview.delegate.FileChooserDelegate
import com.cyvarel.live.roomsdk.bean.img.SelectImagesJson
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.other.ScreenshotFeedbackJson
import com.cyvarel.live.roomsdk.bean.upload.UploadLogJson
import com.cyvarel.live.roomsdk.matisse.MatisseHelper
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentWebBinding
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarCompat

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

class WebTabFragment : BaseFragment() {

    /**
     * initView overwrites this from the "url" argument, so assigning it directly does not change
     * the page that loads.
     */
    var url: String? = ""
    /**
     * Returned unchanged to "requestReportInfo" and parsed as ScreenshotFeedbackJson by
     * uploadScreenShot; a null or empty value skips the screenshot upload.
     */
    var ext: String? = ""
    /**
     * Only 1 has an effect (dark status bar text), and it is read once in initView, so it must be
     * set before the view is created.
     */
    var statusBarColor: Int = 0
    /**
     * Only 1 enables the transparent status bar and the fitsSystemWindows swap; it is read once in
     * initView.
     */
    var fullScreen: Int? = 0
    /**
     * Set by the "pageAppearReload" handler and cleared by onStart after one reload, so each
     * request causes at most one reload.
     */
    var isNeedRefresh: Boolean = false
    /**
     * Lets onResume skip the first resume, which follows the initial page load.
     */
    var isFirst = true

    /**
     * Bridge callback for the pending image or screenshot request; the upload result or
     * sendImgError calls it and then resets it to null.
     */
    private var selectImagesCallBackFunction: CallBackFunction? = null
    /**
     * Supplies uploadType to sendImageToServer; it is cleared together with the callback.
     */
    private var selectImagesJson: SelectImagesJson? = null
    private var binding: XlvsHyFragmentWebBinding? = null
    private var webChromeClient: XCWebChromeClient? = null
    /**
     * Receives "{}" on each resume after the first; the call is skipped while this is null.
     */
    private var webAppearFun: CallBackFunction? = null

    companion object {
        private const val DEFAULT_IMAGE_UPLOAD_TYPE = "avatar"
        /**
         * Stores the URL under the same "url" key that initView reads back; the default is an
         * empty string.
         */
        fun newInstance(url: String = ""): WebTabFragment {
            val fragment = WebTabFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val fileChooserDelegate = FileChooserDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = XlvsHyFragmentWebBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the WebView, then detaches it from its parent if that parent is a ViewGroup.
        binding?.webView?.destroy()
        (binding?.webView?.parent as? ViewGroup)?.removeView(binding?.webView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on the WebView before initView installs the chrome client and loads the page.
        binding?.webView?.loginSuccess()
        initView()
        if (activity is AppCompatActivity) {
            // The picker is bound only when the host is an AppCompatActivity; both lambdas passed
            // here are empty.
            mImagePicker.bindActivity(activity as AppCompatActivity) {}
            mImagePicker.requestResult(activity as AppCompatActivity) {}
        }
    }

    private fun initView() {

        // When offline, shows the error view with a refresh action that reruns all of initView,
        // including creating a new chrome client and registering the handlers again; loading
        // continues below in either case.
        if (!NetworkMonitor.isNetworkConnected()) {
            emptyView?.showError()
            emptyView?.setOnRefreshClick {
                emptyView?.hideEmpty()
                initView()
            }
        }

        // A missing argument or a null value becomes "".
        url = arguments?.getString("url", "") ?: ""

        // The builder returned here is the one both logged and loaded, so the page receives the
        // URI as WfEnvApiImpl produced it, not the raw argument.
        val builder = WfEnvApiImpl.getUrlWithHeaderInfoStandard(Uri.parse(url).buildUpon(), context)
        HyLog.d(WebTabFragment::class.simpleName, "url is ${builder.build()}");

        webChromeClient = object : XCWebChromeClient() {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                view!!.url
            }

            // Hands file picking to fileChooserDelegate with the current activity, an authority of
            // the package name plus ".fileprovider", the accepted types and request code 263.
            override fun openFileContentProxy(acceptTypes: Array<out String>?): Boolean {
                val activity = ActivityInstanceUtils.getCurrentActivity()
                return fileChooserDelegate.openFileContent(activity, this, activity?.packageName + ".fileprovider", acceptTypes, 263)
            }
        }

        binding?.webView?.setWebChromeClient(webChromeClient)

        binding?.let {
            it.webView.loadUrl(builder.build().toString())
        }

        // The WebView fits system windows and the root does not, so only the WebView's content is
        // inset from the transparent bar.
        if (fullScreen == 1) {
            ActivityInstanceUtils.getCurrentActivity()?.let { act ->
                setStatusBarTransparent(act)
            }
            binding?.webView?.fitsSystemWindows = true
            binding?.rootView?.fitsSystemWindows = false
        }
        registerHandler()
        setStatusBarContentColor(statusBarColor)
    }

    /**
     * A transparent colour, passed through setStatusBarColor so the same window flags are applied.
     */
    fun setStatusBarTransparent(activity: Activity) {
        setStatusBarColor(activity, Color.TRANSPARENT)
    }

    /**
     * Changes the window of the activity passed in; initView passes the current activity from
     * ActivityInstanceUtils, and the changes stay on that window after this fragment is gone.
     */
    fun setStatusBarColor(
        activity: Activity,
        @ColorInt statusColor: Int
    ) {
        val window = activity.window
        // 1. 清除 FLAG_TRANSLUCENT_STATUS，取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 2. 添加FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS这个flag,由window绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 3. 将window的状态栏颜色设为传入的颜色
        window.statusBarColor = statusColor
        // 4. 设置systemUiVisibility: View.SYSTEM_UI_FLAG_LAYOUT_STABLE 和 View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN，内容延伸到状态栏下方
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * Values other than 1 leave the status bar text unchanged.
     */
    private fun setStatusBarContentColor(status: Int) {
        if (status == 1) {
            ActivityInstanceUtils.getCurrentActivity()?.let { act ->
                StatusBarCompat.setStatusTextBlack(act)
            }
        }
    }

    private fun registerHandler() {
        // Replies with `ext` as it is, which may be null or empty.
        binding?.webView?.registerHandler("requestReportInfo") { data, function ->
            function.onCallBack(ext)
        }
        // The parsed request must not be null, or the `!!` throws; otherwise openImageSelect keeps
        // `function` to answer after the upload.
        binding?.webView?.registerHandler("wfsi") { data, function ->
            val preJson = JsonUtil.parseObject(data, SelectImagesJson::class.java)
            openImageSelect(preJson!!, function)
        }
        // Does not answer the callback; the reload happens at the next onStart.
        binding?.webView?.registerHandler("pageAppearReload") { data, function ->
            isNeedRefresh = true
        }
        // Stores the request first so that its uploadType is used for the screenshot upload.
        binding?.webView?.registerHandler("wfus") { data, function ->
            selectImagesJson = JsonUtil.parseObject(data, SelectImagesJson::class.java)
            uploadScreenShot(callBackFunction = function!!)
        }
        // Starts an upload with the parsed feedbackid and event_ts and the label "feedback"; the
        // bridge callback is never answered.
        binding?.webView?.registerHandler("wful") { data, function ->
            JsonExt.parseObject(data, UploadLogJson::class.java) {
                LogFileUploader.startUploadLog(it.feedbackid, it.event_ts, "feedback")
            }
        }
    }

    private val requestCode_select_picture = 100
    private var mImagePicker: ImagePicker = ImagePicker()

    /**
     * Saves the callback and request for the upload result. singleSelected true picks one image.
     * Otherwise maxNum is raised to at least 1, so null, 0 or -3 become 1, while 5 stays 5.
     */
    private fun openImageSelect(preJson: SelectImagesJson, callBackFunction: CallBackFunction) {
        selectImagesCallBackFunction = callBackFunction
        selectImagesJson = preJson
        if (preJson.singleSelected == true) {
            mImagePicker.pickImage()
            return
        }
        if ((preJson.maxNum ?: 0) < 1) {
            preJson.maxNum = 1
        }
        mImagePicker.pickImages(preJson.maxNum ?: 1)
    }

    /**
     * Returns silently when the path is empty or the file is missing, leaving the callback
     * unanswered.
     */
    private fun uploadScreenShot(callBackFunction: CallBackFunction) {
        if (!ext.isNullOrEmpty()) {
            JsonExt.parseObject(ext, ScreenshotFeedbackJson::class.java) {
                if (it.screenshot_path.isEmpty()) {
                    return@parseObject
                }
                val file = File(it.screenshot_path)
                if (!file.exists()) {
                    return@parseObject
                }
                sendImageToServer(arrayListOf(MatisseHelper.obtainLocalResult(it.screenshot_path)!!), enableLoading = false)
                selectImagesCallBackFunction = callBackFunction
            }
        }
    }

    /**
     * An empty list answers the page with "{}" at once.
     */
    private fun sendImageToServer(pathList: ArrayList<LocalMedia>, enableLoading: Boolean? = true) {
        if (pathList.isEmpty()) {
            sendImgError()
            return
        }
        // A null request, a null uploadType or an empty uploadType all fall back to "avatar"; any
        // other value is used as given.
        val uploadPath = selectImagesJson?.uploadType?.let {
            if (it.isEmpty()) {
                return@let DEFAULT_IMAGE_UPLOAD_TYPE
            }
            return@let it
        } ?: run {
            DEFAULT_IMAGE_UPLOAD_TYPE
        }
        Uploader(uploadPath).upload(pathList, uploadPath, null, object : UploadFinishCallback {
            // Only the first media's mIsPrivateUpload decides whether "imageIds" is added. Only
            // items with a serverUrl enter "images": of three medias where one has no serverUrl,
            // two entries are sent.
            override fun onUploadFinished(videoIds: MutableList<Long>?, imgIds: MutableList<Long>?, medias: ArrayList<LocalMedia?>?) {
                if (!medias.isNullOrEmpty()) {
                    val jsonObject = JSONObject()
                    if (!medias[0]!!.mIsPrivateUpload) {
                        jsonObject.put("imageIds", JsonUtil.parseArray(JsonUtil.toJSONString(imgIds)))
                    }
                    val jsonArray = JSONArray()
                    for (item in medias) {
                        HyLog.d("WebTabFragment", item?.ossKey + " ," + item?.serverUrl)
                        item?.serverUrl?.let {
                            JSONObject().apply {
                                put("serverUrl", it)
                                put("ossKey", item.ossKey)
                                put("w", item.width)
                                put("h", item.height)
                                put("fmt", item.fmt)
                                jsonArray.put(this)
                            }
                        }
                    }
                    jsonObject.put("images", jsonArray)
                    // Answers once and clears the pending state so the next request starts fresh.
                    selectImagesCallBackFunction?.onCallBack(jsonObject.toString())
                    selectImagesCallBackFunction = null
                    selectImagesJson = null

                } else {
                    // A null or empty media list is treated as a failure.
                    sendImgError()
                }
            }

            // Shows the error in a toast, then sends the page the same "{}" reply used for
            // failures.
            override fun onUploadFailed(throwable: Throwable?) {
                ToastUtil.showLong(throwable)
                sendImgError()
            }
        })
    }

    /**
     * Replies "{}" and clears the pending state; if no callback is pending, only the clearing
     * happens.
     */
    fun sendImgError() {
        val jsonObject = JSONObject()
        selectImagesCallBackFunction?.onCallBack(jsonObject.toString())
        selectImagesCallBackFunction = null
        selectImagesJson = null
    }

    /**
     * Skips the first resume because the page has just loaded; every later resume notifies
     * webAppearFun.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
        } else {
            val jsonObject = JSONObject()
            webAppearFun?.onCallBack(jsonObject.toString())
        }
    }

    /**
     * Consumes a reload requested through "pageAppearReload".
     */
    override fun onStart() {
        super.onStart()
        if (isNeedRefresh) {
            binding?.webView?.reload()
            isNeedRefresh = false
        }
    }

}
