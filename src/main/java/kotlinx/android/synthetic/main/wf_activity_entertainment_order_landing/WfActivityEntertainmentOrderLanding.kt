/*
 * Exposes views of the entertainment order landing layout as nullable extension properties on
 * Activity and Fragment, with private variants on AndroidExtensionsBase. Every public getter casts
 * its receiver to AndroidExtensionsBase and calls findViewByIdCached with that same object as both
 * receiver and first argument, plus an id from R_2.id and the expected class. So the Activity or
 * Fragment class must implement AndroidExtensionsBase, or the cast throws on first access. Any
 * lookup state sits in that base object, not in this file.
 */
package kotlinx.android.synthetic.main.wf_activity_entertainment_order_landing

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The private variant needs no cast because its receiver already is the base. It makes the same
 * call as the public getters below.
 */
private val AndroidExtensionsBase.`entertainment_order_landing_root`: ConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.entertainment_order_landing_root, ConstraintLayout::class.java)

/**
 * The Activity and Fragment getters share one JvmName. They stay distinct on the JVM because each
 * static getter takes its receiver as its first parameter, giving
 * getEntertainment_order_landing_root(Activity) and getEntertainment_order_landing_root(Fragment).
 */
@get:JvmName("getEntertainment_order_landing_root")
val Activity.`entertainment_order_landing_root`: ConstraintLayout?
    get() {
        // This `as` cast is checked at runtime. An Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here instead of returning null.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.entertainment_order_landing_root, ConstraintLayout::class.java)
    }

@get:JvmName("getEntertainment_order_landing_root")
val Fragment.`entertainment_order_landing_root`: ConstraintLayout?
    get() {
        // For a Fragment the cast applies to the fragment object itself. So the fragment class,
        // not its host Activity, must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.entertainment_order_landing_root, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.`iv_entertainment_order_gender_background`: ImageView?
    get() = findViewByIdCached(this, R_2.id.iv_entertainment_order_gender_background, ImageView::class.java)

@get:JvmName("getIv_entertainment_order_gender_background")
val Activity.`iv_entertainment_order_gender_background`: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_entertainment_order_gender_background, ImageView::class.java)
    }

@get:JvmName("getIv_entertainment_order_gender_background")
val Fragment.`iv_entertainment_order_gender_background`: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_entertainment_order_gender_background, ImageView::class.java)
    }

private val AndroidExtensionsBase.`iv_entertainment_order_background`: ImageView?
    get() = findViewByIdCached(this, R_2.id.iv_entertainment_order_background, ImageView::class.java)

@get:JvmName("getIv_entertainment_order_background")
val Activity.`iv_entertainment_order_background`: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_entertainment_order_background, ImageView::class.java)
    }

@get:JvmName("getIv_entertainment_order_background")
val Fragment.`iv_entertainment_order_background`: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_entertainment_order_background, ImageView::class.java)
    }

private val AndroidExtensionsBase.`entertainment_order_fragment_container`: FragmentContainerView?
    get() = findViewByIdCached(this, R_2.id.entertainment_order_fragment_container, FragmentContainerView::class.java)

/**
 * Typed FragmentContainerView, so code placing fragments into it must first handle the nullable
 * result.
 */
@get:JvmName("getEntertainment_order_fragment_container")
val Activity.`entertainment_order_fragment_container`: FragmentContainerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.entertainment_order_fragment_container, FragmentContainerView::class.java)
    }

@get:JvmName("getEntertainment_order_fragment_container")
val Fragment.`entertainment_order_fragment_container`: FragmentContainerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.entertainment_order_fragment_container, FragmentContainerView::class.java)
    }

private val AndroidExtensionsBase.`iv_back`: RtlImageView?
    get() = findViewByIdCached(this, R_2.id.iv_back, RtlImageView::class.java)

/**
 * The same three-property pattern repeats for each id, with only the id constant and class token
 * changing. Adding a view means adding a private, an Activity and a Fragment property, with the
 * last two sharing one JvmName.
 */
@get:JvmName("getIv_back")
val Activity.`iv_back`: RtlImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_back, RtlImageView::class.java)
    }

@get:JvmName("getIv_back")
val Fragment.`iv_back`: RtlImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_back, RtlImageView::class.java)
    }

private val AndroidExtensionsBase.`iv_entertainment_order_guide`: ImageView?
    get() = findViewByIdCached(this, R_2.id.iv_entertainment_order_guide, ImageView::class.java)

@get:JvmName("getIv_entertainment_order_guide")
val Activity.`iv_entertainment_order_guide`: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_entertainment_order_guide, ImageView::class.java)
    }

/**
 * As with every Fragment getter here, the fragment itself is passed as the first argument, so any
 * lookup goes through that object.
 */
@get:JvmName("getIv_entertainment_order_guide")
val Fragment.`iv_entertainment_order_guide`: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_entertainment_order_guide, ImageView::class.java)
    }
