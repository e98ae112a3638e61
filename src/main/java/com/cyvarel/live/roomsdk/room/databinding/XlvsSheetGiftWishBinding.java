/*
 * Binds one inflated layout resource to typed, final view fields so callers reach each child
 * without their own lookups. Callers either go through one of the two inflate overloads, which
 * inflate the layout and then hand its root to bind, or pass an already inflated root straight to
 * bind. bind resolves all nineteen child ids in a fixed order and builds the binding only when
 * every lookup succeeds. The first missing id ends the search with an exception that names that
 * resource. After construction the fields never change, so the binding keeps pointing at the same
 * views for as long as it is held.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.gift.wish.GiftWishGiverRankView;
import com.cyvarel.live.roomsdk.room.biz.gift.wish.GiftWishTaskProgressView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete layout.
 */
public final class XlvsSheetGiftWishBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root to that class; a layout whose top element
     * is some other view fails in bind with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGift1;

    @NonNull
    public final ImageView ivGift2;

    @NonNull
    public final ImageView ivGift3;

    @NonNull
    public final ConstraintLayout layoutSheetDialog;

    @NonNull
    public final ConstraintLayout layoutWishTaskGift;

    /**
     * This is a project view class rather than a platform widget. The generic lookup in bind casts
     * on assignment, so the id must resolve to this class or a subclass or bind throws
     * ClassCastException.
     */
    @NonNull
    public final GiftWishTaskProgressView progressViewGiftWishTask;

    @NonNull
    public final GiftWishGiverRankView rankViewGiftWishGiver;

    @NonNull
    public final RecyclerView rvGiftList;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvEditDesc;

    @NonNull
    public final TextView tvGiftTotalValue;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvTaskDays;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWishTaskGiftTitle;

    @NonNull
    public final View viewBg;

    /**
     * Private, so instances come only from bind, which has already checked each argument against
     * null before calling here.
     */
    private XlvsSheetGiftWishBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivGift1, @NonNull ImageView ivGift2, @NonNull ImageView ivGift3,
            @NonNull ConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout layoutWishTaskGift,
            @NonNull GiftWishTaskProgressView progressViewGiftWishTask,
            @NonNull GiftWishGiverRankView rankViewGiftWishGiver, @NonNull RecyclerView rvGiftList,
            @NonNull TextView tvConfirm, @NonNull TextView tvEdit, @NonNull TextView tvEditDesc,
            @NonNull TextView tvGiftTotalValue, @NonNull TextView tvRank, @NonNull TextView tvRule,
            @NonNull TextView tvTaskDays, @NonNull TextView tvTitle, @NonNull TextView tvWishTaskGiftTitle,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivGift1 = ivGift1;
        this.ivGift2 = ivGift2;
        this.ivGift3 = ivGift3;
        this.layoutSheetDialog = layoutSheetDialog;
        this.layoutWishTaskGift = layoutWishTaskGift;
        this.progressViewGiftWishTask = progressViewGiftWishTask;
        this.rankViewGiftWishGiver = rankViewGiftWishGiver;
        this.rvGiftList = rvGiftList;
        this.tvConfirm = tvConfirm;
        this.tvEdit = tvEdit;
        this.tvEditDesc = tvEditDesc;
        this.tvGiftTotalValue = tvGiftTotalValue;
        this.tvRank = tvRank;
        this.tvRule = tvRule;
        this.tvTaskDays = tvTaskDays;
        this.tvTitle = tvTitle;
        this.tvWishTaskGiftTitle = tvWishTaskGiftTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsSheetGiftWishBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout parameters, and
        // the root stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsSheetGiftWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for
        // that parent while still returning the layout's own root. Attaching through the inflater
        // would return the parent instead, and bind needs the layout's root.
        View root = inflater.inflate(RoomResources.layout.xlvs_sheet_gift_wish, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since this call is made on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsSheetGiftWishBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by resource name.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the view it was
        // searching for, skipping the return and falling through to the throw. For example, if
        // iv_back is found but iv_gift_1 is not, id is left at RoomResources.id.iv_gift_1 and the
        // seventeen lookups after it are never made.
        missingId: {
            id = RoomResources.id.iv_back;
            // findChildViewById searches the children of rootView, so a view carrying this id must
            // sit inside the layout rather than be the root itself.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = RoomResources.id.iv_gift_1;
            ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift1 == null) {
                break missingId;
            }

            id = RoomResources.id.iv_gift_2;
            ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift2 == null) {
                break missingId;
            }

            id = RoomResources.id.iv_gift_3;
            ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift3 == null) {
                break missingId;
            }

            id = RoomResources.id.layout_sheet_dialog;
            ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetDialog == null) {
                break missingId;
            }

            id = RoomResources.id.layout_wish_task_gift;
            ConstraintLayout layoutWishTaskGift = ViewBindings.findChildViewById(rootView, id);
            if (layoutWishTaskGift == null) {
                break missingId;
            }

            id = RoomResources.id.progress_view_gift_wish_task;
            GiftWishTaskProgressView progressViewGiftWishTask = ViewBindings.findChildViewById(rootView, id);
            if (progressViewGiftWishTask == null) {
                break missingId;
            }

            id = RoomResources.id.rank_view_gift_wish_giver;
            GiftWishGiverRankView rankViewGiftWishGiver = ViewBindings.findChildViewById(rootView, id);
            if (rankViewGiftWishGiver == null) {
                break missingId;
            }

            id = RoomResources.id.rv_gift_list;
            RecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
            if (rvGiftList == null) {
                break missingId;
            }

            id = RoomResources.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = RoomResources.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = RoomResources.id.tv_edit_desc;
            TextView tvEditDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEditDesc == null) {
                break missingId;
            }

            id = RoomResources.id.tv_gift_total_value;
            TextView tvGiftTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTotalValue == null) {
                break missingId;
            }

            id = RoomResources.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = RoomResources.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = RoomResources.id.tv_task_days;
            TextView tvTaskDays = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDays == null) {
                break missingId;
            }

            id = RoomResources.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = RoomResources.id.tv_wish_task_gift_title;
            TextView tvWishTaskGiftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWishTaskGiftTitle == null) {
                break missingId;
            }

            // Declared as plain View, so any view class under this id is accepted; this is the
            // last check before construction.
            id = RoomResources.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups returned non-null views; the root cast here
            // is the one place the root's class is checked.
            return new XlvsSheetGiftWishBinding((FrameLayout) rootView, ivBack, ivGift1, ivGift2, ivGift3,
                    layoutSheetDialog, layoutWishTaskGift, progressViewGiftWishTask, rankViewGiftWishGiver, rvGiftList,
                    tvConfirm, tvEdit, tvEditDesc, tvGiftTotalValue, tvRank, tvRule, tvTaskDays, tvTitle,
                    tvWishTaskGiftTitle, viewBg);
        }
        // getResourceName maps the int id back to its package:type/entry name. An id unknown to
        // these resources makes this line throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing view, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
