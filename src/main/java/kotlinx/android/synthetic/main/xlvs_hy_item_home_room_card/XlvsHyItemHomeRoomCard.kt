/*
 * Exposes each view of one layout as a typed extension property, found by its R_2.id constant
 * through findViewByIdCached. Every view gets three getters with identical lookups. One is a
 * private getter on AndroidExtensionsBase, visible only inside this file. The other two are public
 * getters on Activity and Fragment that first cast the receiver to AndroidExtensionsBase and then
 * make the same call. No state is kept here. Because the getters are inline, each property read at
 * a call site expands into its own call to findViewByIdCached on the receiver.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_home_room_card

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.family.FamilyLabelView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView
import com.cyvarel.live.roomsdk.room.R_2

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.card_view: CardView  get() = findViewByIdCached(this, R_2.id.card_view, CardView::class.java)
/**
 * The `as` cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase compiles fine but throws ClassCastException on the first read of this
 * property.
 */
public inline val Activity.card_view: CardView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.card_view, CardView::class.java)
/**
 * The Fragment is used twice: as the object findViewByIdCached is called on and as its first
 * argument. This matches the Activity getter, so both routes make the same lookup with the same id
 * and class.
 */
public inline val Fragment.card_view: CardView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.card_view, CardView::class.java)

/**
 * The class token sets the returned type. It must match the element declared under this id in the
 * layout, because the getter returns the result as RatioImageView and does no check of its own.
 */
private inline val AndroidExtensionsBase.iv_cover: RatioImageView  get() = findViewByIdCached(this, R_2.id.iv_cover, RatioImageView::class.java)
public inline val Activity.iv_cover: RatioImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_cover, RatioImageView::class.java)
public inline val Fragment.iv_cover: RatioImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_cover, RatioImageView::class.java)

/**
 * This view is typed as plain View, so callers can reach only base View members, such as
 * visibility or background, without a further cast.
 */
private inline val AndroidExtensionsBase.viewBottomMask: View  get() = findViewByIdCached(this, R_2.id.viewBottomMask, View::class.java)
public inline val Activity.viewBottomMask: View  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewBottomMask, View::class.java)
public inline val Fragment.viewBottomMask: View  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewBottomMask, View::class.java)

/**
 * The private getters take AndroidExtensionsBase directly, so they need no cast. Because they are
 * private, callers in other files cannot use them and must go through the Activity or Fragment
 * variants.
 */
private inline val AndroidExtensionsBase.iv_cover_border: ImageView  get() = findViewByIdCached(this, R_2.id.iv_cover_border, ImageView::class.java)
public inline val Activity.iv_cover_border: ImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_cover_border, ImageView::class.java)
public inline val Fragment.iv_cover_border: ImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_cover_border, ImageView::class.java)

private inline val AndroidExtensionsBase.iv_tag: ImageView  get() = findViewByIdCached(this, R_2.id.iv_tag, ImageView::class.java)
public inline val Activity.iv_tag: ImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_tag, ImageView::class.java)
public inline val Fragment.iv_tag: ImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_tag, ImageView::class.java)

private inline val AndroidExtensionsBase.view_tag_mask: View  get() = findViewByIdCached(this, R_2.id.view_tag_mask, View::class.java)
public inline val Activity.view_tag_mask: View  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.view_tag_mask, View::class.java)
public inline val Fragment.view_tag_mask: View  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.view_tag_mask, View::class.java)

/**
 * Each id is a compile-time reference to an R_2.id constant. Renaming or removing the view's id
 * breaks compilation of these getters instead of failing at runtime.
 */
private inline val AndroidExtensionsBase.tv_room_type: TextView  get() = findViewByIdCached(this, R_2.id.tv_room_type, TextView::class.java)
public inline val Activity.tv_room_type: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_type, TextView::class.java)
public inline val Fragment.tv_room_type: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_type, TextView::class.java)

private inline val AndroidExtensionsBase.tv_room_tag_1: TextView  get() = findViewByIdCached(this, R_2.id.tv_room_tag_1, TextView::class.java)
public inline val Activity.tv_room_tag_1: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_tag_1, TextView::class.java)
public inline val Fragment.tv_room_tag_1: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_tag_1, TextView::class.java)

/**
 * A ViewStub is a placeholder. Android's ViewStub.inflate() replaces it in its parent with the
 * inflated layout. This getter therefore returns the stub itself, and the inflated content is
 * reached through the view that inflate() returns.
 */
private inline val AndroidExtensionsBase.anim_view_voice_stub: ViewStub  get() = findViewByIdCached(this, R_2.id.anim_view_voice_stub, ViewStub::class.java)
/**
 * Android lets a ViewStub be inflated only once. After the first inflate() the stub has no parent,
 * so a second call on the same stub throws IllegalStateException.
 */
public inline val Activity.anim_view_voice_stub: ViewStub  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.anim_view_voice_stub, ViewStub::class.java)
public inline val Fragment.anim_view_voice_stub: ViewStub  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.anim_view_voice_stub, ViewStub::class.java)

private inline val AndroidExtensionsBase.tv_pk: TextView  get() = findViewByIdCached(this, R_2.id.tv_pk, TextView::class.java)
public inline val Activity.tv_pk: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_pk, TextView::class.java)
public inline val Fragment.tv_pk: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_pk, TextView::class.java)

/**
 * FilletLinearLayout, like the other project widget types here, is requested by its own class. The
 * result can be used as that type without a cast by the caller.
 */
private inline val AndroidExtensionsBase.fllTemplateInfo: FilletLinearLayout  get() = findViewByIdCached(this, R_2.id.fllTemplateInfo, FilletLinearLayout::class.java)
public inline val Activity.fllTemplateInfo: FilletLinearLayout  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fllTemplateInfo, FilletLinearLayout::class.java)
public inline val Fragment.fllTemplateInfo: FilletLinearLayout  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fllTemplateInfo, FilletLinearLayout::class.java)

private inline val AndroidExtensionsBase.ivTemplateIcon: ImageView  get() = findViewByIdCached(this, R_2.id.ivTemplateIcon, ImageView::class.java)
public inline val Activity.ivTemplateIcon: ImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivTemplateIcon, ImageView::class.java)
public inline val Fragment.ivTemplateIcon: ImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivTemplateIcon, ImageView::class.java)

private inline val AndroidExtensionsBase.tvTemplateName: TextView  get() = findViewByIdCached(this, R_2.id.tvTemplateName, TextView::class.java)
public inline val Activity.tvTemplateName: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTemplateName, TextView::class.java)
public inline val Fragment.tvTemplateName: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTemplateName, TextView::class.java)

/**
 * Every TextView getter returns the TextView type itself, so text setters are available directly.
 * The three receivers differ only in how they reach findViewByIdCached, never in the id or class
 * passed.
 */
private inline val AndroidExtensionsBase.tv_member_count: TextView  get() = findViewByIdCached(this, R_2.id.tv_member_count, TextView::class.java)
public inline val Activity.tv_member_count: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_member_count, TextView::class.java)
public inline val Fragment.tv_member_count: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_member_count, TextView::class.java)

private inline val AndroidExtensionsBase.tvNotStartedTag: TextView  get() = findViewByIdCached(this, R_2.id.tvNotStartedTag, TextView::class.java)
public inline val Activity.tvNotStartedTag: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvNotStartedTag, TextView::class.java)
public inline val Fragment.tvNotStartedTag: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvNotStartedTag, TextView::class.java)

private inline val AndroidExtensionsBase.iv_lock: ImageView  get() = findViewByIdCached(this, R_2.id.iv_lock, ImageView::class.java)
public inline val Activity.iv_lock: ImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_lock, ImageView::class.java)
public inline val Fragment.iv_lock: ImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_lock, ImageView::class.java)

/**
 * As with the other project widgets, only the lookup happens here. Nothing is set on the
 * FamilyLabelView; callers do all configuration of the returned view.
 */
private inline val AndroidExtensionsBase.family_label: FamilyLabelView  get() = findViewByIdCached(this, R_2.id.family_label, FamilyLabelView::class.java)
public inline val Activity.family_label: FamilyLabelView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.family_label, FamilyLabelView::class.java)
public inline val Fragment.family_label: FamilyLabelView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.family_label, FamilyLabelView::class.java)

private inline val AndroidExtensionsBase.tv_room_name: TextView  get() = findViewByIdCached(this, R_2.id.tv_room_name, TextView::class.java)
public inline val Activity.tv_room_name: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_name, TextView::class.java)
public inline val Fragment.tv_room_name: TextView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_room_name, TextView::class.java)

/**
 * This view follows the same three-getter pattern as the rest. Adding a view to the layout means
 * adding all three getters with a matching id and class, so that access from Activity and Fragment
 * stays the same.
 */
private inline val AndroidExtensionsBase.iv_red_pack: ImageView  get() = findViewByIdCached(this, R_2.id.iv_red_pack, ImageView::class.java)
public inline val Activity.iv_red_pack: ImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_red_pack, ImageView::class.java)
public inline val Fragment.iv_red_pack: ImageView  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_red_pack, ImageView::class.java)
