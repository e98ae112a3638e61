/*
 * Shows a message's number as three digit images inside the shared bubble holder. bind breaks
 * msgJson.number into hundreds, tens and units digits, gives each image a width that depends on
 * its digit, and loads a drawable from numberList. create inflates the item layout, and getMsgView
 * returns the number container as the message view.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BulletBaseBubbleViewHolder

class BulletNumberViewHolder(view: View) :
  BulletBaseBubbleViewHolder(view) {

  var iv_one: ImageView = view.findViewById(RoomResources.id.iv_one)
  var iv_two: ImageView = view.findViewById(RoomResources.id.iv_two)
  var iv_three: ImageView = view.findViewById(RoomResources.id.iv_three)
  var ll_number: View? = view.findViewById(RoomResources.id.ll_number)

  /**
   * Indexed by digit value, so the order 0 through 9 must be kept.
   */
  val numberList = listOf<Int>(
    RoomResources.drawable.xlvs_hy_ic_number_0,
    RoomResources.drawable.xlvs_hy_ic_number_1,
    RoomResources.drawable.xlvs_hy_ic_number_2,
    RoomResources.drawable.xlvs_hy_ic_number_3,
    RoomResources.drawable.xlvs_hy_ic_number_4,
    RoomResources.drawable.xlvs_hy_ic_number_5,
    RoomResources.drawable.xlvs_hy_ic_number_6,
    RoomResources.drawable.xlvs_hy_ic_number_7,
    RoomResources.drawable.xlvs_hy_ic_number_8,
    RoomResources.drawable.xlvs_hy_ic_number_9,
  )

  override fun bind(msgJson: MsgJson) {
    super.bind(msgJson)

    val number = msgJson.number

    // For -1 or values of 1000 and above, the views keep whatever the holder showed last.
    if (number == -1 || number >= 1000) return

    // Example: 207 gives one=2, two=0, three=7, and 7 is shown as 0,0,7 because there are always
    // three digits.
    val one = number / 100
    val two = number % 100 / 10
    val three = number % 10

    val oneLp = iv_one.layoutParams
    // The glyph for 1 is narrower, so it gets 11dp and every other digit gets 13dp.
    if (one == 1) {
      oneLp.width = UIUtil.dpToPx(11f)
    } else {
      oneLp.width = UIUtil.dpToPx(13f)
    }

    val twoLp = iv_two.layoutParams
    if (two == 1) {
      twoLp.width = UIUtil.dpToPx(11f)
    } else {
      twoLp.width = UIUtil.dpToPx(13f)
    }
    val threeLp = iv_three.layoutParams
    if (three == 1) {
      threeLp.width = UIUtil.dpToPx(11f)
    } else {
      threeLp.width = UIUtil.dpToPx(13f)
    }

    // Assigning the params back requests a new layout with the changed widths.
    iv_one.layoutParams = oneLp
    iv_two.layoutParams = twoLp
    iv_three.layoutParams = threeLp

    iv_one.setImageResource(numberList[one])
    iv_two.setImageResource(numberList[two])
    iv_three.setImageResource(numberList[three])

  }

  override fun getMsgView(): View {
    // Throws if the inflated layout has no ll_number.
    return ll_number!!
  }

  companion object {
    fun create(parent: ViewGroup): BulletNumberViewHolder {
      val view = LayoutInflater.from(parent.context)
        .inflate(RoomResources.layout.xlvs_view_live_bullet_item_number, parent, false)
      return BulletNumberViewHolder(view)
    }
  }

}
