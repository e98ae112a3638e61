/*
 * Drives room creation for subclasses that supply the title field, cover view and tag list. A
 * picked image is cropped, the cropped result from onActivityResult is uploaded through the view
 * model, and the upload observer shows it as the cover. start() checks phone binding and real-name
 * auth before createRoom, with their success events calling start() again, and a successful create
 * opens the new room.
 */
package com.cyvarel.live.roomsdk.room.biz.room.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.utils.ImagePicker
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.image.crop.Crop
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.media.LocalMediaFactory
import com.cyvarel.live.roomsdk.bean.room.LiveTagJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.BindPhoneUtils
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.event.AuthRealNameSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.event.BindPhoneSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.biz.room.event.OpenRoomEvent
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

abstract class BaseLiveCreateActivity : BaseActivity() {

    private val REQUEST_CODE_SELECT_PICTURE = 100
	
	/**
	 * Scoped to this activity, so the observers in onCreate and the upload and create calls share
	 * one instance.
	 */
	val liveRoomCreateViewModel by lazyFast {
		ViewModelProvider(this).get(LiveRoomCreateViewModel::class.java)
	}

	private var mImagePicker = ImagePicker()

	/**
	 * Keeps the cropped image's URI from onActivityResult until the upload observer shows it as
	 * the cover on success.
	 */
	protected var mHasBeCroppedPicUri: Uri? = null

	protected var isSetCover: Boolean = false

	protected abstract val titleEditText: EditText

	protected abstract val coverImageView: WebImageView

	protected abstract val selectedLiveTagList: List<LiveTagJson>

	protected abstract fun startIdentityAuthActivity()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Loading was shown before the upload, so it is dismissed on both outcomes; the cover
		// comes from the stored cropped URI, not from the result.
		liveRoomCreateViewModel.uploadCoverResult.observe(this) {
			Loading.dismiss(this)
			if (it.isSuccess) {
				mHasBeCroppedPicUri?.let { cover ->
					setCover(cover.toString())
				}
			} else {
				ToastUtil.showLong(it.errorMsg)
			}
		}
		liveRoomCreateViewModel.roomCreateResult.observe(this) {
			Loading.dismiss(this)
			if (it.isSuccess) {
				LiveRoomReporter.reportLiveCreate(this)
				// A missing room detail falls back to room id 0, which is still passed to
				// goToRoom.
				val roomId = it.roomDetail?.room_info?.room_id ?: 0L
				goToRoom(roomId)
			} else {
				ToastUtil.showLong(it.errorMsg)
			}
		}

		mImagePicker.bindActivity(this) {
			onPicSelected(it)
		}
	}

	protected fun bindPhone() {
		// onBindPhoneEvent only retries start() for events whose what equals 4, the value passed
		// here.
		BindPhoneUtils.bindPhone(this, getString(R_2.string.xlvs_hy_bind_phone), 4)
	}

	private fun goToRoom(roomId: Long) {
		val jsonObject = JSONObject()
		jsonObject.put("type", 1)
		// The launcher's entry-source extra is used when non-blank; otherwise the default
		// create-page id is sent.
		val fromPageId = intent?.getStringExtra(
			"quick_entry_game_mode_enter_from"
		)
			?.takeIf { it.isNotBlank() }
			?: "we_home_page_create"
		OpenRoomUtils.openRoom(
			this,
			roomId,
			fromPageId,
			jsonObject,
			buildQuickEntryGameModeExtras()
		)
	}

	/**
	 * Returns null unless the intent flags game mode open and has a non-blank game id; the mg id
	 * is kept only if it parses to a positive Long, so "12" stays and "0" or "abc" is dropped.
	 */
	private fun buildQuickEntryGameModeExtras(): Bundle? {
		val incoming = intent?.extras ?: return null
		if (!incoming.getBoolean("quick_entry_game_mode_open", false)) return null

		val gameModeGameId = incoming
			.getString("quick_entry_game_mode_game_id")
			?.takeIf { it.isNotBlank() }
			?: return null

		val gameModeMgId = incoming
			.getString("quick_entry_game_mode_mg_id")
			?.takeIf { (it.toLongOrNull() ?: 0L) > 0L }

		return Bundle().apply {
			putBoolean("quick_entry_game_mode_open", true)
			putString("quick_entry_game_mode_game_id", gameModeGameId)
			gameModeMgId?.let {
				putString("quick_entry_game_mode_mg_id", it)
			}
		}
	}

	protected fun changeCover() {
		mImagePicker.pickImage()
	}
	private var tempCover: LocalMedia? = null
	/**
	 * A null cover returns before Loading is shown, so no spinner waits on an upload that never
	 * starts.
	 */
	protected fun sendCoverImageToServer(cover: LocalMedia?) {
		cover ?: return
		Loading.showLoading(this)
		liveRoomCreateViewModel.uploadCover(cover)
	}

	/**
	 * Gates run in order: phone binding, then real-name auth, then the actual create.
	 */
	open fun start() {
		if (AccountManager.getInstance().needBindPhone()) {
			bindPhone()
		} else if (AccountManager.getInstance().needAuthRealName()) {
			startIdentityAuthActivity()
		} else {
			createVoiceRoomReally()
		}
	}

	protected fun createVoiceRoomReally() {
		Loading.showLoading(this)
		// A blank or whitespace-only title becomes the welcome string resource.
		var title = titleEditText.text.toString().trim()
		if (title.isEmpty()) {
			title = resources.getString(R_2.string.xlvs_hy_Welcome_Everyone)
		}
		// Sends -1 as templateId when the launching intent has no such extra.
		val templateId = intent.getIntExtra("templateId", -1)
		liveRoomCreateViewModel.createRoom(title, selectedLiveTagList, templateId)
	}

	protected fun setCover(url: String?) {
		coverImageView.setImageURI(url)
		isSetCover = true
	}

	/**
	 * Only RESULT_OK with data and request code 69 uploads: the cropped URI is stored, wrapped as
	 * a LocalMedia of type 2 and sent; result code 96 shows a change-picture toast.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {
			if (data != null) {
				// 裁剪完成之后上传封面
				if (requestCode == 69) {
					mHasBeCroppedPicUri = Crop.getOutput(data)
					tempCover = LocalMedia()
					tempCover!!.path = mHasBeCroppedPicUri?.path
					tempCover!!.type = 2
					sendCoverImageToServer(tempCover)
				}
			}
		} else if (resultCode == 96) {
			ToastUtil.showShort(R_2.string.xlvs_hy_Change_picture)
		}
	}

	/**
	 * A null URI means nothing was picked; a failure building the media shows a retry toast and
	 * skips cropping.
	 */
	private fun onPicSelected(uri: Uri?) {
		if (uri == null) return

		try {
			val localMedia = LocalMediaFactory().createImageMedia(this, uri)
			cropImg(localMedia)
		} catch (e: Exception) {
			ToastUtil.showLong(getString(R_2.string.try_again))
		}
	}

	private fun cropImg(localMedia: LocalMedia?) {
		val tmpDirPath = AppInstances.getPathManager().tmpFilePath
		var tmpFileName: String = localMedia?.localUriFile?.fileName ?: ""
		val uri = Uri.fromFile(File(tmpDirPath, tmpFileName))
		if (localMedia?.imageUri != null) {
			// The crop output goes to the temp directory under the source file's name, sized to
			// the screen width, and is skipped when the media has no image URI.
			val maxSize = resources.displayMetrics.widthPixels
			Crop.crop(
				this,
				localMedia.imageUri,
				uri,
				maxSize,
				resources.getString(R_2.string.xlvs_hy_crop_image),
				300f,
				300f
			)
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onBindPhoneEvent(event: BindPhoneSuccessEvent?) {
		if (event?.what == 4) {
			start()
		}
	}

	/**
	 * Any real-name success event retries start() with no tag check.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onAuthRealNameEvent(event: AuthRealNameSuccessEvent?) {
		start()
	}

	/**
	 * Any OpenRoomEvent closes this screen.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun shopEvent(event: OpenRoomEvent?) {
		finish()
	}
}
