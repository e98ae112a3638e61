/*
 * A bottom sheet for choosing interest tags from tabbed pages and saving the chosen set. Tab names
 * from data.impression_tabs feed a navigator that drives the indicator, while a ViewPager2 shows
 * each tab through a pager adapter whose two callbacks add or remove a pick in tagAdapter, the
 * horizontal strip of current choices. After every change setSelect updates the hint, the strip
 * and the next button's selected state, then refreshes the pager pages. Pressing the next button
 * while it is selected calls next, which sends the picked ids, updates the stored account and then
 * either opens the photo step or reports back through onReturn.
 */
package com.cyvarel.live.app.biz.user.sheet

import com.cyvarel.live.app.R
import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.post.indicator.UserAddTagNavigatorAdapter2
import com.cyvarel.live.app.biz.user.adapter.UserAddTagSelectAdapter
import com.cyvarel.live.app.biz.user.adapter.UserAddTagViewPagerAdapter
import com.cyvarel.live.app.infra.utils.OpenPerfectUserUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.other.ImpressionJson
import com.cyvarel.live.roomsdk.bean.other.ImpressionPreviewJson
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.RefreshMemberEvent
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus

/*******
 * 添加兴趣标签
 */
class UserAddTagSheet(
    val activity: Activity,
    val data: ImpressionPreviewJson,
    val caseValue: Int = 8,
    val isNext: Boolean = false,
    val onReturn: ((Int, String?) -> Unit)? = null, val matchDat: String? = null, val isEdit: Boolean = false,
) : BaseBottomSheet(activity), View.OnClickListener {

    private var tagAdapter: UserAddTagSelectAdapter? = null
    /**
     * Pager adapter built on first use; the first lambda handles adding a tag, the second handles
     * removing one, and the sheet itself is passed in as well.
     */
    val adapter by lazyFast {
        UserAddTagViewPagerAdapter(context, this, {
            // Refuses the add once the picks reach the configured limit, e.g. with a limit of 5
            // and five picks only the toast is shown.
            if ((tagAdapter?.data?.size ?: 0) >= LiveConfig.getLiveConfig().impression_num_limit ?: 0) {
                ToastUtil.showShort(R.string.max_tag_limit)
                return@UserAddTagViewPagerAdapter
            }
            if (!tagAdapter?.data.isNullOrEmpty()) {
                it?.apply {
                    // New picks get the last pick's index plus one, e.g. last index 3 gives 4;
                    // indices are not renumbered after removals, so gaps can remain.
                    index = (tagAdapter?.data?.get(tagAdapter!!.data.size - 1)?.index
                        ?: -1) + 1
                }
            } else {
                it?.apply {
                    index = 0
                }

            }
            this@UserAddTagSheet.tagAdapter?.addData(
                it
            )
            setSelect()
            if ((tagAdapter?.data?.size ?: 0) > 0) {
                // Scrolls the strip toward its end so the newly added pick comes into view.
                findViewById<RecyclerView>(R.id.rv_select).smoothScrollToPosition(
                    tagAdapter?.data?.size ?: 0
                )
            }
        }, {
            // Removes only the first pick whose id matches the deselected tag, then redraws the
            // whole strip.
            if (tagAdapter != null && tagAdapter?.data.isNullOrEmpty().not()) {
                val iterator = tagAdapter!!.data.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (it != null && next.id == it.id) {
                        iterator.remove()
                        break
                    }
                }
                tagAdapter?.notifyDataSetChanged()
                setSelect()
            }
        }
        )
    }

    init {
        setCancelable(true)
        id = R.id.global_loading

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<FilletTextView>(R.id.tv_next).setOnClickListener(this)

        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Tapping an item in the strip removes it by position, which is a second way to drop a
        // pick besides the pager.
        tagAdapter = UserAddTagSelectAdapter(context) { _, pos ->
            tagAdapter?.remove(pos)
            setSelect()
        }

        findViewById<RecyclerView>(R.id.rv_select).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv_select).adapter = tagAdapter
        findViewById<RecyclerView>(R.id.rv_select).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        findViewById<RecyclerView>(R.id.rv_select).isNestedScrollingEnabled = false

        // A tab with a null name gets an empty title, so the list stays the same length as the
        // tabs.
        val list = arrayListOf<String>()
        data.impression_tabs.forEach { i ->
            list.add(i.tab_name ?: "")
        }

        // This local adapter is the indicator's navigator adapter and shadows the lazy pager
        // property, which is why the pager lines below use this.adapter.
        val adapter = UserAddTagNavigatorAdapter2(list)
        adapter.registerViewPager(findViewById(R.id.vp_add_tag))

        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = adapter
        findViewById<MagicIndicator>(R.id.ta_add_tag).navigator = commonNavigator

        findViewById<ViewPager2>(R.id.vp_add_tag).adapter = this.adapter
        this.adapter.data = data.impression_tabs

        // Forwards every page event to the indicator so it follows swipes, and tells the pager
        // adapter which page is now selected.
        findViewById<ViewPager2>(R.id.vp_add_tag).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                findViewById<MagicIndicator>(R.id.ta_add_tag).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.ta_add_tag).onPageSelected(position)
                this@UserAddTagSheet.adapter.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.ta_add_tag).onPageScrollStateChanged(state)
            }
        })

        // Numbers the existing impressions 0..n-1 so that indices given to later additions
        // continue after them.
        data.my_impressions?.forEachIndexed { index, impressionJson ->
            impressionJson.index = index
        }
        tagAdapter?.data = data.my_impressions
        setSelect()

        // Every case sets the same title string.
        when (caseValue) {
            1 -> findViewById<FakeBoldTextView>(R.id.tv_title).setText(R.string.label_interest)
            8 -> findViewById<FakeBoldTextView>(R.id.tv_title).setText(R.string.label_interest)
            else -> findViewById<FakeBoldTextView>(R.id.tv_title).setText(R.string.label_interest)
        }

        when {
            // isNext takes priority, so the button reads next even when caseValue is 6 or 8.
            isNext -> {
                findViewById<FilletTextView>(R.id.tv_next).setText(R.string.common_next)
            }
            caseValue == 6 -> {
                findViewById<FilletTextView>(R.id.tv_next).setText(R.string.common_confirm)
            }
            caseValue == 8 -> {
                findViewById<FilletTextView>(R.id.tv_next).setText(R.string.set_save)
            }
            else -> {
                findViewById<FilletTextView>(R.id.tv_next).setText(R.string.set_save)
            }
        }
    }

    override fun getLayoutResId() = R.layout.user_view_add_tag

    /**
     * The button's selected state is what onClick checks before saving; with no picks it is
     * selected only when isEdit is true, so only editing allows saving an empty set.
     */
    fun setSelect() {
        if (tagAdapter?.data.isNullOrEmpty().not()) {
            findViewById<FakeBoldTextView>(R.id.tv_hint).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_select).visibility = View.VISIBLE
            findViewById<FilletTextView>(R.id.tv_next).isSelected = true
        } else {
            findViewById<FakeBoldTextView>(R.id.tv_hint).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_select).visibility = View.GONE
            findViewById<FilletTextView>(R.id.tv_next).isSelected = isEdit
        }
        // Redraws the pager pages so they reflect the current picks.
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns the stored index of the pick with the same id as json, or null if that tag is not
     * picked.
     */
    fun getSelectIndex(json: ImpressionJson): Int? {
        tagAdapter?.data?.forEach {
            if (it != null && it.id == json.id) {
                return it.index
            }
        }
        return null
    }

    override fun onClick(v: View?) {
        // Rapid repeated taps are ignored.
        if (FastClickUtils.isNotFastClick().not()) return
        when (v) {
            findViewById<ImageView>(R.id.iv_close) -> {
                this.dismiss()

                // Closing reports -2 with no text to the caller, after the sheet is dismissed.
                onReturn?.invoke(-2, null)
            }
            findViewById<FilletTextView>(R.id.tv_next) -> {
                if (findViewById<FilletTextView>(R.id.tv_next).isSelected) {
                    next()
                } else {
                    ToastUtil.showShort(R.string.add_tag_least_one)
                }
            }
        }

    }

    /**
     * Joins the picked ids with commas in strip order, e.g. picks with ids 12, 7 and 30 give
     * "12,7,30".
     */
    fun next() {
        val longTmp = StringBuffer()
        tagAdapter!!.data.forEachIndexed { index, impressionJson ->
            if (index > 0) {
                longTmp.append(",")
            }
            longTmp.append(impressionJson.id)
        }

        // The request is tied to the sheet's lifecycle through bindUntilEvent, and
        // progressSubscribe receives mActivity.
        mainThread(ApiServiceUtil.gUserApi.impressionsSet(longTmp.toString(), caseValue))
            .compose(bindUntilEvent())
            .progressSubscribe({ t ->
                var info = AccountManager.getInstance().userInfo
                if (info != null) {
                    // Replaces the cached impressions with the list the server returns, then the
                    // account is saved back to preferences.
                    info.impressions = t?.list
                }
                AccountManager.getInstance().saveToPreference(AccountManager.getInstance().userInfo)

                // With isNext the flow continues to the photo step and onReturn is handed on;
                // otherwise the caller gets code 1 here.
                if (isNext) {
                    OpenPerfectUserUtils.openPhoto(mActivity, caseValue, onReturn)
                } else {
                    onReturn?.invoke(1, null)
                }
                // Tells listeners to refresh member data for the current user, then closes the
                // sheet.
                EventBus.getDefault().post(RefreshMemberEvent(AccountManager.getInstance().currentUserId))
                dismiss()
            }, mActivity)
    }
}
