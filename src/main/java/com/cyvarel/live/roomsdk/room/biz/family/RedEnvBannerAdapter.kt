/*
 * Turns each index of the record list into one page, and a null list into none. Each page is
 * registered as it is created with the countdown helper, when there is one, and with the banner
 * helper. Each bind then gives the page the action listener, its record and the ext data found
 * under the record's rp_id.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.family.FamilyRedEnvBannerExtData
import com.cyvarel.live.roomsdk.bean.family.RedPacketRecvRecord

/**
 * The pages of the family red packet banner: one RedEnvItemView per packet record, ticking with
 * the banner's countdown helper and reached by its list-wide calls.
 */
class RedEnvBannerAdapter(
    private val context: Context,
    private val records: List<RedPacketRecvRecord>?,
    private val extDataMap: Map<Long, FamilyRedEnvBannerExtData?>,
    private val toItemHelper: RedEnvBannerToItemHelper,
    private val cdHelper: RecyclerCountDownHelper?,
    private val onRedEnvItemAction: OnRedEnvItemAction?,
    private val from: Int,
) : RecyclerView.Adapter<RedEnvBannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedEnvBannerViewHolder {
        val view = RedEnvItemView(context, null, cdHelper, from)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Both helpers hold pages only through weak references, so registering here does not keep
        // recycled pages alive.
        cdHelper?.addHolderObservable(view)
        toItemHelper.addItem(view)
        return RedEnvBannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RedEnvBannerViewHolder, position: Int) {
        val record = records?.getOrNull(position)
        holder.setActionListener(onRedEnvItemAction)
        // A missing record or a record without an rp_id gets null ext data.
        holder.setData(record, record?.rp_info?.rp_id?.let { extDataMap[it] })
    }

    override fun getItemCount(): Int = records?.size ?: 0
}
