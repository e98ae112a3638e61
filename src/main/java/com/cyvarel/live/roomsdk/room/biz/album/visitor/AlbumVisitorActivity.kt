/*
 * Builds a two-tab visitor screen in which a ViewPager2 holds two AlbumVisitorFragment pages, for
 * tab indexes 0 and 1, and an indicator shows the matching titles taken from string resources. The
 * navigator adapter is registered with the pager, and a page-change callback on the pager forwards
 * every scroll, selection and scroll-state event to the indicator so the tab highlight follows
 * swipes. The companion start() opens the screen from any context.
 */
package com.cyvarel.live.roomsdk.room.biz.album.visitor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseFragmentPagerAdapter2
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityAlbumVisitorBinding
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.CommonNavigator

class AlbumVisitorActivity : AppCompatActivity() {

    private lateinit var binding: XlvsHyActivityAlbumVisitorBinding
    /**
     * Filled in onCreate in the same order as the tab titles, so list position N is both the
     * fragment and the title shown for tab N.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = XlvsHyActivityAlbumVisitorBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        val viewBinding = binding
        kotlin.run {
            val tabMenuList = java.util.ArrayList<String>()
            tabMenuList.add(getString(com.cyvarel.live.roomsdk.room.RoomResources.string.xlvs_hy_album_visitor_access))
            // The index passed here must match the position of the title added just above; adding
            // a tab means appending a title and a fragment together.
            fragments.add(AlbumVisitorFragment.newInstance(0))

            tabMenuList.add(getString(com.cyvarel.live.roomsdk.room.RoomResources.string.xlvs_hy_album_visitor_like))
            fragments.add(AlbumVisitorFragment.newInstance(1))

            val commonNavigatorAdapter2 = AlbumVisitorNavigatorAdapter2(tabMenuList)
            commonNavigatorAdapter2.registerViewPager(viewBinding.viewPager2)
            val commonNavigator = CommonNavigator(this)
            // adjustMode is set before the adapter is attached.
            commonNavigator.adjustMode = true
            commonNavigator.adapter = commonNavigatorAdapter2
            viewBinding.indicator.navigator = commonNavigator

            viewBinding.viewPager2.adapter = BaseFragmentPagerAdapter2(this, fragments)
            // With the limit equal to the page count, currently 2, both pages stay created while
            // the user swipes between them.
            viewBinding.viewPager2.offscreenPageLimit = fragments.size
            // Without this bridge the indicator would not move when the page changes by swipe.
            viewBinding.viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    viewBinding.indicator.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    viewBinding.indicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    viewBinding.indicator.onPageScrollStateChanged(state)
                }
            })
        }
    }

    companion object {
        const val TAG = "HostAlbumActivity"
        fun start(context: Context?) {
            val intent = Intent(context, AlbumVisitorActivity::class.java)
            // A context that is not an Activity cannot start an activity without
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
