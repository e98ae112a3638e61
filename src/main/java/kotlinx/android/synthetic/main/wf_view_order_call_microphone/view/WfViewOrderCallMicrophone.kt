/*
 * Gives any View the same four properties as the Activity and Fragment variants, but each one
 * looks up its id beneath that view through KaceViewUtils.findViewById. It needs no
 * AndroidExtensionsBase host, and the receiver only has to be a View.
 */
package kotlinx.android.synthetic.main.wf_view_order_call_microphone.view

import com.cyvarel.live.roomsdk.room.R_2

val android.view.View.`anim_avatar`: com.cyvarel.live.base.biz.widget.LiveAvatarView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.anim_avatar, com.cyvarel.live.base.biz.widget.LiveAvatarView::class.java)

val android.view.View.`iv_empty`: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.iv_empty, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)

val android.view.View.`wiv_avatar_ext`: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.wiv_avatar_ext, android.widget.ImageView::class.java)

val android.view.View.`iv_mic_off`: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.iv_mic_off, android.widget.ImageView::class.java)
