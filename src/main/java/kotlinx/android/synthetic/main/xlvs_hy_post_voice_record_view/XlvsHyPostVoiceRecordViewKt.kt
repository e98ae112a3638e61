/*
 * Exposes twelve children of the voice recording layout to Activities and Fragments. Every child
 * follows one pattern: a private AndroidExtensionsBase getter calls findViewByIdCached with an
 * integer id and the expected class, and public Activity and Fragment getters cast their receiver
 * to AndroidExtensionsBase and delegate to it. These getters therefore work only on receivers that
 * implement AndroidExtensionsBase; any other receiver throws ClassCastException. Unlike the other
 * layouts here, the ids are integer literals rather than R_2 references.
 */
package kotlinx.android.synthetic.main.xlvs_hy_post_voice_record_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.infra.widget.CircleProgress

/**
 * The id is a literal, not tied to any resource name, so it does not follow renamed or renumbered
 * resources and must be kept matching the layout by hand.
 */
private val AndroidExtensionsBase.tvTime: TextView
    get() = findViewByIdCached(this, 2131366611, TextView::class.java)

/**
 * This is a hard cast, so an Activity that is not an AndroidExtensionsBase throws here instead of
 * yielding null.
 */
public val Activity.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime

/**
 * This reads through the Fragment itself, not its view, so the Fragment object must implement
 * AndroidExtensionsBase.
 */
public val Fragment.tvTime: TextView
    get() = (this as AndroidExtensionsBase).tvTime

/**
 * CircleProgress is requested by its class, so callers can use its own API without casting.
 */
private val AndroidExtensionsBase.circleProgressView: CircleProgress
    get() = findViewByIdCached(this, 2131362316, CircleProgress::class.java)

public val Activity.circleProgressView: CircleProgress
    get() = (this as AndroidExtensionsBase).circleProgressView

public val Fragment.circleProgressView: CircleProgress
    get() = (this as AndroidExtensionsBase).circleProgressView

/**
 * fclRecordStatus, fclReRecord and fclRecordDone share the type FilletConstraintLayout, so
 * swapping their ids would still compile. Only the id tells them apart.
 */
private val AndroidExtensionsBase.fclRecordStatus: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131362880, FilletConstraintLayout::class.java)

public val Activity.fclRecordStatus: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclRecordStatus

public val Fragment.fclRecordStatus: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclRecordStatus

/**
 * ivRecordStatus, ivReRecord and ivRecordDone are all ImageView, so a wrong id among them would
 * also go unnoticed at compile time.
 */
private val AndroidExtensionsBase.ivRecordStatus: ImageView
    get() = findViewByIdCached(this, 2131363898, ImageView::class.java)

public val Activity.ivRecordStatus: ImageView
    get() = (this as AndroidExtensionsBase).ivRecordStatus

public val Fragment.ivRecordStatus: ImageView
    get() = (this as AndroidExtensionsBase).ivRecordStatus

/**
 * The getter only returns the animation view. It does not start or stop any animation; that is
 * left to the caller.
 */
private val AndroidExtensionsBase.lottiePlaying: SafeLottieAnimationView
    get() = findViewByIdCached(this, 2131365097, SafeLottieAnimationView::class.java)

public val Activity.lottiePlaying: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).lottiePlaying

public val Fragment.lottiePlaying: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).lottiePlaying

/**
 * tvTime, tvRecordStatus, tvReRecord and tvRecordDone share the TextView type, so the id alone
 * decides which label is returned.
 */
private val AndroidExtensionsBase.tvRecordStatus: TextView
    get() = findViewByIdCached(this, 2131366485, TextView::class.java)

public val Activity.tvRecordStatus: TextView
    get() = (this as AndroidExtensionsBase).tvRecordStatus

public val Fragment.tvRecordStatus: TextView
    get() = (this as AndroidExtensionsBase).tvRecordStatus

private val AndroidExtensionsBase.fclReRecord: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131362878, FilletConstraintLayout::class.java)

public val Activity.fclReRecord: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclReRecord

public val Fragment.fclReRecord: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclReRecord

private val AndroidExtensionsBase.ivReRecord: ImageView
    get() = findViewByIdCached(this, 2131363895, ImageView::class.java)

public val Activity.ivReRecord: ImageView
    get() = (this as AndroidExtensionsBase).ivReRecord

public val Fragment.ivReRecord: ImageView
    get() = (this as AndroidExtensionsBase).ivReRecord

private val AndroidExtensionsBase.tvReRecord: TextView
    get() = findViewByIdCached(this, 2131366479, TextView::class.java)

public val Activity.tvReRecord: TextView
    get() = (this as AndroidExtensionsBase).tvReRecord

public val Fragment.tvReRecord: TextView
    get() = (this as AndroidExtensionsBase).tvReRecord

/**
 * Last of the three containers; the same delegation pattern applies to it and to its icon and
 * label below.
 */
private val AndroidExtensionsBase.fclRecordDone: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131362879, FilletConstraintLayout::class.java)

public val Activity.fclRecordDone: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclRecordDone

public val Fragment.fclRecordDone: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclRecordDone

private val AndroidExtensionsBase.ivRecordDone: ImageView
    get() = findViewByIdCached(this, 2131363897, ImageView::class.java)

public val Activity.ivRecordDone: ImageView
    get() = (this as AndroidExtensionsBase).ivRecordDone

public val Fragment.ivRecordDone: ImageView
    get() = (this as AndroidExtensionsBase).ivRecordDone

private val AndroidExtensionsBase.tvRecordDone: TextView
    get() = findViewByIdCached(this, 2131366484, TextView::class.java)

public val Activity.tvRecordDone: TextView
    get() = (this as AndroidExtensionsBase).tvRecordDone

public val Fragment.tvRecordDone: TextView
    get() = (this as AndroidExtensionsBase).tvRecordDone
