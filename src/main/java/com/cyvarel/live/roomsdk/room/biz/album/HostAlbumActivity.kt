/*
 * Shows a room's albums in a ViewPager2, one page per album, with a tab per page showing that
 * album's member. On create it loads the album list for the room and current user, fills the
 * adapter and, when a photo URL was passed in, jumps to the album holding that photo. Selecting a
 * page sends an access request for other members' albums and stores the selected mid in
 * HostAlbumStatus. When paging settles, an AlbumResetEvent is posted. Whitelisted V2 hosts also
 * get a switch that turns the room's anchor album on or off on the server, and the seconds spent
 * on screen are summed and reported on destroy.
 */
package com.cyvarel.live.roomsdk.room.biz.album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.album.AlbumApi
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.BaseActivityUtils
import com.cyvarel.live.base.infra.media.MediaUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.album.AlbumJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityHostAlbumBinding
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Anchor album management screen
 */
class HostAlbumActivity : BaseActivity() {

    companion object {

        const val TAG = "HostAlbumActivity"
        const val EXTRA_KEY_FROM = "from"
        const val EXTRA_KEY_FROM_URL = "fromUrl"

        /**
         * Does nothing when context is null, so the entry click is reported only when a screen is
         * actually started. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an
         * activity.
         */
        fun start(context: Context?, from: String? = null, fromUrl: String? = null) {
            if (context != null) {
                val intent = Intent(context, HostAlbumActivity::class.java)
                intent.putExtra(EXTRA_KEY_FROM, from)
                intent.putExtra(EXTRA_KEY_FROM_URL, fromUrl)
                AlbumReporter.reportAlbumEntryClick(context, from)

                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    private val albumApi: AlbumApi by lazyFast {
        AlbumApi()
    }

    private lateinit var binding: XlvsHyActivityHostAlbumBinding

    private val adapter: HostAlbumAdapter = HostAlbumAdapter()
    /**
     * Stays false until the first onAlbumSelected call, so the first selection does not vibrate
     * and every later one does.
     */
    private var needVibrateOnAlbumSelected = false
    private var from: String? = null
    private var fromUrl: String? = null

    /**
     * Set on each resume and read on the next pause, so only visible time is counted.
     */
    private var startTs = 0L
    /**
     * Whole seconds summed across all resume and pause cycles.
     */
    private var stayDuration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(resources.getColor(android.R.color.transparent))
        BaseActivityUtils.applyActivityLightStatusBar(this, false)

        binding = XlvsHyActivityHostAlbumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        from = intent.getStringExtra(EXTRA_KEY_FROM)
        fromUrl = intent.getStringExtra(EXTRA_KEY_FROM_URL)

        binding.vpAlbum.adapter = this.adapter
        // Keeps up to four pages on each side of the current one created.
        binding.vpAlbum.offscreenPageLimit = 4

        binding.vpAlbum.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onAlbumSelected(adapter.albumList[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
                // When the pager comes to rest, the current album's mid is posted. The size check
                // covers an empty list, where currentItem is 0 but there is no album. A null mid
                // posts nothing.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (binding.vpAlbum.currentItem < adapter.albumList.size) {
                        val id = adapter.albumList[binding.vpAlbum.currentItem].mid
                        if (id != null) {
                            EventBus.getDefault().post(AlbumResetEvent(id))
                        }
                    }
                }
            }
        })

        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.viewOutside.setOnClickListener {
            finish()
        }

        // Each tab shows its album's member. Tapping an unselected tab pages there with animation.
        // Tapping the already selected tab opens that member's profile with source "roomalbum" and
        // reports the click. Nothing happens if the member is null.
        TabLayoutMediator(binding.tabLayout, binding.vpAlbum) { tab, position ->
            val tabView = AlbumTabView(this)
            tab.customView = tabView
            tabView.setMemberJson(adapter.albumList[position].member)
            tabView.setOnClickListener {
                if (tabView.isSelected) {
                    //点击进入主页

                    val member = adapter.albumList[position].member
                    if (member != null) {
                        val accountId = member.id
                        SchemeUtilsProxy.getInstance().openUserDetailActivity(this@HostAlbumActivity, accountId, "roomalbum")
                        //上报: 头像点击
                        AlbumReporter.reportPersonalProfileClick(this@HostAlbumActivity, "roomalbum")
                    }
                } else {
                    binding.vpAlbum.setCurrentItem(position, true)
                }
            }
        }.attach()

        // Retry reruns the same load as onCreate.
        binding.emptyView.setOnRefreshClick {
            loadAlbumList()
        }

        loadAlbumList()
        AlbumReporter.reportAlbumShow(this)

        //图集开播开关 start
        binding.clOpenStatus.visibility = View.GONE
        // The switch stays hidden unless both checks pass. When shown, its initial state comes
        // from RoomData.
        if (RoomData.isHostV2() && RoomData.isInRoomWhiteList()) {
            binding.clOpenStatus.visibility = View.VISIBLE
            binding.switchOnline.isChecked = RoomData.isAnchorAlbumOn()
            updateAlbumSwitchTitle()
            binding.switchOnline.setOnClickListener { applyChangeAnchorAlbumStatus() }
        }
        //图集开播开关 end
    }

    /**
     * Title follows the switch's checked state. It is refreshed at setup and after the server
     * confirms a change, not on the click itself.
     */
    private fun updateAlbumSwitchTitle() {
        if (binding.switchOnline.isChecked) {
            binding.tvAlbumSwitch.text = getString(R_2.string.xlvs_switch_album_public)

        } else {
            binding.tvAlbumSwitch.text = getString(R_2.string.xlvs_switch_album_closed)
        }
    }

    override fun initView() {
    }

    private fun loadAlbumList() {
        val observable = albumApi.roomAlbumList(
            RoomData.getRoomIdV3(),
            AccountManagerImpl.getInstance().getCurrentUserId()
        ).mainThread()

        // Copies the response's self_access_count onto the first album whose mid is the current
        // user's. If no album is the user's own, nothing is set.
        observable.subscribe({ json ->
            val adminAlbum = json.album_list?.firstOrNull {
                AccountManagerImpl.getInstance().isSelf(it.mid)
            }
            adminAlbum?.self_access_count = json.self_access_count

            json.album_list?.let {
                adapter.setData(it)
                // The search runs 100 ms later, posted on the pager. The loop does not stop at a
                // match. For example, if albums 1 and 3 both hold the URL, the pager ends on 3
                // without animation and the adapter gets index 3 and the URL.
                if (!fromUrl.isNullOrEmpty()) {
                    binding.vpAlbum.postDelayed({
                        for ((index, albumJson) in it.withIndex()) {
                            val find = albumJson.album?.firstOrNull { it.photo_url == fromUrl }
                            if (null != find) {
                                binding.vpAlbum.setCurrentItem(index, false)
                                adapter.setHostAlbumSelection(index, fromUrl)
                            }
                        }
                    }, 100)
                }
            }
            // Runs on every successful response. A null album_list leaves the adapter as it was. A
            // failed request shows the error view instead.
            checkEmpty()

        }, { e ->
            binding.emptyView.showError()
        })
    }

    private fun onAlbumSelected(albumJson: AlbumJson) {
        if (needVibrateOnAlbumSelected) {
            MediaUtils.vibrate(this)
        }
        needVibrateOnAlbumSelected = true
        // Access is sent before the mid is stored in HostAlbumStatus.
        accessAlbum(albumJson)
        HostAlbumStatus.selectedAlbumMid = albumJson.mid
    }

    private fun accessAlbum(albumJson: AlbumJson) {
        // The user's own album is never reported as accessed. For other albums the request's
        // result and any failure are both ignored.
        if (AccountManagerImpl.getInstance().isSelf(albumJson.mid)) {
            return
        }
        val observable = albumApi.albumAccess(albumJson.mid).mainThread()
        observable.subscribe({

        }, {
            //当前逻辑忽略失败
        })
    }

    private fun applyChangeAnchorAlbumStatus() {
        // By the time the click listener runs, the switch has already toggled, so isOpen is the
        // requested new state, sent as 1 for open and 0 for closed.
        val isOpen = binding.switchOnline.isChecked
        val observable: Observable<JSONObject> = ApiServiceUtil.gLiveApi.switchAnchorAlbum(
            AccountManager.getInstance().currentUserId,
            RoomData.getRoomIdV3(),
            if (isOpen) {
                1
            } else {
                0
            },
        ).subscribeOn(Schedulers.io())
        val observableMainThread = observable.mainThread()

        observableMainThread.subscribe({
            updateAlbumSwitchTitle()
            val msg = if (isOpen) {
                getString(R_2.string.xlvs_anchor_album_status_open)
            } else {
                getString(R_2.string.xlvs_anchor_album_status_close)
            }
            ToastUtil.showShort(msg)
        }, { e ->
            binding.switchOnline.isChecked = !isOpen
            ToastUtil.showShort(e.message)
        })
    }

    private fun checkEmpty() {
        val itemCount = adapter.getItemCount()
        // Any item hides the empty view. Zero items shows the empty message and image.
        if (itemCount > 0) {
            binding.emptyView.hideEmpty()
        } else {
            binding.emptyView.showEmpty(
                getString(R_2.string.xlvs_hy_room_host_album_empty),
                R_2.drawable.xlvs_hy_ic_empty_no_data_album
            )
        }
    }

    override fun onResume() {
        super.onResume()
        startTs = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        val endTs = System.currentTimeMillis()
        // Integer division truncates each visit. For example, resume at 10000 ms and pause at
        // 12500 ms adds 2 seconds.
        stayDuration += ((endTs - startTs) / 1000).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the summed seconds together with the current room id.
        AlbumReporter.reportAlbumStay(this, RoomData.getRoomIdV3(), stayDuration)
    }
}
