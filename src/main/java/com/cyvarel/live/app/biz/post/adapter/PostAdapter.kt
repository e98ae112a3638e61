/*
 * Feeds a list of post items, possibly behind header views, into holders built by
 * PostHolderFactory, choosing each row's layout from the post's FeedJson.layoutType. Each bind
 * also reports a show event for normal posts. Holders get the adapter's settings when they are
 * created, and they route delete requests back through delete(data, position), which calls the
 * server before removing the row and telling the outer delete callback. Every created holder is
 * kept in mHolderList so stopAllMedia can reach the media holders. The resolve methods read a
 * row's member id and room info for play-together tracking.
 */
package com.cyvarel.live.app.biz.post.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.PlayTogetherTrackableAdapter
import com.cyvarel.live.app.biz.post.PostEventReporter
import com.cyvarel.live.app.biz.post.RoomInfo
import com.cyvarel.live.app.biz.post.api.IPostMediaHolder
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast

internal class PostAdapter(context: Context) : HeaderAdapter<PostViewData>(context), PlayTogetherTrackableAdapter {

    /**
     * Called only after the server delete succeeds and the item has been removed from the list.
     */
    var delete: ((PostViewData, Int) -> Unit)? = null

    var from: String? = null

    var isDetail: Boolean = false

    var onEnterDetail: ((Int, Long) -> Unit)? = null

    var onPlayTogetherTabListClick: ((mid: Int, uid: Long?, roomInfo: RoomInfo?) -> Unit)? = null

    /**
     * Holders are added when created and never removed, so this list holds every holder the
     * adapter has made, recycled ones included.
     */
    var mHolderList = arrayListOf<PostBaseHolder>()

    private val postApi by lazyFast { PostApi() }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<PostViewData>, position: Int) {
        holder.bind(mDataList[position], position)

        // Runs on every bind, so a row scrolled back into view is reported again.
        makeEvent(position)
    }

    private fun makeEvent(position: Int) {
        if (isNormalPost(mDataList[position])) {
            val feedJson = mDataList[position].data as? FeedJson
            val mid = feedJson?.post?.member?.mid ?: 0L
            val fid = feedJson?.post?.fid ?: 0L
            val likeCount = feedJson?.post?.post_ext?.like_cnt ?: 0
            // Missing fields fall back to zero: a FeedJson without a post reports mid 0, fid 0, 0
            // likes and 0 comments. The comment count is narrowed from Long to Int.
            val commentCount: Int = (feedJson?.post?.post_ext?.comment_cnt ?: 0L).toInt()

            PostEventReporter.reportPostShowOfDiscoverTab(mContext, mid, fid, likeCount, commentCount, from)
        }
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PostViewData> {
        return PostHolderFactory.generateViewHolder(parent, viewType)
            .also {
                // Calls the adapter's delete method, not the property, so the server call and list
                // removal happen before the outer callback runs.
                it.delete = { data, position ->
                    delete(data, position)
                }

                // These values are copied when the holder is created, so later changes to
                // isDetail, from or the callbacks do not reach holders that already exist.
                it.isDetail = isDetail
                it.from = from
                it.onEnterDetail = onEnterDetail
                it.onPlayTogetherTabListClick = onPlayTogetherTabListClick
                mHolderList.add(it)
            }
    }

    override fun getViewType(position: Int): Int {
        return if (isNormalPost(data[position])) {
            val feedJson = data[position].data as? FeedJson
            // The layout type is used as the view type, and PostHolderFactory matches it against
            // layout resource ids. Non-normal posts and a missing layoutType give 0, which the
            // factory maps to the text layout.
            feedJson?.layoutType ?: 0
        } else {
            0
        }
    }

    fun delete(data: PostViewData?, position: Int) {
        if (data != null && isNormalPost(data)) {
            val feedJson = data.data as? FeedJson
            val fid = feedJson?.post?.fid
            if (fid != null) {
                // Nothing happens without a fid. On success, handled on the main thread and tied
                // to the context's lifecycle, the item is removed, the callback gets the original
                // position, and a toast is shown.
                postApi.delete(fid).mainThread().compose(RxLifecycleUtil.bindUntilEvent(mContext)).progressSubscribe({
                    remove(data)
                    delete?.invoke(data, position)
                    ToastUtil.showShort(R.string.post_delete_success)
                }, mContext)
            }
        }
    }

    fun stopAllMedia() {
        mHolderList.forEach {
            if (it is IPostMediaHolder) {
                it.stop()
            }
        }
    }

    /**
     * Only type 0 counts as a normal post whose data may hold a FeedJson; null is never normal.
     */
    fun isNormalPost(postViewData: PostViewData?): Boolean {
        postViewData ?: return false
        return postViewData.type == 0
    }

    override fun headViewCount(): Int = headViewCount

    override fun getDataSize(): Int = mDataList.size

    override fun resolveShowMid(dataIndex: Int): Long? {
        val data = mDataList.getOrNull(dataIndex) ?: return null
        if (!isNormalPost(data)) {
            return null
        }
        val feedJson = data.data as? FeedJson ?: return null
        val member = feedJson.post?.member ?: return null
        val userId = member.mid

        // A mid of 0 or below is treated as absent.
        return userId?.takeIf { it > 0L }
    }

    override fun resolveRoomInfo(dataIndex: Int): RoomInfo? {
        val data = mDataList.getOrNull(dataIndex) ?: return null
        if (!isNormalPost(data)) {
            return null
        }
        val feedJson = data.data as? FeedJson ?: return null
        val postExt  = feedJson.post?.post_ext ?: return null
        val roomId = postExt.room_id
        val roomType = postExt.room_type


        // A RoomInfo is kept if there is a positive room id or a non-blank room type. Room id 0
        // with a blank type gives null, while room id 0 with a non-blank type still returns a
        // RoomInfo carrying that 0.
        if ((roomId ?: 0L) <= 0L && roomType.isNullOrBlank()) {
            return null
        }

        return RoomInfo(roomId, roomType)
    }
}
