/*
 * Gives an Activity or a Fragment typed access to ten views by R_2 id: four LinearLayouts, two
 * ImageViews and four TextViews. Each view has a private getter on AndroidExtensionsBase that
 * passes the receiver, the id and the expected widget class to findViewByIdCached. It also has a
 * public Activity getter and a public Fragment getter that cast their receiver to
 * AndroidExtensionsBase and delegate to that private getter. The host must therefore implement
 * AndroidExtensionsBase, or the first access throws ClassCastException. The three getters of one
 * view share a single JVM name, which is legal because their receivers, and so their JVM parameter
 * types, differ.
 */
package kotlinx.android.synthetic.main.wf_chat_detail_item_ice_breaker_card

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

@Suppress("NOTHING_TO_INLINE") private inline val AndroidExtensionsBase.layout_header: LinearLayout
  @JvmName("getLayout_header") get() = findViewByIdCached(this, R_2.id.layout_header, LinearLayout::class.java)

/**
 * The cast is unchecked: an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here rather than returning null or a fallback view.
 */
val Activity.layout_header: LinearLayout
  @JvmName("getLayout_header") get() = (this as AndroidExtensionsBase).layout_header

/**
 * Same delegation for a Fragment; the lookup runs against the Fragment's own AndroidExtensionsBase
 * implementation, not against its host Activity.
 */
val Fragment.layout_header: LinearLayout
  @JvmName("getLayout_header") get() = (this as AndroidExtensionsBase).layout_header

@Suppress("NOTHING_TO_INLINE") private inline val AndroidExtensionsBase.iv_greet: ImageView
  @JvmName("getIv_greet") get() = findViewByIdCached(this, R_2.id.iv_greet, ImageView::class.java)

val Activity.iv_greet: ImageView
  @JvmName("getIv_greet") get() = (this as AndroidExtensionsBase).iv_greet

val Fragment.iv_greet: ImageView
  @JvmName("getIv_greet") get() = (this as AndroidExtensionsBase).iv_greet

@Suppress("NOTHING_TO_INLINE") private inline val AndroidExtensionsBase.tv_title: TextView
  @JvmName("getTv_title") get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
  @JvmName("getTv_title") get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
  @JvmName("getTv_title") get() = (this as AndroidExtensionsBase).tv_title

@Suppress("NOTHING_TO_INLINE") private inline val AndroidExtensionsBase.iv_refresh: ImageView
  @JvmName("getIv_refresh") get() = findViewByIdCached(this, R_2.id.iv_refresh, ImageView::class.java)

val Activity.iv_refresh: ImageView
  @JvmName("getIv_refresh") get() = (this as AndroidExtensionsBase).iv_refresh

val Fragment.iv_refresh: ImageView
  @JvmName("getIv_refresh") get() = (this as AndroidExtensionsBase).iv_refresh

/**
 * The three word rows repeat one pattern with suffixes 1 to 3. A fourth row would need a new
 * private getter plus Activity and Fragment wrappers, each using the matching id in R_2.
 */
@Suppress("NOTHING_TO_INLINE") private inline val AndroidExtensionsBase.layout_word_1: LinearLayout
  @JvmName("getLayout_word_1") get() = findViewByIdCached(this, R_2.id.layout_word_1, LinearLayout::class.java)

val Activity.layout_word_1: LinearLayout
  @JvmName("getLayout_word_1") get() = (this as AndroidExtensionsBase).layout_word_1

val Fragment.layout_word_1: LinearLayout
  @JvmName("getLayout_word_1") get() = (this as AndroidExtensionsBase).layout_word_1

@Suppress("NOTHING_TO_INLINE") private inline val AndroidExtensionsBase.tv_word_1: TextView
  @JvmName("getTv_word_1") get() = findViewByIdCached(this, R_2.id.tv_word_1, TextView::class.java)

val Activity.tv_word_1: TextView
  @JvmName("getTv_word_1") get() = (this as AndroidExtensionsBase).tv_word_1

val Fragment.tv_word_1: TextView
  @JvmName("getTv_word_1") get() = (this as AndroidExtensionsBase).tv_word_1

@Suppress("NOTHING_TO_INLINE") private inline val AndroidExtensionsBase.layout_word_2: LinearLayout
  @JvmName("getLayout_word_2") get() = findViewByIdCached(this, R_2.id.layout_word_2, LinearLayout::class.java)

val Activity.layout_word_2: LinearLayout
  @JvmName("getLayout_word_2") get() = (this as AndroidExtensionsBase).layout_word_2

val Fragment.layout_word_2: LinearLayout
  @JvmName("getLayout_word_2") get() = (this as AndroidExtensionsBase).layout_word_2

@Suppress("NOTHING_TO_INLINE") private inline val AndroidExtensionsBase.tv_word_2: TextView
  @JvmName("getTv_word_2") get() = findViewByIdCached(this, R_2.id.tv_word_2, TextView::class.java)

val Activity.tv_word_2: TextView
  @JvmName("getTv_word_2") get() = (this as AndroidExtensionsBase).tv_word_2

val Fragment.tv_word_2: TextView
  @JvmName("getTv_word_2") get() = (this as AndroidExtensionsBase).tv_word_2

@Suppress("NOTHING_TO_INLINE") private inline val AndroidExtensionsBase.layout_word_3: LinearLayout
  @JvmName("getLayout_word_3") get() = findViewByIdCached(this, R_2.id.layout_word_3, LinearLayout::class.java)

val Activity.layout_word_3: LinearLayout
  @JvmName("getLayout_word_3") get() = (this as AndroidExtensionsBase).layout_word_3

val Fragment.layout_word_3: LinearLayout
  @JvmName("getLayout_word_3") get() = (this as AndroidExtensionsBase).layout_word_3

/**
 * This is the last view of the set; its public getters below follow the same cast-and-delegate
 * path as every other view in this file.
 */
@Suppress("NOTHING_TO_INLINE") private inline val AndroidExtensionsBase.tv_word_3: TextView
  @JvmName("getTv_word_3") get() = findViewByIdCached(this, R_2.id.tv_word_3, TextView::class.java)

val Activity.tv_word_3: TextView
  @JvmName("getTv_word_3") get() = (this as AndroidExtensionsBase).tv_word_3

val Fragment.tv_word_3: TextView
  @JvmName("getTv_word_3") get() = (this as AndroidExtensionsBase).tv_word_3
