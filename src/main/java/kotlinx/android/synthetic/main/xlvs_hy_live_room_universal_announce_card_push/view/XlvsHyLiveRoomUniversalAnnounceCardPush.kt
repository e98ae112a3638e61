/*
 * Exposes views from one layout as nullable extension properties on any View. Each getter passes
 * the receiver, an R_2 id and the expected class to KaceViewUtils.findViewById. No state is kept
 * in this file, so each read calls KaceViewUtils again. Read them from a View whose hierarchy
 * contains that layout.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_universal_announce_card_push.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The Guideline class argument fixes the return type. The nullable result goes straight to the
 * caller, so each use needs a null check or a safe call.
 */
public val View.guide_line_center_vertical: Guideline?
  get() = KaceViewUtils.findViewById(this,
      R_2.id.guide_line_center_vertical, Guideline::class.java)

public val View.gift_float_anim_bg: WfAnimView?
  get() = KaceViewUtils.findViewById(this, R_2.id.gift_float_anim_bg, WfAnimView::class.java)

public val View.avatarBarrier: Barrier?
  get() = KaceViewUtils.findViewById(this, R_2.id.avatarBarrier, Barrier::class.java)

public val View.guide_line_gift_count_end: Guideline?
  get() = KaceViewUtils.findViewById(this,
      R_2.id.guide_line_gift_count_end, Guideline::class.java)

public val View.gift_float_tv_title: TextView?
  get() = KaceViewUtils.findViewById(this, R_2.id.gift_float_tv_title, TextView::class.java)

/**
 * Typed as plain ImageView here, while the gift float file types the same R_2 id as WebImageView.
 * A call site gets the type from the package it imports.
 */
public val View.gift_float_iv_gift: ImageView?
  get() = KaceViewUtils.findViewById(this, R_2.id.gift_float_iv_gift, ImageView::class.java)

public val View.receiver_avatar_bg: ShapeableImageView?
  get() = KaceViewUtils.findViewById(this,
      R_2.id.receiver_avatar_bg, ShapeableImageView::class.java)

/**
 * sender_avatar and receiver_avatar have the same type, so only their R_2 ids tell them apart.
 */
public val View.receiver_avatar: UserAvatarView?
  get() = KaceViewUtils.findViewById(this, R_2.id.receiver_avatar, UserAvatarView::class.java)

public val View.sender_avatar_bg: ShapeableImageView?
  get() = KaceViewUtils.findViewById(this, R_2.id.sender_avatar_bg,
      ShapeableImageView::class.java)

public val View.sender_avatar: UserAvatarView?
  get() = KaceViewUtils.findViewById(this, R_2.id.sender_avatar, UserAvatarView::class.java)
