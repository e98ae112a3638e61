/*
 * Shows a four-page shop in a ViewPager, with the page order reversed in RTL layouts, and lays a
 * preview overlay over it when pages post click events. open() packs the launch extras, and
 * onCreate may replace "from" with a deep-link query value. initView copies the extras into fields
 * that MyPagerAdapter passes to each page fragment it creates. The EventBus handlers shopEvent and
 * storeEvent fill the shared fl_preview overlay, which iv_close hides again.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.PreviewPropSheet
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickShopEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickStoreEvent
import com.cyvarel.live.roomsdk.room.biz.room.fragment.ShopFragment
import com.cyvarel.live.roomsdk.room.biz.room.fragment.SpecialFragment
import com.cyvarel.live.roomsdk.room.infra.indicator.PaddingNavigatorAdapter
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.cyvarel.live.util.log.HyLog
import java.util.ArrayList
import kotlinx.android.synthetic.main.xlvs_hy_activity_live_shop.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveShopActivity : BaseActivity() {

    /**
     * Read from the "from" extra in initView; pages receive it through orEmpty, so null reaches
     * them as an empty string.
     */
    var from: String? = ""
    /**
     * From the isShowBuy extra, default 0, and passed to every page except SpecialFragment.
     */
    var isShowBuy = 0
    /**
     * Parcel from the intent, possibly null, and handed to each page fragment.
     */
    var member: MemberJson? = null

    companion object {
        const val INTENT_CURRENT_ITEM = "currentItem"
        const val INTENT_MEMBER_JSON = "memberJson"
        const val INTENT_SHOW_BUY = "isShowBuy"

        /**
         * currentItem is a raw pager index from 0 to 3, so in RTL it lands on the mirrored tab.
         * FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, such as an application
         * context, because starting an activity from there requires a new task.
         */
        fun open(context: Context, from: String? = "", currentItem: Int = 0, isShowBuy: Int = 0, member: MemberJson? = null) {
            val intent = Intent(context, LiveShopActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra(INTENT_CURRENT_ITEM, currentItem)
            intent.putExtra(INTENT_SHOW_BUY, isShowBuy)
            intent.putExtra(INTENT_MEMBER_JSON, member)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-empty "from" query parameter on a deep-link URI overrides the extra. It is written
        // before super.onCreate so that any read of the intent during base setup already sees it.
        intent?.data?.also {
            val from = it.getQueryParameter("from")
            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("from", from)
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutResId() = R.layout.xlvs_hy_activity_live_shop

    override fun initView() {

        from = intent.getStringExtra("from")
        isShowBuy = intent.getIntExtra(INTENT_SHOW_BUY, 0)
        member = intent.getParcelableExtra(INTENT_MEMBER_JSON)
        val currentItem = intent.getIntExtra(INTENT_CURRENT_ITEM, 0)

        // Titles run Cars, Frames, Props, Special in LTR and are reversed in RTL. This order must
        // match MyPagerAdapter.getItem for each direction, or tabs will label the wrong pages.
        val list = ArrayList<String>().apply {
            if (RtlUtils.isRtl()) {
                add(resources.getString(R.string.xlvs_hy_Special))
                add(resources.getString(R.string.xlvs_hy_Props))
                add(resources.getString(R.string.xlvs_hy_Frames))
                add(resources.getString(R.string.xlvs_hy_Cars))
            } else {
                add(resources.getString(R.string.xlvs_hy_Cars))
                add(resources.getString(R.string.xlvs_hy_Frames))
                add(resources.getString(R.string.xlvs_hy_Props))
                add(resources.getString(R.string.xlvs_hy_Special))
            }
        }

        val adapter = PaddingNavigatorAdapter(list)
        adapter.registerViewPager(viewpager)
        val commonNavigator1 = CommonNavigator(this)
        commonNavigator1.isAdjustMode = true
        commonNavigator1.adapter = adapter
        indicator.navigator = commonNavigator1
        viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        // Passes each pager callback on to the indicator so its highlight follows swipes as well
        // as tab clicks.
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
                // The right title button appears only on the Special page, which is index 3 in LTR
                // and index 0 in RTL.
                if ((!RtlUtils.isRtl() && position == 3) || (RtlUtils.isRtl() && position == 0)) {
                    titleView.iv_right.visibility = View.VISIBLE
                } else {
                    titleView.iv_right.visibility = View.GONE
                }

            }

        })
        // Closing also undoes the darkened background that shopEvent and storeEvent set.
        iv_close.setOnClickListener {
            fl_preview.visibility = View.GONE
            rootView.setBackgroundResource(android.R.color.white)
        }

        // Without this listener, taps on the transparent overlay area would fall through to the
        // pager.
        fl_preview.setOnClickListener {
            // swallow clicks so they don't reach the views underneath
        }

        // The loading animation repeats until hideLoading cancels it.
        imageProgress.setAnimationAssetName("anim/loading.json")
        imageProgress.repeatCount = ValueAnimator.INFINITE
        // Sets the right-button state for the starting index before any page-selected callback has
        // run.
        if (currentItem == 3) {
            titleView.iv_right.visibility = View.VISIBLE
        } else {
            titleView.iv_right.visibility = View.GONE
        }
        // A limit of 5 is above the four pages, so each created fragment stays attached instead of
        // being torn down when off screen.
        viewpager.offscreenPageLimit = 5
        HyLog.d("LiveShopActivity", "currentItem is $currentItem")
        viewpager.currentItem = currentItem
        // The URL comes from the shared live config; a missing web_url_config passes null.
        titleView.setRightClickListener {
            SchemeUtilsProxy.getInstance().openActivityByUrl(this, LiveConfig.liveConfig.web_url_config?.cp_url)
        }
    }

    /**
     * Called only by shopEvent's avatar branch while the frame image loads.
     */
    fun showLoading() {
        imageProgress.visibility = View.VISIBLE
        imageProgress.playAnimation()
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner's space in the layout.
     */
    fun hideLoading() {
        imageProgress.visibility = View.INVISIBLE
        imageProgress.cancelAnimation()
    }

    /**
     * Picks one preview by priority. A vfx with a non-zero id opens a PreviewPropSheet and hides
     * the overlay. Otherwise a dmk_bubble with an id above 0 shows propsView. Otherwise the avatar
     * frame loads. For example, vfx id 0 with bubble id 7 takes the bubble branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shopEvent(event: ClickShopEvent?) {
        // Hides any store card left from an earlier storeEvent so that only one kind of preview is
        // visible.
        fl_show_store.visibility = View.GONE
        val memberJson = event?.memberJson
        val livePrivilegeJson = memberJson?.live_privilege
        if (livePrivilegeJson?.vfx != null && livePrivilegeJson.vfx?.id != 0L) {
            fl_preview.visibility = View.GONE
            fl_avatar.visibility = View.GONE
            fl_show_propsView.visibility = View.GONE
            // The sheet attaches to whichever activity is in front, which may not be this one; if
            // there is none, nothing opens but the method still returns.
            ActivityInstanceUtils.getCurrentActivity()?.also {
                val previewPropSheet = PreviewPropSheet(it)
                previewPropSheet.show(601, livePrivilegeJson.vfx?.id!!.toInt())
            }
            return
        }
        val dmkBubbleJson = livePrivilegeJson?.dmk_bubble
        // A null bubble id counts as 0, so it falls through to the avatar branch.
        if (dmkBubbleJson != null && (dmkBubbleJson.id ?: 0L > 0L)) {
            rootView.setBackgroundResource(R.color.xlvs_black_alpha_80)
            fl_preview.visibility = View.VISIBLE
            fl_avatar.visibility = View.GONE
            fl_show_propsView.visibility = View.VISIBLE
            propsView.setData(dmkBubbleJson)
            return
        }

        rootView.setBackgroundResource(R.color.xlvs_black_alpha_80)
        fl_preview.visibility = View.VISIBLE
        fl_avatar.visibility = View.VISIBLE
        // anim_avatar stays hidden until the frame icon loads. On failure only the spinner stops
        // and a toast shows, leaving the animated avatar hidden.
        anim_avatar.visibility = View.INVISIBLE
        fl_show_propsView.visibility = View.GONE
        showLoading()
        wiv_avatar_ext.setWebImage(
            livePrivilegeJson?.avatar?.icon,
            object : WebImageView.OnLoadListener {
                override fun onSuccess(imageView: WebImageView) {
                    hideLoading()
                    anim_avatar.visibility = View.VISIBLE
                    anim_avatar.setAvatar(event?.memberJson)
                }

                override fun onFailure(imageView: WebImageView, throwable: Throwable) {
                    hideLoading()
                    ToastUtil.showShort(throwable)
                }
            })
    }

    /**
     * Fills the store card from relationCardsJson, with a missing title or message shown as empty
     * text. Types 10, 20, 30 and 102 show the refund note; any other type, or a null event, hides
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun storeEvent(event: ClickStoreEvent?) {
        rootView.setBackgroundResource(R.color.xlvs_black_alpha_80)
        fl_preview.visibility = View.VISIBLE
        fl_show_store.visibility = View.VISIBLE
        fl_avatar.visibility = View.GONE
        fl_show_propsView.visibility = View.GONE

        WfGlide.load(wiv_store_show_icon, url = event?.relationCardsJson?.show_icon)
        tv_store_show_title.text = event?.relationCardsJson?.show_title ?: ""
        tv_store_show_msg.text = event?.relationCardsJson?.show_msg ?: ""
        when (event?.relationCardsJson?.type) {
            10, 20, 30, 102 -> {
                tv_store_show_description.visibility = View.VISIBLE
                tv_store_show_description.setText(R.string.xlvs_hy_Coins_will_be_returned_if_rejected_or_unsuccessfully_built_for_24_hours)
            }
            else -> {
                tv_store_show_description.visibility = View.GONE
            }
        }
    }


    /**
     * Builds pages from the activity fields from, isShowBuy and member, so initView must set them
     * before the pager first asks for items. FragmentPagerAdapter calls getItem only for positions
     * not yet added, so later field changes do not reach existing pages. In LTR, positions 0 to 3
     * are car, pendant, BubbleFragment and SpecialFragment, and RTL reverses them.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
            FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            if (RtlUtils.isRtl()) {
                return when (position) {
                    0 -> {
                        SpecialFragment.newInstance(this@LiveShopActivity.from.orEmpty(), member)
                    }
                    1 -> {
                        BubbleFragment.newInstance(this@LiveShopActivity.from.orEmpty(), isShowBuy, member)
                    }
                    2 -> {
                        ShopFragment.newInstance("pendant", this@LiveShopActivity.from.orEmpty(), isShowBuy, member)
                    }
                    else -> {
                        ShopFragment.newInstance("car", this@LiveShopActivity.from.orEmpty(), isShowBuy, member)
                    }
                }
            } else {
                return when (position) {
                    0 -> {
                        ShopFragment.newInstance("car", this@LiveShopActivity.from.orEmpty(), isShowBuy, member)
                    }
                    1 -> {
                        ShopFragment.newInstance("pendant", this@LiveShopActivity.from.orEmpty(), isShowBuy, member)
                    }
                    2 -> {
                        BubbleFragment.newInstance(this@LiveShopActivity.from.orEmpty(), isShowBuy, member)
                    }
                    else -> {
                        SpecialFragment.newInstance(this@LiveShopActivity.from.orEmpty(), member)
                    }
                }
            }

        }

        /**
         * The count is fixed at 4 to match the title list; changing the page set means updating
         * this count, the titles and both when mappings.
         */
        override fun getCount(): Int {
            return 4
        }
    }
}
