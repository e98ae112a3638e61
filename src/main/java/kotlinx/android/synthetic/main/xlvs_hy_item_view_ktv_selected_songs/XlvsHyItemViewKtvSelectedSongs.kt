/*
 * Gives Activity and Fragment receivers typed access to nine views of one item layout. Each view
 * has three accessors: a private one on AndroidExtensionsBase, and public ones on Activity and
 * Fragment that cast their receiver to AndroidExtensionsBase first. All of them call
 * findViewByIdCached with the receiver, a room R_2 id and the widget class, then cast the returned
 * value to the declared type. The properties store nothing, so each read repeats the cast and the
 * lookup. A null or mistyped result throws at the cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_view_ktv_selected_songs

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private to this file. It calls findViewByIdCached directly on the base and passes the base
 * itself as the first argument.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.flNum: FrameLayout 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.flNum, android.widget.FrameLayout::class.java) as android.widget.FrameLayout 

/**
 * An Activity that does not implement AndroidExtensionsBase fails this receiver cast with
 * ClassCastException before the id is looked up.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.flNum: FrameLayout 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.flNum, android.widget.FrameLayout::class.java) as android.widget.FrameLayout 

/**
 * The Fragment object itself is cast, so its own class must implement AndroidExtensionsBase,
 * whatever its host Activity implements.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.flNum: FrameLayout 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.flNum, android.widget.FrameLayout::class.java) as android.widget.FrameLayout 

/**
 * The class literal names SafeLottieAnimationView from the base biz widget package, the same type
 * the result is cast to.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.lottieAnimView: SafeLottieAnimationView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.lottieAnimView, com.cyvarel.live.base.biz.widget.SafeLottieAnimationView::class.java) as
        com.cyvarel.live.base.biz.widget.SafeLottieAnimationView 

/**
 * If the layout declares lottieAnimView as another view class, the final cast raises
 * ClassCastException on read.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.lottieAnimView: SafeLottieAnimationView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.lottieAnimView, com.cyvarel.live.base.biz.widget.SafeLottieAnimationView::class.java) as
        com.cyvarel.live.base.biz.widget.SafeLottieAnimationView 

/**
 * The declared type is non-null SafeLottieAnimationView, so when the lookup yields null the caller
 * gets an exception, never null.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.lottieAnimView: SafeLottieAnimationView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.lottieAnimView, com.cyvarel.live.base.biz.widget.SafeLottieAnimationView::class.java) as
        com.cyvarel.live.base.biz.widget.SafeLottieAnimationView 

/**
 * The Suppress list silences compiler warnings on the unchecked and redundant-looking casts
 * written in this getter.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.tvPosition: TextView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvPosition, android.widget.TextView::class.java) as android.widget.TextView 

/**
 * The receiver appears twice: cast to AndroidExtensionsBase for the call, and passed uncast as the
 * first argument.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.tvPosition: TextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvPosition, android.widget.TextView::class.java) as android.widget.TextView 

/**
 * Typed as plain TextView, so any TextView subclass registered under this id passes the cast.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.tvPosition: TextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvPosition, android.widget.TextView::class.java) as android.widget.TextView 

/**
 * WebImageView is a project widget from the base biz package, and the id wivCover comes from the
 * room R_2 class.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.wivCover: WebImageView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.wivCover, com.cyvarel.live.base.biz.widget.WebImageView::class.java) as
        com.cyvarel.live.base.biz.widget.WebImageView 

/**
 * The property caches nothing. Whether the lookup reuses an earlier result depends only on
 * findViewByIdCached.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.wivCover: WebImageView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.wivCover, com.cyvarel.live.base.biz.widget.WebImageView::class.java) as
        com.cyvarel.live.base.biz.widget.WebImageView 

/**
 * Compiles for any Fragment type, but succeeds only for Fragments that also implement
 * AndroidExtensionsBase.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.wivCover: WebImageView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.wivCover, com.cyvarel.live.base.biz.widget.WebImageView::class.java) as
        com.cyvarel.live.base.biz.widget.WebImageView 

/**
 * Like tvUserName and tvSongStatus, this is declared as a plain TextView, with
 * android.widget.TextView as the class literal.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.tvSongName: TextView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvSongName, android.widget.TextView::class.java) as android.widget.TextView 

/**
 * The id is written with the fully qualified com.cyvarel.live.roomsdk.room.R_2, the same class
 * imported at the top of the file.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.tvSongName: TextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvSongName, android.widget.TextView::class.java) as android.widget.TextView 

/**
 * Kotlin binds this extension statically by the declared receiver type, so it applies to every
 * Fragment subclass.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.tvSongName: TextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvSongName, android.widget.TextView::class.java) as android.widget.TextView 

/**
 * Its body differs from the public tvUserName accessors only in lacking the receiver cast.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.tvUserName: TextView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvUserName, android.widget.TextView::class.java) as android.widget.TextView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.tvUserName: TextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvUserName, android.widget.TextView::class.java) as android.widget.TextView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.tvUserName: TextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvUserName, android.widget.TextView::class.java) as android.widget.TextView 

/**
 * ConstraintLayout is the androidx class, named by its full androidx.constraintlayout.widget path
 * in both the class literal and the cast.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.clRightView: ConstraintLayout 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.clRightView, androidx.constraintlayout.widget.ConstraintLayout::class.java) as
        androidx.constraintlayout.widget.ConstraintLayout 

/**
 * The result is typed as ConstraintLayout, so callers can use ConstraintLayout methods on it
 * without a further cast.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.clRightView: ConstraintLayout 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.clRightView, androidx.constraintlayout.widget.ConstraintLayout::class.java) as
        androidx.constraintlayout.widget.ConstraintLayout 

/**
 * Fails with ClassCastException if this id belongs to another ViewGroup type, such as a
 * FrameLayout.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.clRightView: ConstraintLayout 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.clRightView, androidx.constraintlayout.widget.ConstraintLayout::class.java) as
        androidx.constraintlayout.widget.ConstraintLayout 

/**
 * The lookup starts from the receiver, not from clRightView or any other accessor here, so it does
 * not depend on them.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.tvSongStatus: TextView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvSongStatus, android.widget.TextView::class.java) as android.widget.TextView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.tvSongStatus: TextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvSongStatus, android.widget.TextView::class.java) as android.widget.TextView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.tvSongStatus: TextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tvSongStatus, android.widget.TextView::class.java) as android.widget.TextView 

/**
 * Returned as LinearLayout. A layout change to another container class must update the class
 * literal, the cast and the declared type together.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.llOp: LinearLayout 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.llOp, android.widget.LinearLayout::class.java) as android.widget.LinearLayout 

/**
 * Reading llOp and then ivTop triggers two separate lookups; no accessor in this file reuses
 * another's result.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.llOp: LinearLayout 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.llOp, android.widget.LinearLayout::class.java) as android.widget.LinearLayout 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.llOp: LinearLayout 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.llOp, android.widget.LinearLayout::class.java) as android.widget.LinearLayout 

/**
 * ivTop and ivDelete are both requested as plain ImageView, so any ImageView subclass with these
 * ids passes the cast.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.ivTop: ImageView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.ivTop, android.widget.ImageView::class.java) as android.widget.ImageView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.ivTop: ImageView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.ivTop, android.widget.ImageView::class.java) as android.widget.ImageView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.ivTop: ImageView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.ivTop, android.widget.ImageView::class.java) as android.widget.ImageView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.ivDelete: ImageView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.ivDelete, android.widget.ImageView::class.java) as android.widget.ImageView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.ivDelete: ImageView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.ivDelete, android.widget.ImageView::class.java) as android.widget.ImageView 

/**
 * Like ivTop, a null or differently typed view makes this getter throw rather than return a
 * fallback.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.ivDelete: ImageView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.ivDelete, android.widget.ImageView::class.java) as android.widget.ImageView
