/*
 * Gives Activities and Fragments typed access to the views of a diamond-to-gold chat item layout.
 * Each id has a private getter on AndroidExtensionsBase that does the lookup through
 * findViewByIdCached. The public Activity and Fragment properties only cast their receiver to
 * AndroidExtensionsBase and delegate to that getter. The lookup for each id is therefore written
 * once and shared by both host types.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_self_diamond_to_gold

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Passes this both as the receiver of findViewByIdCached and as its first argument, together with
 * the R_2 id and the class the result is typed as.
 */
private val AndroidExtensionsBase.resend: AppCompatImageView
	get() = this.findViewByIdCached(this,R_2.id.resend,AppCompatImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only hosts that do may read these properties.
 */
val Activity.resend: AppCompatImageView
	get() = (this as AndroidExtensionsBase).resend

/**
 * A Fragment that is not an AndroidExtensionsBase fails the same way at the cast, before any
 * lookup runs.
 */
val Fragment.resend: AppCompatImageView
	get() = (this as AndroidExtensionsBase).resend

private val AndroidExtensionsBase.progress: SafeLottieAnimationView
	get() = this.findViewByIdCached(this,R_2.id.progress,SafeLottieAnimationView::class.java)

val Activity.progress: SafeLottieAnimationView
	get() = (this as AndroidExtensionsBase).progress

val Fragment.progress: SafeLottieAnimationView
	get() = (this as AndroidExtensionsBase).progress

private val AndroidExtensionsBase.ll_content: LinearLayout
	get() = this.findViewByIdCached(this,R_2.id.ll_content,LinearLayout::class.java)

val Activity.ll_content: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_content

val Fragment.ll_content: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_content

/**
 * tvTitle, tvOrderId, tvCoinsCount and tvGoDetail follow the same private-getter-plus-two-casts
 * pattern as resend, each with its own R_2 id and typed as TextView.
 */
private val AndroidExtensionsBase.tvTitle: TextView
	get() = this.findViewByIdCached(this,R_2.id.tvTitle,TextView::class.java)

val Activity.tvTitle: TextView
	get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView
	get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.tvOrderId: TextView
	get() = this.findViewByIdCached(this,R_2.id.tvOrderId,TextView::class.java)

val Activity.tvOrderId: TextView
	get() = (this as AndroidExtensionsBase).tvOrderId

val Fragment.tvOrderId: TextView
	get() = (this as AndroidExtensionsBase).tvOrderId

private val AndroidExtensionsBase.tvCoinsCount: TextView
	get() = this.findViewByIdCached(this,R_2.id.tvCoinsCount,TextView::class.java)

val Activity.tvCoinsCount: TextView
	get() = (this as AndroidExtensionsBase).tvCoinsCount

val Fragment.tvCoinsCount: TextView
	get() = (this as AndroidExtensionsBase).tvCoinsCount

private val AndroidExtensionsBase.tvGoDetail: TextView
	get() = this.findViewByIdCached(this,R_2.id.tvGoDetail,TextView::class.java)

val Activity.tvGoDetail: TextView
	get() = (this as AndroidExtensionsBase).tvGoDetail

val Fragment.tvGoDetail: TextView
	get() = (this as AndroidExtensionsBase).tvGoDetail

private val AndroidExtensionsBase.anim_avatar: AvatarView
	get() = this.findViewByIdCached(this,R_2.id.anim_avatar,AvatarView::class.java)

val Activity.anim_avatar: AvatarView
	get() = (this as AndroidExtensionsBase).anim_avatar

val Fragment.anim_avatar: AvatarView
	get() = (this as AndroidExtensionsBase).anim_avatar
