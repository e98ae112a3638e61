/*
 * Shows one chat group's notice feed, together with the group's name, member count and whether the
 * user has joined. onCreate reads the group id and source from the intent and reports a show
 * event. It then starts the base-info request and the first notice page in lifecycle coroutines,
 * and marks the group read. Pull-to-refresh fetches older notices through the cursor fields that
 * each server response hands back, and places them above the current list. Join and leave calls
 * update the join button through setJoinStatus only when they succeed. A global layout listener
 * switches the list between top-aligned and bottom-stacked.
 */
package com.cyvarel.live.app.biz.chatgroup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.chatgroup.adapter.ChatGroupAdapter
import com.cyvarel.live.app.databinding.XlvsActivityChatGroupBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.FullScreenHelper
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.chat.chatgroup.ChatGroupApi
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.FlowUtil
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.asItem
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupBaseInfoJson
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupNoticeItemJson
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.event.MessageCrumbEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatGroupListHelper
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import com.cyvarel.live.util.widget.banner.itemdecoration.MarginDecoration
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.LinkedList
import kotlin.math.max

class ChatGroupActivity : BaseActivity() {

    /**
     * Stays 0 when the intent has no group id; the loaders, join and leave all check for a
     * positive id, so with 0 no request is sent.
     */
    var mGroupId = 0L
    private var mFrom: String? = null
    lateinit var mBinding: XlvsActivityChatGroupBinding
    var mAdapter: ChatGroupAdapter? = null
    private val mChatGroupApi: ChatGroupApi by lazy(LazyThreadSafetyMode.NONE) { ChatGroupApi() }
    /**
     * Paging cursor sent back to the server as it was received: a refresh resets it to 0, and
     * every successful response replaces it.
     */
    var mPageSize = 0L
    var mPrevId = 0L
    /**
     * Starts true so the first older-page pull is not blocked; after that it mirrors the
     * response's more flag.
     */
    var mMore = true
    override fun getLayoutResId(): Int  = R.layout.xlvs_activity_chat_group
    override fun onCreate(savedInstanceState: Bundle?) {
        // The full-screen flag is set on the window before super.onCreate runs.
        if (isFullScreen()) {
           FullScreenHelper.setFullScreenFlag(window)
        }
        super.onCreate(savedInstanceState)
        mFrom = intent.getStringExtra(KEY_FROM)
        mGroupId = intent.getLongExtra(KEY_GROUP_ID, 0)
        // mFrom may be null when the caller passed no source.
        ChatGroupReporter.reportChatGroupDetailShow(this,mFrom, mGroupId)
        // The two requests run in separate coroutines, so their results can arrive in either
        // order.
        loadGroupBaseInfo()
        loadData(true)
        // set read
        ChatGroupListHelper.setChatGroupReaded(mGroupId)
        // Posted right away, without waiting for either request to finish.
        EventBus.getDefault().post(MessageCrumbEvent())
    }

    private fun loadGroupBaseInfo() {
        if (mGroupId > 0) {
            // If the scope is null, nothing is requested and nothing is logged.
            lifecycleCoroutineScope?.launch {
                mChatGroupApi.chatGroupInfo(mGroupId).getResult()
                    .onSuccess { info ->
                        setGroupInfo(info)
                    }
                    .onError { e ->
                        HyLog.e("chatGroup", "loadGroupBaseInfo failed! err:${e.message}", true)
                    }
            }

        }
    }

    /**
     * A null info leaves the name empty, shows a member count of 0 and shows the not-joined state.
     */
    private fun setGroupInfo(info: ChatGroupBaseInfoJson?) {
        mBinding.tvGroupName.text = info?.groupInfo?.name
        mBinding.tvGroupMemberCount.text =
            getString(R.string.xlvs_community_topic_member, (info?.memberCount ?: 0L))
        setJoinStatus(info?.joined == true)
    }

    override fun initView() {
        window.decorView.setBackgroundColor(resources.getColor(R.color.transparent))
        // The network callbacks write to mBinding, so this binding must exist before any of them
        // fire.
        mBinding = XlvsActivityChatGroupBinding.bind(findViewById(R.id.root))
        val statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(this)
        // Top padding equal to the status bar height keeps the header below the status bar.
        mBinding.llRoot.setPadding(0, statusBarHeight, 0, 0)
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivGroupAlbum.setOnClickListener {
            ChatGroupAlbumActivity.open(this, mGroupId)
        }
        mBinding.ivMore.setOnClickListener {
            onMoreViewClick()
        }
        mBinding.tvJoinGroup.setOnClickListener { joinGroup() }
        mAdapter = ChatGroupAdapter()
        // Load-more is off; older pages come only from pull-to-refresh, which calls
        // loadData(false).
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(recyclerViewTreeObserver)
        mBinding.refreshLayout.setAdapter(mAdapter)
        mBinding.refreshLayout.recyclerView?.addItemDecoration(MarginDecoration(0.dp, 0.dp, 10.dp, 10.dp))
        mBinding.refreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                loadData(false)
            }

            override fun onLoadMore() {

            }
        })
    }

    /**
     * With isRefresh true, the cursor is cleared, the list is replaced and scrolled to its last
     * item. With false, the call continues from mPrevId and prepends the result. Example: the
     * first response returns prevId 57 and more true, so the next pull sends prevId 57; if a
     * response returns more false or prevId 0, the next pull only stops the refresh indicator.
     */
    private fun loadData(isRefresh: Boolean) {
        if (mGroupId > 0) {
            if (isRefresh) {
                mPageSize = 0L
                mPrevId = 0L
            } else if (!mMore || mPrevId <= 0) {
                HyLog.e("chatGroup", "no more notices!!", true)
                mBinding.refreshLayout.finishRefresh()
                return
            }
            lifecycleCoroutineScope?.launch {
                mChatGroupApi.getChatGroupNotices(mGroupId, mPageSize, mPrevId).getResult()
                    .onSuccess { data ->
                        if (data != null) {
                            // The cursor is updated before the list changes, so the next pull
                            // continues from this page.
                            mMore = data.more
                            mPageSize = data.pageSize
                            mPrevId = data.prevId
                            mBinding.refreshLayout.finishRefresh()
                            if (isRefresh) {
                                mAdapter?.resetData(convertToChatList(data.notices))
                                (mBinding.refreshLayout.recyclerView?.layoutManager as LinearLayoutManager).scrollToPosition(max(0, (mAdapter?.itemCount ?: 0) - 1))
                            } else {
                                // Older notices go above the current ones, and the scroll position
                                // is left as it is.
                                mAdapter?.insertBefore(convertToChatList(data.notices))
                            }
                        }
                    }.onError {
                        HyLog.e("chatGroup", "get chat group notices failed!! err:${it.message}", true)
                        mBinding.refreshLayout.finishRefresh()
                    }
            }
        }

    }

    /**
     * Wraps each notice as a Chat whose content is the notice serialized to JSON, keeping the
     * server's order; a null or empty list gives an empty result.
     */
    private fun convertToChatList(notices: ArrayList<ChatGroupNoticeItemJson>?): List<ChatDetailItem> {
        val result = LinkedList<ChatDetailItem>()
        notices?.forEach {
            val chat = Chat()
            chat.content = Gson().toJson(it).toString()
            // layout of a chat group notice item
            chat.layoutType = 2131559912
            result.add(chat.asItem())
        }

        return result
    }

    /**
     * Errors are only logged, so the button keeps its not-joined state and can be tapped again.
     */
    private fun joinGroup() {
        if (mGroupId > 0) {
            lifecycleCoroutineScope?.launch {
                mChatGroupApi.joinChatGroup(mGroupId).getResult()
                    .onSuccess {
                        HyLog.d("chatGroup", "join group success! $mGroupId")
                        setJoinStatus(true)
                    }
                    .onError {
                        HyLog.e("chatGroup", "join group failed! err:${it.message}", true)
                    }
            }
        }
    }

    private fun leaveGroup() {
        if (mGroupId > 0) {
            lifecycleCoroutineScope?.launch {
                mChatGroupApi.leaveChatGroup(mGroupId).getResult()
                    .onSuccess {
                        HyLog.d("chatGroup", "leave group success! $mGroupId")
                        setJoinStatus(false)
                    }
                    .onError {
                        HyLog.e("chatGroup", "leave group failed! err:${it.message}", true)
                    }
            }
        }
    }

    /**
     * Always makes the button visible. Joined disables the button and shows the more icon, whose
     * menu is the only way to leave; not joined hides the icon.
     */
    private fun setJoinStatus(isJoin: Boolean) {
        mBinding.tvJoinGroup.visibility = View.VISIBLE
        if (isJoin) {
            mBinding.tvJoinGroup.text = getString(R.string.xlvs_community_topic_joined)
            mBinding.tvJoinGroup.isEnabled = false
            mBinding.ivMore.visibility = View.VISIBLE
        } else {
            mBinding.tvJoinGroup.text = getString(R.string.xlvs_chat_join)
            mBinding.tvJoinGroup.isEnabled = true
            mBinding.ivMore.visibility = View.GONE
        }
    }

    /**
     * The option's tag is the quit-group string resource id, and the listener compares tags
     * against that same id.
     */
    private fun onMoreViewClick() {
        val itemList = ArrayList<BaseSelectBottomSheet.OptionItem>()
        itemList.add(
            BaseSelectBottomSheet.OptionItem(
            getString(R.string.xlvs_quit_group),R.string.xlvs_quit_group
        ))

        // Other tags are ignored, so adding options needs matching branches here.
        SelectBottomSheet(this,  object : BaseSelectBottomSheet.OnSheetItemClickListener {
            override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
               if (tag == R.string.xlvs_quit_group) {
                   leaveGroup()
               }
            }

        }).apply {
            addItems(itemList)
        }.showOption()
    }

    /**
     * Targets the last adapter position, using the same max guard as the refresh scroll.
     */
    private val safeScroll = Runnable {
        FlowUtil.safeScrollPosition(
            mBinding.refreshLayout.recyclerView,
            max(0, (mAdapter?.itemCount ?: 0) - 1),
            true
        )
    }

    // Stack items from the end only when the content is taller than the list
    private val recyclerViewTreeObserver = ViewTreeObserver.OnGlobalLayoutListener {
        val layoutManager = mBinding.refreshLayout.recyclerView?.layoutManager
        layoutManager?.run {
            val manager = this as LinearLayoutManager
            // Scroll range larger than extent means the content is taller than the visible area.
            // Example: range 2400 and extent 1800 turn stacking on, while a short list stays at
            // the top. Each branch writes only when the value changes, because setting
            // stackFromEnd requests a new layout and this listener runs after every layout pass.
            if ((mBinding.refreshLayout.recyclerView?.computeVerticalScrollRange() ?: 0) > (mBinding.refreshLayout.recyclerView?.computeVerticalScrollExtent() ?: 0)) {
                if (!manager.stackFromEnd) {
                    manager.stackFromEnd = true
                }
            } else if (manager.stackFromEnd) {
                manager.stackFromEnd = false
            }
        }
    }

    companion object {
        private const val KEY_GROUP_ID = "groupId"
        private const val KEY_FROM = "from"
        fun open(context: Context, groupId: Long, from: String? = null) {
            // A non-positive id shows an error toast and opens nothing.
            if (groupId <= 0) {
                ToastUtil.showShort(context.getString(R.string.xl_simple_error_tip, groupId.toString()))
                return
            }
            val mIntent = Intent(context, ChatGroupActivity::class.java)
            if (context !is Activity) {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            mIntent.putExtra(KEY_GROUP_ID, groupId)
            mIntent.putExtra(KEY_FROM, from)
            context.startActivity(mIntent)
        }
    }
}
