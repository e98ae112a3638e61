/*
 * Lets the user pick recent chat partners and send them a niudan invite for the room in
 * RoomData.roomIdV3. When the passed JSON has type "family", it opens the friend picker instead
 * and closes at once. onCreate stores that JSON in NiudanInviteManager, loads sessions on the IO
 * dispatcher, drops official accounts and wraps the first 15 as view data in chatUserList. The
 * invite-status and online-status calls then update that shared list in place. After each update
 * they push the whole list back into the adapter and re-evaluate the invite button. Selection
 * changes arrive as an EventBus NiudanInviteUserClickEvent, and onDestroy clears the shared
 * manager state.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.BaseActivityUtils
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.chat.lib.ChatMessageClient
import com.cyvarel.live.roomsdk.chat.push.data.ChatUser
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatHelper
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityNiudanInviteBinding
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class NiudanInviteActivity : BaseActivity() {

    companion object {
        const val TAG = "HostAlbumActivity"


        const val EXTRA_KEY_EXT_DATA ="ext_data"

        /**
         * A null context starts nothing; FLAG_ACTIVITY_NEW_TASK is added for non-Activity
         * contexts, since they have no task to start the screen in.
         */
        fun start(context: Context?, extData: String) {
            context?.apply {
                val intent = Intent(this, NiudanInviteActivity::class.java)
                intent.putExtra(EXTRA_KEY_EXT_DATA, extData)
                if (this !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
        }
    }

    private val niudanApi by lazyFast { NiudanApi() }

    private lateinit var binding: XlvsHyActivityNiudanInviteBinding

    private var niudanInviteUserAdapter: NiudanInviteUserAdapter? = null

    /**
     * Session partners whose id is in this set never appear as candidates.
     */
    private val officialIdSet = setOf(1L, 2L, 3L, 4L, 1004596L)
    /**
     * Its items' isSelected, hasInvited and chatUser.isOnLine fields are changed in place, and the
     * adapter is handed this same list again after each change.
     */
    private val chatUserList = ArrayList<NiudanInviteUserViewData>()

    //已邀请的userId
    private val hasInvitedIdSet = HashSet<Long>()

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseActivityUtils.applyActivityLightStatusBar(this, false)
        binding = XlvsHyActivityNiudanInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be stored before jumpToDetails and invite, because both read the JSON back from the
        // manager rather than from the intent.
        NiudanInviteManager.extData = intent.getStringExtra(EXTRA_KEY_EXT_DATA)
        // For the family type the picker is shown and this screen finishes before any listener or
        // loading is set up.
        if (jumpToDetails()) {
            finish()
            return
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.viewOutside.setOnClickListener {
            finish()
        }
        binding.tvFriendList.setOnClickListener {
            gotoFriendList()
        }
        binding.tvInvite.setOnClickListener {
            invite()
        }
        // If no lifecycle scope is returned, no list is loaded and the screen keeps its initial
        // views.
        getLifecycleCoroutineScope()?.launch {
            val chatUserList = getChatUserList()
            if (chatUserList.isEmpty()) {
                binding.rvUserList.visibility = View.GONE
                setEmptyViewStatus(true)
                return@launch
            } else {
                setEmptyViewStatus(false)
            }
            // Example: 20 eligible sessions keep items 0 to 14, while 8 sessions keep all 8.
            val showList = if (chatUserList.size > 15) {
                chatUserList.subList(0, 15)
            } else {
                chatUserList
            }
            showList.forEach {
                this@NiudanInviteActivity.chatUserList.add(NiudanInviteUserViewData(it))
            }
            if (this@NiudanInviteActivity.chatUserList.isNotEmpty()) {
                binding.rvUserList.apply {
                    // The decoration, layout manager and adapter are attached only here, once per
                    // onCreate, so decorations do not stack.
                    addItemDecoration(NiudanInviteItemDecoration())
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    niudanInviteUserAdapter = NiudanInviteUserAdapter()
                    this.adapter = niudanInviteUserAdapter
                    niudanInviteUserAdapter?.setDataList(this@NiudanInviteActivity.chatUserList)
                }
                updateInviteBtnStatus()
                // Both status calls build their id lists from chatUserList, so they must run after
                // it is filled.
                getInviteStatus()
                loadOnlineStatus()
            }
        }
    }

    private fun jumpToDetails() : Boolean {
        val extData = NiudanInviteManager.extData
        if (extData != null) {
            // Requires extData to be a JSON object with a string "type" field; org.json throws
            // JSONException otherwise.
            val type = JSONObject(extData).getString("type")
            if (type == "family") {
                gotoFriendList()
                return true
            }
        }
        return false
    }

    private fun gotoFriendList() {
        // Opens the member picker limited to one choice, with global search enabled and profile
        // clicks not opening details.
        MemberChooseBuilder()
            .setTitle(getString(RoomResources.string.xlvs_hy_room_invite_niudan_select_friend))
            .setMaxNum(1)
            .setActivityType(1)
            .setSupportGlobalSearch(true)
            .setSupportUserInfoClickJumpDetail(false)
            .build(this)
    }

    /**
     * Sessions without another party or with a non-positive id are skipped, and official ids are
     * dropped.
     */
    private suspend fun getChatUserList() = withContext(Dispatchers.IO) {
        val sessionList = ChatMessageClient.loadSessions(1, 20, 0)
        val chatUserList = ArrayList<ChatUser>()
        sessionList?.forEach { session ->
            val other = session.x_other
            if (other != null) {
                if (other.id > 0 && officialIdSet.contains(other.id)) {
                    return@forEach
                }
                if (other.id > 0) {
                    chatUserList.add(session.x_other)
                }
            }
        }
        return@withContext chatUserList

    }

    /**
     * Sends every listed uid in one batch; the reply map is keyed by the id as a string, and users
     * missing from it are marked offline.
     */
    private fun loadOnlineStatus() {
        val uidList = ArrayList<Long>(chatUserList.size)
        chatUserList.forEach {
            uidList.add(it.chatUser.id)
        }
        ChatHelper.fetchBatchUserStatus(uidList, {
            val userStatusMap = it.map
            chatUserList.forEach { data ->
                data.chatUser.isOnLine = userStatusMap[data.chatUser.id.toString()]?.is_online ?: false
            }
            niudanInviteUserAdapter?.setDataList(chatUserList)
            updateInviteBtnStatus()
        })
    }

    private fun setEmptyViewStatus(isShow: Boolean) {
        if (isShow) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.ivEmpty.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.ivEmpty.visibility = View.GONE
        }
    }

    /**
     * Runs on every resume, so returning from the picker re-reads which listed users are already
     * invited.
     */
    override fun onResume() {
        super.onResume()
        getInviteStatus()
    }

    private fun getInviteStatus() {
        val idList = ArrayList<Long>()
        chatUserList.forEach {
            idList.add(it.chatUser.id)
        }
        // Before the list has loaded, no request is made.
        if (idList.isEmpty()) {
            return
        }
        val observable = niudanApi.getInviteStatus(idList)
            .mainThread()
            .compose(bindUntilEvent())
        observable.subscribe({
            // The set is replaced, not merged, so it mirrors the server's latest answer for the
            // listed ids.
            hasInvitedIdSet.clear()
            it.mids.forEach { id ->
                hasInvitedIdSet.add(id.toLong())
            }
            chatUserList.forEach { data ->
                data.hasInvited = hasInvitedIdSet.contains(data.chatUser.id)
            }
            niudanInviteUserAdapter?.setDataList(chatUserList)
            updateInviteBtnStatus()
        },{
            ToastUtil.showLong(it)
        })
    }

    /**
     * Sends the ids of selected items with the room id; the button is disabled while nothing is
     * selected.
     */
    fun invite() {
        var type = ""
        val extData = NiudanInviteManager.extData
        if (extData != null) {
            type = JSONObject(extData).getString("type")
        }
        val inviteUidList = ArrayList<Long>()
        chatUserList.forEach {
            if (it.isSelected) {
                inviteUidList.add(it.chatUser.id)
            }
        }
        val observable = niudanApi.invite(RoomData.roomIdV3, inviteUidList)
            .mainThread()
            .compose(bindUntilEvent())
        observable.subscribe({
            // Only when the reply names invited ids are they merged into the set and every
            // selection cleared; the reply's toast is shown either way.
            if (it.mids.isNotEmpty()) {
                it.mids.forEach { id ->
                    hasInvitedIdSet.add(id.toLong())
                }
                chatUserList.forEach { data ->
                    data.hasInvited = hasInvitedIdSet.contains(data.chatUser.id)
                    data.isSelected = false
                }
                niudanInviteUserAdapter?.setDataList(chatUserList)
                updateInviteBtnStatus()
            }
            ToastUtil.showLong(it.toast)
        }, {
            ToastUtil.showLong(it)
        })
    }

    /**
     * Runs on the main thread for each click event and only recomputes the button from the items'
     * isSelected flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventNiudanInviteUserClick(event: NiudanInviteUserClickEvent) {
        updateInviteBtnStatus()
    }

    /**
     * Example: one selected item among five enables the button at full alpha; none disables it at
     * 0.3 alpha.
     */
    private fun updateInviteBtnStatus() {
        var hasSelected = false
        binding.tvInvite.apply {
            chatUserList.forEach {
                if (it.isSelected) {
                    hasSelected = true
                }
            }
            if (hasSelected) {
                isEnabled = true
                alpha = 1f
            } else {
                isEnabled = false
                alpha = 0.3f
            }
        }
    }

    /**
     * Clears the process-wide manager so a later launch does not see this screen's extData.
     */
    override fun onDestroy() {
        super.onDestroy()
        NiudanInviteManager.clear()
    }

}
