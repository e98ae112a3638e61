/*
 * Shows one member's gallery photos and, when that member is the signed-in user, lets them add,
 * select, delete and save photos. initView reads the member id, registers the image-picker
 * callback and loads the member through getUserData, whose result refreshUI puts into the
 * GalleryRecycleView. The title's right button acts as a small state machine driven by
 * serRightTitleMsg: disabled, manage, delete (in manager mode) or save. isManagerStyle,
 * selectToDeleteList, cacheList and lastOperationCode are shared by these paths. Every successful
 * save or delete reloads the member and posts a RefreshMemberEvent, and lastOperationCode decides
 * whether back is intercepted.
 */
package com.cyvarel.live.app.biz.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.infra.widget.imagesdrag.GalleryRecycleView
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.utils.ImagePicker
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.setTextColorRes
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.media.LocalMediaFactory
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.matisse.MatisseHelper
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.RefreshMemberEvent
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

class UserGalleryActivity : BaseActivity() {

    private var isManagerStyle: Boolean = false
    private var mid: Long = 0
    private var remotePhotos: List<URLStruct>? = null
    private val selectToDeleteList = ArrayList<LocalMedia>()

    /**
     * Holds the type last requested from serRightTitleMsg, not the forced disabled style shown to
     * other users. isBackInterceptionEnabled and handleBackNavigation read it, so every assignment
     * also calls refreshBackNavigationState to keep the back-navigation state in step.
     */
    private var lastOperationCode: Int = TITLE_RIGHT_STYLE_MANAGER
        set(value) {
            field = value
            refreshBackNavigationState()
        }

    /**
     * Picks build up in cacheList across picker rounds until an upload finishes, and a pick whose
     * imageUri matches one already cached is skipped. For example, picking A and B and then A and
     * C leaves [A, B, C], and all of them are handed to addSelectImgNew. The callback is
     * registered before getUserData, so results can be handled as soon as the screen exists.
     */
    override fun initView() {
        mid = intent.getLongExtra(KEY_EXTRA_MID, 0)
        setContentView(com.cyvarel.live.app.R.layout.activity_user_gallery)
        cacheList = ArrayList()
        mImagePicker.requestResult(this) {
            if (it != null) {
                for (uri in it) {
                    if (uri != null) {
                        val createImageMedia = LocalMediaFactory().createImageMedia(this, uri)
                        var isAdd = true
                        for (it in cacheList) {
                            if (it.imageUri != null && it.imageUri == createImageMedia.imageUri) {
                                isAdd = false
                            }
                        }
                        if (isAdd) {
                            cacheList.add(createImageMedia)
                        }
                    }
                }
            }
            if (cacheList.size > 0) {
                addSelectImgNew(cacheList)
            }

        }
        getUserData()
    }

    /**
     * The request runs on the io scheduler and delivers on the main thread. bindUntilEvent ties it
     * to the activity lifecycle. The loading indicator is dismissed on both success and error,
     * even when refreshUI returns early on a null member.
     */
    private fun getUserData() {
        Loading.showLoading(this)
        ApiServiceUtil.gAccountApi.accountInit(mid, "user_gallery")
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent<MemberJson>())
                .subscribe({ member ->
                    refreshUI(member)
                    Loading.dismiss(this)
                }) { e ->
                    Loading.dismiss(this)
                    ToastUtil.showLong(e)
                }
    }

    /**
     * Rebuilds the whole screen from the server copy. It resets the adapter to the remote photos,
     * leaves manager mode and empties the delete selection, so any unsaved local picks shown in
     * the list are replaced. The tip text is visible only on the signed-in user's own gallery.
     */
    private fun refreshUI(member: MemberJson?) {
        if (member == null) {
            return
        }
        remotePhotos = member.arty_photos
        findViewById<GalleryRecycleView>(R.id.gallery_recycler_view).user_mid = member.id
        findViewById<GalleryRecycleView>(R.id.gallery_recycler_view).setDataURLStruct(remotePhotos)
        findViewById<GalleryRecycleView>(R.id.gallery_recycler_view)?.mAdapter?.imagePicker = mImagePicker
        // Each check or uncheck in the adapter re-renders the delete button, which updates its
        // count. serRightTitleMsg ignores the delete style outside manager mode. onDrop changes
        // nothing if the item was never selected.
        findViewById<GalleryRecycleView>(R.id.gallery_recycler_view)?.mAdapter?.setCheckListener(object : GalleryRecycleView.OnSelectGalleryToDeleteListener {
            override fun onSelected(localMedia: LocalMedia) {
                selectToDeleteList.add(localMedia)
                serRightTitleMsg(TITLE_RIGHT_STYLE_DELETE)

            }

            override fun onDrop(localMedia: LocalMedia) {
                if (selectToDeleteList.contains(localMedia)) {
                    selectToDeleteList.remove(localMedia)
                    serRightTitleMsg(TITLE_RIGHT_STYLE_DELETE)
                }
            }
        })
        refreshTitle(member)
        setManagerUI(false)
        selectToDeleteList.clear()
        findViewById<TextView>(com.cyvarel.live.app.R.id.tv_tip).visibility = if (AccountManager.getInstance().isSelf(member.id)) View.VISIBLE else View.GONE
    }


    /**
     * Own gallery gets the localized "me" string in the title and the manage button. Anyone else
     * gets the member's name, or an empty name if it is null, and a disabled button.
     */
    private fun refreshTitle(member: MemberJson?) {
        var userNickName = ""

        if (isSelf()) {
            userNickName = resources.getString(R.string.str_public_me)
        } else {
            userNickName = member?.name ?: ""
        }

        val titleText = resources.getString(R.string.str_user_gallery_title, userNickName)
        findViewById<CommonTitleView>(R.id.user_gallery_title)?.setTitleMsg(titleText)


        if (isSelf()) {
            serRightTitleMsg(TITLE_RIGHT_STYLE_MANAGER)
        } else {
            serRightTitleMsg(TITLE_RIGHT_STYLE_DISABLE)
        }
    }


    /**
     * Entering or leaving manager mode always starts with an empty selection. The flag is set
     * before serRightTitleMsg runs because that method checks it when asked for the delete style.
     */
    private fun setManagerUI(isManager: Boolean) {
        isManagerStyle = isManager
        selectToDeleteList.clear()
        findViewById<GalleryRecycleView>(R.id.gallery_recycler_view).startManager(isManagerStyle)
        if (isManagerStyle) {
            serRightTitleMsg(TITLE_RIGHT_STYLE_DELETE)
        } else {
            serRightTitleMsg(TITLE_RIGHT_STYLE_MANAGER)
        }

    }

    /**
     * Every state change of the right title button goes through here. Viewers of another member's
     * gallery are forced to the disabled style. The early return leaves lastOperationCode and the
     * button untouched when delete is asked for outside manager mode.
     */
    private fun serRightTitleMsg(type: Int) {
        var tempType = if (!isSelf()) {
            TITLE_RIGHT_STYLE_DISABLE
        } else {
            type
        }

        // The delete style only applies while in manager mode
        if (!isManagerStyle && TITLE_RIGHT_STYLE_DELETE == tempType) {
            return
        }


        findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.setBackgroundResource(android.R.color.transparent)
        findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.setTextColorRes(R.color.blue_1598FF)

        lastOperationCode = type

        when (tempType) {
            TITLE_RIGHT_STYLE_DISABLE -> {

                findViewById<CommonTitleView>(R.id.user_gallery_title)?.setRightText("")
                findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.setSelected(false)


            }
            TITLE_RIGHT_STYLE_MANAGER -> {

                findViewById<CommonTitleView>(R.id.user_gallery_title)?.setRightText(resources.getString(R.string.stt_mgr))
                findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.setSelected(remotePhotos != null && ((remotePhotos?.size ?: 0) != 0))

                findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.let { tv ->
                    if (tv.isSelected) {
                        findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.setOnClickListener {
                            setManagerUI(true)
                        }
                    }
                }

                val managerColor = if (findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.isSelected == true) R.color.blue_1598FF else R.color.black_30
                findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.setTextColorRes(managerColor)
            }

            TITLE_RIGHT_STYLE_DELETE -> {
                findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.setBackgroundResource(R.drawable.bg_delete_gallery)
                // Text carries the selection count, so three checked items show the delete string
                // followed by "(3)". The button is selected and drawn in white only when the count
                // is above zero.
                val tempText = if (selectToDeleteList.size > 0) resources.getString(R.string.str_delete) + "(" + selectToDeleteList.size + ")" else resources.getString(R.string.str_delete)
                findViewById<CommonTitleView>(R.id.user_gallery_title)?.setRightText(tempText)
                findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.setSelected(selectToDeleteList.size > 0)
                findViewById<CommonTitleView>(R.id.user_gallery_title)
                        ?.tvRight?.setOnClickListener {
                            showDeleteImageConfigDialog()
                        }

                val deleteColor = if (findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.isSelected == true) android.R.color.white else R.color.black_30
                findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.setTextColorRes(deleteColor)
            }
            TITLE_RIGHT_STYLE_SAVE -> {
                findViewById<CommonTitleView>(R.id.user_gallery_title)?.setRightText(resources.getString(R.string.stt_save))
                findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.setSelected(true)
                findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.setOnClickListener {
                    sendImageToServer()
                }
            }
        }
        // setOnClickListener makes a view clickable, so this runs last and ties clickability to
        // the selected state. Without it, an unselected button would still fire the listener
        // attached here or in an earlier state.
        findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.isClickable = findViewById<CommonTitleView>(R.id.user_gallery_title)?.tvRight?.isSelected ?: false
    }

    private fun isSelf(): Boolean {
        return AccountManager.getInstance().isSelf(mid)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun addSelectImg(data: Intent?) {
        val results = MatisseHelper.obtainLocalResult(data)

        findViewById<GalleryRecycleView>(R.id.gallery_recycler_view)?.mAdapter?.clear()
        findViewById<GalleryRecycleView>(R.id.gallery_recycler_view)?.setDataURLStruct(remotePhotos)

        for (galleryimg in results) {
            findViewById<GalleryRecycleView>(R.id.gallery_recycler_view)?.mAdapter?.insertFirst(galleryimg)
        }
        setManagerUI(false)
        serRightTitleMsg(TITLE_RIGHT_STYLE_SAVE)
    }


    /**
     * Resets the adapter to the remote photos and then inserts each cached pick. Because cacheList
     * holds every pick since the last upload, this rebuild avoids showing earlier picks twice.
     * Leaving manager mode first lets the save style replace whatever the button showed.
     */
    private fun addSelectImgNew(results: List<LocalMedia>) {

        findViewById<GalleryRecycleView>(R.id.gallery_recycler_view)?.mAdapter?.clear()
        findViewById<GalleryRecycleView>(R.id.gallery_recycler_view)?.setDataURLStruct(remotePhotos)

        for (galleryimg in results) {
            findViewById<GalleryRecycleView>(R.id.gallery_recycler_view)?.mAdapter?.insertFirst(galleryimg)
        }
        setManagerUI(false)
        serRightTitleMsg(TITLE_RIGHT_STYLE_SAVE)
    }

    /**
     * Sends the server image ids of the checked items, so only items carrying an imgId can be
     * removed this way.
     */
    private fun deleteImageToService() {
        val idList = ArrayList<Long>()
        for (local in selectToDeleteList) {
            idList.add(local.imgId)
        }
        removeGallery(idList)
    }

    private var cacheList = ArrayList<LocalMedia>()

    /**
     * Splits the adapter items. A path starting with "http" counts as already on the server and
     * contributes its imgId. Any other path, or no path but an imageUri, is queued for upload. An
     * item with neither is left out of the saved list. An empty adapter does nothing and shows no
     * loading.
     */
    private fun sendImageToServer() {
        var needUploadList = ArrayList<LocalMedia>()
        val localList = findViewById<GalleryRecycleView>(R.id.gallery_recycler_view)?.mAdapter?.data

        val idList = ArrayList<Long>()
        localList?.takeIf { it.isNotEmpty() }?.let {
            for (i in 0 until it.size) {
                val galleryLocal = it[i]
                galleryLocal.path?.let {
                    if (!it.startsWith("http")) {
                        needUploadList.add(galleryLocal)
                    } else {
                        idList.add(galleryLocal.imgId)
                    }
                } ?: run {
                    galleryLocal.imageUri?.run { needUploadList.add(galleryLocal) }
                }

            }
            Loading.showLoading(this@UserGalleryActivity)

            // Nothing local to upload, so the current order of server ids is posted as is.
            if (needUploadList.isEmpty()) {
                postGallery(idList)
                return
            }

            val callback = object : UploadFinishCallback {
                override fun onUploadFailed(e: Throwable) {
                    ToastUtil.showShort(e)
                    Loading.dismiss(this@UserGalleryActivity)
                }

                // Uploaded ids are appended after the existing ones. For example, remote ids [11,
                // 12] plus one upload returning [40] post [11, 12, 40]. cacheList is cleared only
                // here, so after a failed upload the picks stay cached and the save button stays
                // available.
                override fun onUploadFinished(videoIdList: List<Long>?, imgIdList: List<Long>?, resultLocalMediaList: java.util.ArrayList<LocalMedia>?) {
                    imgIdList?.let {
                        idList.addAll(it)
                    }
                    postGallery(idList)
                    cacheList.clear()
                }

            }

            Uploader("avatar").upload(needUploadList, "avatar", null, callback)
        }
    }

    /**
     * Sends the complete ordered id list for the signed-in user's gallery. On success it returns
     * the button to manage, reloads the member through getUserData and tells other screens to
     * refresh. Both callers pass an ArrayList, so the cast holds.
     */
    private fun postGallery(idList: List<Long>) {
        ApiServiceUtil.gAccountApi.updateArtyPhotos(idList as ArrayList<Long>, AccountManager.getInstance().currentUserId)
                .mainThread()
                .subscribe({ normalResponseJson ->
                    Loading.dismiss(this@UserGalleryActivity)
                    ToastUtil.showShort(normalResponseJson?.error_msg)
                    serRightTitleMsg(TITLE_RIGHT_STYLE_MANAGER)
                    getUserData()
                    postRefreshUserDetail()
                }) { ex ->
                    ToastUtil.showShort(ex)
                    Loading.dismiss(this@UserGalleryActivity)
                }
    }

    private fun removeGallery(idList: List<Long>) {
        ApiServiceUtil.gAccountApi.removeArtyPhotos(idList as ArrayList<Long>, AccountManager.getInstance().currentUserId)
                .mainThread()
                .subscribe({ normalResponseJson ->
                    Loading.dismiss(this@UserGalleryActivity)
                    ToastUtil.showShort(normalResponseJson?.error_msg)
                    serRightTitleMsg(TITLE_RIGHT_STYLE_MANAGER)
                    getUserData()
                    postRefreshUserDetail()
                }) { ex ->
                    ToastUtil.showShort(ex)
                    Loading.dismiss(this@UserGalleryActivity)
                }

    }


    /**
     * Carries the id of the member shown here, so subscribers can tell which member changed.
     */
    private fun postRefreshUserDetail() {
        EventBus.getDefault().post(RefreshMemberEvent(mid))
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    /**
     * Back is intercepted only while the button is in the delete or save state.
     */
    override fun isBackInterceptionEnabled(): Boolean {
        return lastOperationCode == TITLE_RIGHT_STYLE_DELETE || lastOperationCode == TITLE_RIGHT_STYLE_SAVE
    }

    /**
     * Back from the save state asks before discarding unsaved picks. Back from the delete state
     * only leaves manager mode. Every other state falls through to the normal behaviour.
     */
    override fun handleBackNavigation() {
        when (lastOperationCode) {
            TITLE_RIGHT_STYLE_SAVE -> {
                showExitConfirmDialog()
                return//不退出
            }
            TITLE_RIGHT_STYLE_DELETE -> {
                setManagerUI(false)
                return//不退出
            }
        }
        super.handleBackNavigation()
    }

    /**
     * Confirming finishes the activity without uploading. Cancelling keeps the screen and its
     * pending picks.
     */
    private fun showExitConfirmDialog() {
        val dialog = NormalAlertDialog.Builder(this)
                .setMessage(R.string.tab_has_changed_not_saved)
                .setTitle(R.string.str_public_tip)
                .setConfirm(R.string.str_public_confirm) {
                    finish()
                }
                .setCancel(R.string.str_text_cancel)
                .build()
        dialog?.show()
    }


    /**
     * With nothing selected the dialog is not shown. The button is also unclickable in that case.
     */
    private fun showDeleteImageConfigDialog() {
        if (selectToDeleteList.size > 0) {
            val dialog = NormalAlertDialog.Builder(this)
                    .setTitle(R.string.pc_gallery_delete_image_txt)
                    .setConfirm(R.string.str_live_end_msg_5) {
                        deleteImageToService()
                    }
                    .setCancel(R.string.str_text_cancel)
                    .build()
            dialog?.show()
        }
    }

    /**
     * Drops the cached picks so they do not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        cacheList.clear()
    }

    /**
     * The four title-button styles are compared by value in serRightTitleMsg and in the
     * back-navigation checks.
     */
    companion object {
        const val TITLE_RIGHT_STYLE_DISABLE = 1
        const val TITLE_RIGHT_STYLE_MANAGER = 2
        const val TITLE_RIGHT_STYLE_DELETE = 3
        const val TITLE_RIGHT_STYLE_SAVE = 4
        private const val KEY_EXTRA_MID = "mid"
        private const val KEY_EXTRA_FROM = "from"

        /**
         * Starting an activity from a context that is not an Activity requires
         * FLAG_ACTIVITY_NEW_TASK on Android, so the flag is added only in that case.
         */
        fun open(mid: Long, context: Context, from: String = "default") {
            val intent = Intent(context, UserGalleryActivity::class.java)
            intent.putExtra(KEY_EXTRA_MID, mid)
            intent.putExtra(KEY_EXTRA_FROM, from)
            if(context !is Activity){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned when the activity object is constructed, so it already exists when initView
     * registers its result callback and when refreshUI hands it to the adapter.
     */
    private var mImagePicker = ImagePicker()
}
