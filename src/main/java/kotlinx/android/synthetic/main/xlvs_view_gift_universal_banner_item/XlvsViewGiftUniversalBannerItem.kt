/*
 * Gives an Activity or Fragment typed properties for the views of one universal gift banner item:
 * a background, sender and receiver avatars with nicknames, a send description, gift images and
 * two count texts. Every view follows one pattern: a file-private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the receiver, the R_2 id and a class object.
 * The Activity and Fragment getters cast their receiver to AndroidExtensionsBase before
 * delegating, so a host that does not implement it throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.xlvs_view_gift_universal_banner_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView

/**
 * The class argument equals the declared property type, so if the layout's view type changes, both
 * must change together.
 */
private inline val AndroidExtensionsBase.iv_bg: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_bg, ImageView::class.java)

public val Activity.iv_bg: ImageView
  get() = (this as AndroidExtensionsBase).iv_bg

public val Fragment.iv_bg: ImageView
  get() = (this as AndroidExtensionsBase).iv_bg

/**
 * The sender and receiver avatars share the UserAvatarView type but use separate ids, so swapping
 * the ids would swap which side each getter returns.
 */
private inline val AndroidExtensionsBase.avatar_sender: UserAvatarView
  get() = findViewByIdCached(this, R_2.id.avatar_sender, UserAvatarView::class.java)

public val Activity.avatar_sender: UserAvatarView
  get() = (this as AndroidExtensionsBase).avatar_sender

public val Fragment.avatar_sender: UserAvatarView
  get() = (this as AndroidExtensionsBase).avatar_sender

/**
 * Typed as WfTextView, like tv_send_desc and tv_nick_receiver, so all three can be passed wherever
 * a WfTextView is expected.
 */
private inline val AndroidExtensionsBase.tv_nick_sender: WfTextView
  get() = findViewByIdCached(this, R_2.id.tv_nick_sender, WfTextView::class.java)

public val Activity.tv_nick_sender: WfTextView
  get() = (this as AndroidExtensionsBase).tv_nick_sender

public val Fragment.tv_nick_sender: WfTextView
  get() = (this as AndroidExtensionsBase).tv_nick_sender

private inline val AndroidExtensionsBase.tv_send_desc: WfTextView
  get() = findViewByIdCached(this, R_2.id.tv_send_desc, WfTextView::class.java)

public val Activity.tv_send_desc: WfTextView
  get() = (this as AndroidExtensionsBase).tv_send_desc

public val Fragment.tv_send_desc: WfTextView
  get() = (this as AndroidExtensionsBase).tv_send_desc

private inline val AndroidExtensionsBase.avatar_receiver: UserAvatarView
  get() = findViewByIdCached(this, R_2.id.avatar_receiver, UserAvatarView::class.java)

public val Activity.avatar_receiver: UserAvatarView
  get() = (this as AndroidExtensionsBase).avatar_receiver

public val Fragment.avatar_receiver: UserAvatarView
  get() = (this as AndroidExtensionsBase).avatar_receiver

private inline val AndroidExtensionsBase.tv_nick_receiver: WfTextView
  get() = findViewByIdCached(this, R_2.id.tv_nick_receiver, WfTextView::class.java)

public val Activity.tv_nick_receiver: WfTextView
  get() = (this as AndroidExtensionsBase).tv_nick_receiver

public val Fragment.tv_nick_receiver: WfTextView
  get() = (this as AndroidExtensionsBase).tv_nick_receiver

private inline val AndroidExtensionsBase.iv_gift_banner_icon: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_gift_banner_icon, ImageView::class.java)

public val Activity.iv_gift_banner_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_gift_banner_icon

public val Fragment.iv_gift_banner_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_gift_banner_icon

private inline val AndroidExtensionsBase.iv_gift_multi: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_gift_multi, ImageView::class.java)

public val Activity.iv_gift_multi: ImageView
  get() = (this as AndroidExtensionsBase).iv_gift_multi

public val Fragment.iv_gift_multi: ImageView
  get() = (this as AndroidExtensionsBase).iv_gift_multi

/**
 * The two gift_num getters use different ids and types: this one returns an ImageView, while
 * tv_gift_num below returns a TextView.
 */
private inline val AndroidExtensionsBase.iv_gift_num: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_gift_num, ImageView::class.java)

public val Activity.iv_gift_num: ImageView
  get() = (this as AndroidExtensionsBase).iv_gift_num

public val Fragment.iv_gift_num: ImageView
  get() = (this as AndroidExtensionsBase).iv_gift_num

private inline val AndroidExtensionsBase.tv_gift_num: TextView
  get() = findViewByIdCached(this, R_2.id.tv_gift_num, TextView::class.java)

public val Activity.tv_gift_num: TextView
  get() = (this as AndroidExtensionsBase).tv_gift_num

public val Fragment.tv_gift_num: TextView
  get() = (this as AndroidExtensionsBase).tv_gift_num

/**
 * StrokeTextView comes from the room SDK's infra widget package, unlike the other text getters
 * here, so the view with this id in the layout must be compatible with that class.
 */
private inline val AndroidExtensionsBase.tv_count: StrokeTextView
  get() = findViewByIdCached(this, R_2.id.tv_count, StrokeTextView::class.java)

/**
 * Each read goes back through findViewByIdCached, so any reuse of the found view depends on that
 * function and not on this getter.
 */
public val Activity.tv_count: StrokeTextView
  get() = (this as AndroidExtensionsBase).tv_count

public val Fragment.tv_count: StrokeTextView
  get() = (this as AndroidExtensionsBase).tv_count
