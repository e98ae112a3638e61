/*
 * Shows one user's intimacy relations in two lists: a three-cell grid preview of normal relations
 * and a paged list of limited relations. initView reads the user id from the arguments, wires the
 * clicks, sets up both recycler views and then starts both requests, whose callbacks fill the
 * adapters and toggle views. Whether that id is the signed-in account decides which controls
 * appear and what the invite button does. limitListPage is the paging cursor shared by the load,
 * the "more" button and RelationToTopEvent. On the own profile the record red dot is fetched on
 * each resume and cleared when the record page is opened.
 */
package com.cyvarel.live.app.biz.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.databinding.XlvsFragmentIntimacyTabBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.event.RelationToTopEvent
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.intimacy.adapter.IntimacyLimitedAdapter
import com.cyvarel.live.base.biz.intimacy.adapter.IntimacySmallAdapter
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyInviteSheet
import com.cyvarel.live.base.biz.widget.EvenlyItemDecoration
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.util.widget.banner.util.BannerUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.launch

class IntimacyTabFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; every later use goes through ?. so
     * callbacks that arrive after the view is gone skip their view updates.
     */
    var binding: XlvsFragmentIntimacyTabBinding? = null
    /**
     * A null or empty cursor means the next limited request loads the first page and replaces the
     * list, while a token appends the next page.
     */
    private var limitListPage: String? = null
    private var smallAdapter: IntimacySmallAdapter? = null
    private var limitAdapter: IntimacyLimitedAdapter? = null
    /**
     * The profile owner's id; each visibility decision compares it with the signed-in account
     * through isSelf.
     */
    private var id: Long? = null
    /**
     * Set from the preview response's next page token and read only in the own-profile branch of
     * setBottomBtnStatus.
     */
    private var hasMore = false
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = XlvsFragmentIntimacyTabBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // A missing argument bundle yields 0.
        id = arguments?.getLong(KEY_ID, 0) ?: 0L
        binding?.apply {
            llInvite.setOnClickListener(this@IntimacyTabFragment)
            llMore.setOnClickListener(this@IntimacyTabFragment)
            llLimitMore.setOnClickListener(this@IntimacyTabFragment)
            ivRule.setOnClickListener(this@IntimacyTabFragment)
            tvTitle.setOnClickListener(this@IntimacyTabFragment)
            ivRecord.setOnClickListener(this@IntimacyTabFragment)
            ivRank.setOnClickListener(this@IntimacyTabFragment)
            ivRankBanner.setOnClickListener(this@IntimacyTabFragment)
        }
        limitAdapter =
            context?.let { IntimacyLimitedAdapter(it, AccountManager.getInstance()?.isSelf(id) == true) }
        binding?.limitRecycler?.layoutManager = LinearLayoutManager(context)
        binding?.limitRecycler?.adapter = limitAdapter
        smallAdapter =
            context?.let { IntimacySmallAdapter(it, AccountManager.getInstance()?.isSelf(id) == true, id) }
        // Gap width left after three 112dp cells and 24dp, shared over four gaps; for example a
        // 1440px screen at density 3.5 gives (1440 - 3*392 - 84) / 4 = 45px.
        val itemWidth =
            (UIUtil.getScreenWidth() - 3 * BannerUtils.dp2px(112f) - BannerUtils.dp2px(24F)) / 4
        binding?.smallRecycler?.setPadding(getDp(10), getDp(44), getDp(10), getDp(40))
        binding?.smallRecycler?.layoutManager = GridLayoutManager(context, 3)
        // PAGE_SIZE (3) is passed here, the same count as the grid's columns.
        binding?.smallRecycler?.addItemDecoration(
            EvenlyItemDecoration(itemWidth,
                PAGE_SIZE))
        // Empty padding cells open the invite picker only when the viewer owns this profile.
        smallAdapter?.onEmptyClick = {
            if (AccountManager.getInstance()?.isSelf(id) == true) {
                showInvite()
            }
        }
        binding?.smallRecycler?.adapter = smallAdapter
        // Runs before any data arrives, so at this point hasMore is false and llMore starts
        // hidden.
        setBottomBtnStatus()
        getNormalRelations()
        getLimitRelations()
    }

    override fun onResume() {
        super.onResume()
        // The prompt is queried again on every resume, and only for the signed-in user's own
        // profile.
        if (AccountManager.getInstance()?.isSelf(id) == true) {
            getRedDot()
        }
    }

    private fun getRedDot() {
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().getRecordPrompt(id)
                .getResult()
                .onSuccess {
                    // This only shows the dot; hiding it is left to updateRedDot.
                    if (it?.need_prompt == true) {
                        binding?.ivDot?.apply {
                            this.visibility = View.VISIBLE
                        }
                    }
                }
        }
    }

    private fun updateRedDot() {
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().clearRecordPrompt(id)
                .getResult()
                .onSuccess {
                    // The dot is hidden only after the server confirms the clear.
                    binding?.ivDot?.apply {
                        this.visibility = View.GONE
                    }
                }
        }
    }

    private fun getNormalRelations() {
        val realList = ArrayList<IntimacyRelationList.Relations?>()
        IntimacyManager.requestNormalRelationPreview(id) {
            // setBottomBtnStatus runs again here because hasMore has just changed.
            hasMore = it?.next_page_token != null
            setBottomBtnStatus()
            // Only the first three relations are kept for the grid preview.
            it?.relations?.forEachIndexed { index, relations ->
                if (index < 3) {
                    realList.add(relations)
                }
            }
            // With no relations the rank banner takes the place of the small rank icon.
            if (realList.isEmpty()) {
                binding?.ivRankBanner?.visibility = View.VISIBLE
                binding?.ivRank?.visibility = View.GONE
            } else {
                binding?.ivRankBanner?.visibility = View.GONE
                binding?.ivRank?.visibility = View.VISIBLE
            }
            // Pad with empty slots so the grid always shows at least three cells
            for (index in 0..2 - realList.size) {
                // One relation gives the range 0..1, so two nulls are added and three cells
                // result; three relations give the empty range 0..-1.
                realList.add(null)
            }
            smallAdapter?.setData(realList)
        }
    }

    private fun getLimitRelations() {
        IntimacyManager.requestLimitRelation(null,
            id,
            limitListPage,
            limit = PAGE_SIZE) {
            // The cursor is read before being overwritten, so it still tells whether this response
            // is the first page or a follow-up page.
            if (limitListPage.isNullOrEmpty()) {
                limitAdapter?.setData(it?.qualify_relations)
            } else {
                limitAdapter?.addData(it?.qualify_relations)
            }
            // A null token after the last page makes the next load start over from the first page.
            limitListPage = it?.next_page_token
            updateLimitMoreTextLayout()
        }
    }

    private fun setBottomBtnStatus() {
        // Only an explicit false counts as someone else's profile; a null account manager falls
        // into the own-profile branch.
        if (AccountManager.getInstance()?.isSelf(id) == false) {
            binding?.llMore?.visibility = View.GONE
            binding?.tvInvite?.text = context?.getString(R.string.vst_string_intimacy_view)
            binding?.ivRecord?.visibility = View.GONE
        } else {
            if (hasMore) {
                binding?.llMore?.visibility = View.VISIBLE
            } else {
                binding?.llMore?.visibility = View.GONE
            }
            binding?.tvInvite?.text = context?.getString(R.string.vst_string_intimacy_invite)
            binding?.ivRecord?.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding?.llMore -> {
                context?.let { IntimacyActivity.open(it, id) }
            }
            binding?.llInvite -> {
                // A null result is treated as the own profile and opens the batch picker; for
                // another user the invite sheet opens for this profile id.
                if (AccountManager.getInstance()?.isSelf(id) != false) {
                    showInvite()
                } else {
                    ActivityInstanceUtils.getCurrentActivity()?.let {
                        IntimacyInviteSheet(
                            it,
                            id, from = "profile"
                        ).showOption()
                    }
                }
            }
            binding?.llLimitMore -> {
                // With a cursor this appends the next page; with no cursor in the collapse state
                // it reloads the first page and replaces the list, which shrinks it back.
                getLimitRelations()
            }
            binding?.ivRule, binding?.tvTitle -> {
                val map = HashMap<String, Any>().apply {
                    // The extras map passed to the rule page holds this key and value exactly as
                    // written.
                    this["tab=1"] = 1
                }
                SchemeUtilsProxy.getInstance()
                    .openActivityBySchemeUrl(context,
                        ConfigManager.webUrlConfigContentJson?.intimacy_rule,
                        extras = SchemeOpenUrlExtras(extMap = map))
            }
            binding?.ivRecord -> {
                // The clear request and the opening of the record page start together; neither
                // waits for the other.
                updateRedDot()
                SchemeUtilsProxy.getInstance().openActivityByUrl(context, ConfigManager.webUrlConfigContentJson?.intimacy_record)
            }
            binding?.ivRank, binding?.ivRankBanner -> {
                SchemeUtilsProxy.getInstance().openActivityByUrl(context, ConfigManager.webUrlConfigContentJson?.rank_intimacy)
            }
        }
    }

    /**
     * Three states: a cursor shows "more" with a down arrow; no cursor but over three loaded items
     * shows the collapse text with an up arrow; otherwise the row is hidden. For example five
     * items with no token shows collapse.
     */
    private fun updateLimitMoreTextLayout() {
        binding?.llLimitMore?.visibility = View.VISIBLE
        if (!limitListPage.isNullOrEmpty()) {
            binding?.tvLimitMore?.text = context?.getString(R.string.vst_string_intimacy_more)
            binding?.ivLimitMore?.setImageResource(R.drawable.vst_ic_v_down_arrow)
        } else if (limitAdapter?.data?.size ?: 0 > 3) {
            binding?.tvLimitMore?.text = context?.getString(R.string.vst_string_explore_up)
            binding?.ivLimitMore?.setImageResource(R.drawable.vst_ic_v_up_arrow)
        } else {
            binding?.llLimitMore?.visibility = View.GONE
        }
    }

    private fun showInvite() {
        // Opens a member picker limited to 10 choices; its callback gathers the non-null mids of
        // the selection.
        MemberChooseBuilder()
            .setFrom("intimacy_invite")
            .setTitle(context?.getString(R.string.vst_string_intimacy_batch_invite))
            .setMaxNum(10,
                activity?.getString(R.string.vst_string_intimacy_invite_max_tip, 10))
            .setRequestCode(102)
            .setActivityType(2)
            .setCallback {
                val uids = ArrayList<Long>()
                it?.forEach {
                    it.mid?.let { uids.add(it) }
                }
                // An empty selection, or one where every mid is null, sends no invite.
                if (uids.size <= 0) {
                    return@setCallback
                } else {
                    IntimacyManager.requestInvite(uids)
                }
            }.build(requireContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitRelationToTop(event: RelationToTopEvent) {
        // The cursor is reset so the reload replaces the limited list from its first page.
        limitListPage = null
        getLimitRelations()
    }

    companion object {
        const val PAGE_SIZE = 3
        const val KEY_ID = "id"

        /**
         * Stores the id under KEY_ID, where initView reads it back.
         */
        fun newInstance(id: Long): IntimacyTabFragment {
            val fragment = IntimacyTabFragment()
            val args = Bundle()
            args.putLong(KEY_ID, id)
            fragment.arguments = args
            return fragment
        }
    }
}
