/*
 * Exposes views of the chat fragment's layout as extension properties on any View, so code holding
 * that layout's root can write root.refreshLayout instead of doing the lookup by hand. Every
 * getter passes the View it is read on, an id from the chat module's R_2 class and the expected
 * view class to KaceViewUtils.findViewById. No property stores its result, so each read repeats
 * the lookup, and callers that touch a view often can keep it in a local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_chat.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.R
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.FemaleNegativeOnlineReminderView

/**
 * The View this property is read on is the one handed to the lookup, so read it from the
 * fragment's root view or from a view that contains ivTopBg.
 */
public val View.ivTopBg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivTopBg, ImageView::class.java)

public val View.ll_chat_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_chat_root, ConstraintLayout::class.java)

public val View.cl_title_area: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_title_area, ConstraintLayout::class.java)

public val View.common_title: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R_2.id.common_title, CommonTitleView::class.java)

public val View.ivTabTitleIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivTabTitleIcon, ImageView::class.java)

public val View.tabTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tabTitle, TextView::class.java)

public val View.ivNotify: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivNotify, ImageView::class.java)

/**
 * The class token and the property type match, so if the layout changes this widget's type, both
 * must change together.
 */
public val View.viewNotifyRedDot: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.viewNotifyRedDot, FilletTextView::class.java)

public val View.llNotifyBubble: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llNotifyBubble, LinearLayout::class.java)

public val View.ivNotifyBubbleAvatar: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivNotifyBubbleAvatar, ShapeableImageView::class.java)

public val View.tvNotifyBubble: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvNotifyBubble, TextView::class.java)

public val View.notifyButtleRect: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.notifyButtleRect, ImageView::class.java)

public val View.ivAddressBook: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAddressBook, ImageView::class.java)

public val View.bannerArea: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.bannerArea, LinearLayout::class.java)

/**
 * Typed as the module's own FemaleNegativeOnlineReminderView, so callers can use its members
 * without a cast.
 */
public val View.femaleNegativeOnlineReminderView: FemaleNegativeOnlineReminderView
    get() = KaceViewUtils.findViewById(this, R_2.id.femaleNegativeOnlineReminderView, FemaleNegativeOnlineReminderView::class.java)

public val View.flListContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flListContainer, FrameLayout::class.java)

/**
 * Typed as BaseSmartRefreshLoadLayout rather than a plain View, so callers can reach that class's
 * own members directly.
 */
public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

/**
 * When the layout gains a new id, it needs a matching getter here that uses the same R_2 id and
 * view class.
 */
public val View.layoutStartupPlaceholder: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layoutStartupPlaceholder, LinearLayout::class.java)
