/*
 * Gives Activities and Fragments typed access to the eight views of the live bullet game-mode card
 * layout through extension properties. Each view has a private getter on AndroidExtensionsBase
 * that calls findViewByIdCached with the receiver, an R_2 id and the expected class. Two internal
 * getters per view cast an Activity or Fragment to AndroidExtensionsBase and forward to that
 * private getter. All getters are inline, so their bodies are copied into each caller.
 */
package kotlinx.android.synthetic.main.wf_view_live_bullet_item_game_mode_card

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Typed as plain View, so whatever element carries this id comes back without a narrower class,
 * and callers that need a specific widget must cast it.
 */
private inline val AndroidExtensionsBase.include_game_card_avatar: View
    get() = findViewByIdCached(this, R_2.id.include_game_card_avatar, android.view.View::class.java)
/**
 * The as cast requires the Activity to implement AndroidExtensionsBase; if it does not, reading
 * the property throws ClassCastException.
 */
internal inline val Activity.include_game_card_avatar: View
    get() = (this as AndroidExtensionsBase).include_game_card_avatar
/**
 * The same cast rule holds for Fragment: a Fragment that is not an AndroidExtensionsBase throws
 * ClassCastException on access.
 */
internal inline val Fragment.include_game_card_avatar: View
    get() = (this as AndroidExtensionsBase).include_game_card_avatar
private inline val AndroidExtensionsBase.layout_game_card_content: LinearLayout
    get() = findViewByIdCached(this, R_2.id.layout_game_card_content, android.widget.LinearLayout::class.java)
internal inline val Activity.layout_game_card_content: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_game_card_content
internal inline val Fragment.layout_game_card_content: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_game_card_content
private inline val AndroidExtensionsBase.layout_game_card_header: FrameLayout
    get() = findViewByIdCached(this, R_2.id.layout_game_card_header, android.widget.FrameLayout::class.java)
internal inline val Activity.layout_game_card_header: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_game_card_header
internal inline val Fragment.layout_game_card_header: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_game_card_header
/**
 * This and layout_game_card_content are both LinearLayout lookups that differ only by id.
 */
private inline val AndroidExtensionsBase.layout_game_card: LinearLayout
    get() = findViewByIdCached(this, R_2.id.layout_game_card, android.widget.LinearLayout::class.java)
internal inline val Activity.layout_game_card: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_game_card
internal inline val Fragment.layout_game_card: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_game_card
/**
 * The class argument is the project's FilletImageView rather than ImageView, so callers receive
 * the value as that type.
 */
private inline val AndroidExtensionsBase.iv_game_card_icon: FilletImageView
    get() = findViewByIdCached(this, R_2.id.iv_game_card_icon, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)
internal inline val Activity.iv_game_card_icon: FilletImageView
    get() = (this as AndroidExtensionsBase).iv_game_card_icon
internal inline val Fragment.iv_game_card_icon: FilletImageView
    get() = (this as AndroidExtensionsBase).iv_game_card_icon
private inline val AndroidExtensionsBase.tv_game_card_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_game_card_title, android.widget.TextView::class.java)
internal inline val Activity.tv_game_card_title: TextView
    get() = (this as AndroidExtensionsBase).tv_game_card_title
internal inline val Fragment.tv_game_card_title: TextView
    get() = (this as AndroidExtensionsBase).tv_game_card_title
private inline val AndroidExtensionsBase.tv_game_card_action: TextView
    get() = findViewByIdCached(this, R_2.id.tv_game_card_action, android.widget.TextView::class.java)
internal inline val Activity.tv_game_card_action: TextView
    get() = (this as AndroidExtensionsBase).tv_game_card_action
internal inline val Fragment.tv_game_card_action: TextView
    get() = (this as AndroidExtensionsBase).tv_game_card_action
/**
 * This is the only property here requested as UrlSpanTextView. The element behind this id must be
 * of that class to match the type this getter declares.
 */
private inline val AndroidExtensionsBase.tv_game_req_message: UrlSpanTextView
    get() = findViewByIdCached(this, R_2.id.tv_game_req_message, com.cyvarel.live.base.biz.widget.common.UrlSpanTextView::class.java)
internal inline val Activity.tv_game_req_message: UrlSpanTextView
    get() = (this as AndroidExtensionsBase).tv_game_req_message
internal inline val Fragment.tv_game_req_message: UrlSpanTextView
    get() = (this as AndroidExtensionsBase).tv_game_req_message
