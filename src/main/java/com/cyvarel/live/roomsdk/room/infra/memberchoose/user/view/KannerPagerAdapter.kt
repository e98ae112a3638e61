/*
 * Pages through a list of prebuilt views, using each view itself as its page object and
 * remembering the current page. After notifyDataSetChanged(), getItemPosition() returns
 * POSITION_NONE once per view, so the pager rebuilds every page.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose.user.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.cyvarel.live.base.infra.util.ui.RtlUtils

class KannerPagerAdapter<T : View> : PagerAdapter() {

    private var mCurrentView: View? = null
    var views: ArrayList<T> = ArrayList()

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val p = views[position].parent
        // A view can have only one parent, so a view still attached elsewhere is detached by
        // clearing all of that parent's children.
        if (p != null) {
            val parent = p as ViewGroup?
            parent!!.removeAllViews()
        }
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Skips positions that are no longer in the list.
        if (position >= 0 && position < this.count) {
            container.removeView(views[position])
        }
    }

    private var mChildCount = 0
    override fun getItemPosition(`object`: Any): Int {
        // For example, with 3 views the first three calls after a notify return POSITION_NONE, and
        // later calls use the default.
        if (mChildCount > 0) {
            mChildCount--
            return POSITION_NONE
        }
        return super.getItemPosition(`object`)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        mCurrentView = `object` as View
    }

    //获得当前界面
    val primaryItem: View?
        get() = mCurrentView

    override fun notifyDataSetChanged() {
        mChildCount = count
        super.notifyDataSetChanged()
    }

    fun addData(data: T) {
        // In right-to-left layouts new views go first, so the pages read from the right. Call
        // notifyDataSetChanged() after adding.
        if (RtlUtils.isRtl()) {
            views.add(0, data)
        } else {
            views.add(data)
        }
    }
}
