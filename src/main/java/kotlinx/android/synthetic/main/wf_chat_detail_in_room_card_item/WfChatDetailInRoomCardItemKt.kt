/*
 * Exposes seven views of a room card layout as typed properties on Activity and Fragment, each
 * named after its id in R_2.id. Each view has a private inline getter on AndroidExtensionsBase.
 * That getter passes the receiver, the id and the expected class to findViewByIdCached. Public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and read that getter.
 * The Activity or Fragment must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.wf_chat_detail_in_room_card_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Being private and inline, this getter is copied into the two public getters below and cannot be
 * reached from outside the file; every later AndroidExtensionsBase getter here has the same shape.
 */
private inline val AndroidExtensionsBase.ll_in_room: ConstraintLayout
  get() {
    return findViewByIdCached(this, R_2.id.ll_in_room, ConstraintLayout::class.java)
  }

public val Activity.ll_in_room: ConstraintLayout
  get() {
    // This unchecked cast is what links the Activity to the lookup, and because the private getter
    // is inlined, the findViewByIdCached call ends up in this body.
    return (this as AndroidExtensionsBase).ll_in_room
  }

public val Fragment.ll_in_room: ConstraintLayout
  get() {
    // Fragment uses the same cast, so the Fragment subclass itself, not its host Activity, has to
    // implement AndroidExtensionsBase.
    return (this as AndroidExtensionsBase).ll_in_room
  }

private inline val AndroidExtensionsBase.ivBg: ImageView
  get() {
    return findViewByIdCached(this, R_2.id.ivBg, ImageView::class.java)
  }

public val Activity.ivBg: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivBg
  }

public val Fragment.ivBg: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivBg
  }

private inline val AndroidExtensionsBase.userAvatarView: UserAvatarView
  get() {
    return findViewByIdCached(this, R_2.id.userAvatarView, UserAvatarView::class.java)
  }

public val Activity.userAvatarView: UserAvatarView
  get() {
    return (this as AndroidExtensionsBase).userAvatarView
  }

public val Fragment.userAvatarView: UserAvatarView
  get() {
    return (this as AndroidExtensionsBase).userAvatarView
  }

private inline val AndroidExtensionsBase.tv_room_name: FakeBoldTextView
  get() {
    return findViewByIdCached(this, R_2.id.tv_room_name, FakeBoldTextView::class.java)
  }

public val Activity.tv_room_name: FakeBoldTextView
  get() {
    return (this as AndroidExtensionsBase).tv_room_name
  }

public val Fragment.tv_room_name: FakeBoldTextView
  get() {
    return (this as AndroidExtensionsBase).tv_room_name
  }

private inline val AndroidExtensionsBase.iv_lottie_liveRoom: SafeLottieAnimationView
  get() {
    return findViewByIdCached(this, R_2.id.iv_lottie_liveRoom, SafeLottieAnimationView::class.java)
  }

public val Activity.iv_lottie_liveRoom: SafeLottieAnimationView
  get() {
    return (this as AndroidExtensionsBase).iv_lottie_liveRoom
  }

public val Fragment.iv_lottie_liveRoom: SafeLottieAnimationView
  get() {
    return (this as AndroidExtensionsBase).iv_lottie_liveRoom
  }

private inline val AndroidExtensionsBase.tvDesc: TextView
  get() {
    return findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)
  }

public val Activity.tvDesc: TextView
  get() {
    return (this as AndroidExtensionsBase).tvDesc
  }

public val Fragment.tvDesc: TextView
  get() {
    return (this as AndroidExtensionsBase).tvDesc
  }

private inline val AndroidExtensionsBase.clRightArrow: ConstraintLayout
  get() {
    return findViewByIdCached(this, R_2.id.clRightArrow, ConstraintLayout::class.java)
  }

public val Activity.clRightArrow: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).clRightArrow
  }

public val Fragment.clRightArrow: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).clRightArrow
  }
