/*
 * Shows a block of game rule text in a centered sheet. The caller passes the text as content, and
 * the init block fills and wires the views from the layout that getLayoutResId names. The text
 * view is made scrollable, and it gets right-to-left text direction when RtlUtils.isRtl() reports
 * an RTL layout. The close icon dismisses the sheet, and the companion object holds long rule
 * strings that can be passed in as content.
 */
package com.cyvarel.live.roomsdk.room.biz.game

import android.app.Activity
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.room.RoomResources

class GameRuleSheet(val activity: Activity, val content: String) : BaseCenterSheet(activity) {

    /**
     * Names the layout whose ids tv_rule and iv_sheet_close the init block looks up.
     */
    override fun getLayoutResId(): Int {
        return RoomResources.layout.xlvs_hy_sheet_game_rule
    }

    init {
        // Text direction is only forced in RTL; otherwise the TextView keeps the direction set by
        // the layout.
        if (RtlUtils.isRtl()) {
            findViewById<TextView>(RoomResources.id.tv_rule).textDirection = View.TEXT_DIRECTION_RTL
        }
        findViewById<ImageView>(RoomResources.id.iv_sheet_close)?.setOnClickListener {
            dismiss()
        }

        // Scrolling movement lets long rule text, such as the ten newline-separated lines of
        // LUDO_RULE, scroll inside the TextView's bounds instead of being cut off.
        findViewById<TextView>(RoomResources.id.tv_rule).movementMethod = ScrollingMovementMethod.getInstance()
        // content is applied once here, and because it is a val the shown text stays the same for
        // the life of the sheet.
        findViewById<TextView>(RoomResources.id.tv_rule).text = content
    }

    companion object {
        /**
         * Ten numbered rules, each line ending in a newline except the last, so each rule starts
         * on its own line in tv_rule.
         */
        const val LUDO_RULE =
            "1. 擲出6點可起飛，且獎勵1次擲骰機會。如果連續擲出3個6點則本回合結束。 \n" +
                    "2. 踩中對手可淘汰至營地，且獎勵1次擲骰機會。 \n" +
                    "3. 只有指定點數才可到終點，且獎勵1次擲骰機會。 \n" +
                    "4. 拾取道具「金色骰子」獲得後，擲骰必定獲得6點。 \n" +
                    "5. 拾取道具「吸鐵石」，自動前進8格，直到被其他棋子擋住。 \n" +
                    "6. 拾取道具「炸彈」，自動轟炸前方8格目標，淘汰對方至營地。 \n" +
                    "7. 經典賽需要所有棋子到終點才能獲勝。 \n" +
                    "8. 快速賽只需要1個棋子到終點即可獲勝。 \n" +
                    "9. 競技賽在遊戲開始時預設會有一個棋子在起點，只有淘汰了其他玩家的棋子才能進入最終的道路，只需一個棋子到達終點即可獲勝。 \n" +
                    "10. 遊戲結束，到達終點的棋子越多，未到終點的棋子走的越遠，排名越高。"

        const val LUDO_BILLIARDS = "開球\n" +
                "1、開球後，必須使任何一顆目標球入袋或至少4顆目標球碰觸臺邊。若開球後主球入袋或碰觸臺邊的目標球數少於4顆，則犯規，對方獲線後自由球。\n" +
                "2、若開球後8號球直接入袋，則由開球方重開。\n" +
                "3、開球後若無進球亦無犯規，則換對方擊球。\n" +
                "\n" +
                "確定花色\n" +
                "1、一方在開放球局中合法進球後，其所進球的種類（全色或花色）為該局該方合法目標球，另一類球為對方該局合法目標球，球局關閉。\n" +
                "2、開球有球入袋，不論數量、花色、先後、開球方繼續擊球並有權繼續選擇種類。此後，其所選擇的一類球有合法入袋，則球局關閉；若其選擇的一類球沒有入袋，則球局仍開放，換對方擊球可繼續選擇種類；若其選擇的一類球雖有入袋，但同時伴有主球入袋或主球、目標球出臺等犯規，則球局仍開放，對方獲自由球。\n" +
                "3、球局開放時，擊球方可用一種花色的球間接將不同花色的球傳擊入袋，入袋球為擊球方目標球，球局關閉。\n" +
                "\n" +
                "擊球\n" +
                "1、若本方目標球入袋同時有對方目標球入袋，對方目標球亦不再拿出；若僅有對方目標球入袋，亦不犯規，換由對方擊球。\n" +
                "2、任何一方擊球後，主球最先碰觸的必須是本方目標球（本方目標球已全部入袋後，8號球為本方目標球）。若違反本項規則，對方獲自由球。\n" +
                "3、一方擊打主球碰觸目標球後，若沒有目標球入袋，必須至少有一顆球碰觸臺邊（含主球）。若違反本項規則，對方獲自由球。\n" +
                "\n" +
                "貼球\n" +
                "1、目標球與臺邊相貼時，主球擊打該目標球後，該目標球必須離開臺邊後再次碰觸臺邊或有其它球碰觸臺邊或有目標球入袋。若違反本項規則，對方獲自由球。\n" +
                "\n" +
                "自由擊球\n" +
                "1、一方犯規時，對方可將主球置於臺面任意位置開始擊球。\n" +
                "2、線後自由球是指開球一方犯規時，獲自由球的一方只能將主球在開球線後任意放置，並只可擊打開球線與頂邊之間的任意目標球。\n" +
                "\n" +
                "輸局\n" +
                "1、未將本方目標球全部擊入袋中而先將8號球擊入袋。\n" +
                "2、一擊使本方最後一顆"
    }
}
