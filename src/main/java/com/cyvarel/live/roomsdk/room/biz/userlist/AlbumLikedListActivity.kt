/*
 * Lists the users who liked one album photo, built on the shared user list screen. open passes the
 * photo id and turns off the chat button. initView reads the id before the base setup runs, and
 * loadData pages through the like list with an offset cursor, turning each visitor into a list
 * row.
 */
package com.cyvarel.live.roomsdk.room.biz.userlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import com.cyvarel.live.base.biz.album.AlbumApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.album.AlbumVisitorJson
import com.cyvarel.live.roomsdk.bean.other.BaseDataJson3
import com.cyvarel.live.roomsdk.room.R_2
import kotlinx.coroutines.launch

class AlbumLikedListActivity : CommonUserListActivity() {


    private var mPhotoId: Long = 0L
    private val albumApi by lazyFast { AlbumApi() }
    /**
     * Paging cursor taken from the last successful response; a refresh does not use it.
     */
    var mOffset = ""

    companion object {
        private const val KEY_PHOTO_ID = "photo_id"
        fun open(context: Context, photoId: Long, from: String?) {
            val intent = Intent(context, AlbumLikedListActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra(KEY_PHOTO_ID, photoId)
            intent.putExtra("showChatBtn", false)
            // Starting an activity from a context that is not an Activity needs the new-task flag.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Set before the base setup so that any loading it starts already sees the photo id; a
        // missing extra gives 0.
        mPhotoId = intent?.getLongExtra(KEY_PHOTO_ID, 0L) ?: 0L
        super.initView()
    }

    override fun loadData(isRefresh: Boolean) {
        // A refresh asks for the first page; the cursor changes only on success, so rows kept
        // after a failed refresh still page on from the last returned offset.
        // No request is made when no lifecycle scope is available.
        getLifecycleCoroutineScope()?.launch {
            albumApi.roomAlbumLikeList(0, AccountManager.getInstance().currentUserId, if (isRefresh) "" else mOffset, mPhotoId).getResult()
                    .onSuccess {
                        mOffset = it.offset
                        setData(isRefresh, convertToCommonUserList(it))
                        // A false more flag ends paging; otherwise load-more finishes normally so
                        // the next page can be requested.
                        if (!it.more) {
                            finishLoadMoreWithNoMoreData()
                        } else {
                            finishLoadMore()
                        }
                    }
                    .onError {
                        showError()
                    }
        }
    }

    /**
     * A null response or a null list gives an empty list. Each row takes its mid and member from
     * the visitor and gets the same liked-your-photo description.
     */
    internal fun convertToCommonUserList(json: BaseDataJson3<AlbumVisitorJson>?): MutableList<CommonUserListLocalJson> {
        val newList = ArrayList<CommonUserListLocalJson>()
        json?.list?.let {
            for (item in it) {
                val userItem = CommonUserListLocalJson()
                userItem.mid = item.id
                userItem.memberJson = item.memberJson
                userItem.desc = SpannableString(getString(R_2.string.xlvs_hy_liked_your_photo))
                newList.add(userItem)
            }
        }

        return newList
    }

    override fun getActivityTitle(): String {
        return getString(R_2.string.xlvs_hy_received_likes)
    }
}
