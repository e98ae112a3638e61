/*
 * Gives the same three views as properties on any View, found under that View by
 * KaceViewUtils.findViewById with the same R_2 ids and classes. No cast is involved, and because
 * there is no backing field, every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.wf_user_home_page_user_post_activity.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)

public val View.flFragmentContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flFragmentContainer, FrameLayout::class.java)

public val View.ivPostCreate: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivPostCreate, ImageView::class.java)
