/*
 * Exposes skill_title, skill_previews and skill_count as typed properties on Activity and
 * Fragment, with a private AndroidExtensionsBase copy of each. The ids come from the R_2 in the
 * common.biz package, not the room package used by the call and close-friend files, so each
 * constant must exist there. Each public getter casts its host to AndroidExtensionsBase and calls
 * findViewByIdCached on every read.
 */
package kotlinx.android.synthetic.main.wf_view_profile_skill_entry

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.common.biz.R_2

private val AndroidExtensionsBase.`skill_title`: android.widget.TextView
    get() = this.findViewByIdCached(this, R_2.id.skill_title, android.widget.TextView::class.java)

val Activity.`skill_title`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.skill_title,
    android.widget.TextView::class.java)

val Fragment.`skill_title`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.skill_title,
    android.widget.TextView::class.java)

/**
 * Typed as LinearLayout, a ViewGroup, so callers get child-management methods without a cast. The
 * class argument must stay equal to this declared type.
 */
private val AndroidExtensionsBase.`skill_previews`: android.widget.LinearLayout
    get() = this.findViewByIdCached(this, R_2.id.skill_previews, android.widget.LinearLayout::class.java)

val Activity.`skill_previews`: android.widget.LinearLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.skill_previews,
    android.widget.LinearLayout::class.java)

val Fragment.`skill_previews`: android.widget.LinearLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.skill_previews,
    android.widget.LinearLayout::class.java)

/**
 * Read-only and without a backing field: text is set through the returned TextView, and each read
 * repeats the lookup.
 */
private val AndroidExtensionsBase.`skill_count`: android.widget.TextView
    get() = this.findViewByIdCached(this, R_2.id.skill_count, android.widget.TextView::class.java)

val Activity.`skill_count`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.skill_count,
    android.widget.TextView::class.java)

val Fragment.`skill_count`: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase,
    R_2.id.skill_count,
    android.widget.TextView::class.java)
