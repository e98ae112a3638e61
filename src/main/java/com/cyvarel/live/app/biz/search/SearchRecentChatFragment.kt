/*
 * Shows the user's recent chats and lets them search for a user by id, so a union invite can be
 * sent from either list. On view creation, loadRecentSession asks the server for union details of
 * the current user and every session peer, then shows the sessions in a RecentSessionAdapter in
 * mode 1. A search replaces that adapter: liveSearch finds users, getUserUnionDetails looks up the
 * first hit and the current user, and update shows the results in mode 0. Clearing the search box
 * switches back to the recent list. Both adapter modes share confirmCallback, which sends the
 * invite and opens a chat with the target when the server accepts it.
 */
package com.cyvarel.live.app.biz.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.util.KeyboardUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.search.SearchItemJson
import com.cyvarel.live.roomsdk.chat.lib.ChatMessageClient
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy

class SearchRecentChatFragment : BaseFragment() {

    private lateinit var searchIdEditText: EditText
    private lateinit var recentChatRecyclerView: RecyclerView
    /**
     * Replaced with a new instance on every recent-list load and every search, and stays null
     * until the first of these finishes.
     */
    private var adapter: RecentSessionAdapter? = null
    private lateinit var tvSearchTips: TextView
    private lateinit var ivSearchId: ImageView

    companion object {
        fun instance() = SearchRecentChatFragment()
    }

    // Recent single chats without official accounts, newest message first
    private val sessions by lazyFast {
        // The official-account filter removes entries in place from a copy of the list returned
        // by loadSessions. Because of the lazy delegate, this list is built once per fragment and
        // reused on every reload.
        val xSessions = ChatMessageClient.loadSessions(1).toMutableList()
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the list inside a for-each loop would throw.
        val iterator = xSessions.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (OfficialAccountConfigUtils.isOfficial(next.x_other.id)) {
                iterator.remove()
            }
        }

        // Lists with zero or one entry are already in order, so the sort is skipped for them.
        if (xSessions.size > 1) {
            xSessions.sortByDescending { it.x_last_msg_id }
        }
        xSessions
    }

    /**
     * Shared by the search-result adapter and the recent-session adapter, so both lists send
     * invites and handle responses the same way.
     */
    private val confirmCallback = object : RecentSessionAdapter.Callback {

        override fun onInviteConfirm(
            union_id: Long?,
            mid: Long?,
            name: String?,
            target_mid: Long?,
            target_name: String?,
        ) {
            // Without a target member id no request is made and the user sees no feedback.
            target_mid ?: return
            ApiServiceUtil.gLiveApi.inviteJoinUnion(
                guildId = union_id,
                hM = mid,
                name = name,
                targetMid = target_mid,
                targetName = target_name,
            ).mainThread()
                .compose(bindUntilEvent())
                .subscribe({
                    // Only these three codes count as failures; every other code, including other
                    // negative ones, shows the success toast and opens a chat with the target.
                    when (it.code) {
                        -40001 -> {
                            ToastUtil.showShort(R.string.invite_join_self)
                        }

                        -40002 -> {
                            ToastUtil.showShort(R.string.have_invite)
                        }

                        -40003 -> {
                            ToastUtil.showShort(it.msg)
                        }

                        else -> {
                            ToastUtil.showShort(R.string.invite_success)
                            val ctx = requireContext()
                            ChatProxy.open(ctx, target_mid, "search_recent_chat")
                        }
                    }

                }, {
                    // Uses the throwable's message when it has one; otherwise a fixed Chinese text
                    // is shown.
                    val message = it.message
                    if (!message.isNullOrEmpty()) {
                        ToastUtil.showShort(message)
                    } else {
                        ToastUtil.showShort("服务错误，请稍后再试")
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The lateinit view fields are set here, so onViewCreated and every later method depend on
        // this having run first.
        val view = inflater.inflate(R.layout.fragment_search_recent_chat, container, false)
        searchIdEditText = view.findViewById(R.id.search_id)
        recentChatRecyclerView = view.findViewById(R.id.recent_chat_list)
        tvSearchTips = view.findViewById(R.id.tv_search_tips)
        ivSearchId = view.findViewById(R.id.iv_search_id)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recentChatRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Shows the recent list at once, before any listener can start a search that would replace
        // it.
        loadRecentSession()
        searchIdEditText.clearFocus()
        // Returning true for Search and Enter consumes both the down and the up event, so no
        // newline or other default key handling happens. The search runs only on ACTION_DOWN, so
        // one key press gives one request, and an empty box consumes the key without searching.
        searchIdEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (searchIdEditText.text?.isNotEmpty() == true) {
                        tvSearchTips.setText(R.string.searching)
                        search(searchIdEditText.text.toString())
                        KeyboardUtils.hideSoftInput(view)
                        searchIdEditText.clearFocus()
                    }
                }
                return@setOnKeyListener true
            }
            false
        }
        // Repeats the steps of the keyboard path, so the button and the Enter key behave the same.
        ivSearchId.setOnSingleClickListener {
            if (searchIdEditText.text.isEmpty()) {
                return@setOnSingleClickListener
            }
            tvSearchTips.setText(R.string.searching)
            search(searchIdEditText.text.toString())
            KeyboardUtils.hideSoftInput(view)
            searchIdEditText.clearFocus()
        }

        searchIdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only a fully cleared box brings back the recent list. Because sessions is lazy,
                // the reload reuses the list built earlier instead of reading ChatMessageClient
                // again.
                if (s.toString().isEmpty()) {
                    tvSearchTips.setText(R.string.search_user_tips)
                    getEmptyView()?.hideEmpty()
                    loadRecentSession()
                }
            }
        })
        // Overlay shown while the search box has focus; tapping it closes the keyboard
        val frameLayout = tvSearchTips.parent as FrameLayout
        // One overlay view is created and then added or removed as focus changes, so at most one
        // copy is attached at a time.
        val view1 = View(frameLayout.context)
        view1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_7AFFFFFF))

        searchIdEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                frameLayout.addView(view1)
                view1.setOnClickListener {
                    KeyboardUtils.hideSoftInput(view)
                    searchIdEditText.clearFocus()
                }
            } else {
                frameLayout.removeView(view1)
            }
        }
        // When the keyboard closes, for example by Back, the focus is cleared too. This removes
        // the overlay through the focus listener.
        SoftInputMonitor
            .from(requireActivity())
            .startMonitor { isInputActive, _, _ ->
                if (!isInputActive) {
                    searchIdEditText.clearFocus()
                }
            }

    }

    private fun search(id: String) {
        // Filled only by the second request. It maps a member id to that member's guild id.
        val unionMap = HashMap<Long, Long>()
        getEmptyView()?.showLoading()
        val searchUser = ApiServiceUtil
            .gLiveApi
            .liveSearch(id, 1)
        searchUser
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({
                // A null or empty result shows the empty state and skips the union lookup.
                if (it.list.isNullOrEmpty()) {
                    getEmptyView()?.showEmpty(
                        resources.getString(R.string.no_person_tips),
                        R.drawable.no_people
                    )
                    return@subscribe
                }
                // Only the first hit's member is looked up, along with the current user, so at
                // most these two ids get an entry in unionMap.
                ApiServiceUtil.gLiveApi.getUserUnionDetails(
                    listOf(
                        it.list?.get(0)?.member?.id!!,
                        AccountManager.getInstance().currentUserId
                    )
                ).mainThread()
                    .compose(bindUntilEvent())
                    .subscribe({ res ->
                        res.infos.forEach { item ->
                            if (item.mid != null && item.guild_info != null) {
                                // Entries without a member id or guild info are skipped, so users
                                // with no union are simply absent from the map.
                                unionMap[item.mid!!] = item.guild_info!!.id
                            }
                        }
                        // The whole result list is shown, but union data exists only for the first
                        // hit and the current user.
                        update(it.list!!, unionMap)
                        getEmptyView()?.hideEmpty()
                    }, {
                        getEmptyView()?.showEmpty(
                            resources.getString(R.string.no_person_tips),
                            R.drawable.no_people
                        )
                        ToastUtil.showShort(context?.getString(R.string.error_server_tip))
                    })

            }, {
                ToastUtil.showShort(context?.getString(R.string.request_tip))
                getEmptyView()?.showEmpty(
                    resources.getString(R.string.no_person_tips),
                    R.drawable.no_people
                )
            })
    }

    /**
     * Builds the search-result mode 0 and passes data through setUnionMap. The recent-session path
     * instead uses mode 1 and setInvocationListStatus.
     */
    fun update(list: MutableList<SearchItemJson>, unionMap: HashMap<Long, Long>) {
        adapter = RecentSessionAdapter(requireActivity(), list, 0)
        adapter?.setUnionMap(unionMap)
        adapter?.setConfirmCallback(confirmCallback)
        recentChatRecyclerView.adapter = adapter
    }

    override fun isNeedLec(): View = recentChatRecyclerView

    private fun loadRecentSession() {
        // The current user goes first, then one id for each session peer. For example, three
        // sessions give a request with four ids.
        val userIds = ArrayList<Long>()
        userIds.add(AccountManager.getInstance().currentUserId)
        sessions.forEach {
            userIds.add(it.x_other.id)
        }

        // Kept separate from the search path's unionMap and handed to the adapter through
        // setInvocationListStatus.
        val invocationUnionMap = hashMapOf<Long, Long>()
        ApiServiceUtil.gLiveApi
            .getUserUnionDetails(userIds)
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({
                it.infos.forEach { item ->
                    if (item.mid != null && item.guild_info != null) {
                        invocationUnionMap[item.mid!!] = item.guild_info!!.id
                    }
                }
                // Every reload builds a new adapter over the same cached sessions list.
                adapter = RecentSessionAdapter(requireActivity(), sessions, 1)
                adapter?.setInvocationListStatus(invocationUnionMap)
                adapter?.setConfirmCallback(confirmCallback)
                recentChatRecyclerView.adapter = adapter
            }, {
                ToastUtil.showShort(context?.getString(R.string.error_server_tip))
                // On failure the recent list is still shown, but without union status, and
                // confirmCallback is not attached to this adapter.
                adapter = RecentSessionAdapter(requireActivity(), sessions, 1)
                recentChatRecyclerView.adapter = adapter
            })
    }
}
