/*
 * Runs the settings screen for the current live room. It wires menu rows and switches to other
 * screens, bottom sheets and server calls, and redraws them from the shared room state through
 * setData on each resume and on each detail update that arrives while the screen is resumed.
 * Switches act only on user presses; each toggle sends a request and flips itself back if that
 * request fails. A new cover passes from the image picker through a size check, cropping,
 * onActivityResult, upload and finally roomUpdate with the uploaded image id, and `temp` carries
 * the media between those steps. The room-changed listener is registered in initView and removed
 * in onDestroy.
 */
package com.cyvarel.live.roomsdk.room.biz.room_setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.room.roomsetting.RoomSettingApi
import com.cyvarel.live.base.biz.utils.ImagePicker
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.image.crop.Crop
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.setTextColorRes
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.canLockRoomForWeeklyCard
import com.cyvarel.live.roomsdk.bean.acct.getNobelInfo
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.media.LocalMediaFactory
import com.cyvarel.live.roomsdk.bean.noble.canLockRoom
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomStopJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkData
import com.cyvarel.live.roomsdk.room.biz.room.KickOutListActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveEditTitleActivity
import com.cyvarel.live.roomsdk.room.biz.room.RoomDialogUtils
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.ShutListActivity
import com.cyvarel.live.roomsdk.room.biz.room.ThemeActivity
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.sheet.MembershipFeeSheet
import com.cyvarel.live.roomsdk.room.biz.room.sheet.PasswordCreateSheet
import com.cyvarel.live.roomsdk.room.biz.room_data.RoomDataOverviewActivity
import com.cyvarel.live.roomsdk.room.biz.template.LiveTemplateTagSettingsSheet
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch
import com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog

import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

import org.json.JSONObject

import rx.schedulers.Schedulers

class LiveSetActivity : BaseActivity(), View.OnClickListener {
    /**
     * Public one-shot flag: when other code sets it, the next onResume asks RoomHeartManager to
     * refresh the room detail and then clears it.
     */
    var isRefresh = false

    /**
     * A new Uploader is made for each cover upload and replaces this reference; the current one is
     * released in onDestroy.
     */
    private var uploader: Uploader? = null
    /**
     * Bound to this activity in initView; its callback starts the cover flow in
     * sendImageToServerBySystemNew.
     */
    private val mImagePacker = ImagePicker()
    /**
     * True while a visitor-mic request is in flight, so setData does not overwrite the switch with
     * up_mic_status from room data the request has not yet changed.
     */
    private var updateVisitorSetting = false
    /**
     * The cover media in progress: set when an image is chosen, pointed at the cropped file in
     * setSelectMedia, and read by sendCoverImageToServer; it is not cleared after upload.
     */
    private var temp: LocalMedia? = null

    override fun getLayoutResId() = R.layout.xlvs_hy_activity_live_set

    override fun initView() {
        // With no room data there is nothing to show, so the screen closes before any listener is
        // attached.
        if (RoomData.isEmpty()) {
            finish()
            return
        }

        findViewById<MenuItemView2>(R.id.menu_Profile).setOnClickListener(this)
        findViewById<MenuItemView2>(R.id.menu_Room_Name).setOnClickListener(this)
        findViewById<MenuItemView2>(R.id.menu_Tag).setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.tv_leave_the_room).setOnClickListener(this)

        findViewById<MenuItemView2>(R.id.menu_Theme).setOnClickListener(this)
        findViewById<MenuItemView2>(R.id.menu_Blocked_List).setOnClickListener(this)
        findViewById<MenuItemView2>(R.id.menu_kick_out_list).setOnClickListener(this)
        findViewById<MenuItemView2>(R.id.menu_room_data).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_ticket).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_room_password).setOnClickListener(this)
        // Detail updates then reach onRoomChangedListener; the matching unregister is in
        // onDestroy.
        RoomInstance.getInstance().registerOnChangedListener(onRoomChangedListener)

        // Setting isChecked from code (setData, error rollbacks, dialog cancel) also fires this
        // listener, so only a press by the user goes on to a request.
        findViewById<AppSwitch>(R.id.switch_room_visible).setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener

            // The switch has already moved; roomStart and roomStop confirm first and put it back
            // on cancel or failure.
            if (isChecked) {
                roomStart()
            } else {
                roomStop()
            }
        }

        findViewById<MenuItemView2>(R.id.menu_Profile).getWebImageView().alpha = 1f

        findViewById<MenuItemView2>(R.id.menu_Room_Name).setRightTextColor(
            ContextCompat.getColor(this, R.color.xlvs_font_grey_60)
        )
        // Restyles the right-hand text to 14sp with the typeface of tv_password_right at normal
        // style (0), so the three rows match the password row.
        findViewById<MenuItemView2>(R.id.menu_Room_Name)
            ?.findViewById<TextView>(R.id.tv_right)?.apply {
            setTextSize(COMPLEX_UNIT_SP, 14f)
            setTypeface(this@LiveSetActivity.findViewById<FakeBoldTextView>(R.id.tv_password_right).typeface, 0)
        }

        findViewById<MenuItemView2>(R.id.menu_Tag).setRightTextColor(
            ContextCompat.getColor(this, R.color.xlvs_font_grey_60)
        )
        findViewById<MenuItemView2>(R.id.menu_Tag)
            ?.findViewById<TextView>(R.id.tv_right)?.apply {
            setTextSize(COMPLEX_UNIT_SP, 14f)
            setTypeface(this@LiveSetActivity.findViewById<FakeBoldTextView>(R.id.tv_password_right).typeface, 0)
        }

        findViewById<MenuItemView2>(R.id.menu_Theme).setRightTextColor(
            ContextCompat.getColor(this, R.color.xlvs_font_grey_60)
        )
        findViewById<MenuItemView2>(R.id.menu_Theme)
            ?.findViewById<TextView>(R.id.tv_right)?.apply {
            setTextSize(COMPLEX_UNIT_SP, 14f)
            setTypeface(this@LiveSetActivity.findViewById<FakeBoldTextView>(R.id.tv_password_right).typeface, 0)
        }

        // Checked means visitors may take the mic: checked sends 0 and unchecked sends 1, the same
        // mapping setData uses when it checks the switch for up_mic_status 0.
        findViewById<AppSwitch>(R.id.switch_permission_mic).setOnCheckedChangeListener { buttonView, b ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (b) {
                updateVisitorSetting(0)
            } else {
                updateVisitorSetting(1)
            }
        }

        // Checked only when room_history_msg is 0; with no roomJson the switch stays unchecked.
        findViewById<AppSwitch>(R.id.switch_view_historical_messages).isChecked =
            RoomInstance.getInstance().roomJson?.room_history_msg == 0
        findViewById<AppSwitch>(R.id.switch_view_historical_messages).setOnCheckedChangeListener { buttonView, b ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (b) {
                misSwitchCtl(0)
            } else {
                misSwitchCtl(1)
            }
        }
        // Both rows are hidden whatever the room data says, though their listeners stay attached
        // and setData still fills tv_ticket and the mic switch.
        findViewById<LinearLayout>(R.id.ll_ticket).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_permission_mic).visibility = View.GONE
        initWelcomeMsgSetting()
        renderRoomDataEntry()
        // A null uri, as when nothing is picked, is ignored; a chosen image is wrapped as
        // LocalMedia and sent on to the size check and crop.
        mImagePacker.bindActivity(this) { uri ->
            if (uri != null) {
                sendImageToServerBySystemNew(LocalMediaFactory().createImageMedia(this, uri))
            }
        }
    }

    private fun initWelcomeMsgSetting() {
        findViewById<ConstraintLayout>(R.id.cl_edit_welcome_msg).setOnClickListener {
            RoomSettingWelcomeMsgActivity.open(this)
        }
        // Checked only when welcome_switch is exactly 1; a missing room detail leaves it
        // unchecked.
        findViewById<AppSwitch>(R.id.switch_welcome_msg).isChecked =
            RoomData.getRoomDetailJson()?.room_info?.welcome_switch == 1
        findViewById<AppSwitch>(R.id.switch_welcome_msg).setOnCheckedChangeListener { buttonView, b ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            // On sends 1 and off sends 2.
            if (b) {
                switchWelcomeMsg(1)
            } else {
                switchWelcomeMsg(2)
            }
        }
    }

    /**
     * Sends a type 18 room update with the new welcome flag. On success the flag is written into
     * the cached room detail so the next initWelcomeMsgSetting reads it. On error the switch is
     * set to the opposite of the request: turning it on (flag 1) and failing leaves it unchecked.
     */
    private fun switchWelcomeMsg(flag: Int) {
        RoomSettingApi()
            .roomUpdate(RoomData.getRoomIdV3(), type = 18, welcomeSwitch = flag)
            .mainThread()
            .compose<String>(bindUntilEvent())
            .progressSubscribe({
                RoomData.getRoomDetailJson()?.room_info?.welcome_switch = flag
                findViewById<AppSwitch>(R.id.switch_welcome_msg).isChecked = flag == 1
            }, context = this, showError = true, error = {
                findViewById<AppSwitch>(R.id.switch_welcome_msg).isChecked = flag != 1
            })
    }

    /**
     * Matches the clicked view by identity against each view looked up by id, so exactly one
     * branch runs for a registered view.
     */
    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any branch runs.
        if (!FastClickUtils.isNotFastClick()) return

        if (v == findViewById<MenuItemView2>(R.id.menu_Profile)) {
            openImageSelect()

        } else if (v == findViewById<MenuItemView2>(R.id.menu_Room_Name)) {
            LiveEditTitleActivity.open(this)

        } else if (v == findViewById<MenuItemView2>(R.id.menu_Tag)) {
            // The template and tag cannot be changed while a cross-room PK is open; a toast
            // explains and nothing opens.
            if(RoomCrossPkData.isRoomCrossOpen()){
                ToastUtil.showShort(R.string.xlvs_hy_pk_cannot_switch_template_tip)
                return
            }
            val liveTemplateTagSettingsSheet = LiveTemplateTagSettingsSheet(this, true)
            liveTemplateTagSettingsSheet.showOption()
            LiveRoomReporter.reportRoomTemplateClick(this)
        } else if (v == findViewById<FakeBoldTextView>(R.id.tv_leave_the_room)) {//关闭房间或离开房间
            RoomDialogUtils.roomEdit(this)

        } else if (v == findViewById<MenuItemView2>(R.id.menu_Theme)) {
            openRoomDecoration()
            // Clears the row's left status text once the decoration page has been opened.
            findViewById<MenuItemView2>(R.id.menu_Theme).setLeftStatusText(null)
        } else if (v == findViewById<MenuItemView2>(R.id.menu_Blocked_List)) {
            ShutListActivity.open(this)
        } else if (v == findViewById<MenuItemView2>(R.id.menu_kick_out_list)) {
            KickOutListActivity.open(this)
        } else if (v == findViewById<MenuItemView2>(R.id.menu_room_data)) {
            RoomDataOverviewActivity.open(this)
        } else if (v == findViewById<LinearLayout>(R.id.ll_ticket)) {
            MembershipFeeSheet(this).showOption()
        } else if (v == findViewById<LinearLayout>(R.id.ll_room_password)) {
            // The values read here are only logged; the decision below reads the user's rights
            // again.
            val userNobel = AccountManager.getInstance()?.userInfo
            val nobleLevel = userNobel?.getNobelInfo()?.noble_level
            val lockStatus = userNobel?.getNobelInfo()?.permission_v2?.can_lock_room?.status
            val nobleEndSec = userNobel?.getNobelInfo()?.end_time
            val weeklyAllowed = userNobel?.canLockRoomForWeeklyCard()
            val isOwner = RoomData.isRoomOwner(userNobel?.id)
            val roomLockStatus = RoomData.getRoomDetailJson()
                ?.self_member?.live_privilege?.noble_info?.permission_v2?.can_lock_room?.status
            HyLog.i(
                "RoomLockTrace",
                "lock_click,nobleLevel=$nobleLevel,lockStatus=$lockStatus,nobleEndSec=$nobleEndSec," +
                        "weeklyAllowed=$weeklyAllowed,isOwner=$isOwner,roomLockStatus=$roomLockStatus",
                true
            )
            // Without user info the sheet is still opened; only a known user lacking both rights gets the toast
            if (userNobel?.getNobelInfo().canLockRoom() || userNobel?.canLockRoomForWeeklyCard() != false) {
                // The sheet receives the current room password, which may be null.
                PasswordCreateSheet(this, RoomData.getRoomJson()?.password).showOption()
            } else {
                ToastUtil.showShort(getString(R.string.xlvs_hy_noble_can_not_lock_room))
            }
        }
    }

    /**
     * Uses the room_system_dress URL from web URL config through the scheme router; with no config
     * or an empty URL it falls back to the native ThemeActivity.
     */
    private fun openRoomDecoration() {
        val urlConfigContentJson =
            ConfigManager.webUrlConfigContentJson
        val url = urlConfigContentJson?.room_system_dress
        if (url.isNullOrEmpty()) {
            ThemeActivity.open(this)
            return
        }
        SchemeUtilsProxy.getInstance().openActivityByUrl(this, url)
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the current room instance each time the screen returns, so values changed
        // while another screen was on top are shown.
        setData(RoomInstance.getInstance().roomJson)
        if (isRefresh) {
            RoomHeartManager.getInstance().refreshDetail()
            isRefresh = false
        }
        // The welcome-message red dot shows until RoomSettingSp reports that its flag is set.
        if (!RoomSettingSp.getWelcomeMsgRedDotShowFlag()) {
            findViewById<View>(R.id.red_dot_welcome_msg).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.red_dot_welcome_msg).visibility = View.GONE
        }
        renderRoomDataEntry()
    }

    /**
     * Called from both initView and onResume so the room-data row follows
     * RoomData.canViewRoomData() each time the screen returns.
     */
    private fun renderRoomDataEntry() {
        findViewById<MenuItemView2>(R.id.menu_room_data).setVisibility(
            if (RoomData.canViewRoomData()) View.VISIBLE else View.GONE
        )
    }

    /**
     * Detail updates are ignored unless the screen is resumed, since onResume redraws from room
     * data anyway; a finish event for the room closes this screen.
     */
    private val onRoomChangedListener: BaseRoomInstance.OnRoomChangedListener =
        object : BaseRoomInstance.OnRoomChangedListener {
            override fun updateDetail(newsDetailJson: RoomDetailJson) {
                if (isResume) setData(newsDetailJson.room_info)
            }

            override fun onFinish(roomId: Long) {
                finish()
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK goes to setSelectMedia, which acts only for request code 69; result code 96
        // shows the change-picture toast; any other result is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                setSelectMedia(data, requestCode)
            }
            96 -> ToastUtil.showShort(R.string.xlvs_hy_Change_picture)
        }
    }

    /**
     * Rewrites `temp` to point at the crop output path and clears its imageUri and localUriFile,
     * so only the cropped file path remains on it. It then logs the cropped size and uploads. When
     * `temp` is null the rewrites are skipped and sendCoverImageToServer returns at once.
     */
    private fun setSelectMedia(data: Intent?, requestCode: Int) {
        if (data != null && requestCode == 69) {
            val output = Crop.getOutput(data)
            val outputPath = output?.path
            temp?.path = outputPath
            temp?.imageUri = null
            temp?.localUriFile = null
            val size = Files.size(Paths.get(outputPath))
            HyLog.i(TAG, "The size of the room cover after cropping is [$size]")
            sendCoverImageToServer()
        }
    }

    /**
     * Resolves a picked content Uri to a file path through the MediaStore DATA column, then treats
     * it as one LocalMedia of type 2. Files under 200 KB are rejected with a toast; larger ones go
     * to cropping into the temp directory under the same file name. Any exception on the way
     * uploads `temp` uncropped.
     */
    private fun sendImageToServerBySystem(data: Intent?) {
        var c: Cursor? = null
        var url: String? = null
        val mediaList = ArrayList<LocalMedia>()
        val media = LocalMedia()
        val uri = data?.data
        if (uri != null) {
            //通过内容解析器的query方法查找Uri对应的数据
            val proj = arrayOf<String?>(MediaStore.Images.Media.DATA)
            c = getContentResolver().query(uri, proj, null, null, null)

            if (c != null && c.moveToFirst()) {
                url = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                c.close()
            }

            media.path = url
            media.type = 2
            mediaList.add(media)

            for (m in mediaList) {
                // Media of type 1 are skipped; here the list holds a single type 2 item, so the
                // loop body runs once.
                if (m.type == 1) {
                    continue
                }

                temp = m
                val path: String = m.path
                try {
                    val srcUri: Uri? = Uri.parse("file://$path")
                    // A path that parses to an empty file path ends the flow with only a debug
                    // log.
                    if (srcUri?.getPath().isNullOrEmpty()) {
                        HyLog.d(TAG, "set room cover, src path is null, so return")
                        return
                    }

                    val fileSize = Files.size(Paths.get(path))

                    HyLog.i(TAG, "The size of the room cover before cropping is [$fileSize]")
                    // The limit is 200 * 1024 = 204800 bytes; a 150000-byte file is refused with a
                    // toast.
                    if (fileSize < 200 * 1024) {//200kb
                        HyLog.e(TAG, "If the image is smaller than 200kb, the cover will be blurry.", true)
                        ToastUtil.showLong(getString(R.string.xlvs_image_is_too_small_tips))
                        return
                    }

                    val file = File(srcUri?.getPath()!!)
                    val destinationPath = AppInstances.getPathManager().tmpFilePath

                    val destination: Uri? = Uri.fromFile(File(destinationPath, file.name))

                    // Cropping starts only for an absolute Uri, whose scheme here is always file;
                    // the screen width in pixels and 300f, 300f are passed to Crop as given.
                    if (srcUri != null && srcUri.isAbsolute) {
                        val width = resources.displayMetrics.widthPixels

                        HyLog.i("BaseActivity", "set room cover, width is [$width]")

                        Crop.crop(
                            this, srcUri, destination, width,
                            resources.getString(R.string.xlvs_hy_crop_image), 300f, 300f
                        )
                    }
                } catch (throwable: Exception) {
                    // Any failure reading the size or starting the crop falls back to uploading
                    // `temp` without cropping.
                    sendCoverImageToServer()
                }
            }
        }
    }

    /**
     * Takes the picker's media and stores it in `temp`, checks its size, and then starts the crop
     * into the temp directory under the source file name. The crop result returns through
     * onActivityResult and setSelectMedia.
     */
    private fun sendImageToServerBySystemNew(data: LocalMedia) {
        temp = data
        val mFileSize = data.localUriFile.fileSize

        HyLog.i(TAG, "The size of the room cover before cropping is [$mFileSize]")
        // Only sizes from 1 to 204799 bytes are refused: 150000 gets the too-small toast, while 0
        // or a negative size is treated as unknown and lets the image through.
        if (mFileSize in 1..<(200 * 1024)) {//200kb
            HyLog.e(TAG, "If the image is smaller than 200kb, the cover will be blurry.", true)
            ToastUtil.showLong(getString(R.string.xlvs_image_is_too_small_tips))
            return
        }
        if (mFileSize <= 0) {
            HyLog.w(
                TAG,
                "Skip cover size check because the selected image size is unavailable."
            )
        }
        try {
            // A null file name becomes an empty name inside the temp directory.
            val file: File = File(
                AppInstances.getPathManager().tmpFilePath,
                data.localUriFile.fileName ?: ""
            )
            val destination = Uri.fromFile(file)

            // Without an imageUri no crop is started and the flow ends here, with `temp` still
            // set.
            if (data.imageUri != null) {
                val width = resources.displayMetrics.widthPixels
                HyLog.i(TAG, "set room cover, width is [$width]")
                Crop.crop(
                    this, data.imageUri, destination, width,
                    resources.getString(R.string.xlvs_hy_crop_image), 300f, 300f
                )
            }
        } catch (throwable: Exception) {
            // If building the destination or starting the crop throws, the uncropped media in
            // `temp` is uploaded instead.
            sendCoverImageToServer()
        }
    }

    private fun roomStart() {
        // The dialog cannot be dismissed by back or outside touch, so only its buttons settle the
        // switch. Confirm calls roomStart with the room source; success sets live_on to 1 in the
        // cached room. A failure or cancel turns the switch back off.
        NormalAlertDialog.Builder(this)
            .setTitle(R.string.xlvs_hy_Public_room)
            .setMessage(R.string.xlvs_hy_The_audience_will_enter_after_opening_the_room_cancel)
            .setConfirm(R.string.xlvs_hy_ok) { _ ->
                ApiServiceUtil.gLiveRoomApi
                    .roomStart(RoomData.getRoomIdV3(), RoomInstance.getInstance().source)
                    .subscribeOn(Schedulers.io())
                    .mainThread().compose<JSONObject>(bindUntilEvent<JSONObject>())
                    .progressSubscribe({
                        RoomInstance.getInstance().roomJson?.live_on = 1
                        findViewById<AppSwitch>(R.id.switch_room_visible).isChecked = true
                    }, context = this, showError = true, error = {
                        findViewById<AppSwitch>(R.id.switch_room_visible).isChecked = false
                    })
            }
            .setCancel(R.string.xlvs_hy_cancel) {
                findViewById<AppSwitch>(R.id.switch_room_visible).isChecked = false
            }
            .setCancelable(false)
            .build()?.show()
    }

    private fun roomStop() {
        // Mirrors roomStart: on success live_on becomes 0 in the cached room, while a failure or
        // cancel turns the switch back on.
        NormalAlertDialog.Builder(this)
            .setTitle(R.string.xlvs_hy_Close_room)
            .setMessage(R.string.xlvs_hy_The_audience_will_be_forced_to_leave_afterclosing_the_room)
            .setConfirm(R.string.xlvs_hy_ok) { _ ->
                ApiServiceUtil.gLiveRoomApi
                    .roomStop(RoomData.getRoomIdV3())
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .compose<RoomStopJson>(bindUntilEvent<RoomStopJson>())
                    .progressSubscribe({
                        RoomInstance.getInstance().roomJson?.live_on = 0
                        findViewById<AppSwitch>(R.id.switch_room_visible).isChecked = false
                    }, context = this, showError = true, error = {
                        findViewById<AppSwitch>(R.id.switch_room_visible).isChecked = true
                    })
            }
            .setCancel(R.string.xlvs_hy_cancel) {
                findViewById<AppSwitch>(R.id.switch_room_visible).isChecked = true
            }
            .setCancelable(false)
            .build()?.show()
    }

    /**
     * Does nothing without `temp`. Otherwise it shows loading and uploads `temp` as a one-item
     * list under "live_cover". Both callbacks skip all UI work once the activity is finishing or
     * destroyed, so the loading dismiss is skipped too.
     */
    private fun sendCoverImageToServer() {
        if (temp == null) {
            return
        }

        Loading.showLoading(this)
        uploader = Uploader("live_cover")
        val mediaList = ArrayList<LocalMedia>()
        mediaList.add(temp!!)
        HyLog.i(TAG, "set room cover, sendCoverImageToServer, size is [" + temp?.size + "]")
        if (uploader != null) {
            uploader!!.upload(
                mediaList, "live_cover", null,
                object : UploadFinishCallback {
                    override fun onUploadFinished(
                        videoIds: MutableList<Long>?,
                        imgIds: MutableList<Long>?,
                        medias: ArrayList<LocalMedia>?
                    ) {
                        if (ActivityUtil.isActivityFinishingOrDestroyed(this@LiveSetActivity)) {
                            return
                        }
                        Loading.dismiss(this@LiveSetActivity)
                        // Only the first image id becomes the cover; an empty or null id list just
                        // dismisses loading and leaves the cover unchanged.
                        if (!imgIds.isNullOrEmpty()) {
                            roomUpdate(imgIds[0])
                        }
                    }

                    override fun onUploadFailed(e: Throwable?) {
                        if (ActivityUtil.isActivityFinishingOrDestroyed(this@LiveSetActivity)) {
                            return
                        }
                        // The error toast is shown before loading is dismissed.
                        ToastUtil.showShort(e)
                        Loading.dismiss(this@LiveSetActivity)
                    }
                }
            )
        }
    }

    /**
     * Returns silently when there is no cached room. It otherwise sends the cover id as the third
     * argument with 2 as the last, leaving the others null. Its success callback does nothing, so
     * the cover row changes only when setData runs again.
     */
    fun roomUpdate(mCoverID: Long) {
        val roomJson =
            RoomInstance.getInstance().roomJson ?: return
        RoomSettingApi()
            .roomUpdate(roomJson.room_id, null, mCoverID, null, null, null, null, 2)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose<String>(bindUntilEvent())
            .progressSubscribe({ s -> }, context = this, showError = true)
    }

    /**
     * Draws every row from the given room and accepts null. A null or empty title leaves the name
     * row as it was; a missing cover falls back to the room member's low-resolution avatar.
     */
    private fun setData(roomJson: RoomJson?) {
        if (roomJson != null && roomJson.title?.isNotEmpty() == true) {
            findViewById<MenuItemView2>(R.id.menu_Room_Name).setRightText(roomJson.title)
        }

        findViewById<MenuItemView2>(R.id.menu_Profile).getWebImageView().visibility = View.VISIBLE
        findViewById<MenuItemView2>(R.id.menu_Profile).getCircleCardView().letVisible()

        val cover = roomJson?.cover
        if ((roomJson != null) && (cover != null && cover.isNotEmpty())) {
            WfGlide
                .load(findViewById<MenuItemView2>(R.id.menu_Profile).getWebImageView(), url = cover)
        } else {
            WfGlide
                .load(
                    imageView = findViewById<MenuItemView2>(R.id.menu_Profile).getWebImageView(),
                    url = roomJson?.member?.avatar_urls?.lowResolution
                )
        }

        // On only when live_on is exactly 1; a null room turns it off.
        findViewById<AppSwitch>(R.id.switch_room_visible).isChecked = (roomJson != null && roomJson.live_on == 1)

        val roomTemplateName = RoomData.getRoomTemplateName()
        val roomTemplateTag = RoomData.getRoomTemplateTag()

        // A template name "Chat" with tag "Music" shows "Chat-Music"; an empty tag shows just
        // "Chat".
        findViewById<MenuItemView2>(R.id.menu_Tag).setRightText(
            roomTemplateName +
            if (TextUtils.isEmpty(roomTemplateTag)) "" else "-$roomTemplateTag"
        )

        // Shows 0 when the room or its ticket value is missing.
        findViewById<FakeBoldTextView>(R.id.tv_ticket).text = (roomJson?.ticket ?: 0L).toString()
        // The password is shown only to a weekly-card holder, a noble with the lock right, or the
        // room owner; anyone else sees the cannot-lock text. Within that, the password appears
        // only when has_password is true and the password is non-empty.
        if (AccountManager.getInstance()?.userInfo?.canLockRoomForWeeklyCard() == true ||
            AccountManager.getInstance()?.userInfo?.getNobelInfo().canLockRoom() || RoomData.isRoomOwner(AccountManager.getInstance()?.userInfo?.id)) {

            if (roomJson?.has_password == true && roomJson.password?.isNotEmpty() == true) {
                findViewById<FakeBoldTextView>(R.id.tv_password_right).setText(roomJson.password)
                findViewById<FakeBoldTextView>(R.id.tv_password_right)
                    .setTextColorRes(R.color.xlvs_font_grey_100)
            } else {
                findViewById<FakeBoldTextView>(R.id.tv_password_right).setText(R.string.xlvs_hy_Not_Set)
                findViewById<FakeBoldTextView>(R.id.tv_password_right)
                    .setTextColorRes(R.color.xlvs_font_grey_60)
            }
        } else {
            findViewById<FakeBoldTextView>(R.id.tv_password_right).setText(R.string.xlvs_hy_noble_can_not_lock_room)
            findViewById<FakeBoldTextView>(R.id.tv_password_right)
                .setTextColorRes(R.color.xlvs_font_grey_60)
        }
        findViewById<FakeBoldTextView>(R.id.tv_password_right)
            .setTypeface(findViewById<FakeBoldTextView>(R.id.tv_password_right).typeface, 0)
        findViewById<FakeBoldTextView>(R.id.tv_password_right).setTextSize(COMPLEX_UNIT_SP, 14f)

        // update_pwd_et is compared in seconds against the current time. If it is one hour ahead,
        // this gives 3600 and the row shows getEndTimeString(3600). If it is missing, 0 minus now
        // is negative and the row is hidden; anything under 60 seconds is hidden too.
        val updatePwdTime = (roomJson?.update_pwd_et ?: 0L) - System.currentTimeMillis() / 1000
        if (updatePwdTime >= 60) {
            findViewById<LinearLayout>(R.id.ll_password_desc).visibility = View.VISIBLE
            findViewById<FakeBoldTextView>(R.id.tv_password_desc)
                .text = NumberUtils.getEndTimeString(updatePwdTime)
        } else {
            findViewById<LinearLayout>(R.id.ll_password_desc).visibility = View.GONE
        }
        if(!updateVisitorSetting){
            // A null room or null up_mic_status counts as 0, so the switch is checked.
            findViewById<AppSwitch>(R.id.switch_permission_mic).isChecked = (roomJson?.let { it.up_mic_status ?: 0 } ?: 0) == 0
        }
    }

    override fun onDestroy() {
        // Unregisters before super so no detail update reaches a destroyed screen; releasing the
        // uploader covers an upload still running.
        RoomInstance.getInstance().unregisterOnChangedListener(onRoomChangedListener)
        uploader?.release()
        super.onDestroy()
    }

    private fun openImageSelect() {
        // The picked image returns through the callback bound in initView, not through
        // onActivityResult.
        mImagePacker.pickImage()
    }


    /**
     * 更新游客上麦权限设置
     * @param upMicStatus 0游客可上 1游客不可上
     */
    private fun updateVisitorSetting(upMicStatus: Int) {
        // Set before the request and cleared on both success and error, so setData skips the mic
        // switch only while the request is pending.
        updateVisitorSetting = true
        ApiServiceUtil.gLiveRoomApi.updateVisitorSetting(RoomData.getRoomIdV3(), upMicStatus)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                updateVisitorSetting = false
            }, context = this, showError = true, error = {
                updateVisitorSetting = false
                findViewById<AppSwitch>(R.id.switch_permission_mic).isChecked = upMicStatus != 0
            })
    }

    /**
     * 更新历史消息查看权
     */
    private fun misSwitchCtl(i: Int) {
        // Sends 0 when the switch is turned on and 1 when it is turned off. Success stores the
        // value in the cached room so initView's next read agrees. On error the switch is set to i
        // != 0, which is its state before the tap.
        ApiServiceUtil.gLiveApi.misSwitchCtl("room_history_msg", i, RoomData.getRoomIdV3())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                RoomInstance.getInstance().roomJson?.let { it.room_history_msg = i }
            }, context = this, showError = true, error = {
                findViewById<AppSwitch>(R.id.switch_view_historical_messages).isChecked = i != 0
            })
    }

    companion object {
        /**
         * Log lines from this screen appear under the tag "BaseActivity".
         */
        private const val TAG = "BaseActivity"

        /**
         * Starts the screen and then reports a setting_page show event; `from` goes only into the
         * event params and is not passed to the activity.
         */
        fun open(context: Context, from: Int) {
            context.startActivity(
                Intent(
                    context,
                    LiveSetActivity::class.java
                )
            )
            val params = HashMap<String, Any>()
            params["from"] = from

            context.reportEvent(
                "hiya_show",
                "setting_page",
                params
            )
        }
    }

}
