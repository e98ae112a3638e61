/*
 * Gives Activity and Fragment owners typed access to the seven views of the treasure box layout,
 * each keyed by its RoomResources id. Every public property hands off to a private inline twin on
 * AndroidExtensionsBase, which calls findViewByIdCached with the owner, the id and the expected
 * class. The getters have no backing field, so each read runs the lookup again, and any caching
 * happens inside findViewByIdCached. The owner must implement AndroidExtensionsBase, because the
 * `as` casts throw ClassCastException otherwise.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_room_treasure_box

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.CircleProgress

// Lookups go through the owner's view cache; Activity and Fragment owners are cast to AndroidExtensionsBase.
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.rootView, ConstraintLayout::class.java)

/**
 * The Activity must implement AndroidExtensionsBase. The private getter's body is inlined here, so
 * this public property is what actually runs the lookup.
 */
val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * The cast rule is the same as for Activity: a Fragment that does not implement
 * AndroidExtensionsBase fails at the cast, before any lookup runs.
 */
val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.clBgBox: FilletConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.clBgBox, FilletConstraintLayout::class.java)

val Activity.clBgBox: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).clBgBox

val Fragment.clBgBox: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).clBgBox

private inline val AndroidExtensionsBase.circleProgressView: CircleProgress
    get() = findViewByIdCached(this, RoomResources.id.circleProgressView, CircleProgress::class.java)

val Activity.circleProgressView: CircleProgress
    get() = (this as AndroidExtensionsBase).circleProgressView

val Fragment.circleProgressView: CircleProgress
    get() = (this as AndroidExtensionsBase).circleProgressView

private inline val AndroidExtensionsBase.ivTreasureBox: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivTreasureBox, ImageView::class.java)

val Activity.ivTreasureBox: ImageView
    get() = (this as AndroidExtensionsBase).ivTreasureBox

val Fragment.ivTreasureBox: ImageView
    get() = (this as AndroidExtensionsBase).ivTreasureBox

/**
 * The two Lottie properties share a type but use separate ids, so each one resolves its own view.
 */
private inline val AndroidExtensionsBase.ivLottieReceiveEnable: SafeLottieAnimationView
    get() = findViewByIdCached(this, RoomResources.id.ivLottieReceiveEnable, SafeLottieAnimationView::class.java)

val Activity.ivLottieReceiveEnable: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).ivLottieReceiveEnable

val Fragment.ivLottieReceiveEnable: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).ivLottieReceiveEnable

private inline val AndroidExtensionsBase.ivLottieTaskFinish: SafeLottieAnimationView
    get() = findViewByIdCached(this, RoomResources.id.ivLottieTaskFinish, SafeLottieAnimationView::class.java)

val Activity.ivLottieTaskFinish: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).ivLottieTaskFinish

val Fragment.ivLottieTaskFinish: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).ivLottieTaskFinish

/**
 * This is the last of the seven ids. Adding a view here takes one private inline property plus a
 * matching Activity and Fragment pair.
 */
private inline val AndroidExtensionsBase.tvReceiveEnable: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvReceiveEnable, TextView::class.java)

val Activity.tvReceiveEnable: TextView
    get() = (this as AndroidExtensionsBase).tvReceiveEnable

val Fragment.tvReceiveEnable: TextView
    get() = (this as AndroidExtensionsBase).tvReceiveEnable
