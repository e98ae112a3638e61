/*
 * Feeds the dominating super-chat view from two sources: single pushed messages through addMsg,
 * filtered by their area_regions list, and the full list fetched from superChatList on each
 * onResume. Both paths inflate the ViewStub lazily only when there is data to show, so
 * dominatingView stays null until then. listSubscription holds the one outstanding list request;
 * release cancels it and destroys the view, while templateChanged only toggles the visibility of
 * an already inflated view.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.msg

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewStub
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatItem
import com.cyvarel.live.roomsdk.room.R_2.id
import com.cyvarel.live.roomsdk.room.biz.anim.widget.annual.DominatingParentView
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.json.size
import com.cyvarel.live.util.json.toJSONObject
import com.cyvarel.live.util.log.HyLog
import rx.Subscription
import rx.schedulers.Schedulers

class MsgHelperDominating(
    val rootView: View
) {

    var viewStub: ViewStub? = null

    var dominatingView: DominatingParentView? = null

    /**
     * Replaced on each query; the previous one is unsubscribed first, so only the latest list
     * response reaches the view.
     */
    private var listSubscription: Subscription? = null

    fun inflateViewStub() {
        if (viewStub != null) {
            return
        }
        viewStub = rootView.findViewById(id.view_stub_dominating)
        val view = viewStub?.let {
            try {
                it.inflate()
            } catch (e: Exception) {
                viewStub?.visibility = View.VISIBLE
                null
            }
        }
        dominatingView = view?.findViewById(id.live_dominating_view)
    }

    fun release() {
        listSubscription?.unsubscribe()
        dominatingView?.destroy()
    }

    fun addMsg(
        data: SuperChatItem,
        originalData: String? = null
    ) {
        // With no originalData, or none that turns into a JSON object, the region check is skipped
        // and the message is shown.
        val jsonData = originalData?.toJSONObject()
        if (jsonData != null) {
            val areaRegionsArray = jsonData.optJSONArray("area_regions")
            // A message lacking area_regions, or with an empty array, is dropped rather than
            // shown.
            if (areaRegionsArray == null) {
                HyLog.d(
                    "ContentRegionHelper",
                    "checkAllowable, originalArray is null",
                    true
                )
                return
            }
            val size = areaRegionsArray.size()
            if (size <= 0) {
                HyLog.d(
                    "ContentRegionHelper",
                    "checkAllowable, size is 0",
                    true
                )
                return
            }

            // Copies every entry as a string; for example ["a","b"] gives a two-item list handed
            // to ContentRegionHelper, and a false result drops the message.
            val originalList: List<String> = ArrayList<String>().also {
                for (i in 0 until size) {
                    val item = areaRegionsArray.getString(i)
                    it.add(item)
                }
            }

            val checkAllowable = ContentRegionHelper.checkAllowable(originalList)
            if (!checkAllowable) {
                HyLog.e(
                    "ContentRegionHelper",
                    "check msg not path through, Dominating, [$originalData]",
                    true
                )
                return
            } else {
                HyLog.i(
                    "ContentRegionHelper",
                    "check msg path through, Dominating, [$originalData]",
                    true
                )
            }
        }

        inflateViewStub()
        dominatingView?.fillSingleData(data)
    }

    fun onResume() {
        queryDominatingList()
    }

    fun templateChanged() {
        val roomTemplate = RoomData.roomTemplate
        dominatingView?.apply {
            // Template value 9 hides the view and any other value shows it; calls made before
            // inflation have no effect.
            visibility = if (roomTemplate == 9) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun queryDominatingList() {
        listSubscription?.unsubscribe()
        listSubscription = ApiServiceUtil.gLiveApi.superChatList()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                // A null response or null list is ignored and errors are only printed, so the view
                // keeps what it last showed.
                val data = it ?: return@subscribe
                val list = data.list
                if (list != null) {
                    inflateViewStub()
                    dominatingView?.fillData(list)
                }
            }, {
                it.printStackTrace()
            })
    }

}
