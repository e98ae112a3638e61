/*
 * Gives any View typed getters for the children of the entertainment order host card: watermark
 * and avatar views, a status row, the name and gender row, a voice preview, a scrollable tag
 * strip, an achievement line, service rows, and two sets of price views. Each getter hands the
 * receiver, an R_2 id and the expected class to KaceViewUtils.findViewById, and runs that lookup
 * again on every read. Nothing is stored or set here, so reading order does not matter.
 */
package kotlinx.android.synthetic.main.wf_item_entertainment_order_host.view

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.widget.NestedScrollableHost
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardMeetPlayView
import com.cyvarel.live.roomsdk.room.R_2

val View.iv_watermark: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.iv_watermark, ImageView::class.java)
    }

/**
 * Typed as plain View, so only View members such as visibility and background can be reached
 * without a cast.
 */
val View.avatar_back: View
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.avatar_back, View::class.java)
    }

val View.avatar_card: FrameLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.avatar_card, FrameLayout::class.java)
    }

val View.wiv_avatar: WebImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.wiv_avatar, WebImageView::class.java)
    }

val View.status_row: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.status_row, LinearLayout::class.java)
    }

val View.iv_status: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.iv_status, ImageView::class.java)
    }

val View.tv_status: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_status, TextView::class.java)
    }

val View.iv_more: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.iv_more, ImageView::class.java)
    }

val View.name_row: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.name_row, LinearLayout::class.java)
    }

val View.tv_name: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)
    }

val View.iv_gender: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.iv_gender, ImageView::class.java)
    }

/**
 * Exposed as VoiceCardMeetPlayView, so callers get that type's own members without casting.
 */
val View.voice_preview: VoiceCardMeetPlayView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.voice_preview, VoiceCardMeetPlayView::class.java)
    }

/**
 * The tag strip is reached through three separate getters: this NestedScrollableHost, the
 * HorizontalScrollView and the LinearLayout tag_container. Each level can therefore be handled on
 * its own.
 */
val View.tag_scroll_host: NestedScrollableHost
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tag_scroll_host, NestedScrollableHost::class.java)
    }

val View.tag_scroll_view: HorizontalScrollView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tag_scroll_view, HorizontalScrollView::class.java)
    }

val View.tag_container: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tag_container, LinearLayout::class.java)
    }

val View.achievement_row: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.achievement_row, LinearLayout::class.java)
    }

val View.tv_achievement: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_achievement, TextView::class.java)
    }

/**
 * multi_service_container is a LinearLayout holder. service_row and the two getters after it give
 * the row, icon and name of a service entry.
 */
val View.multi_service_container: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.multi_service_container, LinearLayout::class.java)
    }

val View.service_row: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.service_row, LinearLayout::class.java)
    }

val View.wiv_service_icon: WebImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.wiv_service_icon, WebImageView::class.java)
    }

val View.tv_service_name: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_service_name, TextView::class.java)
    }

/**
 * price_group, tv_original_price, wiv_currency, tv_price and tv_price_unit form one set of price
 * views. The multi_ getters below mirror the same parts under multi_price_group.
 */
val View.price_group: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.price_group, LinearLayout::class.java)
    }

val View.tv_original_price: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_original_price, TextView::class.java)
    }

/**
 * Requested and returned as ImageView, so callers see only ImageView members even if the layout
 * uses a subclass.
 */
val View.wiv_currency: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.wiv_currency, ImageView::class.java)
    }

val View.tv_price: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_price, TextView::class.java)
    }

val View.tv_price_unit: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_price_unit, TextView::class.java)
    }

val View.multi_price_group: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.multi_price_group, LinearLayout::class.java)
    }

/**
 * Also requested as ImageView, matching wiv_currency in the single price set.
 */
val View.wiv_multi_currency: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.wiv_multi_currency, ImageView::class.java)
    }

val View.tv_multi_price: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_multi_price, TextView::class.java)
    }

val View.tv_multi_price_unit: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_multi_price_unit, TextView::class.java)
    }

/**
 * This original-price view belongs to the multi_price_group set, like the getters above it. Getter
 * order has no effect on the layout.
 */
val View.tv_multi_original_price: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_multi_original_price, TextView::class.java)
    }
