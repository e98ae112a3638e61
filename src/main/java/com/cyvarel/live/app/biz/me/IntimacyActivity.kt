/*
 * Shows the intimacy relations of the user whose id arrives in the launch intent, in three
 * sections: a ring-cp card list, a limited-relation list that pages three at a time, and a
 * three-column grid of normal relations. initView wires the views and adapters and then starts
 * each section's request. Each section's callback fills its adapter. The limited list keeps its
 * next-page token and a loading flag in fields, which are shared by the "more" button, the
 * bottom-of-scroll handler and the to-top event. When the viewed id is the current user, the page
 * also shows the record entry with its red dot.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.event.RelationToTopEvent
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.intimacy.adapter.IntimacyLimitedAdapter
import com.cyvarel.live.base.biz.intimacy.adapter.IntimacySmallAdapter
import com.cyvarel.live.base.biz.ring.RingApiManager
import com.cyvarel.live.base.biz.widget.EvenlyItemDecoration
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.util.widget.banner.util.BannerUtils

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The page tokens are null or empty before the first load of their list. A non-empty token means
 * the next fetch appends to the list instead of replacing it.
 */
class IntimacyActivity : BaseActivity(), View.OnClickListener {
    private var limitListPage: String? = null
    private var normalListPage: String? = null
    private var mid: Long? = null
    private var ringCpAdapter: RingCpBigCardAdapter? = null
    private var ringCpLoading = false
    private var limitLoading = false
    private var smallAdapter: IntimacySmallAdapter? = null
    private var limitAdapter: IntimacyLimitedAdapter? = null
    override fun getLayoutResId(): Int {
        return R.layout.intimacy_activity_layout
    }

    override fun initView() {
        if (RtlUtils.isRtl()){
            findViewById<ImageView>(R.id.btn_back).rotationY = 180f
        }
        // A missing extra yields 0, so mid is never null after this line. An id of 0 makes the
        // ring-cp section hide itself.
        mid = intent.getLongExtra(KEY_ID, 0)
        findViewById<ImageView>(R.id.v_record).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layout_more).setOnClickListener(this)
        findViewById<ImageView>(R.id.v_tips).setOnClickListener(this)
        findViewById<FilletTextView>(R.id.tv_title).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_back).setOnClickListener(this)
        findViewById<FilletTextView>(R.id.btn_to_send).setOnClickListener(this)

        findViewById<NestedScrollView>(R.id.nsScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view = v.getChildAt(0)
            // The view is at the bottom only when scrollY equals the content height minus the
            // viewport height, so this check fires on the exact bottom position.
            val deltaY = view.measuredHeight - v.measuredHeight
            if (scrollY == deltaY){
                scrollLayoutReachBottom()
            }
        })

        ringCpAdapter = RingCpBigCardAdapter().apply {
            entryFrom = "intimacy_activity"
        }
        findViewById<RecyclerView>(R.id.rvRingCp).layoutManager = LinearLayoutManager(this@IntimacyActivity)
        findViewById<RecyclerView>(R.id.rvRingCp).adapter = ringCpAdapter

        limitAdapter = IntimacyLimitedAdapter(this)
        findViewById<RecyclerView>(R.id.rvIntimacyLimit).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvIntimacyLimit).adapter = limitAdapter

        val myUid = AccountManager.getInstance().currentUserId
        val limitShow = mid != null && mid == myUid
        smallAdapter = IntimacySmallAdapter(this, limitShow, mid)
        // Horizontal spacing for the three-column grid: the screen width, minus three 112dp cells
        // and 24dp, split into four gaps. For example, a 1440px screen at density 3 gives (1440 -
        // 1008 - 72) / 4 = 90px.
        val mRightLeftSpace = (UIUtil.getScreenWidth() - 3 * BannerUtils.dp2px(112f) - BannerUtils.dp2px(24f))/4
        findViewById<RecyclerView>(R.id.rvIntimacy).setPadding(10.dp, 55.dp, 10.dp, 55.dp)
        findViewById<RecyclerView>(R.id.rvIntimacy).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rvIntimacy).addItemDecoration(EvenlyItemDecoration(mRightLeftSpace, 3))
        findViewById<RecyclerView>(R.id.rvIntimacy).adapter = smallAdapter
        // Tapping an empty slot opens the invite picker only on the user's own page.
        smallAdapter?.onEmptyClick = {
            if (AccountManager.getInstance()?.isSelf(mid) == true) {
                showInvite()
            }
        }
        // The record button and its red-dot check are only for the current user's own page.
        if (mid != null && mid == myUid) {
            findViewById<ImageView>(R.id.v_record).visibility = View.VISIBLE
            getRedDot()
        } else {
            findViewById<ImageView>(R.id.v_record).visibility = View.GONE
        }

        getRingCpRelations()
        getNormalRelations()
        getLimitRelations()
        renderTitle()
    }

    private fun renderTitle() {
        val titleView = findViewById<TextView>(R.id.tv_title)
        if (isMySelf(mid)) {
            titleView.text = getToLocalString(R.string.intimacy_title)
        } else {
            titleView.text = getToLocalString(R.string.intimacy_title_friend)
        }
    }

    private fun getNormalRelations() {
        // Requests up to 18 normal relations. This is only called from initView, so in this code
        // the first-page branch is the one taken.
        IntimacyManager.requestNormalRelationPreview(mid, 18) {
            if (normalListPage.isNullOrEmpty()) {
                if (it?.relations == null) {
                    it?.relations = arrayListOf()
                }
                // Pad the first page with empty slots so at least three cells are shown
                val count = it?.relations?.size ?: 0
                // A list of count < 3 gets 3 - count nulls (the loop runs 0..fill inclusive). For
                // example, 1 relation gets 2 nulls, giving 3 cells, and 0 relations get 3.
                if (count < 3) {
                    val fill = 2 - count
                    if (fill >= 0) {
                        for (i in 0..fill) {
                            it?.relations?.add(null)
                        }
                    }
                }

                // Other users' pages show at most three cells. The owner's page shows the whole
                // list.
                if (!isMySelf(mid)) {
                    smallAdapter?.setData(it?.relations?.take(3))
                } else {
                    smallAdapter?.setData(it?.relations)
                }
            } else {
                if (isMySelf(mid)) {
                    smallAdapter?.addData(it?.relations)
                } else {
                    smallAdapter?.addData(it?.relations?.take(3))
                }
            }
            this.normalListPage = it?.next_page_token
        }
    }

    private fun getLimitRelations() {
        // Set before the request so that the "more" button, scroll and the to-top event do not
        // start a second overlapping page load.
        limitLoading = true
        IntimacyManager.requestLimitRelation(
            null,
            mid,
            limitListPage,
            limit = 3
        ) {
            limitLoading = false
            var limitRelations = it?.qualify_relations
            // Every page is cut to three items when viewing someone else, matching the limit of 3
            // in the request.
            if (!isMySelf(mid)) {
                limitRelations = limitRelations?.take(3)
            }

            // limitListPage still holds the token used for this request, so it has to be read here
            // before it is replaced below. An empty token means this was a first-page load, which
            // replaces the data.
            if (limitListPage.isNullOrEmpty()) {
                limitAdapter?.setData(limitRelations)
            } else {
                limitAdapter?.addData(limitRelations)
            }
            limitListPage = it?.next_page_token
            updateLimitMoreTextLayout()
        }
    }

    private fun getRingCpRelations() {
        // Drops the call while a ring-cp request is still in flight.
        if (ringCpLoading) {
            return
        }
        val targetMid = mid ?: 0L
        if (targetMid > 0) {
            ringCpLoading = true
            // The section is shown only when the result passes isValidRingCp. Otherwise it is
            // hidden and the adapter data is cleared, so stale cards never stay visible.
            RingApiManager.requestRingCpDetail(targetMid, lifecycleScope) {
                ringCpLoading = false
                if (!isValidRingCp(it)) {
                    findViewById<LinearLayout>(R.id.layoutRingCp).visibility = View.GONE
                    ringCpAdapter?.data = null
                } else {
                    findViewById<LinearLayout>(R.id.layoutRingCp).visibility = View.VISIBLE
                    ringCpAdapter?.apply {
                        data = it
                        this.targetMid = targetMid
                    }
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.layoutRingCp).visibility = View.GONE
            ringCpAdapter?.data = null
        }
    }

    private fun isValidRingCp(it: RingCp?): Boolean {
        // A ring cp counts as valid only when both right_name and right_avatar are non-blank. A
        // null result fails both checks.
        return !it?.right_name.isNullOrBlank() && !it?.right_avatar.isNullOrBlank()
    }

    /**
     * There are three states. A pending next page shows "more" with a down arrow. A fully loaded
     * list with more than three items shows "expand all" with an up arrow. Otherwise the button is
     * hidden.
     */
    private fun updateLimitMoreTextLayout() {
        findViewById<LinearLayout>(R.id.layout_more)?.visibility = View.VISIBLE
        if (!limitListPage.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_more)?.text = getString(R.string.intimacy_more)
            findViewById<ImageView>(R.id.iv_more)?.setImageResource(R.drawable.ic_intimacy_more_down)
        } else {
            limitAdapter?.data.let {
                if (it != null && it.size > 3) {
                    findViewById<TextView>(R.id.tv_more)?.text =
                        getString(R.string.intimacy_expand_all)
                    findViewById<ImageView>(R.id.iv_more)?.setImageResource(R.drawable.ic_intimacy_more_up)
                } else {
                    findViewById<LinearLayout>(R.id.layout_more)?.visibility = View.GONE
                }
            }

        }
    }

    private fun getRedDot() {
        // Shows the dot only on a successful response with need_prompt true. A failed request or a
        // false value leaves the dot as it is.
        getLifecycleCoroutineScope()
            ?.launch {
                IntimacyApi().getRecordPrompt(mid).getResult().onSuccess {
                    if (it?.need_prompt == true) {
                        findViewById<ImageView>(R.id.v_dot).visibility = View.VISIBLE
                    }
                }
            }
    }

    private fun updateRedDot() {
        getLifecycleCoroutineScope()
            ?.launch {
                // The dot is hidden only after the server confirms the clear. A failed call leaves
                // it showing.
                IntimacyApi().clearRecordPrompt(mid).getResult().onSuccess {
                    findViewById<ImageView>(R.id.v_dot).visibility = View.GONE
                }
            }
    }


    /**
     * Each branch finds its view again by id and compares it with the clicked view.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.v_record)) {
            // The prompt clear is started first, and the record page is opened at once without
            // waiting for it.
            updateRedDot()
            SchemeUtilsProxy.getInstance().openActivityByUrl(
                this,
                ConfigManager.webUrlConfigContentJson?.intimacy_record
            )
        } else if (v == findViewById<LinearLayout>(R.id.layout_more)) {
            // With a pending token, this appends the next page. With no token, it requests the
            // first page again, which replaces the list.
            if (!limitLoading) {
                getLimitRelations()
            }

        } else if (v == findViewById<ImageView>(R.id.v_tips) || v == findViewById<FilletTextView>(R.id.tv_title)) {
            val chooseMap = HashMap<String, Any>()
            // The map is passed unchanged as extras when opening the rule page.
            chooseMap["tab=1"] = 1
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                this,
                ConfigManager.webUrlConfigContentJson?.intimacy_rule,
                null,
                SchemeOpenUrlExtras(extMap = chooseMap)
            )
        } else if (v == findViewById<ImageView>(R.id.btn_back)) {
            finish()
        } else if (v == findViewById<FilletTextView>(R.id.btn_to_send)) {
            showInvite()
        }
    }

    private fun showInvite() {
        // The member picker allows at most 10 selections. The callback receives the chosen members
        // when the picker returns.
        MemberChooseBuilder()
            .setFrom("intimacy_invite")
            .setTitle(getString(R.string.intimacy_invite))
            .setMaxNum(10, getString(R.string.at_vip_send_count, 10))
            .setRequestCode(102)
            .setActivityType(2)
            .setCallback {
                val midList: ArrayList<Long> = arrayListOf()
                // Members with a null mid are skipped. If nothing usable remains, no invite
                // request is sent.
                it?.forEach { that ->
                    that.mid?.let {
                        midList.add(it)
                    }
                }
                if (midList.size <= 0) {
                    return@setCallback
                }
                IntimacyManager.requestInvite(midList)
            }
            .build(this)
    }


    private fun scrollLayoutReachBottom() {
        loadMoreSmallRelations()
    }

    private fun loadMoreSmallRelations() {
        // Reaching the bottom loads only the limited list, and only when a next page exists and no
        // load is running.
        if (!limitListPage.isNullOrEmpty() && !limitLoading) {
            getLimitRelations()
        }
    }

    /**
     * Delivered on the main thread through EventBus. Clearing the token makes the following fetch
     * replace the limited list from its first page, so the reordered relation appears at the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitRelationToTop(event: RelationToTopEvent) {
        limitListPage = null
        getLimitRelations()
    }

    companion object {
        const val KEY_ID = "id"
        /**
         * Passes the id under KEY_ID. initView reads that key back with a default of 0.
         */
        fun open(context: Context, id: Long?) {
            val i = Intent(context, IntimacyActivity::class.java)
            i.putExtra(KEY_ID, id)
            context.startActivity(i)
        }
    }

}
