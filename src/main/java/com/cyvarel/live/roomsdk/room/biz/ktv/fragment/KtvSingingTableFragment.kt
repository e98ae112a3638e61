/*
 * Shows a two-tab song picker, with recommended songs and the user's singing history, in a
 * ViewPager linked to a tab layout. Tapping the search field posts a KtvOpenSearchEvent on
 * EventBus and does nothing else here. The binding is created in onCreateView, used by initView
 * from onViewCreated, and dropped in onDestroyView. Each page fragment is recorded in mFragments
 * when the adapter creates it. Song preload progress from onPreLoadEvent is then passed on to
 * every recorded page that also implements KtvAgoraCallback.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.room.TabJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraCallback
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.SingingStatusSyncData
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvOpenSearchEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentKtvSingingTableBinding
import com.cyvarel.live.roomsdk.room.infra.widget.BaseTabLayoutAdapter
import com.cyvarel.live.util.log.HyLog
import io.agora.lyrics_view.bean.LrcData
import io.agora.musiccontentcenter.Music
import org.greenrobot.eventbus.EventBus

class KtvSingingTableFragment : BaseFragment(), KtvAgoraCallback {

    /**
     * Non-null only between onCreateView and onDestroyView; the ?. calls below do nothing outside
     * that window.
     */
    private var binding: XlvsHyFragmentKtvSingingTableBinding? = null
    private var mAdapter: BaseTabLayoutAdapter? = null
    /**
     * Filled only through onGetItem, so a page receives forwarded callbacks only after the adapter
     * has created it.
     */
    private val mFragments: ArrayList<Fragment> by lazyFast { arrayListOf() }

    companion object {
        private const val TAG = "KtvSingingTableFragment"
        /**
         * Tab ids stored in each TabJson; onGetItem maps them back to fragment types, so tab order
         * comes from the list, not from these values.
         */
        private const val TAB_RECOMMEND = 0
        private const val TAB_MY_SING_HISTORY = 1

        fun newInstance (): KtvSingingTableFragment {
            return KtvSingingTableFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = XlvsHyFragmentKtvSingingTableBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Without a context (the fragment is detached), getString would fail, so setup is skipped
        // entirely.
        context ?: return

        binding?.etSearch?.let {
            it.setOnClickListener {
                EventBus.getDefault().post(KtvOpenSearchEvent())
            }
        }

        val list = arrayListOf<TabJson>()
        val s1 = getString(RoomResources.string.xlvs_hy_ktv_recommend)
        list.add(TabJson(TAB_RECOMMEND, s1, null))
        val s3 = getString(RoomResources.string.xlvs_hy_ktv_my_sing_history)
        list.add(TabJson(TAB_MY_SING_HISTORY, s3, null))
        // Emptied before a new adapter is built, so pages recorded for an earlier view are no
        // longer sent callbacks.
        mFragments.clear()
        mAdapter = BaseTabLayoutAdapter(
            childFragmentManager,
            list,
            object : BaseTabLayoutAdapter.OnGetItemListener {
                override fun onGetItem(position: Int): Fragment {
                    // Chosen by tab_id rather than position; an unknown id falls back to the
                    // recommend page.
                    val fragment = when (list[position].tab_id) {
                        TAB_RECOMMEND -> KtvRecommendSongsFragment.newInstance()
                        TAB_MY_SING_HISTORY -> KtvMySingHistoryFragment.newInstance()
                        else -> KtvRecommendSongsFragment.newInstance()
                    }
                    // Each call appends, with no check for an entry already in the list.
                    mFragments.add(fragment)
                    return fragment
                }
            }
        )
        binding?.run {
            tabLayout?.setupWithViewPager(viewPager)
            viewPager?.adapter = mAdapter
            // With two tabs, a limit of 2 keeps both pages created from the start, so both are in
            // mFragments for preload callbacks.
            viewPager?.offscreenPageLimit = 2
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the fragment instance may outlive its view.
        binding = null
    }


    override fun onPreLoadEvent(
        songCode: Long,
        percent: Int,
        status: Int,
        msg: String?,
        lyricUrl: String?
    ) {
        val logMsg =
            "songcode:$songCode, percent:$percent ================================"
        HyLog.d(TAG, logMsg)
        // An empty list, before any page exists, forwards nothing; pages that do not implement the
        // callback are skipped.
        for (fragment in mFragments) {
            if (fragment is KtvAgoraCallback) {
                fragment.onPreLoadEvent(songCode, percent, status, msg, lyricUrl)
            }
        }
    }
}
