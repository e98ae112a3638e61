/*
 * Exposes each view of one item layout as a typed property on any Activity or Fragment that also
 * implements AndroidExtensionsBase. Every id follows the same path: a private inline getter on
 * AndroidExtensionsBase passes the receiver, an R_2 id and the expected view class to
 * findViewByIdCached. The public Activity and Fragment getters then cast their receiver to
 * AndroidExtensionsBase and read that private getter. Extension properties cannot have backing
 * fields, so nothing is stored here, and every read repeats the lookup call.
 */
package kotlinx.android.synthetic.main.wf_item_entertainment_order_host

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.widget.NestedScrollableHost
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardMeetPlayView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private, so outside code reaches the view only through the Activity or Fragment getters below.
 * Being an inline property, its body is copied into each public getter, so both public getters for
 * this id make the same lookup with no extra call layer.
 */
private inline val AndroidExtensionsBase.`iv_watermark`: ImageView
    get() {
        // The receiver is passed twice, as the call target and as the first argument, along with
        // the id and ImageView::class.java. The Class argument is what makes the returned type
        // ImageView.
        return this.findViewByIdCached(this, R_2.id.iv_watermark, ImageView::class.java)
    }

/**
 * Precondition: the Activity must also implement AndroidExtensionsBase. Kotlin's `as` throws
 * ClassCastException otherwise, and it does so on the first read of any property here, not when
 * the Activity is created.
 */
public val Activity.`iv_watermark`: ImageView
    get() {
        // Worked trace: reading activity.iv_watermark casts the activity, then expands to
        // findViewByIdCached(activity, R_2.id.iv_watermark, ImageView::class.java).
        return (this as AndroidExtensionsBase).`iv_watermark`
    }

/**
 * The cast is applied to the Fragment object itself, not to its host Activity. A Fragment must
 * therefore implement AndroidExtensionsBase on its own, even when its Activity already does.
 */
public val Fragment.`iv_watermark`: ImageView
    get() {
        return (this as AndroidExtensionsBase).`iv_watermark`
    }

/**
 * Requested as plain View, so callers get only base View members unless they cast further.
 */
private inline val AndroidExtensionsBase.`avatar_back`: View
    get() {
        return this.findViewByIdCached(this, R_2.id.avatar_back, View::class.java)
    }

public val Activity.`avatar_back`: View
    get() {
        return (this as AndroidExtensionsBase).`avatar_back`
    }

public val Fragment.`avatar_back`: View
    get() {
        return (this as AndroidExtensionsBase).`avatar_back`
    }

/**
 * Requested as FrameLayout, so callers can use FrameLayout members such as its layout params
 * without casting.
 */
private inline val AndroidExtensionsBase.`avatar_card`: FrameLayout
    get() {
        return this.findViewByIdCached(this, R_2.id.avatar_card, FrameLayout::class.java)
    }

public val Activity.`avatar_card`: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).`avatar_card`
    }

public val Fragment.`avatar_card`: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).`avatar_card`
    }

/**
 * WebImageView comes from the app's own widget package. Its members are available directly because
 * that class is passed to the lookup.
 */
private inline val AndroidExtensionsBase.`wiv_avatar`: WebImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.wiv_avatar, WebImageView::class.java)
    }

public val Activity.`wiv_avatar`: WebImageView
    get() {
        return (this as AndroidExtensionsBase).`wiv_avatar`
    }

public val Fragment.`wiv_avatar`: WebImageView
    get() {
        return (this as AndroidExtensionsBase).`wiv_avatar`
    }

/**
 * status_row, iv_status and tv_status are three independent lookups. Reading the row does not hand
 * back its children; each child needs its own property read.
 */
private inline val AndroidExtensionsBase.`status_row`: LinearLayout
    get() {
        return this.findViewByIdCached(this, R_2.id.status_row, LinearLayout::class.java)
    }

public val Activity.`status_row`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`status_row`
    }

public val Fragment.`status_row`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`status_row`
    }

private inline val AndroidExtensionsBase.`iv_status`: ImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.iv_status, ImageView::class.java)
    }

public val Activity.`iv_status`: ImageView
    get() {
        return (this as AndroidExtensionsBase).`iv_status`
    }

public val Fragment.`iv_status`: ImageView
    get() {
        return (this as AndroidExtensionsBase).`iv_status`
    }

/**
 * Each getter of the same id resolves through the same private getter, so Activity and Fragment
 * callers get the same view type for tv_status.
 */
private inline val AndroidExtensionsBase.`tv_status`: TextView
    get() {
        return this.findViewByIdCached(this, R_2.id.tv_status, TextView::class.java)
    }

public val Activity.`tv_status`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_status`
    }

public val Fragment.`tv_status`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_status`
    }

private inline val AndroidExtensionsBase.`iv_more`: ImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.iv_more, ImageView::class.java)
    }

public val Activity.`iv_more`: ImageView
    get() {
        return (this as AndroidExtensionsBase).`iv_more`
    }

public val Fragment.`iv_more`: ImageView
    get() {
        return (this as AndroidExtensionsBase).`iv_more`
    }

/**
 * name_row, tv_name and iv_gender follow the same pattern: one private inline lookup per id, plus
 * one public getter each for Activity and Fragment.
 */
private inline val AndroidExtensionsBase.`name_row`: LinearLayout
    get() {
        return this.findViewByIdCached(this, R_2.id.name_row, LinearLayout::class.java)
    }

public val Activity.`name_row`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`name_row`
    }

public val Fragment.`name_row`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`name_row`
    }

private inline val AndroidExtensionsBase.`tv_name`: TextView
    get() {
        // Worked trace: fragment.tv_name becomes findViewByIdCached(fragment, R_2.id.tv_name,
        // TextView::class.java) once the fragment is cast.
        return this.findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)
    }

public val Activity.`tv_name`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_name`
    }

public val Fragment.`tv_name`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_name`
    }

private inline val AndroidExtensionsBase.`iv_gender`: ImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.iv_gender, ImageView::class.java)
    }

public val Activity.`iv_gender`: ImageView
    get() {
        return (this as AndroidExtensionsBase).`iv_gender`
    }

public val Fragment.`iv_gender`: ImageView
    get() {
        return (this as AndroidExtensionsBase).`iv_gender`
    }

/**
 * VoiceCardMeetPlayView comes from the room SDK's voice card package. Requesting that class lets
 * callers use its members without casting.
 */
private inline val AndroidExtensionsBase.`voice_preview`: VoiceCardMeetPlayView
    get() {
        return this.findViewByIdCached(this, R_2.id.voice_preview, VoiceCardMeetPlayView::class.java)
    }

public val Activity.`voice_preview`: VoiceCardMeetPlayView
    get() {
        return (this as AndroidExtensionsBase).`voice_preview`
    }

public val Fragment.`voice_preview`: VoiceCardMeetPlayView
    get() {
        return (this as AndroidExtensionsBase).`voice_preview`
    }

/**
 * tag_scroll_host, tag_scroll_view and tag_container are looked up separately by id. Any nesting
 * among them comes from the layout, not from these getters.
 */
private inline val AndroidExtensionsBase.`tag_scroll_host`: NestedScrollableHost
    get() {
        // Requested as NestedScrollableHost from the app's infra widget package, so callers get
        // that type directly.
        return this.findViewByIdCached(this, R_2.id.tag_scroll_host, NestedScrollableHost::class.java)
    }

public val Activity.`tag_scroll_host`: NestedScrollableHost
    get() {
        return (this as AndroidExtensionsBase).`tag_scroll_host`
    }

public val Fragment.`tag_scroll_host`: NestedScrollableHost
    get() {
        return (this as AndroidExtensionsBase).`tag_scroll_host`
    }

/**
 * HorizontalScrollView is the framework class. Requesting it gives callers its scrolling members
 * without a cast.
 */
private inline val AndroidExtensionsBase.`tag_scroll_view`: HorizontalScrollView
    get() {
        return this.findViewByIdCached(this, R_2.id.tag_scroll_view, HorizontalScrollView::class.java)
    }

public val Activity.`tag_scroll_view`: HorizontalScrollView
    get() {
        return (this as AndroidExtensionsBase).`tag_scroll_view`
    }

public val Fragment.`tag_scroll_view`: HorizontalScrollView
    get() {
        return (this as AndroidExtensionsBase).`tag_scroll_view`
    }

private inline val AndroidExtensionsBase.`tag_container`: LinearLayout
    get() {
        return this.findViewByIdCached(this, R_2.id.tag_container, LinearLayout::class.java)
    }

public val Activity.`tag_container`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`tag_container`
    }

public val Fragment.`tag_container`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`tag_container`
    }

/**
 * achievement_row and tv_achievement are separate lookups. Reading one does not resolve the other.
 */
private inline val AndroidExtensionsBase.`achievement_row`: LinearLayout
    get() {
        return this.findViewByIdCached(this, R_2.id.achievement_row, LinearLayout::class.java)
    }

public val Activity.`achievement_row`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`achievement_row`
    }

public val Fragment.`achievement_row`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`achievement_row`
    }

private inline val AndroidExtensionsBase.`tv_achievement`: TextView
    get() {
        return this.findViewByIdCached(this, R_2.id.tv_achievement, TextView::class.java)
    }

public val Activity.`tv_achievement`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_achievement`
    }

public val Fragment.`tv_achievement`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_achievement`
    }

/**
 * The service views follow the same three-getter pattern: multi_service_container, service_row,
 * wiv_service_icon and tv_service_name each get their own lookup.
 */
private inline val AndroidExtensionsBase.`multi_service_container`: LinearLayout
    get() {
        return this.findViewByIdCached(this, R_2.id.multi_service_container, LinearLayout::class.java)
    }

public val Activity.`multi_service_container`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`multi_service_container`
    }

public val Fragment.`multi_service_container`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`multi_service_container`
    }

private inline val AndroidExtensionsBase.`service_row`: LinearLayout
    get() {
        return this.findViewByIdCached(this, R_2.id.service_row, LinearLayout::class.java)
    }

public val Activity.`service_row`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`service_row`
    }

public val Fragment.`service_row`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`service_row`
    }

/**
 * Requested as WebImageView, like wiv_avatar, so callers can use its members directly.
 */
private inline val AndroidExtensionsBase.`wiv_service_icon`: WebImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.wiv_service_icon, WebImageView::class.java)
    }

public val Activity.`wiv_service_icon`: WebImageView
    get() {
        return (this as AndroidExtensionsBase).`wiv_service_icon`
    }

public val Fragment.`wiv_service_icon`: WebImageView
    get() {
        return (this as AndroidExtensionsBase).`wiv_service_icon`
    }

private inline val AndroidExtensionsBase.`tv_service_name`: TextView
    get() {
        return this.findViewByIdCached(this, R_2.id.tv_service_name, TextView::class.java)
    }

public val Activity.`tv_service_name`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_service_name`
    }

public val Fragment.`tv_service_name`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_service_name`
    }

/**
 * Two parallel price groups follow, with separate ids: price_group holds the plain ids, and
 * multi_price_group holds the ids with the multi_ prefix. Writing to one group's views never
 * touches the other's.
 */
private inline val AndroidExtensionsBase.`price_group`: LinearLayout
    get() {
        return this.findViewByIdCached(this, R_2.id.price_group, LinearLayout::class.java)
    }

public val Activity.`price_group`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`price_group`
    }

public val Fragment.`price_group`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`price_group`
    }

private inline val AndroidExtensionsBase.`tv_original_price`: TextView
    get() {
        return this.findViewByIdCached(this, R_2.id.tv_original_price, TextView::class.java)
    }

/**
 * Here the Fragment getter is declared before the Activity one. The order has no effect, because
 * each is a separate top-level extension resolved by its receiver type.
 */
public val Fragment.`tv_original_price`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_original_price`
    }

public val Activity.`tv_original_price`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_original_price`
    }

/**
 * Requested as ImageView, unlike wiv_avatar and wiv_service_icon, which are requested as
 * WebImageView. Callers see only ImageView members through this property.
 */
private inline val AndroidExtensionsBase.`wiv_currency`: ImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.wiv_currency, ImageView::class.java)
    }

public val Activity.`wiv_currency`: ImageView
    get() {
        return (this as AndroidExtensionsBase).`wiv_currency`
    }

public val Fragment.`wiv_currency`: ImageView
    get() {
        return (this as AndroidExtensionsBase).`wiv_currency`
    }

/**
 * tv_price and tv_price_unit are separate TextView lookups, so the amount and the unit text are
 * read and set independently.
 */
private inline val AndroidExtensionsBase.`tv_price`: TextView
    get() {
        return this.findViewByIdCached(this, R_2.id.tv_price, TextView::class.java)
    }

public val Activity.`tv_price`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_price`
    }

public val Fragment.`tv_price`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_price`
    }

private inline val AndroidExtensionsBase.`tv_price_unit`: TextView
    get() {
        return this.findViewByIdCached(this, R_2.id.tv_price_unit, TextView::class.java)
    }

public val Activity.`tv_price_unit`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_price_unit`
    }

public val Fragment.`tv_price_unit`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_price_unit`
    }

private inline val AndroidExtensionsBase.`multi_price_group`: LinearLayout
    get() {
        return this.findViewByIdCached(this, R_2.id.multi_price_group, LinearLayout::class.java)
    }

public val Activity.`multi_price_group`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`multi_price_group`
    }

public val Fragment.`multi_price_group`: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).`multi_price_group`
    }

/**
 * The multi_ currency view is also requested as ImageView, matching wiv_currency in the plain
 * price group.
 */
private inline val AndroidExtensionsBase.`wiv_multi_currency`: ImageView
    get() {
        return this.findViewByIdCached(this, R_2.id.wiv_multi_currency, ImageView::class.java)
    }

public val Activity.`wiv_multi_currency`: ImageView
    get() {
        return (this as AndroidExtensionsBase).`wiv_multi_currency`
    }

public val Fragment.`wiv_multi_currency`: ImageView
    get() {
        return (this as AndroidExtensionsBase).`wiv_multi_currency`
    }

/**
 * tv_multi_price and tv_multi_price_unit mirror tv_price and tv_price_unit, but resolve their own
 * R_2 ids.
 */
private inline val AndroidExtensionsBase.`tv_multi_price`: TextView
    get() {
        return this.findViewByIdCached(this, R_2.id.tv_multi_price, TextView::class.java)
    }

public val Activity.`tv_multi_price`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_multi_price`
    }

public val Fragment.`tv_multi_price`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_multi_price`
    }

private inline val AndroidExtensionsBase.`tv_multi_price_unit`: TextView
    get() {
        return this.findViewByIdCached(this, R_2.id.tv_multi_price_unit, TextView::class.java)
    }

public val Activity.`tv_multi_price_unit`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_multi_price_unit`
    }

public val Fragment.`tv_multi_price_unit`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_multi_price_unit`
    }

/**
 * tv_multi_original_price mirrors tv_original_price for the multi_ group and is looked up as a
 * TextView.
 */
private inline val AndroidExtensionsBase.`tv_multi_original_price`: TextView
    get() {
        return this.findViewByIdCached(this, R_2.id.tv_multi_original_price, TextView::class.java)
    }

/**
 * Same precondition as every Activity getter here: a receiver that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException when this is read.
 */
public val Activity.`tv_multi_original_price`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_multi_original_price`
    }

/**
 * The Fragment form casts the Fragment itself. It resolves through the same private inline getter
 * as the Activity form above.
 */
public val Fragment.`tv_multi_original_price`: TextView
    get() {
        return (this as AndroidExtensionsBase).`tv_multi_original_price`
    }
