/*
 * A bottom sheet that lets the user pick one static image, square-crop it, preview it, upload it
 * and make it the first of the account's photos. Tapping the avatar opens the picker.
 * onActivityResult sends the picker result to the crop screen and the crop result to the preview.
 * The submit button then uploads the image and calls updatePhotos, which saves the server's photo
 * list and reports the outcome through onReturn. The steps share temp (the chosen media) and
 * mAvatarID (the uploaded id), and submit only works after showAvatar has marked the button
 * selected.
 */
package com.cyvarel.live.app.biz.user.sheet

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.image.crop.Crop
import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.matisse.MatisseHelper
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.RefreshMemberEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import java.io.File

/**
 * 添加后显示头像的弹窗
 */
@Deprecated(message = "没用到了")
class UserAddPhotoSheet(val activity: Activity, val case_value: Int = 8, val onReturn: ((Int, String?) -> Unit)? = null , val matchDat: String? = null) : BaseBottomSheet(activity), View.OnClickListener {
    /**
     * Request code passed to the picker in openImage and matched again in setSelectMedia to tell a
     * picker result apart from a crop result.
     */
    private val reqCodeSelectPicture = 122
    /**
     * Id of the uploaded image; 0 means the current image has not been uploaded yet.
     */
    private var mAvatarID: Long = 0
    /**
     * The chosen media; its path is overwritten with the cropped file once cropping returns.
     */
    private var temp: LocalMedia? = null

    override fun getLayoutResId(): Int {
        return R.layout.live_sheet_user_add_photo_layout
    }

    init {
        setCancelable(false)
        id = R.id.frame_pick_photo

        findViewById<ImageView>(R.id.v_back).setOnClickListener(this)
        findViewById<FilletTextView>(R.id.txt_use).setOnClickListener(this)
        findViewById<WebImageView>(R.id.img_avatar).setOnClickListener(this)

        when (case_value) {
            1 -> {
                findViewById<FakeBoldTextView>(R.id.txt_title).setText(R.string.V141_upload_selfie)
            }
            8 -> {
                findViewById<FakeBoldTextView>(R.id.txt_title).setText(R.string.V141_upload_selfie)
            }
            else -> {
                findViewById<FakeBoldTextView>(R.id.txt_title).setText(R.string.V141_upload_selfie)
            }
        }
        // The button text depends on case_value: 6 gives the submit-selfie text, and every other
        // value gives the confirm-and-submit text.
        when (case_value) {
            6 -> {
                findViewById<FilletTextView>(R.id.txt_use).setText(R.string.V141_submit_selfie)
            }
            8 -> {
                findViewById<FilletTextView>(R.id.txt_use).setText(R.string.V141_confirm_and_submit)
            }
            else -> {
                findViewById<FilletTextView>(R.id.txt_use).setText(R.string.V141_confirm_and_submit)
            }
        }
    }

    fun openImage() {
        MatisseHelper.openForSingleStaticImageSelect(this.activity, reqCodeSelectPicture)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> setSelectMedia(data, requestCode)
            // crop failed
            96 -> ToastUtil.showShort(R.string.string_pick_image_fail)
        }
    }

    private fun setSelectMedia(data: Intent?, requestCode: Int) {
        if (data != null) {
            if (requestCode == reqCodeSelectPicture) {
                val list = MatisseHelper.obtainLocalResult(data)
                // Entries whose type is 1 are skipped; the first other entry is handled and the
                // loop returns after it, so at most one image is used.
                for (localMedia in list) {
                    if (localMedia.type == 1) {
                        continue
                    }
                    temp = localMedia
                    val path = localMedia.path
                    try {
                        // The raw path is turned into a file URI so Crop gets a URI, and the crop
                        // output goes to the temp directory under the same file name.
                        val data1 = Uri.parse("file://$path")
                        if (data1.path != null) {
                            val file = File(data1.path)
                            val destUrl = Uri.fromFile(File(AppInstances.getPathManager().tmpFilePath, file.name))
                            if (data1.isAbsolute) {
                                // Only an absolute URI starts the crop; its result arrives later
                                // through onActivityResult.
                                Crop.squareCrop(activity, data1, destUrl, resources.displayMetrics.widthPixels, activity.getString(R.string.V230_send_selfie))
                                return
                            }
                        }
                    } catch (e: Exception) {
                        // If building the URIs throws, the selected image is shown without
                        // cropping.
                        showAvatar()
                    }
                    return
                }
            } else if (requestCode == 69) {
                // result of the crop screen
                data.let {
                    val output = Crop.getOutput(it)
                    val path = output?.path
                    // Does nothing when temp is null, though showAvatar still runs.
                    temp?.path = path
                    showAvatar()
                }
            }
        }
    }

    fun showAvatar() {
        // Resetting the id makes the next submit upload this new image instead of reusing an
        // earlier upload.
        mAvatarID = 0
        findViewById<WebImageView>(R.id.img_avatar).setImagePath(temp?.path)
        // The selected state is what onClick checks before allowing a submit.
        findViewById<FilletTextView>(R.id.txt_use).isSelected = true
    }

    private fun sendImageToServer() {
        Loading.showLoading(activity)
        // An image that was already uploaded skips the upload and goes straight to the photo
        // update.
        if (mAvatarID > 0) {
            updatePhotos()
        } else {
            val uploader = Uploader("avatar")
            val list = ArrayList<LocalMedia>()
            list.add(temp!!)
            uploader.upload(list, "avatar", null, object : UploadFinishCallback {
                override fun onUploadFinished(videoIds: List<Long>?, imgIds: List<Long>?, medias: ArrayList<LocalMedia>?) {
                    // When imgIds is null or empty, nothing more is called after the upload.
                    if (imgIds.isNullOrEmpty().not()) {
                        mAvatarID = imgIds!![0]
                        updatePhotos()
                    }
                }

                override fun onUploadFailed(e: Throwable) {
                    ToastUtil.showShort(e)
                    Loading.dismiss(activity)
                }
            })
        }
    }

    fun updatePhotos() {
        // The new id goes first and the existing photos from index 1 on follow, so the new image
        // replaces only the first photo. For example, existing ids [10, 11, 12] and new id 99 give
        // [99, 11, 12], and a single existing photo gives [99].
        val array = JSONArray()
        array.put(mAvatarID)
        val imgList = AccountManager.getInstance().userInfo?.arty_photos
        // keep the existing photos except the first one
        if (imgList != null && imgList.isNotEmpty() && imgList.size > 1) {
            imgList.forEachIndexed { i, struct ->
                if (i > 0) {
                    array.put(struct.id)
                }
            }
        }
        ApiServiceUtil.gUserApi.updatePhotos(array, case_value)
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe(
                        {
                            // On success, the cached and saved user info take the server's photo
                            // list, other screens are told to refresh this user, and the caller
                            // receives 1.
                            AccountManager.getInstance().userInfo?.arty_photos = it?.arty_photos
                            AccountManager.getInstance().saveToPreference(AccountManager.getInstance().userInfo)
                            EventBus.getDefault().post(RefreshMemberEvent(AccountManager.getInstance().currentUserId))
                            onReturn?.invoke(1, null)
                            dismiss()
                        },
                        mActivity
                )
    }

    override fun onClick(v: View?) {
        // Taps that come too quickly after the previous one are ignored.
        if (FastClickUtils.isNotFastClick()) {
            if (v == findViewById<ImageView>(R.id.v_back)) {
                dismiss()
                // The caller receives -2 after the sheet is dismissed.
                onReturn?.invoke(-2, null)
                return
            }
            if (v == findViewById<FilletTextView>(R.id.txt_use)) {
                if (findViewById<FilletTextView>(R.id.txt_use).isSelected) {
                    sendImageToServer()
                } else {
                    ToastUtil.showShort(R.string.V141_not_handled)
                    return
                }
            } else if (v == findViewById<WebImageView>(R.id.img_avatar)) {
                openImage()
            }
        }
    }
}
