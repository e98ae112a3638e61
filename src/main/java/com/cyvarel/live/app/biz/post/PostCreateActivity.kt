/*
 * Screen for composing a post from text, user mentions and one kind of media, then uploading and
 * publishing it. Callers start it through the companion open helpers, which pass a
 * PostCreateParams parcel and an origin string. initView reads these, fills the topic label and
 * any preloaded media, and wires the editor, buttons and media container. The editor text and
 * mMentionList are kept in step: each mention is appended as a ColorSpan whose showText is "@name
 * ", and deleting or deselecting a mention removes both the span and the list entry. Sending
 * either publishes text directly or goes through optional video compression, media upload and then
 * publish, all through the one IPostPublisher created in initView.
 */
package com.cyvarel.live.app.biz.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.api.IPostPublisher
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.publish.PostNormalPublisher
import com.cyvarel.live.app.biz.post.publish.PostPublishExtra
import com.cyvarel.live.app.biz.post.view.PostMediaContainerView
import com.cyvarel.live.app.biz.post.view.VoiceRecordSheet
import com.cyvarel.live.app.databinding.ActivityPostCreateBinding
import com.cyvarel.live.app.infra.widget.SelectionMonitorEditText
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.post.PostCreateParams
import com.cyvarel.live.roomsdk.matisse.MatisseHelper
import com.cyvarel.live.roomsdk.matisse.internal.entity.SelectionSpec
import com.cyvarel.live.roomsdk.matisse.thumbnail.ThumbnailGenerationRequest
import com.cyvarel.live.roomsdk.matisse.thumbnail.ThumbnailGenerator
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import com.cyvarel.live.roomsdk.room.infra.compress.video.VideoUtil
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class PostCreateActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val TAG = "PostCreate"
        private const val KEY_PARAMS = "params"
        private const val KEY_FROM = "from"
        const val REQUEST_CODE_SELECT_IMAGES = 101
        const val REQUEST_CODE_AT_MEMBERS = 102
        const val REQUEST_CODE_SELECT_VIDEOS = 103

        /**
         * Held in the companion, so one value is shared by every instance; initView overwrites it
         * with the launching intent's extra, which may be null.
         */
        var from: String? = ""

        /**
         * Wraps the topic id and name into a fresh PostCreateParams and delegates to the overload
         * below; the defaults of 0 and an empty name leave the topic label hidden.
         */
        @JvmStatic
        fun open(
            context: Context,
            simple_topic_id: Long = 0,
            simple_topic_name: String? = "",
            from: String = "",
        ) {
            val params = PostCreateParams()
            params.simple_topic_id = simple_topic_id
            params.simple_topic_name = simple_topic_name
            open(context, from, params)
        }

        @JvmStatic
        fun open(
            context: Context,
            from: String = "",
            params: PostCreateParams
        ) {
            val intent = Intent(context, PostCreateActivity::class.java)
            intent.putExtra(KEY_FROM, from)
            intent.putExtra(KEY_PARAMS, params)
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an Activity, such as an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPostCreateBinding
    /**
     * Set once by initPublisher; every send path calls through it.
     */
    private var mIPostPublisher: IPostPublisher? = null
    private var mParams: PostCreateParams? = null
    /**
     * Users mentioned in the text; entries are matched to ColorSpans by name when a span is
     * deleted, and to picker results by mid.
     */
    private val mMentionList = ArrayList<MentionUserJson>()
    /**
     * True only while the picker was opened by typing '@', so the result handler knows to drop
     * that trailing character.
     */
    private var isInputAtJumpToChoose: Boolean = false

    /**
     * Passed as the PostPublishExtra price, and only for fans posts.
     */
    private var mFansPostPrice: Long = 0
    override fun initView() {
        binding = ActivityPostCreateBinding.bind(findViewById(R.id.root))
        // May be null when the intent lacks the extra; every later read uses safe calls, so the
        // screen still opens with no topic, no media and no type.
        mParams = intent.getParcelableExtra(KEY_PARAMS)
        from = intent.getStringExtra(KEY_FROM)

        val attr = HashMap<String, Any?>()
        attr["from"] = from
        liveEvent("show", "publisher_page", attr)

        // The topic label keeps its layout visibility unless a non-empty topic name was passed.
        mParams?.let {
            if (!it.simple_topic_name.isNullOrEmpty()) {
                binding.tvTopic.visibility = View.VISIBLE
                binding.tvTopic.text = mParams?.simple_topic_name
            }
        }

        mParams?.let {
            if (!it.medias.isNullOrEmpty()) {
                binding.flMediaContainer.addData(mParams?.medias!!)
            }
        }
        // The publisher is created before any listener that can publish is attached.
        initPublisher()

        initViewByPostCreateType()
        // Sets the initial send button state, so preloaded media can enable sending straight away.
        checkSendSelectStatus(binding.flMediaContainer?.getData() as MutableList<LocalMedia>?)

        binding.flMediaContainer.setMediaUpdateListener(object :
            PostMediaContainerView.OnMediaUpdateListener {
            override fun onUpdate(data: MutableList<LocalMedia>?) {
                checkSendSelectStatus(data)
            }

        })
        binding.flMediaContainer.setPostCreateType(mParams?.type)

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // before == 1 && count == 0 means exactly one character was removed. Example: span
                // "@Ann " covers 0..5; deleting the space at 4 shrinks the span end to 4, start is
                // 4, and the text no longer ends with "@Ann ", so the remaining "@Ann" is deleted
                // and Ann leaves mMentionList.
                if (before == 1 && count == 0) {
                    val editable = binding.etContent.text
                    if (editable == null || editable.isEmpty()) {
                        return
                    }
                    val spans = editable.getSpans(0, editable.length, ColorSpan::class.java)
                    for (span in spans) {
                        if (editable.getSpanEnd(span) == start && !text.toString()
                                .endsWith(span.showText)
                        ) {
                            editable.delete(
                                editable.getSpanStart(span),
                                editable.getSpanEnd(span)
                            )
                            // The entry removed is the first whose non-empty name occurs inside
                            // the span text; names, not mids, are compared here.
                            val removeList = mMentionList.firstOrNull { member ->
                                val name = member.name
                                !name.isNullOrEmpty() && span.showText.contains(name)
                            }
                            if (removeList != null) {
                                mMentionList.remove(removeList)
                            }
                            // Only one span is handled per deletion.
                            break
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.toString()?.length ?: 0
                // Text beyond 600 characters is cut to the first 600 and the cursor moved to the
                // end. setText fires this watcher again, and that pass takes the else branch with
                // length 600. Example: pasting up to 650 characters leaves 600.
                if (length > 600) {
                    ToastUtil.showShort(R.string.post_text_limit)
                    val s2 = s?.toString()?.substring(0, 600)
                    binding.etContent.setText(s2)
                    binding.etContent.setSelection(s2?.length ?: 0)
                } else {
                    checkSendSelectStatus(binding.flMediaContainer?.getData() as MutableList<LocalMedia>?)
                    // In posts that are not fans posts, an '@' typed at the end of the text opens
                    // the member picker.
                    if (!isFansPost()) {
                        if (s?.toString()?.endsWith('@') == true) {
                            isInputAtJumpToChoose = true
                            jumpToMemberChoose()
                        }
                    }
                }
            }
        })

        binding.etContent.setOnSelectionChangedListener(object :
            SelectionMonitorEditText.OnSelectionChangedListener {
            override fun onSelectionChanged(selStart: Int, selEnd: Int) {
                val editable = binding.etContent.text
                if (editable == null || editable.isEmpty()) {
                    return
                }
                val spans = editable.getSpans(0, editable.length, ColorSpan::class.java)
                for (span in spans) {
                    // A cursor strictly inside a mention span jumps to that span's end, so a
                    // mention cannot be edited in the middle. Example: with a span over 0..5,
                    // placing the cursor at 2 moves it to 5; positions 0 and 5 are left alone.
                    if (editable.getSpanStart(span) < selEnd && editable.getSpanEnd(span) > selEnd) {
                        val index = editable.getSpanEnd(span)
                        if (index >= 0) {
                            binding.etContent.setSelection(index)
                        }
                        break
                    }
                }
            }
        })
        binding.tvSend.setOnClickListener {
            // isSelected serves as the enabled flag set by checkSendSelectStatus; taps while it is
            // false do nothing.
            if (binding.tvSend.isSelected) {
                val pictureData = binding.flMediaContainer.getData()
                if (pictureData == null || pictureData.isEmpty()) {
                    //发送文字贴
                    PostApi().let {
                        val t = System.currentTimeMillis()
                        Loading.showLoading(this@PostCreateActivity)
                        // Text-only posts publish with type 1 and with null image, audio and video
                        // lists and a null extra. On success the API time is reported, a toast is
                        // shown, loading is hidden and the screen closes. On failure only the
                        // message is shown and loading hidden, so the user stays on the screen.
                        mIPostPublisher?.publish(
                            this@PostCreateActivity,
                            1,
                            binding.etContent.text.toString().trim(),
                            mParams?.simple_topic_id,
                            mMentionList,
                            null,
                            null,
                            null,
                            null,
                            {
                                val attr = HashMap<String, Any>()
                                attr["api_time"] = System.currentTimeMillis() - t
                                liveEvent(
                                    "show",
                                    "create_post_detail",
                                    attr
                                )

                                ToastUtil.showShort(R.string.post_create_finish)
                                Loading.dismiss(this@PostCreateActivity)
                                onBackPressedDispatcher.onBackPressed()
                            },
                            { e ->
                                ToastUtil.showShort(e)
                                Loading.dismiss(this@PostCreateActivity)
                            }
                        )
                    }
                } else {
                    // Any media in the container goes through upload before publishing.
                    sendImageToServer()
                }
            }
        }

        binding.ivClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.ivPostAtMember.setOnClickListener(this)

        binding.ivPostImg.setOnClickListener {
            // Pictures may be picked only into an empty container or one whose first item has type
            // 2; any other existing media shows a hint instead.
            if ((binding.flMediaContainer.getData()?.size
                    ?: 0) > 0 && (binding.flMediaContainer.getData()?.getOrNull(0)?.type ?: 0) != 2
            ) {
                ToastUtil.showShort(R.string.change_pick_hint)
            } else {
                AndroidPlatformUtil.hideSoftInput(this)
                binding.flMediaContainer.selectPictures()
            }
        }
        binding.ivPostVoice.setOnClickListener {
            // Same rule as the picture button, but the first item must have type 3 for the voice
            // recorder to open.
            if ((binding.flMediaContainer.getData()?.size
                    ?: 0) > 0 && (binding.flMediaContainer.getData()?.getOrNull(0)?.type ?: 0) != 3
            ) {
                ToastUtil.showShort(R.string.change_pick_hint)
            } else {
                AndroidPlatformUtil.hideSoftInput(this)
                VoiceRecordSheet(this@PostCreateActivity).showOption()
            }
        }
        binding.flMediaContainer.onPicSelectListener = object :
            PostMediaContainerView.OnPicSelectListener {
            override fun onSelect(uris: List<LocalMedia>?) {
                // A non-empty selection replaces the container contents; an empty or null
                // selection leaves them unchanged. The safe cast skips the clear when getData does
                // not return an ArrayList.
                if ((uris?.size ?: 0) > 0) {
                    (binding.flMediaContainer.getData() as? ArrayList<LocalMedia>)?.clear()
                    binding.flMediaContainer.addData(ArrayList(uris!!))
                }
            }
        }

    }

    /**
     * Enables and colors the send button from the current media and editor text. Fans posts (type
     * 1) need at least one media item; other posts need media or text that is non-blank after
     * trim. Example: no media and "   " leaves it disabled; the same text with one image enables
     * it.
     */
    private fun checkSendSelectStatus(data: List<LocalMedia>?) {

        val selectStatus =
            if (mParams?.type == 1) {
                //粉丝贴，只有选了媒体才可发送
                if (data?.size ?: 0 > 0) {
                    true
                } else {
                    false
                }
            } else {
                if (data?.size ?: 0 > 0 || !binding.etContent.text?.toString()?.trim().isNullOrEmpty()
                ) {
                    true
                } else {
                    false
                }
            }
        binding.tvSend.isSelected = selectStatus
        if (selectStatus) {
            binding.tvSend.filletViewModel.fillColor =
                R.color.user_main_color.toLocalColor
        } else {
            binding.tvSend.filletViewModel.fillColor =
                R.color.transparent_white_20.toLocalColor
        }
    }

    private fun initPublisher() {
        mIPostPublisher = PostNormalPublisher()
    }

    /**
     * Type 1 in the params marks a fans post; missing params count as not a fans post.
     */
    private fun isFansPost(): Boolean {
        return mParams?.type == 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the container and the mentions stay as they
        // were.
        if (resultCode == RESULT_OK) {
            setSelectMedia(data, requestCode)
        }
    }

    private fun setSelectMedia(data: Intent?, requestCode: Int) {

        data?.let {
            when (requestCode) {
                REQUEST_CODE_SELECT_VIDEOS -> {
                    val pictures = MatisseHelper.obtainLocalResult(it) as ArrayList<LocalMedia>
                    if (pictures.size > 0) {
                        pictures.forEach { media ->
                            if (media.videoThumbUrl.isNullOrEmpty() && media.thumbnailPath.isNullOrEmpty()) {
                                HyLog.d(TAG, "videoThumbUrl empty, try get thumb")
                                // Each item lacking both thumbnail fields gets one generated on
                                // the IO dispatcher. When that thumbnail file exists, both fields
                                // are set to its path and the list is handed to the container
                                // again on the UI thread.
                                getLifecycleCoroutineScope()?.launch(Dispatchers.IO) {
                                    ThumbnailGenerator(
                                        this@PostCreateActivity,
                                        SelectionSpec.getInstance().thumbnailDir
                                    ) { requestId, mediaStoreId, uri ->
                                        HyLog.d(TAG, "onThumbnailGenerated:$uri")
                                        val file = File(uri)
                                        if (file.exists()) {
                                            HyLog.d(
                                                TAG,
                                                "file exist, update view: onThumbnailGenerated:$uri"
                                            )
                                            media.videoThumbUrl = uri
                                            media.thumbnailPath = uri
                                            runOnUiThread {
                                                binding.flMediaContainer.addData(pictures)
                                            }
                                        }

                                    }.generateThumbnail(
                                        ThumbnailGenerationRequest(
                                            System.currentTimeMillis(), media.path, true
                                        )
                                    )

                                }
                            }

                        }
                        (binding.flMediaContainer.getData() as? ArrayList<LocalMedia>)?.clear()//将得到的列表传值到容器控件中
                        // Clearing first makes the picker result replace the current media rather
                        // than extend it.
                        binding.flMediaContainer.addData(pictures)
                        // Logs the first item's size and its difference from 10 * 1024 * 1024 =
                        // 10,485,760.
                        HyLog.d(
                            TAG,
                            "videos size:${pictures[0].size}  diff 10M =${pictures[0].size - 10 * 1024 * 1024}"
                        )
                    }
                }
                REQUEST_CODE_AT_MEMBERS -> {
                    // A cancelled picker leaves text and mentions untouched; this return exits
                    // setSelectMedia entirely.
                    val chooseCancel = it.getBooleanExtra("choose_cancel", false)
                    if (chooseCancel) {
                        return
                    }
                    val editableText = binding.etContent.text
                    // Only an '@' typed to open the picker is removed; when the picker was opened
                    // from the button the flag is false, so a trailing '@' is kept.
                    if (editableText?.endsWith('@') == true && isInputAtJumpToChoose) {
                        isInputAtJumpToChoose = false
                        binding.etContent.setText(editableText.dropLast(1))
                    }
                    val mentionList = data.getParcelableArrayListExtra<MentionUserJson>("member_list")
                        ?: ArrayList()
                    // Current mentions are compared to the returned list by mid. Example: current
                    // A(1) and B(2), returned B(2) and C(3): A is removed with its span, B is
                    // kept, and C is appended.
                    val removeList = ArrayList<MentionUserJson>()
                    mMentionList.forEach { json ->
                        mentionList.find { it.mid == json.mid }?.let {
                        } ?: kotlin.run {
                            removeList.add(json)
                        }
                    }

                    // With an empty editor there is no span to delete, so only the list entry is
                    // removed and processing continues with the next item.
                    removeList.forEach { json ->
                        mMentionList.remove(json)
                        val editable = binding.etContent.text
                        if (editable == null || editable.isEmpty()) {
                            return@forEach
                        }
                        // A null or empty name skips span deletion; otherwise the first span whose
                        // text contains the name is deleted.
                        json.name?.takeIf { it.isNotEmpty() }?.let { name ->
                            val spans = editable.getSpans(0, editable.length, ColorSpan::class.java)
                            for (span in spans) {
                                if (span.showText.contains(name)) {
                                    editable.delete(
                                        editable.getSpanStart(span),
                                        editable.getSpanEnd(span)
                                    )
                                    break
                                }
                            }
                        }
                    }

                    // Each newly chosen user is appended to the end of the text as "@name " inside
                    // a ColorSpan holding the same text, which the deletion and cursor logic above
                    // rely on. Users already listed are not appended again.
                    mentionList.forEach { json ->
                        mMentionList.find { it.mid == json.mid }?.let {
                            //有了
                        } ?: kotlin.run {
                            val span = ColorSpan(
                                resources.getColor(R.color.app_mine_nickname_color),
                                "@${json.name} "
                            )
                            val atString = SpannableString("@${json.name} ")
                            atString.setSpan(span, 0, atString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.etContent.append(atString)

                            mMentionList.add(json)
                        }
                    }


                    // The cursor moves to the end so typing continues after the appended mentions.
                    binding.etContent.setSelection(binding.etContent.text?.length ?: 0)

                }
            }
        }
    }

    /**
     * Picks compression or direct upload by the first item's type: type 1 goes through
     * tryCompressVideo, and any other type uploads as it is.
     */
    private fun sendImageToServer() {
        val pictureData = binding.flMediaContainer.getData()
        Loading.showLoading(this@PostCreateActivity)
        if (pictureData.isNullOrEmpty()) return

        if (pictureData[0].type == 1) {
            tryCompressVideo(pictureData)
        } else {
            uploadMediaToServer(pictureData)
        }
    }

    /**
     * Uploads all media, then publishes with the returned JSON lists. The post type follows those
     * lists: a non-empty video list gives 3, otherwise a non-empty audio list gives 2, otherwise
     * 1. upload_time covers upload plus publish, while api_time covers only publish. imgs_size is
     * the summed item size divided by 1000, so 2,500,000 becomes 2500. An upload failure shows a
     * generic error and a publish failure shows the returned message; both hide loading.
     */
    internal fun uploadMediaToServer(pictureData: List<LocalMedia>) {
        val uploadT = System.currentTimeMillis()
        mIPostPublisher?.uploadMediaToServer(pictureData, { imageJsonList, videoJsonList, audioJsonList ->
            val type = when {
                videoJsonList.isNotEmpty() -> 3
                audioJsonList.isNotEmpty() -> 2
                else -> 1
            }
            val t = System.currentTimeMillis()
            mIPostPublisher?.publish(
                this@PostCreateActivity,
                type,
                binding.etContent.text.toString().trim(),
                mParams?.simple_topic_id,
                mMentionList,
                imageJsonList,
                audioJsonList,
                videoJsonList,
                getPostPublishExtra(),
                {
                    val totalSize = pictureData.fold(0L) { acc, localMedia ->
                        acc + localMedia.size
                    }
                    val attr = HashMap<String, Any>()
                    attr["imgs_num"] = imageJsonList.size
                    attr["imgs_size"] = totalSize / 1000
                    attr["upload_time"] = System.currentTimeMillis() - uploadT
                    attr["api_time"] = System.currentTimeMillis() - t
                    liveEvent("show", "create_post_detail", attr)


                    Loading.dismiss(this@PostCreateActivity)
                    onBackPressedDispatcher.onBackPressed()

                },
                { e ->
                    ToastUtil.showShort(e)
                    Loading.dismiss(this@PostCreateActivity)
                }
            )
        },
            { onError ->
                ToastUtil.showShort(R.string.post_bar_create_error)
                Loading.dismiss(this@PostCreateActivity)
            }
        )
    }

    /**
     * Only fans posts carry an extra, holding mFansPostPrice; other posts send null.
     */
    private fun getPostPublishExtra(): PostPublishExtra? {
        return if (isFansPost()) {
            PostPublishExtra(mFansPostPrice)
        } else {
            null
        }
    }

    /**
     * Only the first item is compressed; the whole list is uploaded afterwards from either of the
     * two callbacks that call uploadMediaToServer.
     */
    private fun tryCompressVideo(localMedias: List<LocalMedia>?) {
        if (localMedias == null) return
        // localMediaTemp is the same object as the list's first element, so changing its path
        // changes what uploadMediaToServer sends.
        val localMediaTemp = localMedias.getOrNull(0) ?: return
        val file = File(localMediaTemp.path)
        // A missing source file ends the send here with a toast and with loading hidden, and
        // nothing is uploaded.
        if (!file.exists()) {
            ToastUtil.showShort(getString(R.string.file_not_exist_or_load_path_error))
            HyLog.e("VideoUtil", "compress path not exist [${localMediaTemp.path}]")
            Loading.dismiss(this@PostCreateActivity)
            return
        }
        val videoUri = Uri.fromFile(file)
        HyLog.d("VideoUtil", "compress uri , uri[$videoUri]")
        val videoUtil = VideoUtil()
        videoUtil.compress(
            videoUri,
            { myVideo ->
                HyLog.d("VideoUtil", "onStart() size:${localMediaTemp.size}")
                ToastUtil.showShort(R.string.editor_compressing_and_upload_tips)
            },
            { myVideo ->
            },
            { myVideo ->
                if (File(myVideo.compressedVideoPath).exists()) {
                    // The compressed path replaces the original only when that file exists;
                    // otherwise the original file is uploaded.
                    localMediaTemp.path = myVideo.compressedVideoPath
                    HyLog.d(
                        "VideoUtil",
                        "compress success, file exist, path:${myVideo.compressedVideoPath}"
                    )
                } else {
                    HyLog.e(
                        "VideoUtil",
                        "compress success, but path file not exist, path:${myVideo.compressedVideoPath}"
                    )
                }
                uploadMediaToServer(localMedias)
            },
            { myVideo ->
                uploadMediaToServer(localMedias)
            },
            { myVideo ->
            }
        )

    }

    override fun getLayoutResId(): Int = R.layout.activity_post_create

    /**
     * Only the mention button is routed through this listener.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.ivPostAtMember -> {
                jumpToMemberChoose()
            }
        }
    }

    private fun jumpToMemberChoose() {
        // Opens the member picker with the current mentions and a limit of 10; the result returns
        // to onActivityResult under REQUEST_CODE_AT_MEMBERS.
        MemberChooseBuilder()
            .setFrom("post_create")
            .setTitle(getString(R.string.mention))
            .setMaxNum(10, getString(R.string.desc_max_mention_toast))
            .setChooseMemberList(mMentionList)
            .setRequestCode(REQUEST_CODE_AT_MEMBERS)
            .setActivityType(2)
            .build(this@PostCreateActivity)
    }

    /**
     * Marks a mention in the editor: it is drawn in the given color without underline, and a click
     * does nothing. showText is the exact inserted text, used to find a span by name and to detect
     * a partial deletion.
     */
    inner class ColorSpan(val color: Int, val showText: String) :
        ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false //去除下划线
            ds.color = color
        }

        override fun onClick(widget: View) {

        }

    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested 300 ms later through the editor's postDelayed, not at once.
        binding.etContent.postDelayed({
            AndroidPlatformUtil.showSoftInput(binding.etContent, this)
        }, 300)

    }

    private fun initViewByPostCreateType() {
    }
}
