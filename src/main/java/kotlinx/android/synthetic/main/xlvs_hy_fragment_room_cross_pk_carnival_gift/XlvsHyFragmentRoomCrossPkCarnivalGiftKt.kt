/*
 * Exposes the views of one layout as extension properties on Activity and Fragment, resolved
 * through the view cache of AndroidExtensionsBase. Each view gets three declarations. A private
 * property on AndroidExtensionsBase calls findViewByIdCached with the receiver, a RoomResources id
 * and the expected class. Two public properties cast the Activity or Fragment receiver and
 * delegate to that private one. The lookup therefore sits in one place per view, and both kinds of
 * host reach it the same way.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_room_cross_pk_carnival_gift

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

// Activity and Fragment receivers are expected to be AndroidExtensionsBase instances; lookups go through its view cache.
private val AndroidExtensionsBase.card_view: CardView
    get() = findViewByIdCached(this, RoomResources.id.card_view, CardView::class.java)
/**
 * The cast is not checked at compile time, so reading this from an Activity that does not extend
 * AndroidExtensionsBase throws ClassCastException at the call site.
 */
val Activity.card_view: CardView
    get() = (this as AndroidExtensionsBase).card_view
/**
 * The Fragment forms mirror the Activity ones exactly. When a view is added, both public forms
 * must be written, or one host type loses access to it.
 */
val Fragment.card_view: CardView
    get() = (this as AndroidExtensionsBase).card_view
private val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_close, ImageView::class.java)
val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close
val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close
private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_title, TextView::class.java)
val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title
val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title
private val AndroidExtensionsBase.tv_desc: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_desc, TextView::class.java)
val Activity.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc
val Fragment.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc
/**
 * The class argument and the declared property type are the same in every triple. Changing a
 * view's type in the layout therefore means changing both here, as with this LinearLayout versus
 * the FrameLayout gift slots below.
 */
private val AndroidExtensionsBase.layout_gifts: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_gifts, LinearLayout::class.java)
val Activity.layout_gifts: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_gifts
val Fragment.layout_gifts: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_gifts
/**
 * Gift slots 1 to 3 each have a container, an icon and a name label with suffixed ids. For a slot
 * to resolve its own views, the suffix in the property name, the id and both public wrappers must
 * all agree.
 */
private val AndroidExtensionsBase.layout_gift_1: FrameLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_gift_1, FrameLayout::class.java)
val Activity.layout_gift_1: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_gift_1
val Fragment.layout_gift_1: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_gift_1
private val AndroidExtensionsBase.iv_gift_1: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_gift_1, ImageView::class.java)
val Activity.iv_gift_1: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_1
val Fragment.iv_gift_1: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_1
private val AndroidExtensionsBase.tv_gift_name_1: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_gift_name_1, TextView::class.java)
val Activity.tv_gift_name_1: TextView
    get() = (this as AndroidExtensionsBase).tv_gift_name_1
val Fragment.tv_gift_name_1: TextView
    get() = (this as AndroidExtensionsBase).tv_gift_name_1
private val AndroidExtensionsBase.layout_gift_2: FrameLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_gift_2, FrameLayout::class.java)
val Activity.layout_gift_2: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_gift_2
val Fragment.layout_gift_2: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_gift_2
private val AndroidExtensionsBase.iv_gift_2: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_gift_2, ImageView::class.java)
val Activity.iv_gift_2: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_2
val Fragment.iv_gift_2: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_2
private val AndroidExtensionsBase.tv_gift_name_2: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_gift_name_2, TextView::class.java)
val Activity.tv_gift_name_2: TextView
    get() = (this as AndroidExtensionsBase).tv_gift_name_2
val Fragment.tv_gift_name_2: TextView
    get() = (this as AndroidExtensionsBase).tv_gift_name_2
private val AndroidExtensionsBase.layout_gift_3: FrameLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_gift_3, FrameLayout::class.java)
val Activity.layout_gift_3: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_gift_3
val Fragment.layout_gift_3: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_gift_3
private val AndroidExtensionsBase.iv_gift_3: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_gift_3, ImageView::class.java)
val Activity.iv_gift_3: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_3
val Fragment.iv_gift_3: ImageView
    get() = (this as AndroidExtensionsBase).iv_gift_3
private val AndroidExtensionsBase.tv_gift_name_3: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_gift_name_3, TextView::class.java)
val Activity.tv_gift_name_3: TextView
    get() = (this as AndroidExtensionsBase).tv_gift_name_3
val Fragment.tv_gift_name_3: TextView
    get() = (this as AndroidExtensionsBase).tv_gift_name_3
/**
 * This tv_confirm belongs to this fragment layout and is separate from the View-receiver
 * tv_confirm in the relation package. Each lives in its own package, and callers pick one by
 * import.
 */
private val AndroidExtensionsBase.tv_confirm: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_confirm, TextView::class.java)
val Activity.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm
val Fragment.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm
/**
 * guideline is typed as plain View, so callers get only View members unless they cast it
 * themselves.
 */
private val AndroidExtensionsBase.guideline: View
    get() = findViewByIdCached(this, RoomResources.id.guideline, View::class.java)
val Activity.guideline: View
    get() = (this as AndroidExtensionsBase).guideline
val Fragment.guideline: View
    get() = (this as AndroidExtensionsBase).guideline
