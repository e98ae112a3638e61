/*
 * Lets the signed-in user edit their profile (nickname, birthday, gender, country, hometown, bio,
 * avatar, photo album and voice card) and sends the changes to the account API. The screen starts
 * from the cached account and reloads it with getUserData. setData then copies that record into
 * mutable fields, which the menus and child screens change. After each edit, checkUpdate compares
 * those fields and the album view against memberJson and selects the save button; that selection
 * enables saving and also turns on back-navigation interception. Saving sends the info, bio and
 * album requests independently, and each success reloads the account, which resets the fields to
 * the server's values.
 */
package com.cyvarel.live.app.biz.user

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.form.id.AddressSelectActivity
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.bean.PostImageJson
import com.cyvarel.live.app.biz.user.picker.SelectCountryActivity
import com.cyvarel.live.app.databinding.ActivityEditInfoBinding
import com.cyvarel.live.app.infra.widget.imagesdrag.PostCreateImageView
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.utils.ImagePicker
import com.cyvarel.live.base.biz.voicecard.VoiceCardApi
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.highlightTextByColor
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.webconfig.WebConfig
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.event.AddressEvent
import com.cyvarel.live.roomsdk.bean.acct.nobleLevel
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.media.LocalMediaFactory
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardInfo
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardItem
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardDisplayActivity
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayManager
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardRecordActivity
import com.cyvarel.live.roomsdk.matisse.MatisseHelper
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.MediaBrowseActivity
import com.cyvarel.live.util.log.HyLog
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rx.schedulers.Schedulers

class EditInfoActivity : BaseActivity(), View.OnClickListener {
    /**
     * Pending edits start as copies of memberJson in setData; checkUpdate treats any difference
     * from memberJson as an unsaved change.
     */
    var name: String? = null
    var arty_photos: List<URLStruct>? = null
    /**
     * Held in seconds since the epoch; every display and picker path multiplies it by 1000 before
     * formatting, and the picker divides by 1000 when storing.
     */
    var birth: Long? = null
    var sign: String? = null
    var flag: FlagJson? = null
    /**
     * Code 1 shows as male and 2 as female; any other value, including null, shows an empty label.
     */
    var gender: Int? = null
    /**
     * True only while the account is inside GENDER_EDIT_WINDOW_MS and the remote config does not
     * report a gender change; it gates the gender menu click and its arrow icon.
     */
    private var hasGenderUpdateChance: Boolean = false
    /**
     * One uploader is shared by the avatar and album uploads; each new upload releases the
     * previous instance first, and onDestroy releases the last one.
     */
    private var mUploader: Uploader? = null
    /**
     * Starts as the cached account and is replaced by each successful accountInit response; it is
     * the baseline that every change check compares against.
     */
    private var memberJson: MemberJson? = null
    var dp8 = 0f
    var dp12 = 0
    var dp18_5 = 0
    var dp36 = 0
    private var mImagePicker = ImagePicker()

    private val voiceCardApi = VoiceCardApi()
    /**
     * Set together by queryVoiceCardStatus; a null info sends the voice card menu to recording
     * instead of display.
     */
    private var voiceCardInfo: VoiceCardInfo? = null
    private var voiceCardItem: VoiceCardItem? = null

    private var binding: ActivityEditInfoBinding? = null

    override fun getLayoutResId(): Int = R.layout.activity_edit_info

    override fun initView() {
        binding = ActivityEditInfoBinding.bind(findViewById(R.id.abld_main))
        dp8 = UIUtil.dpToPxF(8f)
        dp12 = UIUtil.dpToPx(12f)
        dp18_5 = UIUtil.dpToPx(18.5f)
        dp36 = UIUtil.dpToPx(36f)

        // The cached account is read before getUserData because that request needs its id; with no
        // id, no reload happens and setData never runs.
        memberJson = AccountManager.getInstance().userInfo
        getUserData()
        updateUpgradeNicknameAndAvatarDesc()

        binding?.run {
            menuUsername.setOnClickListener(this@EditInfoActivity)
            menuGender.setOnClickListener(this@EditInfoActivity)
            menuHometown.setOnClickListener(this@EditInfoActivity)
            menuDayOfBirth.setOnClickListener(this@EditInfoActivity)
            menuCountry.setOnClickListener(this@EditInfoActivity)
            menuBio.setOnClickListener(this@EditInfoActivity)
            menuAvatar.setOnClickListener(this@EditInfoActivity)
            menuVoiceCard.setOnClickListener(this@EditInfoActivity)
            ivBack.setOnClickListener(this@EditInfoActivity)
            tvBtnSave.setOnClickListener(this@EditInfoActivity)
            ivClose.setOnClickListener(this@EditInfoActivity)
            menuDayOfBirth.onClickHelpMoreImage { }
            // The post-sync toggle starts selected, so newly uploaded album photos are also
            // published as a post unless the user deselects it.
            tvSyncToPost.isSelected = true
            tvSyncToPost.setOnClickListener { tvSyncToPost.isSelected = !tvSyncToPost.isSelected }
        }
        tryShowUpgradeNicknameAndAvatarIfNeed()

        // Picked images go straight into the avatar upload path; a null uri, as from a cancelled
        // pick, is ignored.
        mImagePicker.bindActivity(this) { uri ->
            uri?.let {
                sendImageToServerBySystemNew(LocalMediaFactory().createImageMedia(this, uri))
            }
        }
    }

    /**
     * Dispatches every registered click by comparing the view with the binding's views; a save
     * click is ignored unless checkUpdate has selected the save button.
     */
    override fun onClick(v: View?) {
        if (v == binding?.menuUsername) {
            EditNickActivity.open(this, name, REQUEST_CODE_NICK)
        } else if (v == binding?.menuHometown) {
            AddressSelectActivity.open(this)
        } else if (v == binding?.menuDayOfBirth) {
            // The picker's lower bound is 1 Jan 1950; a missing birth, or one before that bound,
            // opens the picker on 18 Mar 1999 instead.
            val minDate = DateUtils.getDateTimeLong("1950-1-1", "yyyy-MM-dd")
            var selectDate = birth?.times(1000L)
            if (selectDate == null || selectDate < minDate) {
                selectDate = DateUtils.getDateTimeLong("1999-03-18", "yyyy-MM-dd")
            }

            val dialog = DatePickerDialog(
                this, 2132017460,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    birth = DateUtils.getTimeMillsByYearMonthDay(year, monthOfYear, dayOfMonth) / 1000
                    binding?.menuDayOfBirth?.setRightText(
                        birth?.let { DateUtils.getDateTime(it.times(1000L), "yyyy-MM-dd") }
                    )
                    checkUpdate()
                },
                DateUtils.getYear(selectDate), DateUtils.getMonth(selectDate),
                DateUtils.getDay(selectDate)
            )

            // The upper bound keeps today's month and day but takes 18 from the year, so only
            // dates at least 18 years back can be picked.
            dialog.datePicker.minDate = minDate
            val now = System.currentTimeMillis()
            // 18岁以上
            val old18Time = DateUtils.getTimeMillsByYearMonthDay(
                DateUtils.getYear(now) - 18, DateUtils.getMonth(now), DateUtils.getDay(now)
            )
            dialog.datePicker.maxDate = old18Time
            dialog.show()
        } else if (v == binding?.menuCountry) {
            // A region change is only offered when the server record allows it; otherwise the tap
            // logs a show event and displays an explanatory toast.
            if (memberJson?.allow_update_region == true) {
                SelectCountryActivity.open(this, REQUEST_CODE_COUNTRY)
            } else {
                liveEvent(this, "show", "country_change_toast")
                ToastUtil.showShort(R.string.pico_live_edit_country_toast)
            }
        } else if (v == binding?.menuBio) {
            EditSignatureActivity.open(this, sign, REQUEST_CODE_SIGN)
        } else if (v == binding?.menuGender) {
            // Without an update chance the tap does nothing; when there is one, a confirm dialog
            // comes before the selection sheet.
            if (hasGenderUpdateChance) {
                showGenderUpdateConfirmDialog()
            }
        } else if (v == binding?.menuAvatar) {
            selectPictures()
        } else if (v == binding?.menuVoiceCard) {
            // Copied to a local so that the null check and the chosen start call see the same
            // value.
            val info = voiceCardInfo
            if (info == null) {
                VoiceCardRecordActivity.startForResult(this, 0, REQUEST_CODE_VOICE_CARD)
            } else {
                VoiceCardDisplayActivity.startForResult(this, info, REQUEST_CODE_VOICE_CARD)
            }
        } else if (v == binding?.ivBack) {
            onBackPressedDispatcher.onBackPressed()
        } else if (v == binding?.tvBtnSave && binding?.tvBtnSave?.isSelected == true) {
            // Three independent requests: each of the first two checks its own part for changes,
            // and the album call uploads new photos and then posts the full id list.
            updateUserInfo()
            updateSing()
            sendAlbumImageToServer()
        } else if (v == binding?.ivClose) {
            // Closing the banner is saved per user id, so later
            // tryShowUpgradeNicknameAndAvatarIfNeed calls keep it hidden.
            binding?.clUpgradeNicknameAndAvatar?.visibility = View.GONE
            EditInfoGuideSP.saveUpgradeNicknameAndAvatarClosed(
                AccountManager.getInstance().currentUserId, true
            )
        }
    }

    /**
     * Hides the banner at once if this user closed it, then fetches the "profile_update" config;
     * that response also sets the gender edit state. The method is called again after avatar and
     * info saves, so both are re-evaluated.
     */
    private fun tryShowUpgradeNicknameAndAvatarIfNeed() {
        if (EditInfoGuideSP.isUpgradeNicknameAndAvatarClosed(AccountManager.getInstance().currentUserId)) {
            binding?.clUpgradeNicknameAndAvatar?.visibility = View.GONE
        }
        WebConfig.getConfig(
            this,
            "profile_update",
            { result ->
                updateGenderEditState(result)
                // Visible only when the user has not closed the banner and the config still calls
                // for an upgrade.
                binding?.clUpgradeNicknameAndAvatar?.visibility =
                    if (!EditInfoGuideSP.isUpgradeNicknameAndAvatarClosed(AccountManager.getInstance().currentUserId)
                        && shouldShowUpgradeNicknameAndAvatar(result)
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            },
            {
                // If the config fetch fails, the gender chance depends only on the registration
                // window, and the banner is hidden.
                updateGenderEditState(null)
                binding?.clUpgradeNicknameAndAvatar?.visibility = View.GONE
            }
        )
    }

    private fun updateUpgradeNicknameAndAvatarDesc() {
        val text = getString(R.string.pico_live_edit_info_upgrade_nickname_and_avatar_desc)
        val highlightText = getString(R.string.pico_db_next_upgrade)
        // Colours every occurrence of the highlight string inside the description text.
        binding?.tvUpgradeNicknameAndAvatarDesc?.text = highlightTextByColor(
            text, listOf(highlightText), 0xFFFF8000.toInt()
        )
    }

    /**
     * The banner is hidden only when the config has both flags set, e.g.
     * {"avatar_update":"1","name_update":"1"}. A blank result, unparseable JSON, or any other flag
     * value returns true and shows it.
     */
    private fun shouldShowUpgradeNicknameAndAvatar(result: String): Boolean {
        if (result.isBlank()) {
            return true
        }
        val isOk = runCatching {
            val json = JSONObject(result)
            json.optString("avatar_update") == "1" && json.optString("name_update") == "1"
        }.getOrDefault(false)
        return !isOk
    }

    private fun updateGenderEditState(result: String?) {
        // rt is scaled by 1000 and compared in milliseconds; with a 3-day window of 259,200,000
        // ms, a value 2 days old is inside the window and one 4 days old is not.
        val registerTimestampMs = memberJson?.rt?.times(1000L)
        val inRegisterWindow = registerTimestampMs != null &&
                System.currentTimeMillis() - registerTimestampMs <= GENDER_EDIT_WINDOW_MS
        val genderUpdated = if (result.isNullOrBlank()) {
            false
        } else {
            runCatching {
                JSONObject(result).optString("gender_update") == "1"
            }.getOrDefault(false)
        }
        // Both conditions must hold; setGender then refreshes the label and the arrow visibility.
        hasGenderUpdateChance = inRegisterWindow && !genderUpdated
        setGender()
    }

    private fun showGenderUpdateConfirmDialog() {
        // Cancelling the dialog does nothing; only confirming opens the gender sheet.
        NormalAlertDialog.Builder(this)
            .setTitle(getToLocalString(R.string.pico_db_tips))
            .setMessage(getToLocalString(R.string.pico_live_gender_update_confirm_message))
            .setCancel(getString(R.string.pico_live_cancel), null)
            .setConfirm(getToLocalString(R.string.pico_db_ok)) {
                showGenderSelectSheet()
            }
            .build()?.show()
    }

    private fun showGenderSelectSheet() {
        // Each option uses its string resource id as the tag, so the click handler can switch on
        // R.string values.
        val items = arrayListOf<BaseSelectBottomSheet.OptionItem>()
        items.add(BaseSelectBottomSheet.OptionItem(getString(R.string.pico_db_female), R.string.pico_db_female))
        items.add(BaseSelectBottomSheet.OptionItem(getString(R.string.pico_db_male), R.string.pico_db_male))

        val sheet = SelectBottomSheet(
            this,
            object : BaseSelectBottomSheet.OnSheetItemClickListener {
                override fun onSheetItemClicked(tag: Int, data: JSONObject?) {
                    when (tag) {
                        R.string.pico_db_female -> {
                            gender = 2
                            checkUpdate()
                        }
                        R.string.pico_db_male -> {
                            gender = 1
                            checkUpdate()
                        }
                    }
                    // Runs for every tap, even one that matches no tag, so the label always
                    // reflects the current gender field.
                    setGender()
                }
            })
        sheet.addItems(items)
        sheet.showOption()
    }

    private fun selectPictures() {
        selectPicturesBySystem()
    }

    private fun selectPicturesBySystem() {
        mImagePicker.pickImage()
    }

    /**
     * Voice card results re-query the card whatever the result code, since the child screen may
     * have changed it. Other requests are handled only on RESULT_OK, and code 96 shows a failure
     * toast.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_CODE_VOICE_CARD) {
            queryVoiceCardStatus()
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            setSelectMedia(intent, requestCode)
        } else if (resultCode == 96) {
            // if error case
            ToastUtil.showShort(R.string.pico_live_mdw_get_failed)
        }
    }

    /**
     * A null intent is ignored; each text result updates its field and menu label, then re-runs
     * checkUpdate.
     */
    private fun setSelectMedia(data: Intent?, requestCode: Int) {
        if (data == null) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_NICK -> {
                name = data.getStringExtra("text")
                binding?.menuUsername?.setRightText(name)
                checkUpdate()
            }

            REQUEST_CODE_COUNTRY -> {
                // The region comes back as a parcelable under "kRegionCode"; only its region_code
                // is compared in the change checks.
                flag = data.getParcelableExtra("kRegionCode")
                binding?.menuCountry?.setRightText(flag?.country)
                checkUpdate()
            }

            REQUEST_CODE_SIGN -> {
                sign = data.getStringExtra("text")
                setDesc()
                checkUpdate()
            }

            // Album-style results arrive in Matisse format and go through the single-image avatar
            // upload.
            REQUEST_CODE_ARTY -> sendImageToServer(data)
        }
    }

    /**
     * Resolves a picker uri to a file path through the MediaStore DATA column, then applies the
     * same GIF and size checks and the same upload as sendImageToServerBySystemNew.
     */
    @Deprecated("请使用sendImageToServerBySystemNew")
    private fun sendImageToServerBySystem(data: Intent?) {
        val mList = ArrayList<LocalMedia>()

        //url 为得到系统Picture中的URI
        val localMedia = LocalMedia()
        val uri = data?.data ?: return

        //获取指定字段下该URL的资源
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA)

        //通过ContentResolver查询该URI的图片数据
        val path = contentResolver.query(uri, projection, null, null, null)?.let { cursor ->
            if (cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.getString(column_index).also {
                    cursor.close()
                }
            } else {
                null
            }
        }
        localMedia.path = path
        // Marks the item with type 2, the value autoSyncToPost requires before it treats an item
        // as an image.
        localMedia.type = 2

        // Stops when no path was resolved or the path is empty.
        if (localMedia.path?.isEmpty() != false) {
            return
        }
        mList.add(localMedia)
        val fullImagePath = mList[0].path

        //校验是否gif或者超大图
        if ((memberJson?.nobleLevel?.toInt() ?: 0) < 4 && isGifImg(mList[0])) {
            ToastUtil.showShort(R.string.pico_live_media_picker_no_gif)
            return
        }

        //校验文件大小
        val filerSize = FileUtil.sizeOf(File(fullImagePath))
        HyLog.d(
            "BaseActivity", "avatar file size: $filerSize"
        )
        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; larger files are rejected before any
        // upload starts.
        if (filerSize > 10 * 1024 * 1024) {
            ToastUtil.showShort(R.string.pico_live_send_media_too_big_image)
            return
        }

        Loading.showLoading(this)

        // The local file is shown as the avatar before the upload finishes, so the preview stays
        // even if the upload later fails.
        val avatal = Uri.fromFile(File(fullImagePath)).toString()
        setAvatar(avatal)
        mUploader?.release()
        mUploader = Uploader("avatar")

        mUploader?.upload(mList, "avatar", null, object : UploadFinishCallback {
            override fun onUploadFinished(vids: List<Long>?, ids: List<Long>?, source: ArrayList<LocalMedia>?) {
                postAvatar(ids)
                Loading.dismiss(this@EditInfoActivity)
            }

            override fun onUploadFailed(t: Throwable?) {
                ToastUtil.showShort(t)
                Loading.dismiss(this@EditInfoActivity)
            }

        })
    }

    /**
     * Current avatar path: checks the picked media, shows it as a preview, uploads it, and passes
     * the returned ids to postAvatar. The loading indicator is shown before the upload and
     * dismissed in both callbacks.
     */
    private fun sendImageToServerBySystemNew(avatar: LocalMedia) {
        //校验是否gif或者超大图
        if ((memberJson?.nobleLevel?.toInt() ?: 0) < 4 && isGifImg(avatar)) {
            ToastUtil.showShort(R.string.pico_live_media_picker_no_gif)
            return
        }

        //校验文件大小
        val filerSize = avatar.localUriFile.fileSize
        // A zero size is reported with the network-error message and stops the upload.
        if (filerSize == 0L) {
            ToastUtil.showShort(getString(R.string.pico_toast_network_error))
            return
        }
        if (filerSize > 10 * 1024 * 1024) {
            ToastUtil.showShort(R.string.pico_live_send_media_too_big_image)
            return
        }

        val mList = ArrayList<LocalMedia>()
        mList.add(avatar)
        Loading.showLoading(this)

        // The preview uses the content uri, so the media needs no file path.
        val avatarUrl = avatar.imageUri.toString()
        setAvatar(avatarUrl)
        mUploader?.release()
        mUploader = Uploader("avatar")

        mUploader?.upload(mList, "avatar", null, object : UploadFinishCallback {
            override fun onUploadFinished(vids: List<Long>?, ids: List<Long>?, source: ArrayList<LocalMedia>?) {
                postAvatar(ids)
                Loading.dismiss(this@EditInfoActivity)
            }

            override fun onUploadFailed(t: Throwable?) {
                ToastUtil.showShort(t)
                Loading.dismiss(this@EditInfoActivity)
            }

        })
    }

    /**
     * Checks the file path when one exists; otherwise it reads the content uri through this
     * context.
     */
    private fun isGifImg(avatar: LocalMedia): Boolean {
        return if (avatar.path?.isNotEmpty() == true) {
            FileUtil.isGifFile(File(avatar.path))
        } else {
            FileUtil.isGifFile(this, avatar.imageUri)
        }
    }

    /**
     * Takes the first item of a Matisse result and runs it through the same checks and upload as
     * the other avatar paths; an empty or null result stops here.
     */
    private fun sendImageToServer(data: Intent?) {
        val mList = MatisseHelper.obtainLocalResult(data)
        if (mList.isNullOrEmpty()) return
        val fullImagePath = mList[0].path

        //校验是否gif或者超大图
        if ((memberJson?.nobleLevel?.toInt() ?: 0) < 4 && isGifImg(mList[0])) {
            ToastUtil.showShort(R.string.pico_live_media_picker_no_gif)
            return
        }

        //校验文件大小
        val filerSize = FileUtil.sizeOf(File(fullImagePath))
        HyLog.d("BaseActivity", "avatar file size: $filerSize")
        if (filerSize > 10 * 1024 * 1024) {
            ToastUtil.showShort(R.string.pico_live_send_media_too_big_image)
            return
        }

        Loading.showLoading(this)
        val avatal = Uri.fromFile(File(fullImagePath)).toString()
        setAvatar(avatal)
        mUploader?.release()
        mUploader = Uploader("avatar")

        mUploader?.upload(mList, "avatar", null, object : UploadFinishCallback {
            override fun onUploadFinished(vids: List<Long>?, ids: List<Long>?, source: ArrayList<LocalMedia>?) {
                postAvatar(ids)
                Loading.dismiss(this@EditInfoActivity)
            }

            override fun onUploadFailed(t: Throwable?) {
                ToastUtil.showShort(t)
                Loading.dismiss(this@EditInfoActivity)
            }

        })
    }

    /**
     * Only the first uploaded id becomes the avatar; a null or empty list shows a send-failed
     * toast. On success the banner check runs again, since an avatar change can change the config.
     */
    private fun postAvatar(ids: List<Long>?) {
        if (ids.isNullOrEmpty()) {
            ToastUtil.showShort(getString(R.string.pico_report_send_failed))
            Loading.dismiss(this@EditInfoActivity)
            return
        }

        Loading.showLoading(this)
        val api = ApiServiceUtil.gAccountApi.updateAvatar(
            ids[0], AccountManager.getInstance().currentUserId
        ).mainThread()
        api.subscribe({ data ->
            Loading.dismiss(this)
            ToastUtil.showShort(data?.error_msg)
            tryShowUpgradeNicknameAndAvatarIfNeed()
        }, { e ->
            ToastUtil.showShort(e)
            Loading.dismiss(this)
        })
    }

    private fun setDesc() {
        // A null or empty bio shows a placeholder string instead of blank text.
        if (!TextUtils.isEmpty(sign) && sign!!.isNotEmpty()) {
            binding?.menuBio?.setRightText(sign)
        } else {
            binding?.menuBio?.setRightText(getString(R.string.pico_leave_nothing))
        }
    }

    /**
     * Reloads the full account for the "edit_info" scene. Success or failure, it calls setData and
     * queryVoiceCardStatus, so the screen is populated even when the request fails.
     */
    private fun getUserData() {
        val data = memberJson
        data?.id?.let { userId ->
            Loading.showLoading(this)
            ApiServiceUtil.gAccountApi.accountInit(userId, "edit_info")
                .subscribeOn(Schedulers.io()).mainThread().compose(bindUntilEvent()).subscribe({ result ->
                    Loading.dismiss(this)
                    // Replaces the baseline; setData then overwrites all pending edit fields with
                    // the new server values.
                    memberJson = result
                    setData()
                    queryVoiceCardStatus()
                }, { e ->
                    Loading.dismiss(this)
                    // On failure the previous memberJson, usually the cached account, stays the
                    // baseline.
                    setData()
                    queryVoiceCardStatus()
                    ToastUtil.showLong(e)
                })
        }
    }

    /**
     * Compares every pending field with memberJson and also checks for new album items and a
     * changed hometown label. It selects the save button when anything differs and refreshes back
     * navigation, whose interception flag is read from that same selection.
     */
    private fun checkUpdate(): Boolean {
        val isChange = name != memberJson?.name || birth != memberJson?.birth || sign != memberJson?.sign ||
                flag?.region_code != memberJson?.flag?.region_code || gender != memberJson?.gender ||
                isAlbumNewUpdate() || isHometownNewUpdate()
        binding?.tvBtnSave?.isSelected = isChange
        refreshBackNavigationState()
        return isChange
    }

    /**
     * Compares the displayed hometown text with memberJson.virtual_address; an empty label never
     * counts as a change.
     */
    private fun isHometownNewUpdate(): Boolean {
        val homeTown = binding?.menuHometown?.getRightText()
        homeTown?.let {
            if (!TextUtils.isEmpty(homeTown) && (homeTown != memberJson?.virtual_address)) {
                return true
            }
        }
        return false
    }

    /**
     * An item counts as new if its path does not start with "http" or it has an imageUri. Items
     * built by setDataURLStruct carry the server origin path and no imageUri, so only picked
     * photos match.
     */
    private fun isAlbumNewUpdate(): Boolean {
        var isAlbumNewUpdate = false
        binding?.createImageView?.getData()?.forEach { data ->
            data?.path?.let {
                if (!data.path!!.startsWith("http")) {
                    isAlbumNewUpdate = true
                }
            }
            if (data?.imageUri != null) {
                isAlbumNewUpdate = true
            }
        }
        return isAlbumNewUpdate
    }

    /**
     * Covers only the fields sent by updateUserInfo; bio and album are checked separately by
     * isSignChange and sendAlbumImageToServer.
     */
    private fun isUserInfoChange(): Boolean {
        return !(name == memberJson?.name
                && birth == memberJson?.birth
                && gender == memberJson?.gender
                && flag?.region_code == memberJson?.flag?.region_code
                && !isHometownNewUpdate()
                )
    }

    private fun isSignChange(): Boolean {
        // When the server has no sign, this returns true for any local sign; updateSing has
        // already returned when the local sign is null.
        return sign != (memberJson?.sign ?: return true)
    }

    /**
     * Back presses are intercepted only while the save button is selected.
     */
    override fun isBackInterceptionEnabled(): Boolean = binding?.tvBtnSave?.isSelected == true

    /**
     * When changes are pending, a dialog asks before leaving. Its confirm button runs the info and
     * bio saves without the album, and its cancel button finishes the activity without saving.
     */
    override fun handleBackNavigation() {
        if (checkUpdate()) {
            NormalAlertDialog.Builder(this)
                .setMessage(R.string.pico_db_hint_leave_confirm)
                .setConfirm(R.string.pico_db_cancel) {
                    updateUserInfo()
                    updateSing()
                }
                .setCancel(R.string.pico_live_cancel) {
                    finish()
                }
                .build()?.show()
            return
        }

        super.handleBackNavigation()
    }

    private fun updateUserInfo() {
        // All three required values must be present, since they are unwrapped with !! below.
        if (birth == null || name == null || gender == null) return
        if (isUserInfoChange()) {
            Loading.showLoading(this)
            // The hometown sent is the menu's displayed text, which the address event sets, not a
            // separate field.
            ApiServiceUtil.gAccountApi.updateInfo(birth!!, gender!!, name!!, binding?.menuHometown?.getRightText(), flag?.region_code)
                .mainThread()
                .subscribe({ data ->
                    Loading.dismiss(this)
                    ToastUtil.showShort(data?.error_msg)
                    getUserData()
                    tryShowUpgradeNicknameAndAvatarIfNeed()
                }, { e ->
                    ToastUtil.showShort(e)
                    Loading.dismiss(this)
                })
        }
    }

    private fun updateSing() {
        // A null sign means there is nothing to send.
        if (sign == null) {
            return
        }
        if (isSignChange()) {
            Loading.showLoading(this)
            ApiServiceUtil.gAccountApi.updateSign(sign!!, AccountManager.getInstance().currentUserId).mainThread()
                .subscribe({ data ->
                    Loading.dismiss(this)
                    ToastUtil.showShort(data?.error_msg)
                    getUserData()
                }, { e ->
                    ToastUtil.showShort(e)
                    Loading.dismiss(this)
                })
        }
    }

    fun setGender() {
        binding?.menuGender?.run {
            setRightTextColor(ContextCompat.getColor(this@EditInfoActivity, R.color.pico_0A80FF))
            // INVISIBLE rather than GONE keeps the arrow's space, so the label does not shift when
            // the chance changes.
            getRightImage().visibility = if (hasGenderUpdateChance) View.VISIBLE else View.INVISIBLE
            setRightText(
                when (gender) {
                    1 -> getString(R.string.pico_db_male)
                    2 -> getString(R.string.pico_db_female)
                    else -> ""
                }
            )
        }
    }

    /**
     * Copies the account into the edit fields and refreshes every menu, the avatar and the
     * gallery, then recomputes the save state.
     */
    private fun setData() {
        name = memberJson?.name
        arty_photos = memberJson?.arty_photos
        birth = memberJson?.birth
        if (birth == null) {
            // Fallback of 364 * 20 = 7,280 days back, a little under 20 years. Because
            // memberJson.birth is null in this case, checkUpdate counts the fallback as a change.
            birth = (System.currentTimeMillis() - (364 * 20) * 86400L * 1000L) / 1000
        }
        sign = memberJson?.sign
        flag = memberJson?.flag
        gender = memberJson?.gender

        binding?.run {
            menuUsername.setRightText(name)
            menuHometown.setRightText(memberJson?.virtual_address)
            menuDayOfBirth.setRightText(birth?.let { DateUtils.getDateTime(it.times(1000L), "yyyy-MM-dd") })
            setGender()
            setDesc()
            setAvatar(memberJson?.avatar_urls?.lowResolution)
            menuCountry.setRightText(flag?.country)
        }
        setUserGallery()
        checkUpdate()
    }

    private fun setUserGallery() {
        // The album title count comes from the server list, before any local additions.
        val size = memberJson?.arty_photos?.size ?: 0
        with(binding) {
            this?.tvTitleAlbum?.text = getString(R.string.pico_db_my_photos, size, MAX_IMG_COUNT)
            this?.createImageView?.uploadPictureCount = memberJson?.arty_photos?.size ?: 0
            this?.createImageView?.isSupportSyncToPost = true
        }
        // The view is configured before its data is set.
        initCreateImageView()
        setDataURLStruct(memberJson?.arty_photos)
    }

    private fun initCreateImageView() {
        binding?.createImageView?.run {
            _maxPictureCount = MAX_IMG_COUNT
            requestCodeChoose = REQUEST_CODE_SELECT_ALBUM_IMAGES
            setOnPicturesListener(object : PostCreateImageView.OnPicturesListener {
                // Server photos (path starting with "http") are deleted only after confirmation
                // and a server call. Locally picked ones are dropped at once and the count and
                // save state are refreshed.
                override fun onItemDelete(item: LocalMedia?, position: Int) {
                    if (item?.path?.startsWith("http") == true) {
                        showDeleteImageConfigDialog(item.imgId)
                    } else {
                        binding?.createImageView?.removePicture(item)
                        updateAlbumCount()
                        checkUpdate()
                    }
                }

                override fun onUpdate(mList: List<LocalMedia>?) {

                }

                // Rebuilds the view from the server photos and then appends the items passed in,
                // so the view holds the server photos followed by that list.
                override fun onItemAdd(mList: List<LocalMedia>?) {
                    setDataURLStruct(memberJson?.arty_photos)
                    binding?.createImageView?.addData(mList)
                    updateAlbumCount()
                    checkUpdate()
                }

                // Builds the browse list from every item in the view; the on-screen bounds are
                // added only for items whose view holder is currently attached.
                override fun onItemClick(item: LocalMedia?, position: Int) {
                    val imgJsonList = ArrayList<ImageJson>()
                    this@run.getData()?.forEachIndexed { index, localMedia ->
                        val imgJson = ImageJson()
                        imgJson.raw_url = localMedia?.path
                        imgJson.imageUri = localMedia?.imageUri.toString()
                        val holder = findViewHolderForAdapterPosition(index)
                        if ((holder != null) && (holder.itemView != null)) {
                            val rect = Rect()
                            holder.itemView.getGlobalVisibleRect(rect)
                            imgJson.rect = rect
                        }
                        imgJsonList.add(imgJson)
                    }
                    MediaBrowseActivity.open(context, imgJsonList, position)
                }
            })
        }
    }

    /**
     * Counts every item in the view, server and local, unlike setUserGallery, which counts only
     * server photos.
     */
    private fun updateAlbumCount() {
        val titleView = binding?.tvTitleAlbum ?: return
        val galleryView = binding?.createImageView
        val mediaCount = galleryView?.getData()?.size ?: 0
        titleView.text = getString(R.string.pico_db_my_photos, mediaCount, MAX_IMG_COUNT)
    }

    /**
     * Maps each server photo to a LocalMedia with its origin path, id, default flag and
     * low-resolution thumbnail; a null list clears the view.
     */
    private fun setDataURLStruct(items: List<URLStruct>?) {
        val adapterData = mutableListOf<LocalMedia>()
        items?.forEach {
            LocalMedia().apply {
                path = it.getOrigin()
                imgId = it.id
                is_default = it.is_default
                thumbnailPath = it.lowResolution
            }.let { adapterData.add(it) }
        }
        binding?.createImageView?.setData(adapterData)
    }

    private fun showDeleteImageConfigDialog(imgId: Long) {
        // Ids of zero or less get no dialog, so unsaved items never reach removeGallery.
        if (imgId > 0L) {
            NormalAlertDialog.Builder(this)
                .setMessage(R.string.pico_db_gallery_delete_image_hint)
                .setConfirm(R.string.pico_post_delete) {
                    removeGallery(arrayListOf(imgId))
                }
                .setCancel(R.string.pico_post_cancel)
                .build()?.show()
        }
    }


    /**
     * Removes the photos on the server, then removes them from the view and reloads the account so
     * the album matches the server.
     */
    private fun removeGallery(ids: List<Long>) {
        ApiServiceUtil.gAccountApi.removeArtyPhotos(
            ids as ArrayList<Long>, AccountManager.getInstance().currentUserId
        ).mainThread().subscribe({ data ->
            Loading.dismiss(this)
            ToastUtil.showShort(data?.error_msg)
            binding?.createImageView?.removeImages(ids)
            getUserData()
        }, { e ->
            ToastUtil.showShort(e)
            Loading.dismiss(this)
        })
    }

    /**
     * Splits the album into existing photos, whose ids are kept, and new ones, which are uploaded;
     * the combined id list is then posted. With 3 server photos and 2 picked ones, the posted list
     * is the 3 existing ids followed by the 2 new ones. An empty album returns before anything is
     * posted.
     */
    private fun sendAlbumImageToServer() {
        val albumNewUpdate = binding?.createImageView?.getData()
        val mList = ArrayList<LocalMedia>()
        val ids = ArrayList<Long>()
        if (albumNewUpdate.isNullOrEmpty()) {
            return
        }
        albumNewUpdate.forEach { data ->
            val newAlbum = data.path?.let {
                // Existing server photos keep their place in the id list by their imgId.
                if (data.path!!.startsWith("http")) {
                    ids.add(data.imgId)
                    false
                } else {
                    true
                }
            } ?: (data.imageUri != null)
            if (newAlbum) {
                mList.add(data)
            }
        }
        Loading.showLoading(this)
        // With nothing to upload, the existing ids are posted directly, which keeps the server
        // order in step with the view.
        if (mList.isEmpty()) {
            postGallery(ids)
        } else {
            val startUploadTime = System.currentTimeMillis()
            mUploader?.release()
            mUploader = Uploader("avatar")
            mUploader?.upload(mList, "avatar", null, object : UploadFinishCallback {
                // The new ids are appended after the existing ones before posting. The post sync
                // runs only when the toggle is selected, and receives the upload duration for
                // logging.
                override fun onUploadFinished(vids: List<Long>?, ids1: List<Long>?, medias: ArrayList<LocalMedia>?) {
                    ids1?.let { ids.addAll(it) }
                    postGallery(ids)
                    binding?.let {
                        if (it.tvSyncToPost.isSelected) {
                            autoSyncToPost(ids1, medias, System.currentTimeMillis() - startUploadTime)
                        }
                    }
                    binding?.createImageView?.clearCache()
                }

                override fun onUploadFailed(t: Throwable?) {
                    ToastUtil.showShort(t)
                    Loading.dismiss(this@EditInfoActivity)
                    binding?.createImageView?.clearCache()
                }

            })
        }
    }

    /**
     * Publishes one post built from the uploaded media. Only items of type 2 with a positive id
     * become post images, carrying their id, width and height.
     */
    private fun autoSyncToPost(ids: List<Long>?, medias: ArrayList<LocalMedia>?, uploadTime: Long) {
        medias ?: return
        val imgs = ArrayList<PostImageJson>()
        medias.forEach {
            if (it.type == 2 && it.id > 0) {
                val imageJson = PostImageJson()
                imageJson.id = it.id
                imageJson.w = it.width
                imageJson.h = it.height
                imgs.add(imageJson)
            }
        }
        val publishStartTime = System.currentTimeMillis()
        // The publish start time is recorded so the log can report how long publishing took next
        // to the upload time.
        PostApi().publish(1, getString(R.string.pico_live_post_published), imgs, 0L)
            .mainThread()
            .subscribe({ _ ->
                Loading.dismiss(this)
                HyLog.d(
                    "BaseActivity",
                    "auto sync to post: count=${medias.size}, upload=$uploadTime, publish=${System.currentTimeMillis() - publishStartTime}"
                )
            }, { e ->
                ToastUtil.showShort(e)
                Loading.dismiss(this)
            })
    }

    /**
     * Sends the complete ordered id list for the album, then reloads the account so the gallery
     * and counts reflect the server.
     */
    private fun postGallery(ids: List<Long>) {
        ApiServiceUtil.gAccountApi.updateArtyPhotos(
            ids as ArrayList<Long>, AccountManager.getInstance().currentUserId
        ).mainThread().subscribe({ data ->
            Loading.dismiss(this)
            ToastUtil.showShort(data?.error_msg)
            getUserData()
        }, { e ->
            ToastUtil.showShort(e)
            Loading.dismiss(this)
        })
    }

    /**
     * A null url leaves the current avatar unchanged; otherwise the card and image views are made
     * visible and loaded with the url.
     */
    private fun setAvatar(avatar: String?) {
        avatar?.let {
            binding?.menuAvatar?.run {
                getCircleCardView().letVisible()
                getWebImageView().letVisible()
                getWebImageView().builder?.setImageUrl(avatar)?.build()
            }
        }
    }


    /**
     * Delivered on the main thread; it only updates the hometown label, which isHometownNewUpdate
     * and updateUserInfo read later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addressEvent(addressEvent: AddressEvent?) {
        binding?.menuHometown?.setRightText(addressEvent?.cName)
        checkUpdate()
    }

    //region voice card

    private fun queryVoiceCardStatus() {
        // Needs the account id; without one, the voice card state is left unchanged.
        val uid = memberJson?.id ?: return
        voiceCardApi.getVoiceCard(targetMid = uid)
            .mainThread()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({ response ->
                val item = response.voice_cards?.get("review") ?: response.voice_cards?.get("pass")
                // A card under review takes precedence over a passed one, so the screen shows the
                // review state while one is pending.
                voiceCardItem = item
                voiceCardInfo = item?.toVoiceCardInfo()
                updateVoiceCardUI(voiceCardInfo, voiceCardItem)
            }) {
                // Any failure clears both values, so the menu falls back to the not-set state and
                // opens the recorder.
                voiceCardItem = null
                voiceCardInfo = null
                updateVoiceCardUI(null, null)
            }
    }

    /**
     * Three states. No card shows a set-now prompt, and a reviewing card shows a review label with
     * the player hidden. An approved card clears the label and shows the player with the item's
     * data. An info that is neither reviewing nor approved leaves the UI unchanged.
     */
    private fun updateVoiceCardUI(info: VoiceCardInfo?, item: VoiceCardItem?) {
        val b = binding ?: return
        when {
            info == null -> {
                b.menuVoiceCard.setRightText(getString(R.string.pico_db_set_now))
                b.menuVoiceCard.setRightTextColor(getColor(R.color.pico_8C8C99))
                b.voiceCardPlayView.visibility = android.view.View.GONE
            }
            info.isReviewing -> {
                b.menuVoiceCard.setRightText(getString(R.string.pico_user_card_under_review))
                b.menuVoiceCard.setRightTextColor(getColor(R.color.pico_FF3B30))
                b.voiceCardPlayView.visibility = android.view.View.GONE
            }
            info.isApproved -> {
                b.menuVoiceCard.setRightText("")
                b.menuVoiceCard.setRightTextColor(getColor(R.color.pico_0A80FF))
                b.voiceCardPlayView.apply {
                    visibility = android.view.View.VISIBLE
                    setVoiceCardInfo(item)
                    applyEditInfoStyle()
                }
            }
        }
    }

    /**
     * Rebinds the shared play manager to this screen and reapplies the approved card to the
     * player, since the view may have been reset in onPause.
     */
    override fun onResume() {
        super.onResume()
        VoiceCardPlayManager.bindActivity(this)
        voiceCardInfo?.let {
            if (it.isApproved && voiceCardItem != null) {
                binding?.voiceCardPlayView?.applyEditInfoStyle()
                binding?.voiceCardPlayView?.setVoiceCardInfo(voiceCardItem)
            }
        }
    }

    override fun onPause() {
        // Playback state is reset before the base pause, so leaving the screen stops any visible
        // playback state.
        binding?.voiceCardPlayView?.resetPlaybackState()
        super.onPause()
    }

    /**
     * Releases the player view before the base destroy, and the last uploader after it.
     */
    override fun onDestroy() {
        binding?.voiceCardPlayView?.release()
        super.onDestroy()
        mUploader?.release()
    }

    /**
     * Each request code must stay distinct, because onActivityResult and setSelectMedia route
     * results by code alone.
     */
    companion object {
        private const val REQUEST_CODE_NICK = 101
        const val REQUEST_CODE_SIGN = 102
        private const val REQUEST_CODE_ARTY = 104
        private const val REQUEST_CODE_SELECT_ALBUM_IMAGES = 106
        private const val REQUEST_CODE_COUNTRY = 105
        private const val REQUEST_CODE_VOICE_CARD = 107
        private const val MAX_IMG_COUNT = 9
        /**
         * 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, a 3-day window.
         */
        private const val GENDER_EDIT_WINDOW_MS = 3L * 24 * 60 * 60 * 1000

        /**
         * Starts the screen with isMorePhoto as an extra; a non-activity context needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun open(
            context: Context, isMorePhoto: Boolean = true
        ) {
            val intent = Intent(context, EditInfoActivity::class.java)
            intent.putExtra("isMorePhoto", isMorePhoto)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }
}
