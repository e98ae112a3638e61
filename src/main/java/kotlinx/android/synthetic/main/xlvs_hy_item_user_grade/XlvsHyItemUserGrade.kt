/*
 * Gives Activity and Fragment receivers typed access to four views of one item layout through
 * AndroidExtensionsBase. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver, a room R_2 id and the widget class. It then casts the
 * returned value to the declared widget type. Private versions on AndroidExtensionsBase make the
 * same call without the receiver cast. No property stores a value, so every read repeats the cast
 * and the lookup. A null or mistyped result throws at the final cast rather than reaching the
 * caller.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_user_grade

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Calls findViewByIdCached on the base itself, which serves as both the receiver and the first
 * argument. The suppressions silence compiler warnings about the casts and class literals written
 * in this getter.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.iv_bg_tab: FilletImageView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.iv_bg_tab, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java) as
        com.cyvarel.live.base.biz.widget.fillet.FilletImageView 

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or the receiver cast fails with
 * ClassCastException before any lookup happens.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.iv_bg_tab: FilletImageView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.iv_bg_tab, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java) as
        com.cyvarel.live.base.biz.widget.fillet.FilletImageView 

/**
 * The Fragment object itself is cast, so the Fragment subclass must implement
 * AndroidExtensionsBase, whatever its host Activity implements.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.iv_bg_tab: FilletImageView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.iv_bg_tab, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java) as
        com.cyvarel.live.base.biz.widget.fillet.FilletImageView 

/**
 * The class literal and the final cast name the same ImageView type. A layout that swaps the
 * widget needs both changed together.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.iv_medal_icon: ImageView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.iv_medal_icon, android.widget.ImageView::class.java) as android.widget.ImageView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.iv_medal_icon: ImageView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.iv_medal_icon, android.widget.ImageView::class.java) as android.widget.ImageView 

/**
 * A null result from the lookup makes the cast to non-null ImageView throw before anything reaches
 * the caller.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.iv_medal_icon: ImageView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.iv_medal_icon, android.widget.ImageView::class.java) as android.widget.ImageView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.tv_medal: FakeBoldTextView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tv_medal, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java) as
        com.cyvarel.live.base.biz.widget.FakeBoldTextView 

/**
 * FakeBoldTextView comes from the base biz widget package. A view with this id of any other class
 * fails the cast with ClassCastException.
 */
@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.tv_medal: FakeBoldTextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tv_medal, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java) as
        com.cyvarel.live.base.biz.widget.FakeBoldTextView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Fragment.tv_medal: FakeBoldTextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tv_medal, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java) as
        com.cyvarel.live.base.biz.widget.FakeBoldTextView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
private val AndroidExtensionsBase.tv_medal_class: StrokeTextView 
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tv_medal_class, com.cyvarel.live.base.biz.widget.StrokeTextView::class.java) as
        com.cyvarel.live.base.biz.widget.StrokeTextView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
public val Activity.tv_medal_class: StrokeTextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tv_medal_class, com.cyvarel.live.base.biz.widget.StrokeTextView::class.java) as
        com.cyvarel.live.base.biz.widget.StrokeTextView 

@Suppress("UNCHECKED_CAST",
    "USELESS_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "UNUSED_EXPRESSION"
)
/**
 * The getter keeps no reference to the StrokeTextView it returns, so reading it twice runs the
 * receiver cast and findViewByIdCached twice.
 */
public val Fragment.tv_medal_class: StrokeTextView 
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.
        id.tv_medal_class, com.cyvarel.live.base.biz.widget.StrokeTextView::class.java) as
        com.cyvarel.live.base.biz.widget.StrokeTextView
