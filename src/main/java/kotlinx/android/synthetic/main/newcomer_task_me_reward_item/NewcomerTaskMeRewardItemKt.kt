/*
 * Exposes the views of the newcomer-task reward item layout as properties on Activity and
 * Fragment, each resolved through AndroidExtensionsBase.findViewByIdCached. Every public getter
 * casts its receiver with `as AndroidExtensionsBase`, so it works only on activities and fragments
 * that implement that type; any other receiver throws ClassCastException when the property is
 * read. The receiver is passed both as the object the method is called on and as its first
 * argument, along with a roomsdk id and the expected view class. Each id has three properties: a
 * private one on AndroidExtensionsBase and public ones for Activity and Fragment.
 */
@file:JvmName("NewcomerTaskMeRewardItemKt")

package kotlinx.android.synthetic.main.newcomer_task_me_reward_item

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Private form on AndroidExtensionsBase itself; the Activity and Fragment getters below repeat the
 * same call inline rather than delegating to it.
 */
private val AndroidExtensionsBase.newcomer_task_me_reward_item_root: FrameLayout
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_root, FrameLayout::class.java)

/**
 * let binds the cast result to it, so the lookup runs on the same object that was cast; a receiver
 * that does not implement AndroidExtensionsBase fails at the cast, before any lookup.
 */
val Activity.newcomer_task_me_reward_item_root: FrameLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_root, FrameLayout::class.java) }

/**
 * Fragment form with the same id and class as the Activity form, so both must be edited together
 * when the layout changes.
 */
val Fragment.newcomer_task_me_reward_item_root: FrameLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_root, FrameLayout::class.java) }

private val AndroidExtensionsBase.newcomer_task_me_reward_item_icon: ImageView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_icon, ImageView::class.java)

val Activity.newcomer_task_me_reward_item_icon: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_icon, ImageView::class.java) }

val Fragment.newcomer_task_me_reward_item_icon: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_icon, ImageView::class.java) }

private val AndroidExtensionsBase.newcomer_task_me_reward_item_text_group: LinearLayout
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_text_group, LinearLayout::class.java)

val Activity.newcomer_task_me_reward_item_text_group: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_text_group, LinearLayout::class.java) }

val Fragment.newcomer_task_me_reward_item_text_group: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_text_group, LinearLayout::class.java) }

/**
 * A second ImageView accessor besides the item icon; because both use ImageView, swapping their
 * ids would still compile and match the class argument but return the wrong view.
 */
private val AndroidExtensionsBase.newcomer_task_me_reward_item_coin_icon: ImageView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_coin_icon, ImageView::class.java)

val Activity.newcomer_task_me_reward_item_coin_icon: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_coin_icon, ImageView::class.java) }

val Fragment.newcomer_task_me_reward_item_coin_icon: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_coin_icon, ImageView::class.java) }

private val AndroidExtensionsBase.newcomer_task_me_reward_item_text: TextView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_text, TextView::class.java)

val Activity.newcomer_task_me_reward_item_text: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_text, TextView::class.java) }

val Fragment.newcomer_task_me_reward_item_text: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_text, TextView::class.java) }

/**
 * The badge is read as a TextView, the same class as the item text, so only the id tells the two
 * apart.
 */
private val AndroidExtensionsBase.newcomer_task_me_reward_item_badge: TextView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_badge, TextView::class.java)

val Activity.newcomer_task_me_reward_item_badge: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_badge, TextView::class.java) }

val Fragment.newcomer_task_me_reward_item_badge: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.roomsdk.R.id.newcomer_task_me_reward_item_badge, TextView::class.java) }
