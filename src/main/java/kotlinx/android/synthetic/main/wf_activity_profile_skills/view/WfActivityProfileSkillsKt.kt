/*
 * Offers the same three skills-page views as the Activity and Fragment variant, but on any View
 * receiver. Each getter passes the view, its R_2.id constant and its class to
 * KaceViewUtils.findViewById on every read, with no cast and nothing stored.
 */
package kotlinx.android.synthetic.main.wf_activity_profile_skills.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

val View.skill_page: LinearLayout
    get() = KaceViewUtils.findViewById(
        this, R_2.id.skill_page,
        LinearLayout::class.java
    )

val View.skill_navigation: CommonTitleView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.skill_navigation,
        CommonTitleView::class.java
    )

val View.skill_list_container: FrameLayout
    get() = KaceViewUtils.findViewById(
        this, R_2.id.skill_list_container,
        FrameLayout::class.java
    )
