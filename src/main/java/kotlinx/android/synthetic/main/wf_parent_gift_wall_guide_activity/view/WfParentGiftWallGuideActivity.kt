/*
 * Gives any View typed properties for the children of the gift wall guide layout. The names match
 * the Activity and Fragment properties in the parent package, but these resolve from a given view
 * rather than from a host screen.
 */
package kotlinx.android.synthetic.main.wf_parent_gift_wall_guide_activity.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.user.GiftWallTabLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Each read calls KaceViewUtils.findViewById with this view as the receiver, and the property
 * itself keeps nothing.
 */
val View.rootView: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)
val View.ivIllustratedGuideCenter: ImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.ivIllustratedGuideCenter, ImageView::class.java)
val View.titleView: CommonTitleView
	get() = KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)
val View.tabLayout: GiftWallTabLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.tabLayout, GiftWallTabLayout::class.java)
val View.viewPager: ViewPager2
	get() = KaceViewUtils.findViewById(this, R_2.id.viewPager, ViewPager2::class.java)
