/*
 * Presents a centered sheet for choosing Ludo game settings and submitting them for the current
 * room. The three fields start from the passed rule, or from 0, 2 and 0 when the rule or its ludo
 * part is null. The init block paints that state and wires the clicks. Each click goes through
 * onClick to a setter that stores the new value and restyles its group. Only the confirm button
 * sends the three stored values as a new GameRule through GameApi, shows a toast with the outcome,
 * and closes the sheet on success.
 */
package com.cyvarel.live.roomsdk.room.biz.game

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.cyvarel.live.base.biz.game.GameApi
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.game.GameRule
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import kotlinx.coroutines.launch

/**
 * The activity provides both the sheet's context and the resources used to look up text colours.
 */
class GameLudoModeSheet(
    val activity: Activity,
    private val gameRule: GameRule?
) : BaseCenterSheet(activity), View.OnClickListener {

    /**
     * setMode uses this value as an index into the three mode views, so it must stay within 0 to
     * 2.
     */
    private var mode = gameRule?.ludo?.mode ?: 0 //0: 快速， 1: 标准， 2:竞技
    /**
     * setPiece draws any value other than 2 as the four-piece choice.
     */
    private var piece = gameRule?.ludo?.chess_num ?: 2 //飞机棋子数 2，4
    /**
     * setSpecial treats only 1 as on and draws every other value as off.
     */
    private var special = gameRule?.ludo?.item ?: 0 //0:关闭， 1:开启

    init {
        //初始化选择
        setMode(mode)
        setSpecial(special)
        setPiece(piece)

        findViewById<TextView>(RoomResources.id.tv_mode_fast).setOnClickListener(this)
        findViewById<TextView>(RoomResources.id.tv_mode_classic).setOnClickListener(this)
        findViewById<TextView>(RoomResources.id.tv_mode_sports).setOnClickListener(this)
        findViewById<LinearLayout>(RoomResources.id.ll_piece_two).setOnClickListener(this)
        findViewById<LinearLayout>(RoomResources.id.ll_piece_four).setOnClickListener(this)
        findViewById<TextView>(RoomResources.id.tv_special_props).setOnClickListener(this)
        findViewById<FilletTextView>(RoomResources.id.tv_sure).setOnClickListener(this)
    }

    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_hy_sheet_game_ludo_mode
    }

    private fun setMode(mode: Int) {
        this.mode = mode
        val views = arrayOf(
            findViewById<TextView>(RoomResources.id.tv_mode_fast),
            findViewById<TextView>(RoomResources.id.tv_mode_classic),
            findViewById<TextView>(RoomResources.id.tv_mode_sports)
        )
        // The loop visits all three views so the previously selected one is reset. For example,
        // with mode 1, classic gets the select style while fast and sports get the unselect style.
        for (index in 0..2) {
            val view = views[index]
            // This compares views by equality against the chosen entry, so exactly one view
            // matches when mode is a valid index.
            if (view == views[mode]) {
                view.setBackgroundResource(RoomResources.drawable.xlvs_hy_game_ludo_mode_item_select)
                view.setTextColor(activity.resources.getColor(RoomResources.color.xlvs_game_ludo_main))
            } else {
                view.setBackgroundResource(RoomResources.drawable.xlvs_hy_game_ludo_mode_item_unselect)
                view.setTextColor(activity.resources.getColor(RoomResources.color.xlvs_font_grey_100))
            }
        }
    }

    private fun setSpecial(special: Int) {
        this.special = special
        if (special == 1) {
            findViewById<TextView>(RoomResources.id.tv_special_props).setBackgroundResource(RoomResources.drawable.xlvs_hy_game_ludo_mode_item_select)
            findViewById<TextView>(RoomResources.id.tv_special_props).setTextColor(activity.resources.getColor(
                RoomResources.color.xlvs_game_ludo_main))
        } else {
            findViewById<TextView>(RoomResources.id.tv_special_props).setBackgroundResource(RoomResources.drawable.xlvs_hy_game_ludo_mode_item_unselect)
            findViewById<TextView>(RoomResources.id.tv_special_props).setTextColor(activity.resources.getColor(
                RoomResources.color.xlvs_font_grey_100))
        }
    }

    private fun setPiece(piece: Int) {
        this.piece = piece
        // Both containers are restyled on every call, and every ImageView child gets the matching
        // airplane icon. Switching from 4 to 2 therefore also clears the old highlight.
        if (piece == 2) {
            findViewById<LinearLayout>(RoomResources.id.ll_piece_two).setBackgroundResource(RoomResources.drawable.xlvs_hy_game_ludo_mode_item_select)
            findViewById<LinearLayout>(RoomResources.id.ll_piece_four).setBackgroundResource(RoomResources.drawable.xlvs_hy_game_ludo_mode_item_unselect)
            for (view in findViewById<LinearLayout>(RoomResources.id.ll_piece_two).children) {
                if (view is ImageView) {
                    view.setImageResource(RoomResources.drawable.xlvs_hy_ic_airplane_select)
                }
            }
            for (view in findViewById<LinearLayout>(RoomResources.id.ll_piece_four).children) {
                if (view is ImageView) {
                    view.setImageResource(RoomResources.drawable.xlvs_hy_ic_airplane_unselect)
                }
            }
        } else {
            findViewById<LinearLayout>(RoomResources.id.ll_piece_two).setBackgroundResource(RoomResources.drawable.xlvs_hy_game_ludo_mode_item_unselect)
            findViewById<LinearLayout>(RoomResources.id.ll_piece_four).setBackgroundResource(RoomResources.drawable.xlvs_hy_game_ludo_mode_item_select)
            for (view in findViewById<LinearLayout>(RoomResources.id.ll_piece_two).children) {
                if (view is ImageView) {
                    view.setImageResource(RoomResources.drawable.xlvs_hy_ic_airplane_unselect)
                }
            }
            for (view in findViewById<LinearLayout>(RoomResources.id.ll_piece_four).children) {
                if (view is ImageView) {
                    view.setImageResource(RoomResources.drawable.xlvs_hy_ic_airplane_select)
                }
            }
        }
    }

    private fun setGameRule() {
        // Arguments are passed by position, so this order must match the Ludo constructor's mode,
        // piece-count and item parameters.
        val ludo = GameRule.Ludo(mode, piece, special)
        // The rule sent carries only the ludo settings, and every other GameRule parameter takes
        // its default.
        val rule = GameRule(ludo = ludo)
        // If no lifecycle scope is returned, the safe call skips the launch, so nothing is sent
        // and no toast appears.
        getLifecycleCoroutineScope()?.launch {
            // RoomData.roomIdV3 selects the room. getResult unwraps the response before the
            // success or error handler runs.
            GameApi().setRule(RoomData.roomIdV3, 8, rule)
                .getResult()
                .onSuccess {
                    ToastUtil.showShort(context.getString(RoomResources.string.xlvs_hint_switch_game_mode_successful))
                    // The sheet is dismissed only here, so after an error it stays open with the
                    // same selections for another try.
                    dismiss()
                }
                .onError {
                    // The toast shows whatever error value the handler receives.
                    ToastUtil.showShort(it)
                }
        }
    }

    override fun onClick(v: View?) {
        // Each branch compares the clicked view with the view found by that id. A view that
        // matches no branch does nothing.
        when (v) {
            findViewById<TextView>(RoomResources.id.tv_mode_fast) -> {
                //快速
                if (mode != 0) {
                    setMode(0)
                }
            }
            findViewById<TextView>(RoomResources.id.tv_mode_classic) -> {
                //标准
                if (mode != 1) {
                    setMode(1)
                }
            }
            findViewById<TextView>(RoomResources.id.tv_mode_sports) -> {
                //竞技
                if (mode != 2) {
                    setMode(2)
                }
            }
            findViewById<LinearLayout>(RoomResources.id.ll_piece_two) -> {
                //飞机棋子数 2
                if (piece != 2) {
                    setPiece(2)
                }
            }
            findViewById<LinearLayout>(RoomResources.id.ll_piece_four) -> {
                //飞机棋子数 4
                if (piece != 4) {
                    setPiece(4)
                }
            }
            findViewById<TextView>(RoomResources.id.tv_special_props) -> {
                //飞机棋子特殊游戏内特效
                setSpecial(if (special == 0) 1 else 0)
            }
            findViewById<FilletTextView>(RoomResources.id.tv_sure) -> {
                //确认
                setGameRule()
            }
        }
    }
}
