/*
 * Lets the room owner buy the custom room background feature, pick and crop an image, and apply it
 * as the room cover. On view creation it reads the first custom-cover price entry from LiveConfig
 * and the current room from RoomInstance; setData and setSelected then choose between showing the
 * current cover, an upload placeholder, a purchase row or a "set to theme" button. A picked image
 * goes through MatisseHelper, then Crop, then ThemePreviewActivity, and the preview reports back
 * with a PreviewNextEvent that stores the chosen media in temp. Confirming either buys the
 * feature, uploads temp and applies the returned image id, or applies an already known id through
 * roomUpdate. A room-change listener, registered in onViewCreated and removed in onDestroyView,
 * keeps the screen in step with refreshed room details.
 */
package com.cyvarel.live.roomsdk.room.biz.room.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.room.roomsetting.RoomSettingApi
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.base.image.crop.Crop
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.other.CustomBgCoverConfigJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.matisse.MatisseHelper
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.ThemeActivity
import com.cyvarel.live.roomsdk.room.biz.room.ThemePreviewActivity
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.PreviewNextEvent
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every view access goes through requireView, so the methods that touch views may run only while
 * the view exists, between onViewCreated and onDestroyView.
 */
@Deprecated("没用到了")
class ThemeCustomFragment : BaseFragment(), View.OnClickListener {
    companion object {
        fun newInstance(): ThemeCustomFragment {
            return ThemeCustomFragment()
        }
    }

    /**
     * Passed to the picker and checked again in setSelectMedia to tell a picker result from a crop
     * result.
     */
    private val reqCodeSelectPicture = 100

    /**
     * Gates whether setData may redraw the cover area. It is cleared at the end of every setData
     * call and by a preview result, and set again only after a successful roomUpdate, so room
     * refreshes in between leave a locally picked image on screen.
     */
    private var isRefresh = true

    /**
     * The cropped and previewed image the user accepted, waiting to be uploaded on confirm.
     */
    private var temp: LocalMedia? = null
    /**
     * The picked media while crop and preview are in progress; its path is replaced by the crop
     * output before the preview opens.
     */
    private var halfTemp: LocalMedia? = null

    /**
     * Holds the crop output, or the raw picked file URI when preparing the crop throws.
     */
    private var mHasBeCroppedPicUri: Uri? = null


    /**
     * Id of an image already on the server; when positive, confirm applies it directly instead of
     * uploading temp. showBg clears it when a new local image is shown.
     */
    var custom_bg_cover_id: Long? = null

    /**
     * Supplies the price, the day count and the id sent with the purchase request.
     */
    var customBgCoverConfigJson: CustomBgCoverConfigJson? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.xlvs_hy_fragment_live_theme_custom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FilletLayout>(R.id.fl_confirm).setOnClickListener(this)
        requireView().findViewById<FilletLayout>(R.id.fl_upload_bg_root).setOnClickListener(this)
        val roomJson = RoomInstance.getInstance().roomJson
        // Only the first config entry is used. With a null or empty list the price and day labels
        // keep their layout text and customBgCoverConfigJson stays null, so roomBuyLock then sends
        // a null id.
        LiveConfig.getLiveConfig().custom_bg_cover_config?.takeIf { it.isNotEmpty() }?.let {
            customBgCoverConfigJson = it[0]
            requireView().findViewById<FakeBoldTextView>(R.id.tv_buy_price).text =
                (customBgCoverConfigJson?.cost ?: 0L).toString()
            requireView().findViewById<FakeBoldTextView>(R.id.tv_buy_day).text =
                NumberUtils.getDayString(customBgCoverConfigJson?.day ?: 0)
        }
        val ivGold: ImageView = requireView().findViewById(R.id.ivGold)
        CurrencyWorker.setGoldIcon(ivGold)
        // Registered before setData runs and matched by the unregister call in onDestroyView.
        RoomInstance.getInstance().registerOnChangedListener(onRoomChangedListener)
        setData(roomJson)
        // Logs the page view only when the tab is already visible as the view is built;
        // setUserVisibleHint covers a tab that becomes visible later.
        if (userVisibleHint && context != null) {
            val params = hashMapOf("tab" to "custom")
            liveEvent(context!!, "live_show", "room_themepage", params)
        }
    }

    override fun onClick(view: View?) {
        // The clicked view is compared by identity with a fresh lookup of each button.
        if (view == requireView().findViewById<FilletLayout>(R.id.fl_upload_bg_root)) {
            openImageSelect(reqCodeSelectPicture)
        } else if (view == requireView().findViewById<FilletLayout>(R.id.fl_confirm)) {
            val roomJson = RoomInstance.getInstance().roomJson
            // When the room has not bought the feature, including when there is no room, confirm
            // only opens a non-cancelable payment dialog whose confirm button calls roomBuyLock;
            // the return keeps the apply path below from running.
            if (roomJson?.enable_custom_bg_cover != true) {
                liveEvent(context!!, "live_click", "theme_confirmbtn", hashMapOf("btn" to "purchase"))
                NormalAlertDialog.Builder(activity!!)
                    .setMessage(R.string.xlvs_hy_Do_you_confirm_the_payment)
                    .setCancelable(false)
                    .setConfirm(R.string.xlvs_hy_Confirm) {
                        roomBuyLock()
                    }
                    .build()?.show()
                return
            }
            // A selected confirm button means the current cover is not the applied one; with
            // nothing picked and no positive server id, confirm reopens the picker instead of
            // applying anything.
            if (requireView().findViewById<FilletLayout>(R.id.fl_confirm).isSelected && temp == null && (custom_bg_cover_id
                    ?: 0) <= 0
            ) {
                // 提示上传背景
                openImageSelect(reqCodeSelectPicture)
            } else {
                // An unselected button means the custom cover is already in use, so the click does
                // nothing.
                if (requireView().findViewById<FilletLayout>(R.id.fl_confirm).isSelected) {
                    liveEvent(context!!, "live_click", "theme_confirmbtn", hashMapOf("btn" to "confirm"))
                    // A positive id such as 7 is applied directly; null or 0 falls through to
                    // uploading temp.
                    if ((custom_bg_cover_id ?: 0) > 0) {
                        roomUpdate(custom_bg_cover_id!!)
                    } else {
                        sendCoverImageToServer()
                    }
                }
            }
        }
    }


    /**
     * The result comes back through onActivityResult with requestCodeChoose.
     */
    fun openImageSelect(requestCodeChoose: Int) {
        liveEvent(context!!, "live_click", "theme_uploadbtn")
        MatisseHelper.openForSingleStaticImageSelect(this, requestCodeChoose)
    }

    /**
     * Runs in two stages: a picker result starts the crop, and a crop result opens the preview
     * with the cropped file.
     */
    private fun setSelectMedia(data: Intent?, requestCodeChoose: Int) {
        data?.run {
            if (requestCodeChoose == reqCodeSelectPicture) {
                val list = MatisseHelper.obtainLocalResult(data)
                list.forEach {
                    // type 1 entries are skipped
                    if (it.type == 1) {
                        return@forEach
                    }
                    // Kept so that the crop result can later patch its path.
                    halfTemp = it
                    val picturePath = it.path
                    val pictureUri: Uri?
                    try {
                        // The crop output goes to the app's temp directory under the picked file's
                        // name.
                        pictureUri = Uri.parse("file://" + picturePath)
                        if (pictureUri.path != null) {
                            val inputFile = File(pictureUri.path!!)
                            val outputUri = Uri.fromFile(
                                File(
                                    AppInstances.getPathManager().tmpFilePath,
                                    inputFile.name
                                )
                            )
                            if (pictureUri.isAbsolute) {
                                val screenWidth =
                                    resources.displayMetrics.widthPixels
                                // The crop is started with this fragment as the target, so its
                                // result returns to onActivityResult.
                                Crop.crop(
                                    this@ThemeCustomFragment,
                                    pictureUri,
                                    outputUri,
                                    screenWidth,
                                    resources.getString(R.string.xlvs_hy_crop_image),
                                    UIUtil.dpToPxF(282f),
                                    UIUtil.dpToPxF(612f)
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // On failure the raw path is recorded, but neither a crop nor a preview is
                        // started.
                        mHasBeCroppedPicUri = Uri.parse("file://" + picturePath)
                    }
                    // Because forEach is inline, this return leaves setSelectMedia, so only the
                    // first entry that is not type 1 is handled.
                    return
                }
            } else {
                // crop result
                if (requestCodeChoose == 69) {
                    // If halfTemp is already null, the preview opens with null media.
                    mHasBeCroppedPicUri = Crop.getOutput(this)
                    halfTemp?.path = mHasBeCroppedPicUri?.path
                    ThemePreviewActivity.open(requireContext(), halfTemp)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are processed and result code 96 only shows a toast; any other
        // result is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> setSelectMedia(data, requestCode)
            96 -> ToastUtil.showShort(R.string.xlvs_hy_Change_picture)
        }
    }

    fun setData(roomJson: RoomJson?) {
        // When isRefresh is false the cover image and upload placeholder stay as they are, and
        // only the expiry label and button state are refreshed.
        if (isRefresh) {
            custom_bg_cover_id = roomJson?.custom_bg_cover_id
            if (!roomJson?.custom_bg_cover.isNullOrEmpty()) {
                requireView().findViewById<FilletWebImageView>(R.id.win_theme_bg).visibility =
                    View.VISIBLE
                requireView().findViewById<FilletWebImageView>(R.id.win_theme_bg)
                    .setImageURI(RoomInstance.getInstance().roomJson?.custom_bg_cover)
                requireView().findViewById<FilletLabelLayout>(R.id.cl_change_image).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cl_upload_background_image).visibility =
                    View.GONE
                // setSelected at the end of this method recomputes this state anyway.
                requireView().findViewById<FilletLayout>(R.id.fl_confirm).isSelected = false
            } else {
                requireView().findViewById<FilletWebImageView>(R.id.win_theme_bg).visibility =
                    View.GONE
                requireView().findViewById<FilletLabelLayout>(R.id.cl_change_image).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_upload_background_image).visibility =
                    View.VISIBLE
            }
        }
        // The expiry value is treated as seconds and rounded up to whole days: 90000 / 86400 ≈
        // 1.04, which shows 2 days; zero or null hides the label.
        roomJson?.custom_bg_expires_in?.takeIf {
            it > 0
        }?.let { duration ->
            requireView().findViewById<FilletTextView>(R.id.tv_day).visibility = View.VISIBLE
            requireView().findViewById<FilletTextView>(R.id.tv_day).text =
                NumberUtils.getDayString(Math.ceil(duration / (24.0 * 60 * 60)).toInt())
        } ?: run {
            requireView().findViewById<FilletTextView>(R.id.tv_day).visibility = View.GONE
        }
        isRefresh = false
        setSelected()
    }

    // 接受eventBus的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPreviewNext(event: PreviewNextEvent) {
        // Reselect discards the half-finished pick and reopens the picker; otherwise the previewed
        // media becomes temp, and isRefresh is cleared so the next room refresh keeps the local
        // image shown.
        if (event.isReselect) {
            halfTemp = null
            openImageSelect(reqCodeSelectPicture)
        } else if (event.temp != null) {
            temp = event.temp
            halfTemp = null
            isRefresh = false
            showBg()
        }
    }

    private fun showBg() {
        // Acts only when temp has a non-empty path. Clearing custom_bg_cover_id makes confirm
        // upload temp instead of reapplying the old server id.
        temp?.let { preTemp ->
            if (preTemp.path?.length ?: 0 > 0) {
                setSelected()
                custom_bg_cover_id = null
                requireView().findViewById<FilletWebImageView>(R.id.win_theme_bg).visibility =
                    View.VISIBLE
                requireView().findViewById<FilletWebImageView>(R.id.win_theme_bg)
                    .setImagePath(preTemp.path)
                requireView().findViewById<FilletLabelLayout>(R.id.cl_change_image).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cl_upload_background_image).visibility =
                    View.GONE
            }
        }
    }

    /**
     * The applied state needs every condition: the feature is bought, the room's positive custom
     * id equals bg_cover_info's id, the local id is null or equal, and nothing is picked locally.
     * For example, ids 5 and 5 with temp null give the unselected "Set" label; a bg_cover_info id
     * of 3 instead gives the selected "set to theme" button.
     */
    fun setSelected() {
        val roomJson = RoomInstance.getInstance().roomJson
        if (roomJson?.enable_custom_bg_cover == true && (roomJson.custom_bg_cover_id
                ?: 0) > 0 && roomJson.custom_bg_cover_id == roomJson.bg_cover_info?.id && (custom_bg_cover_id == null || roomJson.custom_bg_cover_id == custom_bg_cover_id) && temp == null
        ) {
            requireView().findViewById<FilletLayout>(R.id.fl_confirm).isSelected = false
            requireView().findViewById<FakeBoldTextView>(R.id.tv_setted).isSelected = false
            requireView().findViewById<FakeBoldTextView>(R.id.tv_setted).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_buy).visibility = View.GONE
            requireView().findViewById<FakeBoldTextView>(R.id.tv_setted).setText(R.string.xlvs_hy_Set)
        } else {
            requireView().findViewById<FakeBoldTextView>(R.id.tv_setted).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_buy).visibility = View.GONE

            requireView().findViewById<FilletLayout>(R.id.fl_confirm).isSelected = true
            requireView().findViewById<FakeBoldTextView>(R.id.tv_setted).isSelected = true
            // 已购买的工作室背景
            if (RoomInstance.getInstance().roomJson?.enable_custom_bg_cover == true) {
                requireView().findViewById<FakeBoldTextView>(R.id.tv_setted).visibility = View.VISIBLE
                requireView().findViewById<FakeBoldTextView>(R.id.tv_setted)
                    .setText(R.string.xlvs_hy_Set_to_the_theme)
                requireView().findViewById<LinearLayout>(R.id.ll_buy).visibility = View.GONE
            } else {
                requireView().findViewById<FakeBoldTextView>(R.id.tv_setted).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_buy).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Buys the feature with the first config entry's id for the current room, bound to the
     * fragment lifecycle.
     */
    fun roomBuyLock() {
        ApiServiceUtil.gLiveRoomApi
            .buyCustomBgCover(customBgCoverConfigJson?.id, RoomData.getRoomIdV3())
            .compose(bindToLifecycle())
            .mainThread()
            .progressSubscribe({
                if (it != null) {
                    // Status 0 marks the room as bought locally, copies the new expiry, redraws
                    // and asks for fresh room details; status 1 opens recharge or wallet with the
                    // shortfall amount; a null response or any other status does nothing.
                    if (it.status == 0) {
                        ToastUtil.showLong(R.string.xlvs_hy_Successful_purchase)
                        val roomJson = RoomInstance.getInstance().roomJson
                        roomJson?.enable_custom_bg_cover = true
                        roomJson?.custom_bg_expires_in = it.custom_bg_expires_in
                        setData(roomJson)
                        RoomHeartManager.getInstance().refreshDetail()
                    } else if (it.status == 1) {
                        ToastUtil.showLong(R.string.xlvs_hy_Insufficient_balance)
                        OpenWalletUtils.openRechargeOrWallet(requireContext(), "other", it.recharge_num)
                    }
                }
            }, context)
    }

    /**
     * Drops the local pick and returns the cover area to the upload placeholder.
     */
    private fun hideBg() {
        temp = null
        requireView().findViewById<FilletWebImageView>(R.id.win_theme_bg).visibility = View.GONE
        requireView().findViewById<FilletLabelLayout>(R.id.cl_change_image).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_upload_background_image).visibility =
            View.VISIBLE
    }


    private fun sendCoverImageToServer() {
        // With nothing picked there is nothing to upload; the loading shown next is dismissed in
        // both callbacks unless the fragment is detached.
        if (temp == null) {
            return
        }
        Loading.showLoading(activity)
        val uploader = Uploader("live_cover")
        val list = ArrayList<LocalMedia>()
        list.add(temp!!)
        uploader.upload(list, "live_cover", null, object : UploadFinishCallback {
            override fun onUploadFinished(
                videoIds: List<Long>?,
                imgIds: List<Long>?,
                medias: java.util.ArrayList<LocalMedia>?
            ) {
                // Skips UI work when the fragment has been detached before the upload ends.
                if (isDetached) {
                    return
                }
                Loading.dismiss(activity)

                // Only the first image id is applied; an empty result dismisses loading and
                // applies nothing.
                if (!imgIds.isNullOrEmpty()) {
                    val bg_cover_id = imgIds[0]
                    roomUpdate(bg_cover_id)
                }
            }

            override fun onUploadFailed(e: Throwable) {
                // The error toast is shown before the detached check, so it appears even after
                // detaching.
                ToastUtil.showShort(e)
                if (isDetached) {
                    return
                }
                Loading.dismiss(activity)
            }
        })
    }

    fun roomUpdate(bg_cover_id: Long) {
        // With no current room nothing is sent and the stored id is left unchanged.
        val roomJson = RoomInstance.getInstance().roomJson ?: return
        this.custom_bg_cover_id = bg_cover_id
        RoomSettingApi()
            .roomUpdate(roomJson.room_id, null, null, null, bg_cover_id, null, null, 15)
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                // Stops when the view is gone, leaving the local state untouched.
                view?.findViewById<FilletLayout>(R.id.fl_confirm) ?: return@progressSubscribe
                custom_bg_cover_id = null
                temp = null
                // Resetting local state and isRefresh lets the next setData call, such as one from
                // the room-change listener, redraw the cover from room data.
                isRefresh = true
                (activity as ThemeActivity).selectId = bg_cover_id
                ToastUtil.showLong(R.string.xlvs_hy_Upload_succeeded)
                RoomHeartManager.getInstance().refreshDetail()
            }, activity, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RoomInstance.getInstance().unregisterOnChangedListener(onRoomChangedListener)
    }

    /**
     * Passes each updated room detail's room_info into setData.
     */
    private val onRoomChangedListener = object : BaseRoomInstance.OnRoomChangedListener {
        override fun updateDetail(newsDetailJson: RoomDetailJson) {
            setData(newsDetailJson.room_info)
        }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Logs the page view when the tab becomes visible while the fragment is resumed.
        if (isVisibleToUser && isResumed && context != null) {
            val params = hashMapOf("tab" to "custom")
            liveEvent(context!!, "live_show", "room_themepage", params)
        }
    }


}
