/*
 * View receivers look up ll_msg and tv_msg through KaceViewUtils.findViewById with no cast. Both
 * properties are typed nullable, so callers must handle null.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_mic_msg.view

val android.view.View.ll_msg: android.widget.LinearLayout?
  get() {
    return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.ll_msg, android.widget.LinearLayout::class.java)
  }

val android.view.View.tv_msg: com.cyvarel.live.base.biz.widget.fillet.FilletTextView?
  get() {
    return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.tv_msg, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
  }
