/*
 * Gives Fragments and Activities typed access to four views of one layout by property name. Each
 * view has a private getter on AndroidExtensionsBase that calls findViewByIdCached with an id from
 * R_2 and the expected class. Public Fragment and Activity getters cast the receiver to
 * AndroidExtensionsBase and delegate to that getter. The cast is not checked at compile time, so a
 * receiver that does not implement AndroidExtensionsBase throws ClassCastException on the first
 * read.
 */
@file:JvmName("WfSocial1v1FemaleNegativeOnlineReminderViewKt")

package kotlinx.android.synthetic.main.wf_social_1v1_female_negative_online_reminder_view

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.imageview.WfImageView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Kept private, so the lookup is reached only through the Fragment and Activity wrappers, which
 * share this one implementation.
 */
private val AndroidExtensionsBase.fclRoot: FilletConstraintLayout
        get() = findViewByIdCached(this, R_2.id.fclRoot, FilletConstraintLayout::class.java)

/**
 * This explicit cast is what lets the private AndroidExtensionsBase getter serve a Fragment
 * receiver.
 */
public val Fragment.fclRoot: FilletConstraintLayout
        get() = (this as AndroidExtensionsBase).fclRoot

public val Activity.fclRoot: FilletConstraintLayout
        get() = (this as AndroidExtensionsBase).fclRoot

private val AndroidExtensionsBase.tvDesc: WfTextView
        get() = findViewByIdCached(this, R_2.id.tvDesc, WfTextView::class.java)

public val Fragment.tvDesc: WfTextView
        get() = (this as AndroidExtensionsBase).tvDesc

public val Activity.tvDesc: WfTextView
        get() = (this as AndroidExtensionsBase).tvDesc

private val AndroidExtensionsBase.tvClickToRefresh: FilletTextView
        get() = findViewByIdCached(this, R_2.id.tvClickToRefresh, FilletTextView::class.java)

public val Fragment.tvClickToRefresh: FilletTextView
        get() = (this as AndroidExtensionsBase).tvClickToRefresh

public val Activity.tvClickToRefresh: FilletTextView
        get() = (this as AndroidExtensionsBase).tvClickToRefresh

private val AndroidExtensionsBase.ivIcon: WfImageView
        get() = findViewByIdCached(this, R_2.id.ivIcon, WfImageView::class.java)

public val Fragment.ivIcon: WfImageView
        get() = (this as AndroidExtensionsBase).ivIcon

public val Activity.ivIcon: WfImageView
        get() = (this as AndroidExtensionsBase).ivIcon
