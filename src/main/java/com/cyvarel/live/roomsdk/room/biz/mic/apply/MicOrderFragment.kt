/*
 * Lists the room's occupied mic seats, the anchor seat first and then the others, leaving out
 * empty seats, the room owner and the current user. getList reads RoomData.roomDetailJson directly
 * and makes no request, then showEmpty ends the refresh and toggles the empty view and the invite
 * button. Pull-to-refresh, the empty-view retry and adapter change callbacks all lead back to
 * getList or showEmpty.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.apply.adapter.MicOrderAdapter
import com.cyvarel.live.roomsdk.room.biz.room.InviteMicUpUserListActivity
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsFragmentMicOrderBinding

class MicOrderFragment: BaseFragment() {
    /**
     * Null outside onCreateView and onDestroyView, so later calls through ?. do nothing.
     */
    private var binding: XlvsFragmentMicOrderBinding? = null
    private var adapter: MicOrderAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = XlvsFragmentMicOrderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Without a context the adapter stays null, so list updates and change callbacks are
        // skipped.
        adapter = context?.let {
            MicOrderAdapter(it).also {
                // After a mic change the list redraws, and the empty state appears once no rows
                // remain.
                it.onMicChangeListener = {
                    adapter?.notifyDataSetChanged()
                    if (adapter?.itemCount != null && adapter?.itemCount!! <= 0) {
                        showEmpty()
                    }
                }
            }
        }
        binding?.refreshLayout?.let {
            it.setEnableRefresh(true)
            it.setEnableLoadMore(false)
            it.setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getList()
                }

                override fun onLoadMore() {}
            })
        }
        // Loads once right away. Refresh and retry reload the same local room data.
        getList()
        emptyView?.setOnRefreshClick {
            getList()
        }
        binding?.refreshLayout?.setAdapter(adapter)
        binding?.tvUpMic?.setOnClickListener {
            context?.let { fc -> InviteMicUpUserListActivity.start(fc, -1) }
        }
    }

    private fun getList() {
        val list = arrayListOf<MicJson>()
        RoomData.roomDetailJson?.mic_room_info?.anchor_mic?.let {
            list.add(it)
        }
        RoomData.roomDetailJson?.mic_room_info?.mic_list?.let { list.addAll(it) }
        // Example: the owner on the anchor seat, another user on seat 2 and an empty seat 3 leaves
        // only seat 2.
        adapter?.data = list.filter {
            if (it.member != null && !RoomData.isRoomOwner(it.member?.id) && !RoomData.isSelf(it.member?.id)) {
                return@filter true
            }
            return@filter false
        }

        showEmpty()
    }

    fun showEmpty() {
        binding?.refreshLayout?.finishRefresh()
        // With rows present, the empty view and invite button are hidden. With none, the invite
        // button appears except in the guard-radio or game templates, where its visibility is left
        // unchanged.
        if (adapter?.data?.isNotEmpty() == true) {
            emptyView?.hideEmpty()
            binding?.tvUpMic?.visibility = View.GONE
            return
        }
        if (!RoomData.isGuardRadioTemplate() && !RoomData.isGameTemplate()) {
            binding?.tvUpMic?.visibility = View.VISIBLE
        }
        emptyView?.showEmpty(getString(RoomResources.string.xlvs_hy_no_more_data), RoomResources.drawable.xlvs_hy_ic_empty_no_data)
    }

    override fun isNeedLec(): View? = binding?.refreshLayout

    companion object {
        fun newInstance(): MicOrderFragment {
            return MicOrderFragment()
        }
    }
}
