/*
 * Offers seven typed view accessors for Activity and Fragment hosts. Each public pair casts its
 * receiver to AndroidExtensionsBase and reads a private inline extension that calls
 * findViewByIdCached with one R.id constant and the expected widget class. This way the Activity
 * and Fragment forms share a single lookup per view. Reading any of these properties on a host
 * that is not an AndroidExtensionsBase throws ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.wf_me_user_info_guide

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val Activity.layout_guide_container: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_guide_container

/**
 * The cast applies to the Fragment object itself, not to the Activity that hosts it.
 */
public val Fragment.layout_guide_container: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_guide_container

/**
 * Because this property is inline, its body is expanded at both call sites above. Editing the id
 * or class here affects the Activity and Fragment forms together.
 */
private inline val AndroidExtensionsBase.layout_guide_container: FrameLayout
    get() = findViewByIdCached(this, R.id.layout_guide_container, FrameLayout::class.java)

public val Activity.layout_guide_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_guide_content

public val Fragment.layout_guide_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_guide_content

/**
 * This view is typed ConstraintLayout, while layout_guide_container is a FrameLayout. The id alone
 * picks the view, so the class argument must match the widget it names.
 */
private inline val AndroidExtensionsBase.layout_guide_content: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_guide_content, ConstraintLayout::class.java)

public val Activity.ivGuideBackGround: ImageView
    get() = (this as AndroidExtensionsBase).ivGuideBackGround

public val Fragment.ivGuideBackGround: ImageView
    get() = (this as AndroidExtensionsBase).ivGuideBackGround

private inline val AndroidExtensionsBase.ivGuideBackGround: ImageView
    get() = findViewByIdCached(this, R.id.ivGuideBackGround, ImageView::class.java)

public val Activity.ivVoiceCardGuideSound: ImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardGuideSound

public val Fragment.ivVoiceCardGuideSound: ImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardGuideSound

private inline val AndroidExtensionsBase.ivVoiceCardGuideSound: ImageView
    get() = findViewByIdCached(this, R.id.ivVoiceCardGuideSound, ImageView::class.java)

/**
 * Typed as FilletImageView rather than the plain ImageView used for the two images above, so
 * callers reach that widget's own members without casting.
 */
public val Activity.ivVoiceCardTextBackGround: FilletImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardTextBackGround

public val Fragment.ivVoiceCardTextBackGround: FilletImageView
    get() = (this as AndroidExtensionsBase).ivVoiceCardTextBackGround

private inline val AndroidExtensionsBase.ivVoiceCardTextBackGround: FilletImageView
    get() = findViewByIdCached(this, R.id.ivVoiceCardTextBackGround, FilletImageView::class.java)

public val Activity.tvGuideText: TextView
    get() = (this as AndroidExtensionsBase).tvGuideText

public val Fragment.tvGuideText: TextView
    get() = (this as AndroidExtensionsBase).tvGuideText

private inline val AndroidExtensionsBase.tvGuideText: TextView
    get() = findViewByIdCached(this, R.id.tvGuideText, TextView::class.java)

/**
 * Typed as FilletTextView, unlike tvGuideText, which is returned as a plain TextView.
 */
public val Activity.ftvGuideButton: FilletTextView
    get() = (this as AndroidExtensionsBase).ftvGuideButton

public val Fragment.ftvGuideButton: FilletTextView
    get() = (this as AndroidExtensionsBase).ftvGuideButton

private inline val AndroidExtensionsBase.ftvGuideButton: FilletTextView
    get() = findViewByIdCached(this, R.id.ftvGuideButton, FilletTextView::class.java)
