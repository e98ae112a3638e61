/*
 * Sends an image as a live bullet: an image from ImagePicker, or the first item returned from the
 * picture selector for request code 100, is uploaded through a new Uploader. Once the upload
 * finishes, the server URL and size of the first returned media are posted to liveSendImg for the
 * current user and room. A loading dialog covers the upload. Each Uploader stays in mUploaderList
 * until its callback removes and releases it, and release() frees those still listed.
 */
package com.cyvarel.live.roomsdk.room.biz.room.msg

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.utils.ImagePicker
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.log
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.media.LocalMediaFactory
import com.cyvarel.live.roomsdk.matisse.MatisseHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

import rx.schedulers.Schedulers

class LiveSendMsgHelper(var activity: BaseActivity) {

    private val mImagePicker = ImagePicker()
    private val mUploaderList = arrayListOf<Uploader>()

    fun onContentClick(type: Int) {
        when (type) {
            1 -> {
                mImagePicker.pickImage()
            }
        }
    }

    /**
     * The callback set here turns a picked image into LocalMedia and sends it. onContentClick(1)
     * relies on it to handle the result.
     */
    fun initImageLoader(activity: AppCompatActivity) {
        mImagePicker.bindActivity(activity) {
            if (it != null) {
                val media = LocalMediaFactory().createImageMedia(activity, it)
                sendImageBullet(media)
            }
        }
    }

    /**
     * Reacts only to a successful REQUEST_SELECT_PICTURE result with at least one media item. Any
     * other request code or result is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PICTURE) {
                val medias = MatisseHelper.obtainLocalResult(data) as ArrayList<LocalMedia>
                if (medias.isNotEmpty()) {
                    onPhotoSelectResult(medias)
                }
            }
        }
    }

    /**
     * Only the first selected media is sent; the remaining ones are dropped.
     */
    private fun onPhotoSelectResult(medias: ArrayList<LocalMedia>) {
        sendImageBullet(medias[0])
    }

    private fun sendImageBullet(localMedia: LocalMedia) {
        Loading.showLoading((activity))
        val uploader = Uploader("avatar")
        val list = mutableListOf(localMedia)
        // Keep a reference so pending uploads can be released later
        mUploaderList.add(uploader)
        uploader.upload(list, "avatar", null,
                object : UploadFinishCallback {
                    override fun onUploadFinished(videoIds: MutableList<Long>, imgIds: MutableList<Long>, medias: ArrayList<LocalMedia>?) {
                        // Once the activity is destroyed, nothing below runs in this callback.
                        if (activity.isActivityDestroyed) return
                        Loading.dismiss(activity)
                        // Only the first uploaded media is posted, and only if the list is present
                        // and its first element is not null.
                        if (!medias.isNullOrEmpty()){
                            medias[0]?.let {
                                sendLiveImgCall(it)
                            }
                        }
                        mUploaderList.remove(uploader)
                        uploader.release()
                    }

                    override fun onUploadFailed(e: Throwable) {
                        // The error toast is shown even when the activity is gone, but dismissing
                        // the loading dialog needs a live activity.
                        ToastUtil.showShort(e)
                        if (!activity.isActivityDestroyed) {
                            Loading.dismiss(activity)
                        }
                        mUploaderList.remove(uploader)
                        uploader.release()
                    }
                })
    }

    private fun sendLiveImgCall(media: LocalMedia) {
        ApiServiceUtil.gLiveApi.liveSendImg(AccountManager.getInstance().currentUserId, RoomData.getRoomIdV3(), media.serverUrl,
                media.width, media.height)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(activity.bindUntilEvent())
                .subscribe({
                    it?.err_msg?.log("send_bullet_img")
                    // An err_code of 1024 still logs err_msg but shows no toast. Every other
                    // response, including success, toasts its err_msg when it is non-null.
                    if (it?.err_code == 1024) return@subscribe
                    it?.err_msg?.showToast()
                }, {
                    ToastUtil.showShort(it)
                })
    }

    /**
     * Releases the uploaders whose callbacks have not run yet, since finished or failed uploads
     * have already removed themselves.
     */
    fun release() {
        for (uploader in mUploaderList) {
            uploader.release()
        }
    }

    companion object {
        const val REQUEST_SELECT_PICTURE = 100
    }
}
