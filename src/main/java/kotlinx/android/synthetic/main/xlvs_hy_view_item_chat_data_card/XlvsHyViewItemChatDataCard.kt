/*
 * Exposes the views of one chat data card layout as extension properties on Activity and Fragment.
 * Each view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with an R_2 id and the expected widget class. It also has two public getters that cast their
 * receiver to AndroidExtensionsBase and then read that private getter. Calling any public property
 * on an owner that does not implement AndroidExtensionsBase fails the cast with a
 * ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_data_card

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout
import com.cyvarel.live.roomsdk.chat.R_2

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches the lookups.

private inline val AndroidExtensionsBase.avatar2: AvatarView
    get() {
        // The class token passed here is the same type the property declares, so the id, the class
        // argument and the return type must be changed together if the layout's widget changes.
        return findViewByIdCached(this, R_2.id.avatar2, AvatarView::class.java)
    }

/**
 * The `as` cast is the only check on the receiver. Because the private getter is inline, its
 * lookup call is copied into this body.
 */
public val Activity.avatar2: com.cyvarel.live.base.biz.widget.AvatarView
    get() {
        return (this as AndroidExtensionsBase).avatar2
    }

/**
 * The Fragment getter follows the same path as the Activity one. Both owners resolve the same id
 * through the same private getter, so they cannot drift apart.
 */
public val androidx.fragment.app.Fragment.avatar2: com.cyvarel.live.base.biz.widget.AvatarView
    get() {
        return (this as AndroidExtensionsBase).avatar2
    }

private inline val AndroidExtensionsBase.avatar1: AvatarView
    get() {
        // avatar1 and avatar2 share the AvatarView type and differ only in their id. Swapping the
        // ids would silently bind each property to the other view.
        return findViewByIdCached(this, R_2.id.avatar1, AvatarView::class.java)
    }

public val Activity.avatar1: com.cyvarel.live.base.biz.widget.AvatarView
    get() {
        return (this as AndroidExtensionsBase).avatar1
    }

public val androidx.fragment.app.Fragment.avatar1: com.cyvarel.live.base.biz.widget.AvatarView
    get() {
        return (this as AndroidExtensionsBase).avatar1
    }

private inline val AndroidExtensionsBase.fcl_match_degree_root: FilletConstraintLayout
    get() {
        // The id and class here are FilletConstraintLayout, while fl_match_degree below uses
        // FilletLabelLayout. The two fillet widgets are distinct types and are not interchangeable
        // in these calls.
        return findViewByIdCached(this, R_2.id.fcl_match_degree_root, FilletConstraintLayout::class.java)
    }

public val Activity.fcl_match_degree_root: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).fcl_match_degree_root
    }

public val androidx.fragment.app.Fragment.fcl_match_degree_root: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).fcl_match_degree_root
    }

private inline val AndroidExtensionsBase.fl_match_degree: FilletLabelLayout
    get() {
        return findViewByIdCached(this, R_2.id.fl_match_degree, FilletLabelLayout::class.java)
    }

public val Activity.fl_match_degree: com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout
    get() {
        return (this as AndroidExtensionsBase).fl_match_degree
    }

public val androidx.fragment.app.Fragment.fl_match_degree: com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout
    get() {
        return (this as AndroidExtensionsBase).fl_match_degree
    }

private inline val AndroidExtensionsBase.ll_matching_degree: LinearLayout
    get() {
        return findViewByIdCached(this, R_2.id.ll_matching_degree, LinearLayout::class.java)
    }

public val Activity.ll_matching_degree: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).ll_matching_degree
    }

public val androidx.fragment.app.Fragment.ll_matching_degree: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).ll_matching_degree
    }

private inline val AndroidExtensionsBase.tv_matching_degree_title: FakeBoldTextView
    get() {
        // tv_matching_degree_title and tv_matching_degree both return FakeBoldTextView. Only the
        // id tells them apart.
        return findViewByIdCached(this, R_2.id.tv_matching_degree_title, FakeBoldTextView::class.java)
    }

public val Activity.tv_matching_degree_title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        return (this as AndroidExtensionsBase).tv_matching_degree_title
    }

public val androidx.fragment.app.Fragment.tv_matching_degree_title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        return (this as AndroidExtensionsBase).tv_matching_degree_title
    }

private inline val AndroidExtensionsBase.tv_matching_degree: FakeBoldTextView
    get() {
        return findViewByIdCached(this, R_2.id.tv_matching_degree, FakeBoldTextView::class.java)
    }

public val Activity.tv_matching_degree: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        return (this as AndroidExtensionsBase).tv_matching_degree
    }

public val androidx.fragment.app.Fragment.tv_matching_degree: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        return (this as AndroidExtensionsBase).tv_matching_degree
    }

private inline val AndroidExtensionsBase.tv_same_imp: FakeBoldTextView
    get() {
        // tv_same_imp uses FakeBoldTextView, but tv_imp further down is a plain TextView. The two
        // properties are not the same widget type despite their similar names.
        return findViewByIdCached(this, R_2.id.tv_same_imp, FakeBoldTextView::class.java)
    }

public val Activity.tv_same_imp: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        return (this as AndroidExtensionsBase).tv_same_imp
    }

public val androidx.fragment.app.Fragment.tv_same_imp: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        return (this as AndroidExtensionsBase).tv_same_imp
    }

private inline val AndroidExtensionsBase.ll_imp: LinearLayout
    get() {
        // ll_imp and ll_matching_degree are both plain LinearLayout containers resolved by
        // separate ids.
        return findViewByIdCached(this, R_2.id.ll_imp, LinearLayout::class.java)
    }

public val Activity.ll_imp: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).ll_imp
    }

public val androidx.fragment.app.Fragment.ll_imp: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).ll_imp
    }

private inline val AndroidExtensionsBase.tv_tag: TextView
    get() {
        // tv_tag is typed as android.widget.TextView in both the private and public getters. A
        // layout that used a subclass would still satisfy this declared type.
        return findViewByIdCached(this, R_2.id.tv_tag, TextView::class.java)
    }

public val Activity.tv_tag: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).tv_tag
    }

public val androidx.fragment.app.Fragment.tv_tag: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).tv_tag
    }

private inline val AndroidExtensionsBase.tv_imp: TextView
    get() {
        return findViewByIdCached(this, R_2.id.tv_imp, TextView::class.java)
    }

public val Activity.tv_imp: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).tv_imp
    }

public val androidx.fragment.app.Fragment.tv_imp: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).tv_imp
    }

private inline val AndroidExtensionsBase.rvPhotoList: RecyclerView
    get() {
        // Only the RecyclerView itself is returned. Nothing in these getters sets an adapter or a
        // layout manager on it.
        return findViewByIdCached(this, R_2.id.rvPhotoList, RecyclerView::class.java)
    }

public val Activity.rvPhotoList: RecyclerView
    get() {
        return (this as AndroidExtensionsBase).rvPhotoList
    }

public val androidx.fragment.app.Fragment.rvPhotoList: RecyclerView
    get() {
        // Like every other public property here, this getter has no fallback path. It either
        // returns the result of the private lookup or throws on the cast.
        return (this as AndroidExtensionsBase).rvPhotoList
    }
