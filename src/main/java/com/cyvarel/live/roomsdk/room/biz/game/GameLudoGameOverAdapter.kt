/*
 * Shows one row per game-over result in a list. The adapter inflates a row layout for each
 * position and passes the item to its holder. The holder looks up its child views once, when it is
 * created. On bind it fills in the rank icon, the colour background and piece icon, the score, the
 * avatar and the nickname. The rank and colour drawables are chosen at runtime by joining a name
 * prefix to a number.
 */
package com.cyvarel.live.roomsdk.room.biz.game

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.game.GamePushMsgData
import com.cyvarel.live.roomsdk.room.biz.view.context

import org.json.JSONObject

class GameLudoGameOverAdapter(context: Context) : HeaderAdapter<GamePushMsgData.Result>(context) {
    override fun onBindAdapterViewHolder(holder: BaseViewHolder<GamePushMsgData.Result>?, position: Int) {
        // position indexes mDataList directly, so it must lie within the list held by
        // HeaderAdapter.
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GamePushMsgData.Result> {
        return GameLudoGameOverHolder(LayoutInflater.from(mContext).inflate(RoomResources.layout.xlvs_hy_item_ludo_game_over, parent, false))
    }

    /**
     * Each view lookup happens once, here, so bind only sets content on views it already has.
     */
    inner class GameLudoGameOverHolder(var view: View) : BaseViewHolder<GamePushMsgData.Result>(view) {
        private var ivRank: ImageView? = null
        private var ivLudo: ImageView? = null
        private var ivHeader: UserAvatarView? = null
        private var tvNum: TextView? = null
        private var tvName: TextView? = null
        init {
            ivRank = view.findViewById(RoomResources.id.iv_rank)
            ivLudo = view.findViewById(RoomResources.id.iv_ludo)
            ivHeader = view.findViewById(RoomResources.id.iv_header)
            tvNum = view.findViewById(RoomResources.id.tv_num)
            tvName = view.findViewById(RoomResources.id.tv_name)
        }
        override fun bind(item: GamePushMsgData.Result?, position: Int) {
            // A rank of 1 resolves the drawable named xlvs_hy_ic_ludo_rank_no1, so every rank
            // value needs a drawable with a matching suffix.
            ivRank?.setImageResource(getRIdByName("xlvs_hy_ic_ludo_rank_no", item?.rank))
            // c is the colour index read from the extras JSON string. For example, extras
            // {"color":2} gives 2, which selects the c2 background and the c2 piece icon below.
            val c = item?.extras?.let {
                // optInt gives 0 when "color" is missing or not a number, so the c0 drawables are
                // used; missing or unparsable extras also give 0.
                runCatching { JSONObject(it).optInt("color") }.getOrDefault(0)
            } ?: 0
            view.setBackgroundResource(getRIdByName("xlvs_hy_bg_ludo_item_c", c))
            ivLudo?.setImageResource(getRIdByName("xlvs_hy_ic_ludo_item_c", c))
            // The score is written for every row.
            tvNum?.text = item?.score?.toString()
            ivHeader?.setAvatar(item?.avatar_url)
            tvName?.text = item?.nickname
        }

        /**
         * getIdentifier looks the drawable up by name and returns 0 when no drawable has that
         * name. For example, ("xlvs_hy_bg_ludo_item_c", 3) looks up xlvs_hy_bg_ludo_item_c3.
         */
        private fun getRIdByName(str: String, num: Int?) = this.context.resources.getIdentifier(str + num, "drawable", this.context.packageName)
    }
}
