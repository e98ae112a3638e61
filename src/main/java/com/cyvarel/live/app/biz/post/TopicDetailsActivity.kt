/*
 * Shows one topic's details: a collapsing header sits above two paged lists of posts, and the
 * header image, title bar and status bar follow the scroll. initView reads the topic or its id
 * from the intent and sizes the header from the status bar height. It then builds two
 * TopicFragment pages tied to a MagicIndicator and starts the detail request. Pull-down movement
 * in the refresh layout stretches the top image, while the app bar offset sets the title alpha,
 * the content corner radius and the status bar mode through the shared dark flag. A one-shot
 * layout listener measures llTop to fix imgMaxHeight and topHeight, which both scroll listeners
 * read.
 */
package com.cyvarel.live.app.biz.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.bean.SimpleTopicDataJson
import com.cyvarel.live.app.biz.post.bean.SimpleTopicJson
import com.cyvarel.live.app.biz.post.indicator.UserDetailsNavigatorAdapter2
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.BaseActivityUtils
import com.cyvarel.live.base.biz.baseactivity.FullScreenHelper
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseFragmentPagerAdapter2
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.infra.widget.ViewWrapper
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.cyvarel.live.util.statusbar.StatusBarCompat
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlin.jvm.JvmStatic

/**
 * finishRefresh from RefreshCallback stops the pull-to-refresh animation on the
 * SmartRefreshLayout.
 */
class TopicDetailsActivity: BaseActivity(),View.OnClickListener,RefreshCallback {
    /**
     * Wraps topImage so setTrueHeight can resize it; stays null until initView runs.
     */
    private var ivTopWrapper: ViewWrapper?=null
    /**
     * Status bar height plus 44dp: the full height of the title bar, and the top padding used for
     * the header and refresh header.
     */
    private var tabHeight: Int = 0
    /**
     * Starts as the intent's topic and is replaced by the detail response, or set to null if that
     * response has no detail.
     */
    var topicJson:SimpleTopicJson?=null
    /**
     * Taken from the topic when one is passed; otherwise from the KEY_TID extra, which defaults to
     * -1.
     */
    var tid: Long?=null
    /**
     * App bar scroll distance at which the title bar is fully opaque; stays 0 until the first
     * layout pass measures llTop.
     */
    private var topHeight: Int = 0
    private var dp4 = UIUtil.dpToPx(4f)
    private val postApi by lazyFast {
        PostApi()
    }
    /**
     * True while the title bar is at least half visible. It flips only when that threshold is
     * crossed, so setLightStatusBar runs once per change and not on every scroll offset.
     */
    private var dark: Boolean = false
    /**
     * List index matches the ViewPager2 position and the tab title order.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Resting height of the top image; the pull offsets are added to or taken from this value.
     */
    private var imgMaxHeight=0
    private var dpf1 = UIUtil.dpToPxF(1f)
    /**
     * Status bar height, measured in initView.
     */
    private var extraHeight=0
    private var dpf14 = UIUtil.dpToPxF(14f)
    private var dp18 = UIUtil.dpToPx(18f)
    private var dp26 = UIUtil.dpToPx(26f)
    private var dp44 = UIUtil.dpToPx(44f)
    private var dp58 = UIUtil.dpToPx(58f)
    private var dp400 = UIUtil.dpToPx(400f)


    /**
     * The window flags are set before super.onCreate. The light status bar call uses dark, which
     * is still false here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        BaseActivityUtils.applyActivityTransparentStatusBar(this)
        if (isFullScreen()) {
            FullScreenHelper.setFullScreenFlag(getWindow())
        }
        super.onCreate(savedInstanceState)
        BaseActivityUtils.applyActivityLightStatusBar(this,dark)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_topic_details
    }

    override fun initView() {
        // A passed topic takes priority over a bare id.
        topicJson=intent.getParcelableExtra(KEY_TOPIC)
        if(topicJson!=null){
            tid=topicJson?.id
        }else{
            tid=intent.getLongExtra(KEY_TID,-1)
        }
        // A missing id reads as -1, so any id of 0 or below closes the screen.
        if((tid?:0L)<=0L){
            finish()
        }
        // Only pull-down refresh is used on this screen.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableLoadMore(false)
        extraHeight=StatusBarHeightUtil.getStatusBarHeight(this)
        // Example: a 24dp status bar gives tabHeight = 24 + 44 = 68dp.
        tabHeight=extraHeight+dp44
        findViewById<FrameLayout>(R.id.flTitle).getLayoutParams().height=tabHeight
        findViewById<FrameLayout>(R.id.flTitle).setPadding(0,extraHeight,0,0)
        findViewById<FrameLayout>(R.id.flTitle).setAlpha(0f)
        findViewById<ClassicsHeader>(R.id.mRefreshHeader).setPadding(0,tabHeight,0,0)
        findViewById<LinearLayout>(R.id.llTop).setPadding(0,tabHeight,0,0)
        (findViewById<FilletLayout>(R.id.content).getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin=tabHeight-dp4
        (findViewById<LinearLayout>(R.id.llTop).getLayoutParams() as ViewGroup.MarginLayoutParams).bottomMargin=-tabHeight-dp4
        // The two calls below register listeners that read imgMaxHeight and topHeight. Both values
        // stay 0 until the layout listener in initHeaderHeight measures llTop.
        ivTopWrapper= ViewWrapper(findViewById<FrameLayout>(R.id.topImage))
        initScrll()
        initHeaderHeight()
        findViewById<RtlImageView>(R.id.ivBack).setOnClickListener(this)
        val titles = ArrayList<String>()
        titles.add(resources.getString(R.string.post_top_quality))
        titles.add(resources.getString(R.string.post_top_time))
        // The second argument tells each page which tab it is: 0 for the quality tab, 1 for the
        // time tab.
        fragments.add(TopicFragment.newInstance(tid, 0))
        fragments.add(TopicFragment.newInstance(tid, 1))
        findViewById<ViewPager2>(R.id.viewPager).setAdapter(BaseFragmentPagerAdapter2(this, fragments))
        val adapter: UserDetailsNavigatorAdapter2 = UserDetailsNavigatorAdapter2(titles)
        adapter.registerViewPager(findViewById(R.id.viewPager))
        val commonNavigator: CommonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(adapter)
        findViewById<MagicIndicator>(R.id.magic_indicator).setNavigator(commonNavigator)
        // Passes ViewPager2 page events on to the indicator, so the tabs follow swipes.
        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.magic_indicator).onPageScrollStateChanged(state)
            }
        })
        // A pull refresh reloads only the visible page, with getData(true); the topic detail is
        // not requested again.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshListener {
            val fragment = fragments.get(findViewById<ViewPager2>(R.id.viewPager).getCurrentItem())
            if (fragment is TopicFragment) {
                (fragment as TopicFragment).getData(true)
            }
        }
        // The retry button on the empty or error view requests the topic detail again.
        getEmptyView()?.setOnRefreshClick { getData() }
        getData()
    }

    private fun initScrll() {
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnMultiListener(object : SimpleMultiListener(){
            // offset grows as the header is pulled down, and the image stretches with it. Example:
            // imgMaxHeight 642 with offset 50 gives 692.
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight)
                ivTopWrapper?.setTrueHeight(imgMaxHeight+offset)
            }

            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onFooterMoving(footer, isDragging, percent, offset, footerHeight, maxDragHeight)
                ivTopWrapper?.setTrueHeight(imgMaxHeight-offset)
            }
        })
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            // i is 0 when the app bar is fully expanded and grows more negative as it collapses.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                // Fade in the title bar over the last 20% of the collapse
                val fff=topHeight * 0.8f
                // Example: with topHeight 500, fff is 400. At -i = 450, alpha = (450 - 400) / 100
                // = 0.5 and the radius is 14dp × 0.5 = 7dp. From -i = 500 on, alpha is 1 and the
                // radius is 0.
                if(-i>fff){
                    var alpha=1f
                    if(-i<topHeight){
                        alpha=(-i-fff)/(topHeight-fff)
                    }
                    findViewById<FrameLayout>(R.id.flTitle).setAlpha(alpha)
                    findViewById<FilletLayout>(R.id.content).getFilletViewModel().setRadius(dpf14*(1-alpha))
                    findViewById<FilletLayout>(R.id.content).invalidate()
                    // Crossing alpha 0.5 toggles dark, the title bar's clickability and the status
                    // bar mode together.
                    if(alpha<0.5){
                        if(dark){
                            dark=false
                            findViewById<FrameLayout>(R.id.flTitle).isClickable=false
                            StatusBarCompat.setLightStatusBar(window, dark)
                        }
                    }else{
                        if(!dark){
                            dark=true
                            findViewById<FrameLayout>(R.id.flTitle).isClickable=true
                            StatusBarCompat.setLightStatusBar(window, dark)
                        }
                    }
                }else{
                    // Before 80% of the collapse, the title bar stays hidden and the content keeps
                    // its full 14dp corners.
                    if(dark){
                        dark=false
                        findViewById<FrameLayout>(R.id.flTitle).isClickable=false
                        StatusBarCompat.setLightStatusBar(window, dark)
                    }
                    findViewById<FrameLayout>(R.id.flTitle).setAlpha(0f)
                    findViewById<FilletLayout>(R.id.content).getFilletViewModel().setRadius(dpf14)
                }
            }
        })
    }

    /**
     * Measures the header once, after its first layout, and derives every size that depends on its
     * height.
     */
    private fun initHeaderHeight() {
        findViewById<LinearLayout>(R.id.llTop).getViewTreeObserver().addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener removes itself first, so the measurements below happen only once.
                findViewById<LinearLayout>(R.id.llTop).getViewTreeObserver().removeGlobalOnLayoutListener(this)
                // Example: at 3x density, an llTop of 600px plus 42px gives imgMaxHeight 642.
                imgMaxHeight=(findViewById<LinearLayout>(R.id.llTop).getMeasuredHeight()+dpf14).toInt()
                // The title starts fading in once the app bar has scrolled past 80% of this
                // distance (see onOffsetChanged).
                topHeight = findViewById<LinearLayout>(R.id.llTop).getMeasuredHeight()-extraHeight-dp58
                ivTopWrapper?.setTrueHeight(imgMaxHeight)
                // The room left below the title bar and header, with a floor of 400dp. Example: a
                // 2400px screen, a 204px tab and a 600px llTop give 1596.
                var f=UIUtil.getScreenHeight()-tabHeight
                f=f-findViewById<LinearLayout>(R.id.llTop).getMeasuredHeight()
                if(f<dp400){
                    f=dp400
                }
                for(fragment in fragments){
                    if(fragment is TopicFragment){
                        (fragment as TopicFragment).setMinHeight(f)
                    }
                }
            }

        })
    }

    override fun onClick(v: View) {
        // Repeated fast taps are ignored; only the back button is handled.
        if(FastClickUtils.isNotFastClick()){
            if(v==findViewById<RtlImageView>(R.id.ivBack)){
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }


    override fun finishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh()
    }

    /**
     * The loading state is shown only when there is no topic yet. A topic passed in the intent
     * stays visible while the request runs.
     */
    fun getData() {
        if(topicJson==null) {
            getEmptyView()?.showLoading()
        }
        postApi.topicDetail(tid).mainThread().compose(bindUntilEvent())
            .progressSubscribe({o: SimpleTopicDataJson? ->
                this.topicJson=o?.detail
                this.showEmpty()
                this.setData()
            }) { this.showError() }
    }

    /**
     * The error page appears only when there is no topic to show. Otherwise the overlay is hidden
     * and the current topic stays.
     */
    fun showError() {
        if(this.topicJson==null) {
            getEmptyView()?.showError()
        }else{
            getEmptyView()?.hideEmpty()
        }
    }

    /**
     * Shows the empty-topic message with the no_content image when no topic is available;
     * otherwise hides the overlay.
     */
    fun showEmpty() {
        if(this.topicJson==null) {
            getEmptyView()?.showEmpty(getString(R.string.post_empty_topic), R.drawable.no_content)
        }else{
            getEmptyView()?.hideEmpty()
        }
    }

    fun setData(){

    }

    override fun isNeedLec(): View? {
        return findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
    }

    companion object{
        /**
         * Intent extra keys read by initView.
         */
        const val KEY_TOPIC="topic"
        const val KEY_TID="tid"

        /**
         * Opens the screen for a known topic; a null topic starts nothing.
         */
        @JvmStatic
        fun open(context: Context, topic: SimpleTopicJson? = null) {
            if (null == topic) {
                return
            }
            val intent = Intent(context, TopicDetailsActivity::class.java)
            intent.putExtra(KEY_TOPIC, topic)
            context.startActivity(intent)
        }

        /**
         * Opens the screen by id alone; an id that is null or 0 or below starts nothing, the same
         * rule initView applies.
         */
        @JvmStatic
        fun open(context: Context, tid: Long? = 0L) {
            if ((tid ?: 0L) <= 0L) {
                return
            }
            val intent = Intent(context, TopicDetailsActivity::class.java)
            intent.putExtra(KEY_TID, tid)
            context.startActivity(intent)
        }
    }
}
