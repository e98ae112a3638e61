/*
 * Shows and toggles the like state of one album photo. setData stores the owner and photo ids and
 * sets the click: the owner opens the liked list, and anyone else toggles the like through
 * AlbumApi on an IO thread, with results handled on the main thread. After a successful call, the
 * shared likeCountInfo is changed in place and the view is redrawn from it. An
 * AlbumLikeChangedEvent carrying the new count and flag is then posted on EventBus. Until
 * setLikeCountInfo is called, the count shows 0 in the unliked style.
 */
package com.cyvarel.live.app.biz.lovefans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.me.event.AlbumLikeChangedEvent
import com.cyvarel.live.app.databinding.XlvsHyAlbumLikeBinding
import com.cyvarel.live.base.biz.album.AlbumApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.album.AlbumLikeCountJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.room.biz.album.AlbumReporter
import com.cyvarel.live.roomsdk.room.biz.userlist.AlbumLikedListActivity
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

class AlbumLikeView : ConstraintLayout {

    private val albumApi by lazyFast {
        AlbumApi()
    }

    private val binding: XlvsHyAlbumLikeBinding

    /**
     * Zero means no photo has been set; toggleLike does nothing while this or mMid is not
     * positive.
     */
    private var mPhotoId = 0L

    private var mMid = 0L

    /**
     * The object is held by reference, so the like and unlike callbacks change the caller's object
     * in place; null shows count 0 and the unliked style.
     */
    private var likeCountInfo: AlbumLikeCountJson? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = XlvsHyAlbumLikeBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    fun setData(mid: Long, photoId: Long?) {
        mPhotoId = photoId ?: 0L
        mMid = mid

        binding.root.setOnClickListener {
            // The owner cannot like their own photo; for them a tap opens the liked list when the
            // photo id is positive, and does nothing when it is 0 or null.
            if (AccountManager.getInstance().isSelf(mid)) {
                if ((photoId ?: 0L) > 0L) {
                    AlbumLikedListActivity.open(context, photoId!!, "album like")
                }
            } else {
                toggleLike()
            }
        }
    }

    fun setLikeCountInfo(albumLikeCountJson: AlbumLikeCountJson?) {
        likeCountInfo = albumLikeCountJson
        setLikeCountView()
    }

    private fun setLikeCountView() {
        binding.tvLikeCount.text = likeCountInfo?.like_count?.toString() ?: "0"
        setLikeSelect(isLiked())
    }

    private fun isLiked(): Boolean {
        // Only the value 1 counts as liked; null info or any other value reads as not liked.
        return likeCountInfo?.self_like == 1
    }

    private fun setLikeSelect(isSelect: Boolean) {
        if (isSelect) {
            binding.ivLike.setImageResource(R.drawable.xlvs_hy_ic_album_like_red)
            binding.tvLikeCount.setTextColor(getToLocalColor(R.color.cl_ff3b30))
        } else {
            binding.ivLike.setImageResource(R.drawable.xlvs_hy_ic_album_like_black)
            binding.tvLikeCount.setTextColor(getToLocalColor(R.color.cl_8e8e93))
        }
    }

    private fun toggleLike() {
        if (mPhotoId <= 0L || mMid <= 0L) {
            return
        }
        // The count changes only after the server call succeeds; for example, like_count 5 with
        // self_like 0 becomes 6 and 1, and the icon turns red. On failure the state is left as it
        // is and the error is shown in a toast.
        if (isLiked()) {
            albumApi.unlikePhoto(mMid, mPhotoId).subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ empty: EmptyJson ->
                    likeCountInfo?.like_count = (likeCountInfo?.like_count ?: 0) - 1
                    // If likeCountInfo is null, these assignments are skipped, the view shows 0
                    // and the event carries 0 for both values.
                    likeCountInfo?.self_like = 0
                    setLikeCountView()
                    EventBus.getDefault().post(
                        AlbumLikeChangedEvent(
                            mMid,
                            mPhotoId,
                            likeCountInfo?.like_count ?: 0,
                            likeCountInfo?.self_like ?: 0
                        )
                    )
                }, {
                    ToastUtil.showShort(it)
                })
        } else {
            // The report is sent before the request, so it is made even when liking fails.
            AlbumReporter.reportAlbumLike(context)
            albumApi.likePhoto(mMid, mPhotoId).subscribeOn(Schedulers.io()).mainThread()
                .subscribe({ empty: EmptyJson ->
                    likeCountInfo?.like_count = (likeCountInfo?.like_count ?: 0) + 1
                    likeCountInfo?.self_like = 1
                    setLikeCountView()
                    EventBus.getDefault().post(
                        AlbumLikeChangedEvent(
                            mMid,
                            mPhotoId,
                            likeCountInfo?.like_count ?: 0,
                            likeCountInfo?.self_like ?: 0
                        )
                    )
                }, {
                    ToastUtil.showShort(it)
                })
        }
    }

    private fun initView() {

    }
}
