/*
 * Mirrors the skill entry properties on any View, resolving each common.biz R_2 id beneath that
 * view with KaceViewUtils.findViewById rather than through an AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.wf_view_profile_skill_entry.view

import com.cyvarel.live.roomsdk.common.biz.R_2

val android.view.View.`skill_title`: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.skill_title, android.widget.TextView::class.java)

val android.view.View.`skill_previews`: android.widget.LinearLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.skill_previews, android.widget.LinearLayout::class.java)

val android.view.View.`skill_count`: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.skill_count, android.widget.TextView::class.java)
