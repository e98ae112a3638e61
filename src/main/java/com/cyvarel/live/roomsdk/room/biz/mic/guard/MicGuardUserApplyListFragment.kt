/*
 * Shows a paged list of mic-apply entries for one guard type, plus one action button whose meaning
 * depends on the guard state returned with each page. getList loads 15 entries per page from the
 * room API in the lifecycle coroutine scope, then either replaces or appends the adapter data and
 * calls updateApplyView. updateApplyView stores applyActionStatus, and the tvApply click handler
 * reads it to choose which OnGuardApplyActionListener callback to run. Call setInitData before the
 * view is created, because initView hands type to the adapter and starts the first load from
 * onViewCreated. binding is cleared in onDestroyView, so every view access is null-safe.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.apply.adapter.MicApplyListAdapter
import com.cyvarel.live.roomsdk.room.biz.mic.apply.adapter.OnApplyItemAction
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsFragmentGuardUserApplyListBinding
import kotlinx.coroutines.launch

class MicGuardUserApplyListFragment : BaseFragment() {

    companion object {
        fun newInstance(): MicGuardUserApplyListFragment{
            return MicGuardUserApplyListFragment()
        }
    }
    /**
     * The button mode set by updateApplyView: 0 opens a guard, 1 cancels an apply, 2 applies. It
     * stays null until the first successful load, so earlier clicks do nothing.
     */
    private var applyActionStatus: Int?= null
    private var onGuardApplyActionListener: OnGuardApplyActionListener?=null
    private var type: String?=null
    fun setInitData(type: String){
        this.type = type
    }
    fun setActionListener(onGuardApplyActionListener: OnGuardApplyActionListener?){
        this.onGuardApplyActionListener = onGuardApplyActionListener
    }
    internal var binding: XlvsFragmentGuardUserApplyListBinding?=null
    internal var adapter: MicApplyListAdapter?=null
    /**
     * The next page to request. It is only written after a successful load, as the loaded page
     * plus one, so a refresh puts it back to 2.
     */
    internal var mPage = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =  XlvsFragmentGuardUserApplyListBinding.inflate(inflater,container,false)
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
        binding?.apply {
            tvApply?.setOnClickListener {
                // Without a guard type there is nothing to apply for.
                val type = type ?: return@setOnClickListener

                // Each listener call receives the type captured above; an unknown status is
                // ignored.
                when(applyActionStatus){
                   2->{

                        onGuardApplyActionListener?.applyUpMic(type)
                    }
                    1->{

                        onGuardApplyActionListener?.cancelApplyUpMic(type)
                    }
                    0->{
                        onGuardApplyActionListener?.gotoOpenGuard(type)
                    }
                    else->{

                    }
                }

            }
            tvOpenRadioGuard?.setOnClickListener {
                // The guard sheet needs an Activity; without an Activity context or a type, the
                // click does nothing.
                val act = context as? Activity?:return@setOnClickListener
                GuardManager.showMicGuardOpenedSheet(act,type?:return@setOnClickListener)
            }
        }
        // The adapter keeps the type value it is given here, so a later setInitData does not reach
        // it. The renew callback, however, reads the field each time it is called.
        adapter = context?.let {
            MicApplyListAdapter(it,false,type,object: OnApplyItemAction{
                override fun renew() {
                    onGuardApplyActionListener?.gotoOpenGuard(type ?: return,true)
                }
            })
        }
        binding?.refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnBHRefreshListener(object :
                OnBHRefreshListener {
                override fun onRefresh() {


                    getList()
                }

                override fun onLoadMore() {
                    getList(false)
                }
            })
        }
        // The first page loads as soon as the list is set up; the empty view's retry also reloads
        // page one.
        getList()
        emptyView?.setOnRefreshClick {
            getList()
        }
        binding?.refreshLayout?.setAdapter(adapter)
    }
    /**
     * Example: if no guard is opened, status becomes 0 and the open-radio-guard button and gap are
     * hidden. If a guard is opened and the room's apply_mic_type differs from this type, status
     * becomes 2. If the types match, status becomes 1 (with the background colour) when the user
     * applied by themselves, and 2 otherwise.
     */
    internal fun updateApplyView(isOpenedGuard: Boolean = false) {
        if(isOpenedGuard.not()){
            applyActionStatus = 0
            binding?.tvApply?.text = context?.getString(RoomResources.string.xlvs_open_now)
            context?.resources?.getColor(RoomResources.color.xlvs_main_normal)?.let {
                binding?.tvApply?.filletViewModel?.setFillColor(it)
            }
            binding?.tvOpenRadioGuard?.letGone()
            binding?.viewGap?.letGone()

        }else{
            val roomDetailJson = RoomData.getRoomDetailJson()
            val applyMicSelf = roomDetailJson?.room_info?.is_apply_mic_by_self()
            val applyMicType = roomDetailJson?.room_info?.apply_mic_type
            binding?.tvOpenRadioGuard?.letVisible()
            binding?.viewGap?.letVisible()
            if(applyMicType != type){
                //apply mic
                applyActionStatus = 2
                binding?.tvApply?.text = context?.getString(RoomResources.string.xlvs_apply_up_mic)
                context?.resources?.getColor(RoomResources.color.xlvs_main_normal)?.let {
                    binding?.tvApply?.filletViewModel?.setFillColor(it)
                }
            }else{
                if(applyMicSelf == true){
                    applyActionStatus = 1
                    binding?.tvApply?.text = context?.getString(RoomResources.string.xlvs_cancel_apply_mic)
                    context?.resources?.getColor(RoomResources.color.xlvs_background_2)?.let {
                        binding?.tvApply?.filletViewModel?.setFillColor(it)
                    }
                }else{
                    applyActionStatus = 2
                    binding?.tvApply?.text = context?.getString(RoomResources.string.xlvs_apply_up_mic)
                    context?.resources?.getColor(RoomResources.color.xlvs_main_normal)?.let {
                        binding?.tvApply?.filletViewModel?.setFillColor(it)
                    }
                }
            }
        }

    }

    private fun getList(isRefresh: Boolean = true) {
        val page = if (isRefresh) 1 else mPage
        if (!isRefresh) {
            val size = adapter?.data?.size
            // Ends paging when the items already shown fall short of the pages already requested.
            // Example: with mPage 3 and 20 items, 30 > 20, so no request is made; with 30 items,
            // page 3 is fetched.
            if (size != null && (mPage - 1) * 15 > size) {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                return
            }
        }
        getLifecycleCoroutineScope()?.launch {
            val rd = ApiServiceUtil.gLiveRoomApi.guardApplyList(RoomData.getRoomIdV3(), page, 15, RoomData.getHostMemberJson()?.id, type).getResult()
            rd.onSuccess {
                mPage = page + 1
                if(isRefresh) {
                    // Scrolls back to the top before the first page replaces the old items.
                    binding?.refreshLayout?.moveToPosition(0)
                    adapter?.data = it.list
                } else {
                    adapter?.addData(it.list)
                }
                if(it.user_mic_apply_num > 0){
                    binding?.tvCount?.visibility = View.VISIBLE
                    binding?.tvCount?.text = context?.getString(RoomResources.string.xlvs_hint_mic_aooly_rank,it.user_mic_apply_num)
                }else{
                    binding?.tvCount?.visibility = View.GONE
                }
                adapter?.userExpired = it.user_expired
                // A positive user_expired counts as an opened guard; a null value counts as not
                // opened.
                updateApplyView(it.user_expired?.let { expired->
                    return@let expired > 0
                }?:false)
                binding?.refreshLayout?.finishLoadMore()
                // showEmpty also finishes the refresh indicator, so both loading states end on
                // success.
                showEmpty()
            }.onError {
                showError()

            }
        }
    }




    /**
     * Ends both loading states with an error. It shows the error view only when no items are
     * listed, so a failed load-more keeps the items already shown.
     */
    fun showError() {
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMoreWithError()
        if (adapter?.data?.isNotEmpty() != true) {
            emptyView?.showError()
        } else {
            emptyView?.hideEmpty()
        }
    }

    /**
     * Shows the no-data view when the adapter has no items, and hides it otherwise.
     */
    fun showEmpty() {
        binding?.refreshLayout?.finishRefresh()
        if (adapter?.data?.isNotEmpty() != true) {
            emptyView?.showEmpty(getString(RoomResources.string.xlvs_hy_no_more_data), RoomResources.drawable.xlvs_hy_ic_empty_no_data)
        } else {
            emptyView?.hideEmpty()
        }
    }

    /**
     * Always reloads from page one with the current type.
     */
    fun updateListBySelectTab() {
        getList()
    }
    override fun isNeedLec(): View? = binding?.refreshLayout

}
