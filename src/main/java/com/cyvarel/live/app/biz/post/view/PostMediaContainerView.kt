/*
 * Shows the media attached to a post being created: a grid of images, one video tile or an audio
 * row, picked by the type of the first item handed to addData. addData swaps which child view is
 * attached and calls the update listener first, on every call. Empty or null input falls back to
 * an empty image grid so pictures can be added. The close action of the video and audio views, and
 * an image grid that becomes empty, all call addData(null) to reset. While attached to a window
 * the view listens on EventBus, so a PostCreateMediaUpdateEvent also goes through addData, and
 * getData reads from whichever child mPostMediaView points at.
 */
package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.hjq.toast.ToastUtils
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.IPostMediaView
import com.cyvarel.live.app.biz.post.event.PostCreateMediaUpdateEvent
import com.cyvarel.live.app.databinding.XlvsHyViewPostMediaContainerBinding
import com.cyvarel.live.app.infra.widget.imagesdrag.PostCreateImageView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.MediaBrowseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostMediaContainerView : FrameLayout {

    /**
     * Holds the value given to setPostCreateType, with null stored as 0.
     */
    private var mPostCreateType: Int = 0
    private lateinit var mBinding: XlvsHyViewPostMediaContainerBinding
    private var mPostVideoView: PostVideoItemView? = null
    private var mPostImageView: PostCreateImageView? = null
    private var mPostAudioView: PostAudioItemView? = null
    /**
     * The child that getData reads from. It is set by the init methods and cleared when the media
     * is empty.
     */
    private var mPostMediaView: IPostMediaView? = null
    private var mMediaUpdateListener: OnMediaUpdateListener? = null
    var onPicSelectListener: OnPicSelectListener?=null

    companion object{
        private const val MAX_IMG_COUNT = 9
    }
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        mBinding = XlvsHyViewPostMediaContainerBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Shows the empty image grid at once. No update listener can be set yet, so this first
        // addData call notifies nobody.
        initView()
    }

    public fun setMediaUpdateListener(listener: OnMediaUpdateListener) {
        mMediaUpdateListener = listener
    }


    //默认不传数据，用于添加图片
    private fun initView () {
        addData(ArrayList())
    }

    fun addData(medias: ArrayList<LocalMedia>?) {
        // The listener gets the raw input, which may be null, before any view is swapped. After a
        // reset it therefore receives null.
        mMediaUpdateListener?.onUpdate(medias)
        if (medias.isNullOrEmpty()) {
            removeView(mPostImageView)
            removeView(mPostAudioView)
            removeView(mPostVideoView)
            initPostCreateImageView()
            // initPostCreateImageView has just pointed this at the grid. Clearing it afterwards
            // makes getData return null while no media is attached.
            mPostMediaView = null
            return
        }
        // Only the first item's type picks the child view, and the whole list goes to that child.
        // Any other type leaves the views and mPostMediaView unchanged.
        val type = medias[0].type
        when (type) {
            // video
            1 -> {
                removeView(mPostImageView)
                removeView(mPostAudioView)
                initPostVideoView()
                mPostVideoView?.setData(medias)
            }

            // audio
            3 -> {
                removeView(mPostImageView)
                removeView(mPostVideoView)
                initPostAudioView()
                mPostAudioView?.setData(medias)
            }

            // image
            2 -> {
                removeView(mPostAudioView)
                removeView(mPostVideoView)
                initPostCreateImageView()
                mPostImageView?.setData(medias)
            }

            else -> {}
        }
    }

    private fun initPostVideoView () {
        // Each child view is built once and reused, so switching back and forth keeps the same
        // instance.
        if (mPostVideoView == null) {
            mPostVideoView = PostVideoItemView(context)
        }
        mPostVideoView?.setEditMode(true, closeClicker = {
            addData(null)
        })
        mPostVideoView?.layoutParams = LayoutParams(
            UIUtil.dpToPx(108f),
            UIUtil.dpToPx(108f)
        )
        // The view is removed before it is added because addView throws if the child already has a
        // parent. Removing a view that is not a child does nothing.
        removeView(mPostVideoView)
        addView(mPostVideoView)
        // If the view does not implement IPostMediaView, the safe cast leaves mPostMediaView null.
        mPostMediaView = mPostVideoView as? IPostMediaView
    }

    private fun initPostAudioView () {
        if (mPostAudioView == null) {
            mPostAudioView = PostAudioItemView(context)
        }
        mPostAudioView?.setEditMode(true, closeClicker = {
            addData(null)
        })
        mPostAudioView?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        removeView(mPostAudioView)
        addView(mPostAudioView)
        mPostMediaView = mPostAudioView as? IPostMediaView
    }

    fun getData(): List<LocalMedia>? {
        return mPostMediaView?.getData()
    }

    private fun initPostCreateImageView() {
        if (mPostImageView == null) {
            mPostImageView = PostCreateImageView(context)
        }

        mPostImageView?.run {

            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            this@PostMediaContainerView.removeView(this)
            this@PostMediaContainerView.addView(this)
            mPostMediaView = this
            // Caps the grid at 9 pictures, the same limit selectPictures checks.
            _maxPictureCount = MAX_IMG_COUNT
            requestCodeChoose = 101
            setOnPicturesListener(object : PostCreateImageView.OnPicturesListener {
                override fun onUpdate(data: MutableList<LocalMedia>?) {
                    mMediaUpdateListener?.onUpdate(data)
                    val mediasLength = data?.size ?: 0
                    // Once the last picture is gone, the state is reset. The listener is then
                    // called twice: first with the empty list, then with null from addData.
                    if (mediasLength == 0) {
                        addData(null)
                    }
                }

                override fun onItemDelete(item: LocalMedia?, position: Int) {
                    // Deletes the picture at that adapter position from the grid.
                    removePicture(position)
                }

                override fun onItemAdd(data: MutableList<LocalMedia>?) {
                    if (onPicSelectListener != null) {
                        // Passes the grid's current items as a read-only copy to the selection
                        // listener.
                        onPicSelectListener?.onSelect(data?.toList())
                    }
                }

                override fun onItemClick(item: LocalMedia?, position: Int) {
                    val list = ArrayList<ImageJson>()
                    getData()?.forEachIndexed { index, media ->
                        val imageJson = ImageJson()
                        imageJson.raw_url = media?.path
                        imageJson.imageUri = media?.imageUri.toString()
                        // Only items whose row is laid out right now get an on-screen rect. Items
                        // scrolled out of view go to the browser without one.
                        if (findViewHolderForAdapterPosition(index)?.itemView != null) {
                            val rect = Rect()
                            findViewHolderForAdapterPosition(index)?.itemView
                                ?.getGlobalVisibleRect(rect)
                            imageJson.rect = rect
                        }
                        list.add(imageJson)
                    }
                    // Opens the browser at the tapped position. The list it gets is built in the
                    // same order as the items, so the indexes match.
                    MediaBrowseActivity.open(context, list, position)
                }
            })
        }
    }

    fun selectPictures() {
        // At 9 cached pictures the user gets a toast and the picker does not open. If the grid was
        // never created, the check fails and the call below does nothing.
        if (MAX_IMG_COUNT == mPostImageView?.getCacheSize()) {
            ToastUtils.show(context.getString(R.string.xlvs_post_pic_most))
            return
        }
        mPostImageView?.selectPictures()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnPostCreateMediaUpdateEvent(event: PostCreateMediaUpdateEvent) {
        addData(event.medias)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onAttachedToWindow can run more than once, so the check avoids a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering on detach stops the bus from holding on to this view and delivering events
        // to it while it is off screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun setPostCreateType(type : Int?) {
        mPostCreateType = type ?: 0
    }

    /**
     * Receives the media list each time it changes, including null after a reset.
     */
    interface OnMediaUpdateListener {
        fun onUpdate(data: MutableList<LocalMedia>?)
    }


    /**
     * Receives the grid's items when the grid signals an add.
     */
    interface OnPicSelectListener{
        fun onSelect(uris: List<LocalMedia>?)
    }


}
