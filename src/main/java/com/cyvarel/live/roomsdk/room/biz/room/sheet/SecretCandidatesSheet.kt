/*
 * Shows a bottom sheet grid of room seat holders so one can be picked and sent a secret invite on
 * behalf of the boss member. Showing first fetches the candidates, and the sheet opens and the
 * caller's callback runs only if that list is non-empty. Picking a candidate restyles the accept
 * button through the adapter's callback, and accept sends the invite for the adapter's current
 * selection.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.adapter.SecretCandidatesAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import kotlinx.android.synthetic.main.xlvs_sheet_secret_candidates.view.*

class SecretCandidatesSheet(activity: Activity, private val boss_mid: Long) :
    BaseBottomSheet(activity) {
    // Holds the selection; the accept click reads its selectUId.
    var adapter: SecretCandidatesAdapter

    init {
        // Highlight the accept button once a candidate is selected
        adapter =
            SecretCandidatesAdapter(mActivity!!) {
                tv_accept.getFilletViewModel().setFillColor(
                    ContextCompat.getColor(
                        mActivity!!,
                        R.color.xlvs_main_normal
                    )
                )
                tv_accept.setTextColor(ContextCompat.getColor(mActivity!!, android.R.color.white))
            }
        // Five columns, so seven candidates fill one row of five and a second row of two.
        val gridLayoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        recyclerView.adapter = adapter
        tv_accept.setOnClickListener {
            val uid = adapter.selectUId
            // A null selection means nothing was picked, so a toast prompts instead of sending a
            // request.
            if (uid != null) {
                secretInvite(uid)
            } else {
                ToastUtil.showShort(R.string.xlvs_hy_Please_select_a_user)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.xlvs_sheet_secret_candidates

    // Opening is deferred until getList gets a non-empty list.
    fun show(onNext: () -> Unit) {
        getList(onNext)
    }

    fun getList(onNext: () -> Unit) {
        // Candidates are ordered anchor first, then the seat list, then the boss seat.
        ApiServiceUtil.gLiveRoomApi.secretCandidates(RoomData.getRoomIdV3())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(onNext = {
                val list = ArrayList<MicJson>()
                it?.anchor_mic?.let { micJson -> list.add(micJson) }
                it?.mic_list?.let { micJsonList ->
                    if (micJsonList.isNotEmpty()) {
                        list.addAll(micJsonList)
                    }
                }
                it?.boss_mic?.let { micJson -> list.add(micJson) }
                // Exclude the boss from the candidates
                for (micJson in list) {
                    // Only the first entry with the boss id is removed; the break ends the loop
                    // right after removal, before iterating the changed list. For example, anchor,
                    // two seats and the boss leave three candidates.
                    if (micJson.member?.id == boss_mid) {
                        list.remove(micJson)
                        break
                    }
                }
                if (list.isNotEmpty()) {
                    adapter.setData(list)
                    showOption()
                    onNext()
                } else {
                    // An empty list opens no sheet and never calls onNext.
                    ToastUtil.showShort(R.string.xlvs_hy_There_is_no_one_in_the_seat)
                }
            }, context = mActivity)
    }

    private fun secretInvite(uid: Long) {
        // The sheet is dismissed only when the invite request succeeds.
        ApiServiceUtil.gLiveRoomApi.secretInvite(RoomData.getRoomIdV3(), boss_mid, uid)
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(onNext = {
                ToastUtil.showShort(R.string.xlvs_hy_Inaviation_send_successfully)
                dismiss()
            }, context = mActivity)
    }

}
