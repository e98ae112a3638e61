/*
 * Shows a room's members so one can be invited onto the mic seat whose index arrives through
 * start(). initView reads that index and then wires up the search box and the refreshable list.
 * User actions call getList or search, which ask InviteMicUpUserListViewModel for data, and the
 * LiveData observers then fill the adapter and close the refresh or load-more state. The
 * isSearchMode flag is shared between the search box, the load-more handler and search(), and it
 * decides which source the next page comes from.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.adapter.RoomOnlineAdapter
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityInviteMicUpUserListBinding

class InviteMicUpUserListActivity : BaseActivity() {
    companion object {
        const val KEY_MIC_POS = "mic_pos"

        /**
         * NEW_TASK is added only when the context is not an Activity, because Android requires
         * that flag to start an activity from a non-activity context.
         */
        fun start(context: Context, micPos: Int) {
            val intent = Intent(context, InviteMicUpUserListActivity::class.java)
            intent.putExtra(KEY_MIC_POS, micPos)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: XlvsHyActivityInviteMicUpUserListBinding

    /**
     * Created on first access and scoped to this activity, so the same view model instance is
     * shared by every observer and handler below.
     */
    val inviteMicUpUserListViewModel: InviteMicUpUserListViewModel by lazyFast {
        ViewModelProvider(this)[InviteMicUpUserListViewModel::class.java]
    }

    private lateinit var adapter: RoomOnlineAdapter

    // 要上麦位置的麦位
    private var micPos = -1

    /**
     * Set to true once a non-blank search is sent, and set back to false when the search box
     * becomes empty.
     */
    private var isSearchMode = false


    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_hy_activity_invite_mic_up_user_list
    }

    override fun initView() {
        binding = XlvsHyActivityInviteMicUpUserListBinding.bind(findViewById(RoomResources.id.layout_root))

        // Stays -1 when the extra is missing, and is passed unchanged to inviteMicUp.
        micPos = intent.getIntExtra(KEY_MIC_POS, -1)

        // Both init calls depend on binding being set first, and initRefreshLayout ends by loading
        // the first page.
        initSearchEditText()
        initRefreshLayout()
    }

    private fun initSearchEditText() {
        // Only the keyboard's search action runs a query, and other actions return false so their
        // default handling goes on.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(false)
                true
            } else {
                false
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typing only toggles the clear button, while emptying the box returns the list to
            // online users.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    binding.ivClear.visibility = View.GONE
                    // 搜索框为空，去查在线列表
                    isSearchMode = false
                    inviteMicUpUserListViewModel.switchToOnlineUserList()
                }
            }
        })

        binding.ivClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which resets the search mode and reloads
            // the online list.
            binding.etSearch.setText("")
        }
    }

    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        adapter = RoomOnlineAdapter(this, object : RoomOnlineAdapter.OnItemClickListener {
            override fun onItemClick(member: MemberDataJson) {
                // A row with a null member is ignored.
                member.member?.let { memberJson ->
                    val id = memberJson.id
                    // 在麦上的用户不能邀请到麦上
                    if (RoomInstance.getInstance().getMic(id) != null) {
                        ToastUtil.showShort(RoomResources.string.xlvs_hy_live_invite_mic_up_already_on_mic)
                        return
                    }
                    inviteMicUpUserListViewModel.inviteMicUp(member, micPos)
                }
            }
        })
        refreshLayout.setAdapter(adapter)

        refreshLayout.setEnableRefresh(true)
        // Load-more stays off until hasMoreLiveData reports that more pages exist.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                getList(true)
            }

            override fun onLoadMore() {
                // While a non-blank search is shown, load-more pages through search results instead
                // of the online list.
                if (!isSearchMode) {
                    getList(false)
                } else {
                    search(true)
                }
            }
        })


        // Refresh results replace the adapter's data, and an empty result shows the "no user"
        // empty view.
        inviteMicUpUserListViewModel.refreshUserListLiveData.observe(this) { memberList ->
            adapter.setData(memberList)
            if (memberList.isNotEmpty()) {
                binding.emptyView.hideEmpty()
            } else {
                binding.emptyView.showEmpty(getString(RoomResources.string.xlvs_hy_live_invite_mic_up_no_user))
            }

            binding.refreshLayout.finishRefresh()
        }

        inviteMicUpUserListViewModel.loadMoreUserListLiveData.observe(this) { memberList ->
            adapter.addData(memberList)
            binding.refreshLayout.finishLoadMore()
        }

        inviteMicUpUserListViewModel.hasMoreLiveData.observe(this) { hasMore ->
            binding.refreshLayout.setNoMoreData("")
            // The hasMore value is applied after setNoMoreData, so the latest value decides
            // whether load-more stays on.
            refreshLayout.setEnableLoadMore(hasMore)
        }

        inviteMicUpUserListViewModel.inviteSuccessLiveData.observe(this) { success ->
            if (success) {
                ToastUtil.showShort(RoomResources.string.xlvs_hy_live_send_invite_mic_up)
            }
        }

        inviteMicUpUserListViewModel.searchNetErrorLiveData.observe(this) { searchNetError ->
            if (searchNetError) {
                ToastUtil.showShort(getString(RoomResources.string.xlvs_internet_error_try))
            }
        }

        // Loads the first page of online users as soon as the screen opens.
        getList(true)
    }

    fun search(isLoadMore: Boolean) {
        val keyWords = binding.etSearch.text?.toString()
        // A null or blank query does nothing and leaves the mode unchanged, and a query like "
        // bob " is sent as "bob".
        if (keyWords.isNullOrBlank()) {
            return
        }
        isSearchMode = true
        val keyWordsTrim = keyWords.trim()
        inviteMicUpUserListViewModel.search(keyWordsTrim, isLoadMore)
    }

    fun getList(isRefresh: Boolean) {
        // The loading view appears only when nothing is listed yet, so refreshing over existing
        // rows keeps them visible.
        if (adapter.data.isEmpty()) {
            binding.emptyView.showLoading()
        }
        inviteMicUpUserListViewModel.loadOnlineUserList(isRefresh)
    }
}
