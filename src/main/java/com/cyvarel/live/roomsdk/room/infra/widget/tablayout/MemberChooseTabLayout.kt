package com.cyvarel.live.roomsdk.room.infra.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * The tabs of the member chooser (friends, following, followers), bound to its ViewPager; once the
 * counts are known each tab reads "Title(n)".
 */
class MemberChooseTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        this.viewPager = viewPager
    }

    /** One count per page, in page order; otherwise nothing changes. */
    fun updateTabsCount(countArray: IntArray) {
        val adapter = viewPager?.adapter ?: return
        if (adapter.count <= 0 || countArray.size != adapter.count) {
            return
        }
        for (index in 0 until adapter.count) {
            getTabAt(index)?.text = "${adapter.getPageTitle(index)}(${countArray[index]})"
        }
    }
}
