/*
 * Exposes nine views of the chat tab screen as typed properties on Activity and Fragment, each
 * keyed by an id from the chat module's R_2. Every property has the same three forms: a private
 * AndroidExtensionsBase form, and public Activity and Fragment forms. The public forms cast the
 * receiver to AndroidExtensionsBase, then call findViewByIdCached with that object, the id and the
 * expected class. This file keeps no state, so any reuse of earlier lookups depends on
 * findViewByIdCached. The properties do not depend on one another and can be read in any order.
 */
package kotlinx.android.synthetic.main.wf_biz_im_bottom_tab_chat_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.OfflinePushBannerView

/**
 * The private form passes this as both receiver and first argument, with no cast. The public forms
 * below repeat that call on the cast object.
 */
private val AndroidExtensionsBase.ivTopBg: ImageView
    get() = findViewByIdCached(this, R_2.id.ivTopBg, ImageView::class.java)

public val Activity.ivTopBg: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        // base appears twice, as the receiver and as the first argument, to match the private
        // form's call.
        return base.findViewByIdCached(base, R_2.id.ivTopBg, ImageView::class.java)
    }

public val Fragment.ivTopBg: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        // This Fragment form repeats the Activity form's id and class, so edit the two together.
        // Casting a Fragment that lacks AndroidExtensionsBase throws ClassCastException.
        return base.findViewByIdCached(base, R_2.id.ivTopBg, ImageView::class.java)
    }

/**
 * The class passed is ConstraintLayout. If the layout changes this view's type, all three
 * ll_chat_root forms must change with it.
 */
private val AndroidExtensionsBase.ll_chat_root: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.ll_chat_root, ConstraintLayout::class.java)

public val Activity.ll_chat_root: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ll_chat_root, ConstraintLayout::class.java)
    }

public val Fragment.ll_chat_root: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ll_chat_root, ConstraintLayout::class.java)
    }

/**
 * cl_title_area also expects a ConstraintLayout, and its three forms must agree on that class.
 */
private val AndroidExtensionsBase.cl_title_area: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_title_area, ConstraintLayout::class.java)

public val Activity.cl_title_area: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cl_title_area, ConstraintLayout::class.java)
    }

public val Fragment.cl_title_area: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cl_title_area, ConstraintLayout::class.java)
    }

/**
 * CommonTitleView comes from the base widget package. The class passed here must match the view
 * the layout actually holds under common_title.
 */
private val AndroidExtensionsBase.common_title: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.common_title, CommonTitleView::class.java)

public val Activity.common_title: CommonTitleView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.common_title, CommonTitleView::class.java)
    }

public val Fragment.common_title: CommonTitleView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.common_title, CommonTitleView::class.java)
    }

/**
 * ivTabTitleIcon and tabTitle are separate lookups; reading one does not fetch the other.
 */
private val AndroidExtensionsBase.ivTabTitleIcon: ImageView
    get() = findViewByIdCached(this, R_2.id.ivTabTitleIcon, ImageView::class.java)

public val Activity.ivTabTitleIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivTabTitleIcon, ImageView::class.java)
    }

public val Fragment.ivTabTitleIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivTabTitleIcon, ImageView::class.java)
    }

/**
 * tabTitle is typed TextView, so callers get TextView members without casting again.
 */
private val AndroidExtensionsBase.tabTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tabTitle, TextView::class.java)

public val Activity.tabTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tabTitle, TextView::class.java)
    }

public val Fragment.tabTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tabTitle, TextView::class.java)
    }

/**
 * ivAddressBook follows the same ImageView pattern as ivTopBg, with its own id.
 */
private val AndroidExtensionsBase.ivAddressBook: ImageView
    get() = findViewByIdCached(this, R_2.id.ivAddressBook, ImageView::class.java)

public val Activity.ivAddressBook: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivAddressBook, ImageView::class.java)
    }

public val Fragment.ivAddressBook: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivAddressBook, ImageView::class.java)
    }

/**
 * OfflinePushBannerView lives in the chat UI package. The class argument here must name that exact
 * type for all three forms.
 */
private val AndroidExtensionsBase.offline_push_banner_view: OfflinePushBannerView
    get() = findViewByIdCached(this, R_2.id.offline_push_banner_view, OfflinePushBannerView::class.java)

public val Activity.offline_push_banner_view: OfflinePushBannerView
    get() {
        val base = this as AndroidExtensionsBase
        // The Activity form shares its cast rule with every other Activity property in this file.
        return base.findViewByIdCached(base, R_2.id.offline_push_banner_view, OfflinePushBannerView::class.java)
    }

public val Fragment.offline_push_banner_view: OfflinePushBannerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.offline_push_banner_view, OfflinePushBannerView::class.java)
    }

/**
 * BaseSmartRefreshLoadLayout comes from the base refresh package and is passed as the class, so
 * the result is returned with that type.
 */
private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
    }

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
    get() {
        val base = this as AndroidExtensionsBase
        // As with every Fragment form here, the id and class must match the Activity and private
        // forms above.
        return base.findViewByIdCached(base, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
    }
