/*
 * Lets the user pick members from three tabbed user lists (friends, following, followers), search
 * within the visible tab, and return the picked list to the caller as an activity result. Callers
 * start it through open(), which packs title, limit, over-limit hint and any preselected members
 * into the intent. initView reads these back and hands the preselection to the pager adapter. The
 * tab fragments report selection changes as UpdateMemberSelectedListEvent on the EventBus, and
 * this activity updates the finish button and enforces the maximum. Search results are pushed into
 * the current tab's fragment, and clearing the search field makes that fragment reload its full
 * list.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import androidx.viewpager.widget.ViewPager
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.account.service.UserListApi
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.search.SearchApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.me.adapter.MemberChoosePagerAdapter
import com.cyvarel.live.roomsdk.room.biz.me.json.MemberChooseTabJson
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import com.cyvarel.live.roomsdk.room.biz.room.event.UpdateMemberSelectedListEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityChooseMembersBinding
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.schedulers.Schedulers

class MembersChooseActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: XlvsHyActivityChooseMembersBinding
    private var adapter: MemberChoosePagerAdapter? = null
    private val searchApi by lazyFast { SearchApi() }
    private val userListApi by lazyFast { UserListApi() }
    /**
     * Position of the selected pager page, also used as the tab id for search, so page positions
     * must equal the tab ids 0, 1 and 2.
     */
    private var currentTab = 0
    private var selectedMembersList: ArrayList<MentionUserJson>? = null
    private var from: String? = null
    private var mTitle: String? = null
    private var overHintMsg: String? = null
    /**
     * Upper limit on selected members; 0 or less turns the limit check in
     * onUpdateMemberSelectCountEvent off.
     */
    private var maxNum = 0

    override fun initView() {
        binding = XlvsHyActivityChooseMembersBinding.bind(findViewById(R_2.id.rootView))
        // open() never sets this extra, so launches through it start on page 0.
        val currentItem = intent.getIntExtra(INTENT_CURRENT_ITEM, 0)
        from = intent.getStringExtra(INTENT_FROM)
        mTitle = intent.getStringExtra(INTENT_TITLE)
        overHintMsg = intent.getStringExtra(INTENT_OVER_HINT_MSG)
        maxNum = intent.getIntExtra(INTENT_MAX_NUM, 0)
        selectedMembersList = intent.getParcelableArrayListExtra(INTENT_SELECTED_MEMBERS)

        binding.title.text = mTitle
        // The count goes into the label in parentheses, for example two preselected members give
        // "(2)"; the button is marked selected only when at least one member is preselected.
        binding.tvFinish.text = getString(
            R_2.string.xlvs_hy_finish_choose,
            "(${selectedMembersList?.size ?: 0})"
        )
        binding.tvFinish.isSelected = (selectedMembersList?.size ?: 0) > 0


        // Tab ids must keep this order, since search maps 0, 1, 2 to friends, followings and fans,
        // and loadContactCount passes counts in the same order.
        val registeredTabs = mutableListOf<MemberChooseTabJson>()
        registeredTabs += MemberChooseTabJson(0, resources.getString(R_2.string.xlvs_hy_friends))
        registeredTabs += MemberChooseTabJson(1, resources.getString(R_2.string.xlvs_hy_Following))
        registeredTabs += MemberChooseTabJson(2, resources.getString(R_2.string.xlvs_hy_Followers))
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        adapter = MemberChoosePagerAdapter(supportFragmentManager, registeredTabs, selectedMembersList)
        binding.viewpager.adapter = adapter
        // With three pages, retaining both neighbours of any page keeps every tab's fragment
        // alive, so getFragmentByPosition can reach any of them.
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // currentTab is set before clearing the field, because the clear fires
                // onTextChanged with empty text, which then reloads the newly selected tab rather
                // than the old one.
                currentTab = position
                binding.etSearch.setText(null)
            }

        })
        binding.viewpager.currentItem = currentItem

        binding.tvCancel.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == IME_ACTION_SEARCH) {
                // Submitting an empty field sends no query and only hides the empty view.
                if (binding.etSearch.text.isNullOrEmpty().not()) {
                    search(binding.etSearch.text.toString(), currentTab)
                } else {
                    getEmptyView()?.hideEmpty()
                }
                AndroidPlatformUtil.hideSoftInput(this@MembersChooseActivity, binding.etSearch)
                // Returning true consumes the search action; other IME actions return false and
                // keep their default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 限制最多输入20个字符
                if ((s?.toString()?.length ?: 0) > 20) {
                    val n = s?.toString()?.substring(0, 20)
                    // For example, pasting 25 characters keeps the first 20; setting the text
                    // re-enters afterTextChanged with 20 characters, which passes the check and
                    // ends the recursion, and the cursor is put back at the end.
                    binding.etSearch.setText(n)
                    binding.etSearch.setSelection(n?.length ?: 0)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence maps to -1, so only a truly empty field triggers getList(true),
                // which restores the unfiltered list after a search.
                if ((s?.length ?: -1) == 0) {
                    adapter?.getFragmentByPosition(currentTab).apply {
                        if (this is BaseUserListFragment) {
                            getList(true)
                        }
                    }
                }
            }

        })
        loadContactCount()
    }

    /**
     * Fetches the three counts on the io scheduler and applies them on the main thread, tied to
     * the activity lifecycle by bindUntilEvent; a failure is only logged, so the tabs keep their
     * previous counts.
     */
    private fun loadContactCount() {
        userListApi.getContactCount().subscribeOn(Schedulers.io())
            .mainThread().compose(bindUntilEvent()).subscribe({
                binding.tabLayout.updateTabsCount(
                    intArrayOf(
                        it.friends_count,
                        it.atts_count,
                        it.fans_count
                    )
                )
            }, {
                HyLog.d("BaseActivity", "load contact count failed!! err:${it.message}")
            })
    }

    override fun getLayoutResId(): Int {
        return R_2.layout.xlvs_hy_activity_choose_members
    }

    /**
     * A tab id outside 0..2 yields no call, so nothing is requested.
     */
    private fun search(keyWord: String, tabId: Int) {
        if (keyWord.isEmpty()) {
            return
        }
        val call: Observable<UserMemberDataJson>? = when (tabId) {
            0 -> {//friends
                searchApi.searchMyFriends(keyWord)
            }
            1 -> {//followings
                searchApi.searchMyFollowings(keyWord)
            }
            2 -> {//fans
                searchApi.searchMyFans(keyWord)
            }
            else -> null
        }
        call?.subscribeOn(Schedulers.io())?.mainThread()?.compose(bindUntilEvent())?.subscribe({
            // Results that arrive after the user switched tabs are dropped, so one tab's matches
            // never land in another tab's list.
            if (currentTab != tabId) {
                return@subscribe
            }
            var fragment = adapter?.getFragmentByPosition(tabId)
            if (fragment == null || fragment is BaseUserListFragment) {
                fragment = adapter?.getFragmentByPosition(tabId) as? BaseUserListFragment
                // A null result list is shown as an empty list.
                fragment?.setData(it.list.orEmpty())
            }
        }, {
            // Request failures are shown as a short toast.
            ToastUtil.showShort(it)
        })
    }


    override fun onClick(v: View) {

        // Ignores taps that follow too quickly after the previous one, so a double tap cannot set
        // the result twice.
        if (FastClickUtils.isNotFastClick()) {
            if (v == binding.tvCancel) {
                val intent = Intent()
                // Cancelling still returns RESULT_OK; callers tell it apart by the
                // EXTRA_RESULT_CHOOSE_CANCEL flag.
                intent.putExtra(EXTRA_RESULT_CHOOSE_CANCEL, true)
                setResult(RESULT_OK, intent)
                finish()
            } else if (v == binding.tvFinish) {
                adapter?.apply {
                    // With nothing selected, tapping finish does nothing, matching the button's
                    // unselected state.
                    if (!getSelectedMemberList().isNullOrEmpty()) {
                        val intent = Intent()
                        intent.putExtra(EXTRA_RESULT_CHOOSE_CANCEL, false)
                        // The list is put as Serializable, so callers read it with
                        // getSerializableExtra.
                        intent.putExtra(EXTRA_RESULT_MEMBER_LIST, getSelectedMemberList() as Serializable?)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }

            }
        }
    }

    /**
     * Runs on the main thread for every selection change posted by the tab fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMemberSelectCountEvent(event: UpdateMemberSelectedListEvent) {
        binding.tvFinish.text = getString(
            R_2.string.xlvs_hy_finish_choose, "(${event.selectedList?.size ?: 0})"
        )
        binding.tvFinish.isSelected = (event.selectedList?.size ?: 0) > 0
        // For example, with maxNum 9 and a 10th member picked, the hint is toasted, the last entry
        // is removed and the trimmed list is posted again so listeners see 9; removal happens only
        // when an over-limit hint was supplied.
        if (maxNum > 0 && (event.selectedList?.size ?: 0) > maxNum) {
            overHintMsg?.let {
                ToastUtil.showShort(it)
                event.selectedList?.let { selectList -> selectList.removeAt(selectList.lastIndex) }
            }
            EventBus.getDefault().post(UpdateMemberSelectedListEvent(event.selectedList))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter free what it holds once the activity is gone.
        adapter?.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userFollow(event: UserFollowEvent) {
        loadContactCount()
    }

    companion object {
        /**
         * Intent keys shared by open() and initView; both sides must use the same constants.
         */
        const val INTENT_CURRENT_ITEM = "currentItem"

        const val INTENT_FROM = "from"
        const val INTENT_TITLE = "title"
        const val INTENT_OVER_HINT_MSG = "over_hint_msg"
        const val INTENT_MAX_NUM = "max_num"
        const val INTENT_SELECTED_MEMBERS = "selected_members"

        /**
         * Result extras read by the caller in onActivityResult.
         */
        const val EXTRA_RESULT_CHOOSE_CANCEL = "choose_cancel"
        const val EXTRA_RESULT_MEMBER_LIST = "member_list"

        /**
         * Needs an Activity context because it uses startActivityForResult; with any other context
         * it only logs and no screen opens.
         */
        fun open(
            context: Context, from: String?, title: String?, requestCode: Int,
            mentionList: ArrayList<MentionUserJson>? = null,
            maxNum: Int,
            overHintMsg: String
        ) {
            val intent = Intent(context, MembersChooseActivity::class.java)
            intent.putExtra(INTENT_FROM, from)
            intent.putExtra(INTENT_TITLE, title)
            intent.putExtra(INTENT_MAX_NUM, maxNum)
            intent.putExtra(INTENT_OVER_HINT_MSG, overHintMsg)
            intent.putParcelableArrayListExtra(INTENT_SELECTED_MEMBERS, mentionList)
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                HyLog.d("BaseActivity", "can not start MemberChooseActivity with non-Activity context!!!")
            }
        }

    }
}
