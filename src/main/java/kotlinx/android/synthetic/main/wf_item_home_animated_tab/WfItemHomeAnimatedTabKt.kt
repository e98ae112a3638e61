/*
 * Gives Activities and Fragments typed access to the home animated tab's image view and its
 * fallback text view. Each view has one private getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the host and an R_2 id. The public Activity and Fragment properties only
 * cast the receiver to AndroidExtensionsBase and delegate to that getter, so both kinds of host
 * share one lookup path.
 */
package kotlinx.android.synthetic.main.wf_item_home_animated_tab

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.iv_home_animated_tab: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.iv_home_animated_tab, androidx.appcompat.widget.AppCompatImageView::class.java)

/**
 * This is a plain as-cast: an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first read.
 */
public val Activity.iv_home_animated_tab: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_home_animated_tab

public val Fragment.iv_home_animated_tab: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_home_animated_tab

private val AndroidExtensionsBase.tv_home_animated_tab_fallback: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_home_animated_tab_fallback, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val Activity.tv_home_animated_tab_fallback: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_home_animated_tab_fallback

public val Fragment.tv_home_animated_tab_fallback: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_home_animated_tab_fallback
