/*
 * Lets the user pick members from four contact tabs in a ViewPager2, or search within the current
 * tab or across all users, and then either returns the picks or acts on a tapped member. Launch
 * parameters arrive as a parcelable MemberChooseParams. Their activityType decides what a row tap
 * does, and a maxNum above one turns on multi-select with a finish button. The selection lives in
 * one list that is also handed to the pager adapter. Row taps change it and post
 * UpdateMemberSelectedListEvent, whose handler refreshes the finish button and trims picks past
 * the limit. Results leave either through the params callback or through setResult extras.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.account.service.UserListApi
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.favorability.FavorAbilityManager
import com.cyvarel.live.base.biz.search.SearchApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.me.BaseUserListFragment
import com.cyvarel.live.roomsdk.room.biz.me.adapter.FollowersAdapter
import com.cyvarel.live.roomsdk.room.biz.me.json.MemberChooseTabJson
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import com.cyvarel.live.roomsdk.room.biz.niudan.NiudanInviteManager
import com.cyvarel.live.roomsdk.room.biz.room.event.UpdateMemberSelectedListEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityAddressBookBinding
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseParams
import com.cyvarel.live.roomsdk.room.infra.utils.EquipSendUtils
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.SendPrivilegeJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.bean.relation.RelationCardsJson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.schedulers.Schedulers

class AddressBookActivity : BaseActivity(), View.OnClickListener {
    companion object {
        const val INTENT_CHOOSE_PARAMS = "choose_params"

        /**
         * Back and cancel set this to true, and finish sets it to false. All of these paths return
         * RESULT_OK, so callers must read this flag to tell a cancel from a confirmed pick.
         */
        const val EXTRA_RESULT_CHOOSE_CANCEL = "choose_cancel"
        const val EXTRA_RESULT_MEMBER_LIST = "member_list"

        /**
         * Tab ids double as ViewPager2 positions. initViewPager adds tabs in this order, tabId is
         * used directly as currentItem, and search() treats mCurrentTab, a page position, as one
         * of these ids.
         */
        const val TAB_ID_MY_FRIENDS = 0
        const val TAB_ID_MY_FOLLOWING = 1
        const val TAB_ID_MY_FANS = 2

        const val TAB_ID_MY_HEARTBEAT_FRIENDS = 3

        /**
         * From an Activity this uses startActivityForResult with params.requestCode, so the caller
         * receives the result. From any other context, Android requires FLAG_ACTIVITY_NEW_TASK and
         * no result comes back.
         */
        fun open(context: Context, params: MemberChooseParams) {
            val intent = Intent(context, AddressBookActivity::class.java)
            intent.putExtra(INTENT_CHOOSE_PARAMS, params)
            if (context is Activity) {
                context.startActivityForResult(intent, params.requestCode)
                return
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    lateinit var binding: XlvsHyActivityAddressBookBinding
    private val searchApi by lazyFast { SearchApi() }
    private val userListApi by lazyFast { UserListApi() }
    private var mAdapter: AddressBookPagerAdapter2? = null
    private var globalResultAdapter: FollowersAdapter? = null

    /**
     * Position of the visible page, updated in onPageSelected. It picks which search API runs, and
     * search replies for any other tab are dropped by comparing against it.
     */
    private var mCurrentTab = TAB_ID_MY_FRIENDS
    private var mParams: MemberChooseParams? = null
    /**
     * Holds the picks so far. The same list is passed to the pager adapter and is mutated by the
     * row click handler for activityType 2, so both see one selection.
     */
    private var mSelectedMembersList: ArrayList<MentionUserJson>? = null
    /**
     * Tab to open first, taken from params and applied after the pager's first layout.
     */
    private var tabId = TAB_ID_MY_FRIENDS


    override fun getLayoutResId() = R_2.layout.xlvs_hy_activity_address_book

    override fun initView() {
        binding = XlvsHyActivityAddressBookBinding.bind(findViewById(R_2.id.rootView))

        val isRtl = RtlUtils.isRtl()
        if (isRtl) {
            binding.ivBack.rotationY = 180F
        }

        mParams = intent.getParcelableExtra(INTENT_CHOOSE_PARAMS)
        tabId = mParams?.tabId ?: TAB_ID_MY_FRIENDS
        // Without params there is nothing to show, so the activity closes and skips all setup
        // below, including helper registration.
        if (mParams == null) {
            finish()
            return
        }
        // Paired with unRegisterHelper in onDestroy.
        AddressBookSelectHelper.registerHelper(mParams)
        mSelectedMembersList = mParams?.chooseMemberList ?: arrayListOf()


        // Preselected members from params count here: two passed in show the finish label with
        // "(2)" and mark the button selected, while zero shows the plain finish text.
        if (isMultiChooseMode()) {
            val count = mSelectedMembersList?.size ?: 0
            binding.tvFinish.text =
                if (count == 0) getString(R_2.string.xlvs_invite_finish) else getString(
                    R_2.string.xlvs_hy_finish_choose, "($count)"
                )
            binding.tvFinish.isSelected = (mSelectedMembersList?.size ?: 0) > 0
            binding.tvFinish.setOnClickListener(this)

            binding.ivBack.visibility = View.GONE
            binding.tvCancel.visibility = View.VISIBLE
        } else {
            binding.tvFinish.visibility = View.GONE
            binding.ivBack.visibility = View.VISIBLE
            binding.tvCancel.visibility = View.GONE
        }

        initViewPager()

        binding.title.text = mParams?.title

        if (mParams?.isSupportGlobalSearch == true) {
            binding.layoutGlobalSearch.visibility = View.VISIBLE
            binding.llSearch.visibility = View.GONE
            initGlobalSearch()
        } else {
            binding.layoutGlobalSearch.visibility = View.GONE
            binding.llSearch.visibility = View.VISIBLE
            initSearch()
        }

        binding.tvCancel.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        loadContactCount()
    }


    private fun initViewPager() {
        val dataList: ArrayList<MemberChooseTabJson> = ArrayList()
        dataList.add(
            MemberChooseTabJson(
                TAB_ID_MY_FRIENDS, resources.getString(R_2.string.xlvs_hy_friends)
            )
        )
        dataList.add(
            MemberChooseTabJson(
                TAB_ID_MY_FOLLOWING, resources.getString(R_2.string.xlvs_hy_Following)
            )
        )
        dataList.add(
            MemberChooseTabJson(
                TAB_ID_MY_FANS, resources.getString(R_2.string.xlvs_hy_Followers)
            )
        )

        dataList.add(
            MemberChooseTabJson(
                TAB_ID_MY_HEARTBEAT_FRIENDS, resources.getString(R_2.string.xlvs_heart_warming_friends)
            )
        )
        // activityType falls back to -1 when params lack it. The shared selection list and the
        // multi-select flag are passed to the pages that show the rows.
        mAdapter = AddressBookPagerAdapter2(
            this,
            dataList,
            mParams?.activityType ?: -1,
            getPagerMemberListItemClick(),
            mParams?.isSupportUserInfoClickJumpDetail ?: false,
            mSelectedMembersList,
            isMultiChooseMode()
        )
        binding.viewpager.setAdapter(mAdapter)
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild their lists.
        binding.viewpager.setOffscreenPageLimit(2)
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentTab = position
                // Clearing the query fires onTextChanged with an empty string. Because mCurrentTab
                // is already updated, that reloads the newly selected tab's full list rather than
                // the old one.
                binding.etSearch.setText(null)
            }
        })

        binding.tabLayout?.bind(binding.viewpager, dataList)
        // Setting currentItem also fires onPageSelected, so mCurrentTab follows tabId.
        binding.viewpager?.run {
            post {
                // Jump to the requested tab once the pager has been laid out
                binding.viewpager.currentItem = tabId
            }
        }
    }


    /**
     * Builds the row tap handler from activityType. Type 1 gives no handler. Type 2 toggles the
     * member in the selection list. Type 3 sends sendPropsData to the tapped member through the
     * EquipSendUtils overload matching its concrete type, or gives no handler for other types. Any
     * other value opens a chat, unless the member is blacklisted.
     */
    private fun getPagerMemberListItemClick(): ((MemberJson, Int, Boolean) -> Unit)? {
        return when (mParams?.activityType) {
            1 -> null

            2 -> { member, position, selected ->

                if (selected) {
                    mSelectedMembersList?.add(MentionUserJson(member.id, member.name))
                } else {
                    // Removal finds the entry by equals on a MentionUserJson rebuilt from id and
                    // name. The event that follows updates the finish button and enforces maxNum.
                    mSelectedMembersList?.remove(MentionUserJson(member.id, member.name))
                }
                EventBus.getDefault().post(UpdateMemberSelectedListEvent(mSelectedMembersList))
            }
            3 -> when (mParams?.sendPropsData) {
                is SendPrivilegeJson -> { member, position, selected ->
                    val data = mParams?.sendPropsData as SendPrivilegeJson
                    EquipSendUtils.equipSend(this, member, data, mParams?.from, true)
                }
                is RelationCardsJson -> { member, position, selected ->
                    val data = mParams?.sendPropsData as RelationCardsJson
                    EquipSendUtils.equipSend(this, member, data, true)
                }

                is PrivilegeJson -> { member, position, selected ->
                    val data = mParams?.sendPropsData as PrivilegeJson
                    EquipSendUtils.equipSend(this, member, data, mParams?.from, true)
                }
                else -> null
            }
            else -> { member, position, selected ->
                if (member.is_user_in_black_list == true) {
                    ToastUtil.showShort(getString(R_2.string.xlvs_hy_chat_hint_user_is_banned))
                } else {
                    ChatProxy.open(this, member.id, "we_address_book")
                }
            }
        }
    }

    private fun initSearch() {
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Pressing search on an empty box only hides the empty view. The full list
                    // comes back through the text watcher instead.
                    if ((binding.etSearch.text?.length ?: -1) > 0) {
                        search(binding.etSearch.text.toString(), mCurrentTab)
                    } else {
                        getEmptyView()?.hideEmpty()
                    }
                    AndroidPlatformUtil.hideSoftInput(this@AddressBookActivity, binding.etSearch)
                    return true
                }
                return false
            }
        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the box is emptied, the current tab's fragment reloads its own list with
                // getList(true), replacing any search result that was set into it.
                if ((s?.length ?: -1) == 0) {
                    val it = mAdapter?.getFragmentByPosition(mCurrentTab)
                    if (it is BaseUserListFragment) {
                        it.getList(true)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Caps input at 20 characters. Pasting 25 keeps the first 20 and moves the cursor
                // to the end. The re-entrant call then sees a length of 20 and does nothing more.
                if ((s?.toString()?.length ?: 0) > 20) {
                    val limit = s?.toString()?.substring(0, 20)
                    binding.etSearch.setText(limit)
                    binding.etSearch.setSelection(limit?.length ?: 0)
                }
            }

        })

    }

    private fun loadContactCount() {
        userListApi.getContactCount().subscribeOn(Schedulers.io()).mainThread().compose(bindUntilEvent())
            .subscribe({

                // The array fills the first three tabs in order with friends, following and fans
                // counts. The fourth tab gets no count. Failures are only logged.
                binding.tabLayout.updateTabsCount(intArrayOf(it.friends_count, it.atts_count, it.fans_count))
            }) {
                HyLog.d("BaseActivity", "load contact count failed!! err:${it.message}")
            }
    }

    private fun initGlobalSearch() {
        binding.etGlobalSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if ((binding.etGlobalSearch.text?.length ?: -1) > 0) {
                        // The global query is trimmed before sending, while the per-tab search
                        // sends the text as typed.
                        globalSearch(binding.etGlobalSearch.text.toString().trim())
                    } else {
                        getEmptyView()?.hideEmpty()
                    }
                    AndroidPlatformUtil.hideSoftInput(this@AddressBookActivity, binding.etGlobalSearch)
                    return true
                }
                return false
            }
        })
        binding.etGlobalSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the global box hides the result overlay and redraws every tab page, so
                // the lists reflect any state changed during the global search.
                if ((s?.length ?: -1) == 0) {
                    binding.layoutGlobalSearchResult.visibility = View.GONE
                    updateList()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if ((s?.toString()?.length ?: 0) > 20) {
                    val limit = s?.toString()?.substring(0, 20)
                    binding.etGlobalSearch.setText(limit)
                    binding.etGlobalSearch.setSelection(limit?.length ?: 0)
                }
            }

        })

        binding.rvGlobalSearchResult.apply {
            layoutManager = LinearLayoutManager(context)
            // Starts with no data; globalSearch fills it.
            globalResultAdapter = FollowersAdapter(this@AddressBookActivity, null, false, mParams?.activityType ?: -1)
            adapter = globalResultAdapter
        }
    }

    private fun search(key: String, tab: Int) {
        if (key.isEmpty()) return
        // Each tab maps to its own search call. An id outside the four tabs yields null, and no
        // request is made.
        val api = when (tab) {
            TAB_ID_MY_FRIENDS -> searchApi.searchMyFriends(key)
            TAB_ID_MY_FOLLOWING -> searchApi.searchMyFollowings(key)
            TAB_ID_MY_FANS -> searchApi.searchMyFans(key)
            TAB_ID_MY_HEARTBEAT_FRIENDS -> {
                // This tab searches by numeric id only. "12345" becomes 12345L, while "abc" shows
                // a tip and sends no request.
                val id = key.toLongOrNull()
                if(id == null){
                    ToastUtil.showShort(getString(R_2.string.xlvs_search_only_supports_id_tips))
                    return
                }
                FavorAbilityManager.getAddressBook(null, id)
            }
            else -> null
        }
        api?.subscribeOn(Schedulers.io())?.mainThread()?.subscribe({
            // A reply for a tab the user has since left is dropped, so results never land in the
            // wrong page.
            if (mCurrentTab == tab) {
                val fragment = mAdapter?.getFragmentByPosition(tab)
                if (fragment is BaseUserListFragment || fragment == null) {
                    (mAdapter?.getFragmentByPosition(tab) as BaseUserListFragment?)?.setData(it?.list.orEmpty())
                }
            }
        }) {
            ToastUtil.showShort(it)
        }

    }

    private fun globalSearch(key: String) {
        if (key.isEmpty()) return
        // Requests page 1 of liveSearch. The member of each result item feeds the overlay list.
        ApiServiceUtil.gLiveApi.liveSearch(key, 1)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({
                binding.layoutGlobalSearchResult.visibility = View.VISIBLE
                it.list?.map {
                    it.member
                }?.takeIf { it.isNotEmpty() }?.let { memberList ->
                    globalResultAdapter?.setData(memberList)
                    // When the result list is missing or empty, the run branch below shows the
                    // no-data empty view instead.
                    getEmptyView()?.hideEmpty()

                    // Ids of the non-null rows are sent for invite status. The callback redraws
                    // the overlay list once the statuses arrive.
                    val inviteIdList = mutableListOf<Long>()
                    globalResultAdapter?.data?.forEach {
                        it?.let {
                            inviteIdList.add(it.id)
                        }
                    }
                    getInviteStatus(inviteIdList)
                } ?: run {
                    getEmptyView()?.showEmpty("暂无结果", R_2.drawable.xlvs_hy_ic_empty_no_data_contact)
                }
            }) {
                ToastUtil.showShort(it)
            }
    }

    /**
     * Redraws each pager fragment's existing adapter without reloading data. Pages that are not
     * BaseUserListFragment are skipped by the nullable cast.
     */
    fun updateList() {
        (0..(mAdapter?.itemCount ?: 0)).forEach { i ->
            (mAdapter?.getFragmentByPosition(i) as BaseUserListFragment?)?.adapter?.notifyDataSetChanged()
        }
    }

    private fun getInviteStatus(idList: List<Long>) {
        if (idList.isEmpty()) return
        AddressBookSelectHelper.getInviteStatus(this, idList) {
            globalResultAdapter?.notifyDataSetChanged()
        }
    }

    override fun isNeedLec(): View {
        return findViewById<View>(R_2.id.rv_global_search_result)
    }

    /**
     * Multi-select turns on only when maxNum exceeds one. A missing maxNum counts as 1, which
     * means single mode.
     */
    fun isMultiChooseMode() = (mParams?.maxNum ?: 1) > 1

    override fun onClick(v: View?) {
        // Ignores a tap that follows the previous one too quickly, so a double tap cannot finish
        // twice.
        if (!FastClickUtils.isNotFastClick()) {
            return
        }
        when {
            v == binding.ivBack || v == binding.tvCancel -> {
                val i = Intent()
                i.putExtra(EXTRA_RESULT_CHOOSE_CANCEL, true)
                setResult(Activity.RESULT_OK, i)
                finish()
            }
            v == binding.tvFinish -> {
                // A callback in params takes precedence. It is invoked with the selection, even an
                // empty one, and no result intent is set.
                mParams?.callback?.let {
                    it.invoke(mSelectedMembersList ?: arrayListOf())
                    finish()
                    return
                }

                val selectedList = mSelectedMembersList

                // With no callback and nothing selected, finish does nothing and the screen stays
                // open.
                if (selectedList.isNullOrEmpty().not()) {
                    val i = Intent()
                    i.putExtra(EXTRA_RESULT_CHOOSE_CANCEL, false)
                    i.putExtra(EXTRA_RESULT_MEMBER_LIST, selectedList)
                    setResult(Activity.RESULT_OK, i)
                    finish()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Empties NiudanInviteManager's shared invited-id set, releases the pager adapter and
        // drops the helper registered in initView.
        NiudanInviteManager.hasInvitedIdSet.clear()
        mAdapter?.release()
        AddressBookSelectHelper.unRegisterHelper()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userFollow(message: UserFollowEvent?) {
        // Follow changes alter the tab totals, so the counts are fetched again.
        loadContactCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMemberSelectCountEvent(event: UpdateMemberSelectedListEvent) {
        // In single-choose mode these events change nothing here.
        if (isMultiChooseMode()) {
            val count = event.selectedList?.size ?: 0
            binding.tvFinish.text =
                if (count == 0) getString(R_2.string.xlvs_invite_finish) else getString(
                    R_2.string.xlvs_hy_finish_choose, "($count)"
                )
            binding.tvFinish.isSelected = (event.selectedList?.size ?: 0) > 0

            //check selected part
            if ((mParams?.maxNum ?: 0) > 0) {
                // For example, with maxNum 3 a fourth pick gives a size of 4. The optional hint
                // toast shows, the last-added entry is removed, and a new event reposts the
                // trimmed list. That runs this handler again, which shows "(3)".
                if ((event.selectedList?.size ?: 0) > (mParams?.maxNum ?: 0)) {
                    if (mParams?.overHintMsg != null) {
                        ToastUtil.showShort(mParams?.overHintMsg)
                    }
                    event.selectedList?.let { it.removeAt(it.lastIndex) }
                    EventBus.getDefault().post(UpdateMemberSelectedListEvent(event.selectedList))
                }
            }
        }
    }

}
