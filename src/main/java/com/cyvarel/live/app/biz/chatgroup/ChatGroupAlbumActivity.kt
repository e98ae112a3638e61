/*
 * Lists a chat group's shared media in a paged grid and opens a full-screen browser when an item
 * is tapped. onCreate reads the group id from the intent built by open and loads the first page.
 * The refresh layout's pull and load-more callbacks call loadData, whose flag decides whether the
 * paging cursor is reset and the list replaced, or the list appended. The cursor, page size,
 * more-flag and member list are shared state: each successful response rewrites them, and both the
 * next request and the media click handler read them.
 */
package com.cyvarel.live.app.biz.chatgroup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.chatgroup.adapter.ChatGroupAlbumAdapter
import com.cyvarel.live.app.biz.post.PostMediaBrowseActivity
import com.cyvarel.live.app.databinding.XlvsLayoutActivityChetGroupAlbumBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.chat.chatgroup.ChatGroupApi
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.NoticeMemberJson
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.banner.itemdecoration.MarginDecoration

import kotlinx.coroutines.launch

class ChatGroupAlbumActivity : BaseActivity() {
    private val mChatGroupApi by lazyFast {
        ChatGroupApi()
    }

    /**
     * Set in initView; loadData and its callbacks use it, so they rely on initView having run
     * first.
     */
    lateinit var mBinding: XlvsLayoutActivityChetGroupAlbumBinding

    private var mFrom: String? = null
    private var mGroupId: Long = 0

    /**
     * Paging cursor returned by the server; 0 means start from the first page, and load-more
     * refuses to run unless it is positive.
     */
    var mPrevId: Long = 0
    var mPageSize: Long = 0

    var mMore: Boolean = true

    var mAdapter: ChatGroupAlbumAdapter? = null
    /**
     * Profiles of the posters, used to label media in the browser; replaced on refresh and
     * extended on load-more.
     */
    var mMemberList: ArrayList<NoticeMemberJson>? = null

    override fun getLayoutResId(): Int = R.layout.xlvs_layout_activity_chet_group_album

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFrom = intent.getStringExtra(KEY_FROM)
        // A missing extra gives 0, which makes loadData do nothing.
        mGroupId = intent.getLongExtra(KEY_GROUP_ID, 0L)

        loadData(true)
    }

    override fun initView() {
        mBinding = XlvsLayoutActivityChetGroupAlbumBinding.bind(findViewById(R.id.xlvs_root))

        val refreshLayout = mBinding.refreshLayout
        val albumAdapter = ChatGroupAlbumAdapter(refreshLayout.context)
        mAdapter = albumAdapter
        albumAdapter.setOnItemClick {
            onMediaClick(it)
        }
        refreshLayout.setAdapter(albumAdapter)
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.recyclerView?.apply {
            addItemDecoration(
                MarginDecoration(
                    3.dp,
                    3.dp,
                    3.dp,
                    3.dp
                )
            )
        }

        refreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                loadData(true)
            }
            override fun onLoadMore() {
                loadData(false)
            }
        })
    }

    /**
     * Builds a MemberJson for a poster from the cached member list; when the id is not there, it
     * returns a member with id 0, a null name, avatar and gender, and age 0 rather than failing.
     */
    private fun getMediaMemberJsonByMid(mid: Long): MemberJson {
        val member = mMemberList?.firstOrNull {
            it.id == mid
        }

        val memberJson = MemberJson(member?.id ?: 0L)
        memberJson.name = member?.name
        memberJson.avatar_urls = member?.avatar_urls
        memberJson.gender = member?.gender
        memberJson.age = member?.age ?: 0
        return memberJson
    }

    private fun onMediaClick(position: Int) {
        val imageList = ArrayList<ImageJson>()
        val userList = ArrayList<MemberJson>()

        // Every adapter item becomes one image, so the clicked adapter position indexes the same
        // entry in imageList; the uri fills the raw, download and thumbnail urls alike.
        mAdapter?.data?.forEachIndexed { index, it ->
            val item = ImageJson().apply {
                raw_url = it.uri
                down_url = it.uri
                thumb_url = it.uri
                mid = it.mid
            }
            imageList.add(item)

            // Keeps one user per poster: for items with mids 5, 5 and 9, imageList gets three
            // entries and userList gets two.
            var user = userList.firstOrNull {
                it.id == item.mid
            }

            if (user == null) {
                user = getMediaMemberJsonByMid(it.mid)
                userList.add(user)
            }
        }

        if (imageList.isNotEmpty()) {
            PostMediaBrowseActivity.open(this@ChatGroupAlbumActivity, imageList, position, null, userList, 0)
        }
    }

    private fun loadData(isRefresh: Boolean) {
        if (mGroupId > 0L) {
            // Refresh restarts from an empty cursor; load-more needs the server to have reported
            // more and to have given a positive cursor, otherwise it marks the list as finished
            // without sending a request.
            if (isRefresh) {
                mPageSize = 0
                mPrevId = 0
            } else if (!mMore || mPrevId <= 0) {
                HyLog.e("chatGroup", "no more group album!!", true)
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                return
            }

            lifecycleCoroutineScope?.launch {
                mChatGroupApi.apply {
                    val flowResult =
                        chatGroupResources(mGroupId, mPageSize, mPrevId).getResult()
                    flowResult.onSuccess { map ->
                        map?.let {
                            // These values come from each non-null response and drive the next
                            // request.
                            mMore = it.more
                            mPageSize = it.pageSize
                            mPrevId = it.prevId
                            if (isRefresh) {
                                mMemberList = it.memberInfoList
                                mAdapter?.data = it.resource
                                mBinding.refreshLayout.finishRefresh()
                            } else {
                                it.memberInfoList?.let { list ->
                                    if (list.size > 0) {
                                        // Members are appended only when a list already exists
                                        // from a refresh; duplicates across pages are kept.
                                        mMemberList?.addAll(list)
                                    }
                                }
                                mAdapter?.addData(it.resource)
                                // A page with more = false ends load-more here, and the next
                                // onLoadMore call then stops early in the check above.
                                if (it.more) {
                                    mBinding.refreshLayout.finishLoadMore()
                                } else {
                                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            }
                        }
                    }.onError {
                        HyLog.e("chatGroup", "get chat group notices failed!! err:${it.message}", true)
                        // On failure the cursor is left unchanged, so the next attempt requests
                        // the same page again.
                        if (isRefresh) {
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_FROM = "from"
        private const val KEY_GROUP_ID = "groupId"

        fun open(context: Context, groupId: Long, from: String? = null) {
            // A non-positive id shows a toast and starts nothing.
            if (groupId <= 0L) {
                ToastUtil.showShort(context.getString(R.string.group_id, groupId.toString()))
                return
            }

            val intent = Intent(context, ChatGroupAlbumActivity::class.java)
            // Android requires a new-task flag when an activity is started from a context that is
            // not an Activity.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(KEY_GROUP_ID, groupId)
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }
    }
}
