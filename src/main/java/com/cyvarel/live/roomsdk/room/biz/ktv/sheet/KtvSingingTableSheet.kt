/*
 * Shows a bottom sheet with two song tabs, selected songs and singing table, in a ViewPager. It
 * also shows full-screen overlay fragments for search and for a song sub-list, both placed into
 * flContainerFull. While attached to a window it listens to EventBus events, Agora music callbacks
 * and play-list updates. Events open or close the overlays. Callbacks are passed to each added
 * fragment in mFragments, and play-list totals become the count badge on the selected-songs tab.
 * Back presses and dismiss close an open overlay first, search before sub-list, and only then
 * close the sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.sheet

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.ktv.KtvPlayListJson
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraCallback
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraManager
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.ktv.data.OnPlayListUpdateListener
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvOnBackPressedEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvOpenSearchEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvOpenSubSongListEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.fragment.BaseKtvSongSelectFragment
import com.cyvarel.live.roomsdk.room.biz.ktv.fragment.KtvSearchFragment
import com.cyvarel.live.roomsdk.room.biz.ktv.fragment.KtvSelectedSongsFragment
import com.cyvarel.live.roomsdk.room.biz.ktv.fragment.KtvSingingTableFragment
import com.cyvarel.live.roomsdk.room.biz.ktv.fragment.KtvSongCategoryListFragment
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutSheetKtvSingingTableBinding
import com.cyvarel.live.roomsdk.room.infra.widget.BaseTabLayoutAdapter
import io.agora.musiccontentcenter.Music
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KtvSingingTableSheet(activity: AppCompatActivity) : BaseBottomSheet(activity),
    KtvAgoraCallback, OnPlayListUpdateListener {
    /**
     * Every fragment made by the tab adapter or the overlay openers is appended here, and this
     * list is what callbacks and refresh loop over. Only initTabLayout clears it.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()
    private var mTabId: Int = 0
    private var binding: XlvsHyLayoutSheetKtvSingingTableBinding? = null
    private var mFragmentManager: FragmentManager? = null
    private var mKtvSearchFragment: KtvSearchFragment? = null
    private var mSubKtvSongSelectFragment: BaseKtvSongSelectFragment? = null

    /**
     * All three listeners are registered here and removed in onDetachedFromWindow, so events and
     * callbacks reach the sheet only while it is on screen. The isRegistered check stops EventBus
     * from failing on a second register when the view is attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        KtvAgoraManager.attachKtvAgoraCallback(this)
        KtvData.addOnPlayListUpdateListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        KtvAgoraManager.detachKtvAgoraCallback(this)
        KtvData.removeOnPlayListUpdateListener(this)
    }

    override fun getLayoutResId(): Int? =
        RoomResources.layout.xlvs_hy_layout_sheet_ktv_singing_table

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The binding stays null until this runs, so setCurrentTab and the badge updates do
        // nothing before initView.
        binding = XlvsHyLayoutSheetKtvSingingTableBinding.bind(rootView.findViewById(RoomResources.id.rootView))
        binding?.let {
            it.layoutSheetDialog?.apply {
                // Sheet height is proportional to the screen width
                layoutParams?.height = (UIUtil.getScreenWidth() * 1.4815f).toInt()
            }
        }
        initTabLayout()
    }

    private fun initTabLayout() {
        // If the activity is not an AppCompatActivity, no fragment manager is stored and no
        // adapter is set, so the tabs stay empty and the overlays can never open.
        if (mActivity is AppCompatActivity) {
            val fragmentManager = (mActivity as AppCompatActivity).supportFragmentManager
            this.mFragmentManager = fragmentManager
            val list: MutableList<TabJson> = ArrayList()
            list.add(TabJson(TAB_SELECTED_SONGS, context.getString(RoomResources.string.xlvs_hy_ktv_selected_songs), null))
            list.add(TabJson(TAB_SINGING_TABLE, context.getString(RoomResources.string.xlvs_hy_ktv_singing_table), null))
            // Cleared before the new adapter starts creating fragments, so tab fragments from an
            // earlier setup stop receiving callbacks.
            mFragments.clear()
            val adapter = BaseTabLayoutAdapter(
                (mActivity as AppCompatActivity).supportFragmentManager,
                list,
                object : BaseTabLayoutAdapter.OnGetItemListener {
                    override fun onGetItem(position: Int): Fragment {
                        // Each call creates a new fragment and appends it to mFragments. An
                        // unknown tab id falls back to the selected-songs fragment.
                        val item: Fragment? = when (list[position].tab_id) {
                            TAB_SELECTED_SONGS -> {
                                KtvSelectedSongsFragment.newInstance() as BaseFragment
                            }

                            TAB_SINGING_TABLE -> {
                                KtvSingingTableFragment.newInstance() as BaseFragment
                            }

                            else -> {
                                KtvSelectedSongsFragment.newInstance() as BaseFragment
                            }
                        }
                        item?.let { mFragments.add(it) }
                        return item!!
                    }
                })
            binding?.apply {
                tabLayout.setupWithViewPager(viewpager)
                viewpager.adapter = adapter
                // With only two pages, a limit of 2 keeps both tab fragments created, so both stay
                // added and receive the forwarded callbacks.
                viewpager.offscreenPageLimit = 2
                // This works because the tab ids 0 and 1 match their positions in the tab list.
                viewpager.currentItem = mTabId
            }
        }
    }

    fun setCurrentTab(tabId: Int) {
        mTabId = tabId
        binding?.viewpager?.currentItem = tabId
    }

    /**
     * The badge is keyed by the selected-songs tab id, so the count shows on that tab whichever
     * page is current.
     */
    private fun setPlayListTabCount(count: Int) {
        binding?.tabLayout?.setCountInfo(TAB_SELECTED_SONGS, count, true)
    }

    override fun showOption(): Boolean {
        for (f in mFragments) {
            // Each time the sheet is shown, every selected-songs fragment that is currently added
            // reloads its data.
            if (f is KtvSelectedSongsFragment && f.isAdded) f.onRefresh()
        }
        return super.showOption()
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        // When an overlay is open, this dismiss only closes the overlay; a second dismiss closes
        // the sheet.
        if (onBackPressed()) return
        super.dismiss(animate, listener)
    }

    private fun onSearchClick() {
        // The search fragment is created once, then reused and added to mFragments only once, so
        // it too receives the Agora callbacks.
        if (mKtvSearchFragment == null) {
            mKtvSearchFragment = KtvSearchFragment.newInstance()
            mFragments.add(mKtvSearchFragment!!)
        }
        // isAdded refers to the sheet. When it is false the fragment is still created but not
        // shown.
        if (isAdded && mFragmentManager != null) {
            val ft = mFragmentManager!!.beginTransaction()
            ft?.replace(RoomResources.id.flContainerFull, mKtvSearchFragment!!)?.commitAllowingStateLoss()
        }
    }

    private fun onOpenSubSongList(hotType: Int, hotName: String?) {
        if (mSubKtvSongSelectFragment == null) {
            mSubKtvSongSelectFragment = KtvSongCategoryListFragment.newInstance() as BaseKtvSongSelectFragment
            mFragments.add(mSubKtvSongSelectFragment!!)
        }
        // The category id and name travel as "type_id" and "type_name". New arguments are set each
        // time the list opens, so one fragment serves every category.
        val bundle = Bundle()
        bundle.putInt("type_id", hotType)
        bundle.putString("type_name", hotName)
        mSubKtvSongSelectFragment?.arguments = bundle
        if (isAdded && mFragmentManager != null) {
            val ft = mFragmentManager!!.beginTransaction()
            ft?.replace(RoomResources.id.flContainerFull, mSubKtvSongSelectFragment!!)?.commitAllowingStateLoss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvOpenSubSongListEvent(event: KtvOpenSubSongListEvent) {
        onOpenSubSongList(event.hotType, event.hotName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvOpenSearchEvent(event: KtvOpenSearchEvent) {
        onSearchClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvOnBackPressedEvent(event: KtvOnBackPressedEvent) {
        onBackPressed()
    }

    /**
     * Search is checked before the sub-list. True means an overlay was removed and the back action
     * is used up; false lets the caller handle it.
     */
    override fun onBackPressed(): Boolean {
        if (!isAdded) return false
        if (mKtvSearchFragment != null && mKtvSearchFragment!!.isAdded) {
            val ft = mFragmentManager?.beginTransaction()
            ft?.remove(mKtvSearchFragment!!)?.commitAllowingStateLoss()
            return true
        }
        if (mSubKtvSongSelectFragment != null && mSubKtvSongSelectFragment!!.isAdded) {
            val ft = mFragmentManager?.beginTransaction()
            ft?.remove(mSubKtvSongSelectFragment!!)?.commitAllowingStateLoss()
            return true
        }
        return false
    }

    override fun onPreLoadEvent(
        songCode: Long,
        percent: Int,
        status: Int,
        msg: String?,
        lyricUrl: String?
    ) {
        // Only fragments that implement KtvAgoraCallback and are currently added get the preload
        // progress.
        for (f in mFragments) {
            if (f is KtvAgoraCallback && f.isAdded) {
                f.onPreLoadEvent(songCode, percent, status, msg, lyricUrl)
            }
        }
    }

    override fun onMusicCollectionResult(
        requestId: String?,
        status: Int,
        page: Int,
        pageSize: Int,
        total: Int,
        list: Array<out Music>?
    ) {
        for (f in mFragments) {
            if (f is KtvAgoraCallback && f.isAdded) {
                f.onMusicCollectionResult(requestId, status, page, pageSize, total, list)
            }
        }
    }

    override fun onPlayListUpdate(ktvPlayListJson: KtvPlayListJson?) {
        // A null play list shows a count of 0.
        setPlayListTabCount(ktvPlayListJson?.total ?: 0)
    }

    fun onUpdatePlayListTotal(count: Int) {
        setPlayListTabCount(count)
    }

    /**
     * Tab ids double as ViewPager positions and badge keys.
     */
    companion object {
        const val TAB_SELECTED_SONGS = 0
        const val TAB_SINGING_TABLE = 1
    }
}
