/*
 * Exposes eleven views of one layout as typed properties on Activity and Fragment receivers,
 * mixing ImageView, TextView, ScrollView, EditText and LinearLayout types. Every view gets the
 * same three declarations: a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, the R_2.id constant of the same name and the view class,
 * and two public getters that cast the Activity or Fragment to AndroidExtensionsBase and read it.
 * A host must implement AndroidExtensionsBase and have this layout in place before any property is
 * read.
 */
package kotlinx.android.synthetic.main.wf_activity_room_service_custom

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class passed next to the id sets the static type of the result, so callers get an ImageView
 * and can set images or click listeners without a cast.
 */
private inline val AndroidExtensionsBase.iv_service_custom_back: ImageView get() = findViewByIdCached(this, R_2.id.iv_service_custom_back, ImageView::class.java)

val Activity.iv_service_custom_back: ImageView get() = (this as AndroidExtensionsBase).iv_service_custom_back

/**
 * The cast targets the Fragment object itself, not its host Activity; a Fragment that does not
 * implement AndroidExtensionsBase throws ClassCastException on each read.
 */
val Fragment.iv_service_custom_back: ImageView get() = (this as AndroidExtensionsBase).iv_service_custom_back

private inline val AndroidExtensionsBase.tv_service_custom_page_title: TextView get() = findViewByIdCached(this, R_2.id.tv_service_custom_page_title, TextView::class.java)

val Activity.tv_service_custom_page_title: TextView get() = (this as AndroidExtensionsBase).tv_service_custom_page_title

val Fragment.tv_service_custom_page_title: TextView get() = (this as AndroidExtensionsBase).tv_service_custom_page_title

private inline val AndroidExtensionsBase.scroll_service_custom: ScrollView get() = findViewByIdCached(this, R_2.id.scroll_service_custom, ScrollView::class.java)

val Activity.scroll_service_custom: ScrollView get() = (this as AndroidExtensionsBase).scroll_service_custom

val Fragment.scroll_service_custom: ScrollView get() = (this as AndroidExtensionsBase).scroll_service_custom

/**
 * Typed as EditText so callers can read and change the entered text directly; nothing in these
 * declarations ties it to tv_service_custom_title_count, the two are paired only by name.
 */
private inline val AndroidExtensionsBase.et_service_custom_title: EditText get() = findViewByIdCached(this, R_2.id.et_service_custom_title, EditText::class.java)

val Activity.et_service_custom_title: EditText get() = (this as AndroidExtensionsBase).et_service_custom_title

val Fragment.et_service_custom_title: EditText get() = (this as AndroidExtensionsBase).et_service_custom_title

private inline val AndroidExtensionsBase.iv_service_custom_title_clear: ImageView get() = findViewByIdCached(this, R_2.id.iv_service_custom_title_clear, ImageView::class.java)

val Activity.iv_service_custom_title_clear: ImageView get() = (this as AndroidExtensionsBase).iv_service_custom_title_clear

val Fragment.iv_service_custom_title_clear: ImageView get() = (this as AndroidExtensionsBase).iv_service_custom_title_clear

private inline val AndroidExtensionsBase.tv_service_custom_title_count: TextView get() = findViewByIdCached(this, R_2.id.tv_service_custom_title_count, TextView::class.java)

val Activity.tv_service_custom_title_count: TextView get() = (this as AndroidExtensionsBase).tv_service_custom_title_count

val Fragment.tv_service_custom_title_count: TextView get() = (this as AndroidExtensionsBase).tv_service_custom_title_count

/**
 * Same shape as the title input: an EditText lookup whose count label,
 * tv_service_custom_desc_count, is a separate property with no link in this code.
 */
private inline val AndroidExtensionsBase.et_service_custom_desc: EditText get() = findViewByIdCached(this, R_2.id.et_service_custom_desc, EditText::class.java)

val Activity.et_service_custom_desc: EditText get() = (this as AndroidExtensionsBase).et_service_custom_desc

val Fragment.et_service_custom_desc: EditText get() = (this as AndroidExtensionsBase).et_service_custom_desc

private inline val AndroidExtensionsBase.tv_service_custom_desc_count: TextView get() = findViewByIdCached(this, R_2.id.tv_service_custom_desc_count, TextView::class.java)

val Activity.tv_service_custom_desc_count: TextView get() = (this as AndroidExtensionsBase).tv_service_custom_desc_count

val Fragment.tv_service_custom_desc_count: TextView get() = (this as AndroidExtensionsBase).tv_service_custom_desc_count

/**
 * Declared as LinearLayout, so child views can be added to or removed from the returned container
 * without casting it first.
 */
private inline val AndroidExtensionsBase.ll_service_custom_gifts: LinearLayout get() = findViewByIdCached(this, R_2.id.ll_service_custom_gifts, LinearLayout::class.java)

val Activity.ll_service_custom_gifts: LinearLayout get() = (this as AndroidExtensionsBase).ll_service_custom_gifts

val Fragment.ll_service_custom_gifts: LinearLayout get() = (this as AndroidExtensionsBase).ll_service_custom_gifts

private inline val AndroidExtensionsBase.et_service_custom_gift_count: EditText get() = findViewByIdCached(this, R_2.id.et_service_custom_gift_count, EditText::class.java)

val Activity.et_service_custom_gift_count: EditText get() = (this as AndroidExtensionsBase).et_service_custom_gift_count

val Fragment.et_service_custom_gift_count: EditText get() = (this as AndroidExtensionsBase).et_service_custom_gift_count

/**
 * When adding a view, copy one triplet and change the id constant, class and all three names
 * together, because a property whose name and id disagree still compiles but returns a different
 * view than its name suggests.
 */
private inline val AndroidExtensionsBase.tv_service_custom_confirm: TextView get() = findViewByIdCached(this, R_2.id.tv_service_custom_confirm, TextView::class.java)

val Activity.tv_service_custom_confirm: TextView get() = (this as AndroidExtensionsBase).tv_service_custom_confirm

val Fragment.tv_service_custom_confirm: TextView get() = (this as AndroidExtensionsBase).tv_service_custom_confirm
