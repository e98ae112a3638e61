/*
 * A base fragment for paged member lists: subclasses supply the layout, the adapter and an
 * Observable for each page. This class drives refresh, load-more, the empty and error views and
 * invite-status lookups. initView reads flags from the arguments and then calls setAdapter, so
 * adapter is assigned before any getList call. Each result goes through onSuccess, which replaces
 * or appends adapter data, then showEmpty, then the paging fields are stored. Becoming visible
 * while the list is empty, or a follow event for a listed member, reloads from the start.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import com.cyvarel.live.roomsdk.room.biz.niudan.NiudanApi
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.AddressBookSelectHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable

abstract class BaseUserListFragment : BaseFragment() {

    /**
     * Set from each successful response; this class only stores them, holding the paging position
     * of the last page loaded.
     */
    var offset: Int? = null
    var nextcb: String? = null
    var refreshLayout: BaseSmartRefreshLoadLayout? = null
    val niudanApi: NiudanApi by lazyFast { NiudanApi() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looked up before initView, which attaches the refresh listener to it; if the id is
        // absent, every refresh call is skipped through the null-safe calls.
        refreshLayout = view.findViewById(R_2.id.refreshLayout)
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {
        // The defaults apply only when arguments is null; with arguments present but a key
        // missing, Bundle.getInt gives 0, not -1, and getBoolean gives false.
        isMultiChoose = arguments?.getBoolean(KEY_IS_MULTI_CHOOSE) ?: false
        isShowInviteNiudan = arguments?.getInt(KEY_IS_SHOW_INVITE_NIUDAN) ?: -1
        isEnableJumpUserDetailChenClickUserInfo = arguments?.getBoolean(KEY_ENABLE_JUMP_USERDETAIL_WHEN_CLICK_USER_INFO) ?: true
        selectedMembers = arguments?.getParcelableArrayList(KEY_SELECTED_MEMBERS)
        // setAdapter must assign adapter here, because getList, showEmpty and setUserVisibleHint
        // read the lateinit field and would throw if it were unset.
        setAdapter()
        refreshLayout?.apply {
            setEnableRefresh(true)
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getList(true)
                }

                override fun onLoadMore() {
                    getList(false)
                }
            })
        }
        // The first load runs here only when the page is already visible; otherwise
        // setUserVisibleHint starts it later.
        if (userVisibleHint) getList(true)
        getEmptyView()?.setOnRefreshClick { getList(true) }
    }

    abstract fun setAdapter()

    abstract fun getLayoutResId(): Int

    lateinit var adapter: HeaderAdapter<MemberJson>


    fun setData(data: List<MemberJson>) {
        adapter.setData(data)
        showEmpty()
    }

    var isMultiChoose = false
    var isShowInviteNiudan = -1
    var isEnableJumpUserDetailChenClickUserInfo = true
    var selectedMembers: ArrayList<MentionUserJson>? = null

    companion object {
        const val KEY_IS_SHOW_INVITE_NIUDAN = "isShowInviteNiudan"
        const val KEY_SELECTED_MEMBERS = "selected_members"
        const val KEY_IS_MULTI_CHOOSE = "isMultiChoose"
        const val KEY_ENABLE_JUMP_USERDETAIL_WHEN_CLICK_USER_INFO = "enableJumpUserDetailChenClickUserInfo"
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isResumed is checked before adapter, so a hint delivered before the view exists never
        // touches the uninitialized adapter; a filled page is not reloaded.
        if (isVisibleToUser && isResumed && adapter.getData().isEmpty()) {
            getList(true)
        }
    }

    fun getList(isRefresh: Boolean) {
        // The loading state shows only for an empty list, so existing rows stay visible during
        // refresh and load-more.
        if (adapter.getData().isNullOrEmpty()) getEmptyView()?.showLoading()
        getObservable(isRefresh)
                .mainThread()
                .compose(bindUntilEvent())
                .subscribe({
                    // A null response or a missing more flag counts as no more data, so load-more
                    // is closed.
                    onSuccess(it, isRefresh)
                    showEmpty()
                    offset = it?.offset
                    nextcb = it?.nextcb
                    //没有更多了
                    if (!(it?.more ?: false)) refreshLayout?.finishLoadMoreWithNoMoreData()
                    else refreshLayout?.finishLoadMore()
                }, {
                    // The error is toasted and passed to onError; showError then stops both
                    // spinners and shows the error view only if the list is empty.
                    ToastUtil.showLong(it)
                    onError(it)
                    showError()
                })
    }

    open fun onError(e: Throwable) {

    }

    abstract fun getObservable(isRefresh: Boolean): Observable<UserMemberDataJson>

    open fun showEmpty() {
        refreshLayout?.finishRefresh()
        if (!adapter.getData().isNullOrEmpty()) getEmptyView()?.hideEmpty()
        else getEmptyView()?.showEmpty()
    }

    open fun showError() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMoreWithError()
        if (!adapter.getData().isNullOrEmpty()) getEmptyView()?.hideEmpty()
        else getEmptyView()?.showError()
    }

    fun onSuccess(datajson: UserMemberDataJson?, isRefresh: Boolean) {
        // Refresh replaces the adapter data and load-more appends to it; a null list is passed
        // through unchanged.
        if (isRefresh) adapter.setData(datajson?.list)
        else adapter.addData(datajson?.list)

        // Invite status is fetched only for flag values 1 or 4 and only for this page's ids; the
        // helper's callback redraws the whole adapter.
        if (isShowSingleInvite(isShowInviteNiudan)) {
            getInviteStatus(datajson?.list?.map { it.id })
        }
    }

    var onItemClick: ((MemberJson, Int, Boolean) -> Unit)? = null

    override fun isNeedLec(): View? {
        return refreshLayout;
    }

    private fun getInviteStatus(idList: List<Long>?) {
        if (idList != null) {
            context?.let {
                AddressBookSelectHelper.getInviteStatus(it, idList) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userFollow(event: UserFollowEvent?) {
        // A reload happens only when a listed member has a positive id equal to event.mid; null or
        // zero ids never match.
        if (event != null && adapter.getData()?.find { (it?.id ?: 0L) > 0 && it?.id == event.mid } != null) {
            getList(true)
        }
    }

    private fun isShowSingleInvite(isShowInviteNiudan: Int): Boolean {
        return isShowInviteNiudan == 1 || isShowInviteNiudan == 4
    }

}
