/*
 * Gives any View typed, nullable shortcuts to the child views of a chat-group screen layout. Each
 * one is a read-only property whose getter calls KaceViewUtils.findViewById with the receiver, a
 * fixed integer id and the expected class. Nothing is stored between reads, so every access
 * repeats the lookup, and callers must handle the nullable result.
 */
@file:JvmName("XlvsActivityChatGroupKt")

package kotlinx.android.synthetic.main.xlvs_activity_chat_group.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

/**
 * The ids in this file are raw integer literals rather than named constants, so a changed id has
 * to be edited by hand in each getter.
 */
public val View.rootView: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, 2131365699, ConstraintLayout::class.java)

public val View.llRoot: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, 2131364884, ConstraintLayout::class.java)

public val View.clTitleView: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, 2131362423, ConstraintLayout::class.java)

/**
 * Names mix styles, such as iv_back beside ivMore, and callers must import them exactly as spelled
 * here.
 */
public val View.iv_back: ImageView?
    get() = KaceViewUtils.findViewById(this, 2131364079, ImageView::class.java)

public val View.tvGroupName: TextView?
    get() = KaceViewUtils.findViewById(this, 2131366295, TextView::class.java)

public val View.tvGroupMemberCount: TextView?
    get() = KaceViewUtils.findViewById(this, 2131366294, TextView::class.java)

public val View.ivGroupAlbum: ImageView?
    get() = KaceViewUtils.findViewById(this, 2131363740, ImageView::class.java)

public val View.ivMore: ImageView?
    get() = KaceViewUtils.findViewById(this, 2131363819, ImageView::class.java)

/**
 * The class passed to the lookup is the project's own BaseSmartRefreshLoadLayout, so the property
 * is typed as that subclass rather than a generic layout.
 */
public val View.refreshLayout: BaseSmartRefreshLoadLayout?
    get() = KaceViewUtils.findViewById(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

public val View.clBottomView: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, 2131362333, ConstraintLayout::class.java)

public val View.tvJoinGroup: TextView?
    get() = KaceViewUtils.findViewById(this, 2131366335, TextView::class.java)
