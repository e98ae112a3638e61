/*
 * Lets an Activity or Fragment read the three views of the skills page as typed properties. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private inline property.
 * That property calls findViewByIdCached with the matching R_2.id constant and class, so both
 * receiver kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.wf_activity_profile_skills

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.skill_page: LinearLayout
    get() = findViewByIdCached(this, R_2.id.skill_page, LinearLayout::class.java)

/**
 * The cast is unchecked, so reading this from an Activity that is not an AndroidExtensionsBase
 * throws ClassCastException. The Fragment overloads below carry the same precondition.
 */
val Activity.skill_page: LinearLayout
    get() = (this as AndroidExtensionsBase).skill_page

val Fragment.skill_page: LinearLayout
    get() = (this as AndroidExtensionsBase).skill_page

private inline val AndroidExtensionsBase.skill_navigation: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.skill_navigation, CommonTitleView::class.java)

val Activity.skill_navigation: CommonTitleView
    get() = (this as AndroidExtensionsBase).skill_navigation

val Fragment.skill_navigation: CommonTitleView
    get() = (this as AndroidExtensionsBase).skill_navigation

private inline val AndroidExtensionsBase.skill_list_container: FrameLayout
    get() = findViewByIdCached(this, R_2.id.skill_list_container, FrameLayout::class.java)

val Activity.skill_list_container: FrameLayout
    get() = (this as AndroidExtensionsBase).skill_list_container

val Fragment.skill_list_container: FrameLayout
    get() = (this as AndroidExtensionsBase).skill_list_container
