/*
 * Exposes the views of a parent gift wall guide screen as properties on an Activity or Fragment.
 * Each view has three declarations. A private inline property on AndroidExtensionsBase calls
 * findViewByIdCached with the id and the expected class. Public Activity and Fragment properties
 * cast their receiver to AndroidExtensionsBase and read that private property. Callers therefore
 * need a host that implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_parent_gift_wall_guide_activity

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.user.GiftWallTabLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Because this property is inline, its getter body is copied into the two public getters below
 * instead of being called separately.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)
/**
 * An Activity that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException when the property is read.
 */
val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView
val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView
private inline val AndroidExtensionsBase.ivIllustratedGuideCenter: ImageView
    get() = findViewByIdCached(this, R_2.id.ivIllustratedGuideCenter, ImageView::class.java)
val Activity.ivIllustratedGuideCenter: ImageView
    get() = (this as AndroidExtensionsBase).ivIllustratedGuideCenter
val Fragment.ivIllustratedGuideCenter: ImageView
    get() = (this as AndroidExtensionsBase).ivIllustratedGuideCenter
private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)
val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView
val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView
private inline val AndroidExtensionsBase.tabLayout: GiftWallTabLayout
    get() = findViewByIdCached(this, R_2.id.tabLayout, GiftWallTabLayout::class.java)
val Activity.tabLayout: GiftWallTabLayout
    get() = (this as AndroidExtensionsBase).tabLayout
val Fragment.tabLayout: GiftWallTabLayout
    get() = (this as AndroidExtensionsBase).tabLayout
private inline val AndroidExtensionsBase.viewPager: ViewPager2
    get() = findViewByIdCached(this, R_2.id.viewPager, ViewPager2::class.java)
val Activity.viewPager: ViewPager2
    get() = (this as AndroidExtensionsBase).viewPager
val Fragment.viewPager: ViewPager2
    get() = (this as AndroidExtensionsBase).viewPager
