/*
 * A prop item view that shows a gift count and, when tapped, posts a ShowBubbleEvent describing
 * the score that count stands for. setData stores the type and payload and fills the count label.
 * The click listener is installed once at construction and reads that stored state later, so a tap
 * before setData finds mData null and does nothing. Only TYPE_STEAL_SCORE has handling; other
 * types are stored but not shown or acted on.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkStealInfoJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.pk.event.ShowBubbleEvent
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewItemCrossPkPropBinding
import org.greenrobot.eventbus.EventBus

/**
 * @Description: PK道具
 */
class RoomCrossPkIngPropItemView : FrameLayout {

    private lateinit var binding: XlvsHyViewItemCrossPkPropBinding
    private var mData: Any? = null
    /**
     * Starts as steal score, but until setData supplies a payload a click still exits early on the
     * null check.
     */
    private var mDataType = TYPE_STEAL_SCORE

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout inflates with attachToRoot set to true, so it becomes this FrameLayout's
        // child. initView has to run after this because it reads binding.
        binding = XlvsHyViewItemCrossPkPropBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    fun setData(type: Int, data: Any?) {
        mDataType = type
        mData = data
        when (type) {
            TYPE_STEAL_SCORE -> {
                // The as? cast gives null, not an exception, when the payload is of some other
                // type.
                val json = data as? RoomCrossPkStealInfoJson
                binding.tvPropUnit.text = "x${json?.total_gift_count}"
            }
        }
    }

    fun setIcon(url: String? = null) {
        // Passes the url, which may be null, to the image view's builder and then builds it.
        binding.wivPropItem.builder.setImageUrl(url).build()
    }

    private fun initView() {
        binding.root.setOnClickListener {
            when (mDataType) {
                TYPE_STEAL_SCORE -> {
                    val json = mData as? RoomCrossPkStealInfoJson
                    // A missing or mistyped payload ends the click with no bubble posted.
                    json ?: return@setOnClickListener
                    // Guards the division below against a unit count of zero or less.
                    if (json.unit_gift_count <= 0) {
                        return@setOnClickListener
                    }
                    // Evaluated left to right, this is the number of whole units (total / unit)
                    // times unit_score. For example, total 6, unit 3 and unit_score 100 give 200.
                    val score = json.total_gift_count / json.unit_gift_count * json.unit_score
                    EventBus.getDefault().post(
                        ShowBubbleEvent(
                            this,
                            0,
                            3 * 1000L,
                            if (json.room_id == RoomData.getRoomIdV3()) {
                                // If room_id matches the current room, the bubble uses the
                                // our-used text; otherwise it uses the team-used text. Both format
                                // the total count and the score through getTwoStepStr.
                                context.getString(R.string.xlvs_pk_our_used_thunder_tips, json.total_gift_count.toString(), NumberUtils.getTwoStepStr(score).toString())
                            } else {
                                context.getString(R.string.xlvs_pk_team_used_thunder_tips, json.total_gift_count.toString(), NumberUtils.getTwoStepStr(score).toString())
                            },
                            isBlackMode = true
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * setData and the click listener both handle only this type; TYPE_STUNT has no branch in
         * this view.
         */
        const val TYPE_STEAL_SCORE = 0
        const val TYPE_STUNT = 1
    }
}
