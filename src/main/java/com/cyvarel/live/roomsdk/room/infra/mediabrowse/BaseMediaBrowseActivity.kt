/*
 * Full-screen pager that browses a list of images and videos passed in the intent, starting from a
 * given position. The list and position are read in onCreate, and initView builds one fragment per
 * entry in initFragment and wires the ViewPager. On the first layout, the starting fragment either
 * animates in from its recorded rect or its background fades in. Back presses, media clicks and
 * the back button all go through transformOut. The first call animates the current page out, and
 * any later call finishes immediately. Subclasses implement onPagerPageSelected to react to the
 * shown page.
 */
package com.cyvarel.live.roomsdk.room.infra.mediabrowse

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.viewpager.widget.ViewPager
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.BaseActivityUtils
import com.cyvarel.live.base.biz.baseactivity.FullScreenHelper
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom.SwipeUtils
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil

abstract class BaseMediaBrowseActivity : BaseActivity(), IMediaClick {

    /**
     * One fragment per list entry, in the same order, so an adapter index maps directly to list.
     */
    var fragments = ArrayList<BasePreviewFragment>()
    var list = ArrayList<ImageJson?>()
    /**
     * Starting index from the intent; initView clamps it to the last entry.
     */
    var position: Int = 0

    var mAdapter: MediaBrowsePagerAdapter? = null

    var mViewPager: ViewPager? = null

    var mIvBack: View? = null

    /**
     * Set on the first transformOut so that a second back press finishes instead of starting
     * another exit animation.
     */
    private var isTransformOut = false

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_activity_media_browse
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keys match INTENT_LIST and INTENT_POSITION; a missing list becomes an empty one.
        list = intent.getParcelableArrayListExtra<ImageJson?>("list") ?: ArrayList<ImageJson?>()
        position = intent.getIntExtra("position", 0)
        SwipeUtils.convertActivityToTranslucent(this) {
        }
        BaseActivityUtils.applyActivityTransparentStatusBar(this)
        if (isFullScreen()) {
            FullScreenHelper.setFullScreenFlag(window)
        }
        super.onCreate(savedInstanceState)
        BaseActivityUtils.applyActivityLightStatusBar(this, false)
    }

    override fun handleBackNavigation() {
        transformOut()
    }

    override fun onMediaClick() {
        transformOut()
    }

    override fun initView() {
        initFragment()
        mViewPager = findViewById<ViewPager>(R.id.viewPager)
        mIvBack = findViewById(R.id.iv_back)
        mAdapter = MediaBrowsePagerAdapter(supportFragmentManager, fragments)
        val viewPager = mViewPager
        if (viewPager != null) {
            val context = this
            viewPager.adapter = mAdapter
            // Clamps an index past the end to the last item, so an empty list gives -1.
            if (position >= list.size) {
                position = list.size - 1
            }
            // Selection is posted so it runs after the pager is attached, without a scroll
            // animation.
            viewPager.post {
                // pages are laid out mirrored in RTL, so the index is counted from the end
                if (RtlUtils.isRtl()) {
                    // For example, with 5 items and position 1, RTL selects item 3.
                    viewPager.setCurrentItem(list.size - position - 1, false)
                } else {
                    viewPager.setCurrentItem(position, false)
                }
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    onPagerPageSelected(position)
                }
            })
            viewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (mViewPager != null) {
                        // Removes the listener on the first layout, so the enter animation runs
                        // only once.
                        viewPager.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                    // Guards against out-of-range indexes, including -1 from an empty list.
                    // The start page is mirrored in RTL, matching the index selected above.
                    val startItem = if (RtlUtils.isRtl()) list.size - context.position - 1 else context.position
                    if (startItem >= mAdapter!!.count || startItem < 0) {
                        return
                    }
                    val fragment = mAdapter!!.getItem(startItem)
                    val imageJson = fragment.imageJson
                    if (imageJson?.rect != null) {
                        fragment.transformIn()
                    } else {
                        // Without a source rect, the fragment's background instead fades from
                        // transparent to near-black (3,3,3) over 500 ms.
                        val valueAnimator = ValueAnimator.ofInt(0, 255)
                        valueAnimator.duration = 500
                        valueAnimator.addUpdateListener { animation ->
                            fragment.mDragZoomLayout?.setBackgroundColor(
                                Color.argb(
                                    animation.animatedValue as Int, 3, 3, 3
                                )
                            )
                        }
                        valueAnimator.start()
                    }
                }
            })
        }
        // Reports the starting position to the subclass once at setup.
        onPagerPageSelected(position)
        val statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(this)
        if (mIvBack != null) {
            val layoutParams = mIvBack!!.layoutParams as ViewGroup.MarginLayoutParams
            // Pushes the back button below the status bar, which is transparent and drawn over the
            // content.
            layoutParams.topMargin = statusBarHeight
            // Routes through the back dispatcher, the same path a system back press takes.
            mIvBack!!.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    open fun initFragment() {
        val size = list.size
        fragments.clear()
        for (i in 0 until size) {
            val type = list[i]?.type
            // Entries with type 2 become video pages; all others, including null entries, become
            // image pages.
            if (type != null && type == 2) {
                fragments.add(VideoBrowseFragment.newInstance(list[i]))
            } else {
                fragments.add(ImageBrowseFragment.newInstance(list[i]))
            }
        }
    }

    override fun finish() {
        super.finish()
        // Turns off the window transition, since the exit is animated by the fragment.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        if (mViewPager != null) {
            // Detaches the adapter, listeners and child views before the fragment list is cleared.
            mViewPager!!.adapter = null
            mViewPager!!.clearOnPageChangeListeners()
            mViewPager!!.removeAllViews()
        }
        fragments.clear()
        super.onDestroy()
    }


    open fun transformOut() {
        // A repeated call, or one before the adapter exists, finishes without animating.
        if (isTransformOut || mAdapter == null) {
            finish()
            return
        }

        isTransformOut = true

        val position = if (mViewPager != null) mViewPager!!.currentItem else 0
        // An out-of-range current item, such as when the list is empty, also just finishes.
        if (mAdapter == null || position >= mAdapter!!.count || position < 0) {
            finish()
            return
        }

        val item = mAdapter!!.getItem(position)

        if (item is VideoBrowseFragment) {
            // Video pages end through the fragment's own finish instead of the transform
            // animation.
            item.finish()
            return
        }

        item.transformOut()
    }

    abstract fun onPagerPageSelected(position: Int)

    override fun isBackInterceptionEnabled(): Boolean {
        return true
    }

    companion object {
        const val INTENT_LIST = "list"
        const val INTENT_POSITION = "position"
        const val TAG = "MediaBrowseActivity"
    }
}
