/*
 * Binds one inflated layout, rooted in a FrameLayout, to eight typed final child fields. Callers
 * get it through the inflate overloads, which inflate the layout and then call bind, or by calling
 * bind on a root they already hold. bind checks the children in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetLeisureGameSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View dimView;

    /**
     * Declared and looked up as an ImageView, so the layout element under fl_header_icon must be
     * an ImageView or subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView flHeaderIcon;

    @NonNull
    public final LinearLayout gameMallEntry;

    @NonNull
    public final ImageView ivQuestion;

    /**
     * Typed as the project's FilletConstraintLayout, so the id must resolve to that class for bind
     * to succeed.
     */
    @NonNull
    public final FilletConstraintLayout layoutSheetDialog;

    @NonNull
    public final RecyclerView rvGameSelect;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView viewTopBg;

    /**
     * Private; only bind calls it, after checking each view against null.
     */
    private XlvsSheetLeisureGameSelectBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
            @NonNull ImageView flHeaderIcon, @NonNull LinearLayout gameMallEntry, @NonNull ImageView ivQuestion,
            @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull RecyclerView rvGameSelect,
            @NonNull TextView tvTitle, @NonNull ImageView viewTopBg) {
        this.rootView = rootView;
        this.dimView = dimView;
        this.flHeaderIcon = flHeaderIcon;
        this.gameMallEntry = gameMallEntry;
        this.ivQuestion = ivQuestion;
        this.layoutSheetDialog = layoutSheetDialog;
        this.rvGameSelect = rvGameSelect;
        this.tvTitle = tvTitle;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsSheetLeisureGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached and the caller must add it to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsSheetLeisureGameSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the returned view is this layout's root,
        // which bind needs. Attaching happens separately below and requires a non-null parent.
        View root = inflater.inflate(RoomResources.layout.xlvs_sheet_leisure_game_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsSheetLeisureGameSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by resource name.
        int id;
        // Each failed lookup breaks out here with id naming the missing view. For example, a
        // missing game_mall_entry stops the search after dim_view and fl_header_icon were found,
        // leaving five lookups unmade.
        missingId: {
            id = RoomResources.id.dim_view;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            id = RoomResources.id.fl_header_icon;
            ImageView flHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (flHeaderIcon == null) {
                break missingId;
            }

            id = RoomResources.id.game_mall_entry;
            LinearLayout gameMallEntry = ViewBindings.findChildViewById(rootView, id);
            if (gameMallEntry == null) {
                break missingId;
            }

            id = RoomResources.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = RoomResources.id.layout_sheet_dialog;
            FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetDialog == null) {
                break missingId;
            }

            id = RoomResources.id.rv_game_select;
            RecyclerView rvGameSelect = ViewBindings.findChildViewById(rootView, id);
            if (rvGameSelect == null) {
                break missingId;
            }

            id = RoomResources.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = RoomResources.id.view_top_bg;
            ImageView viewTopBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBg == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; casting rootView here fails with
            // ClassCastException if the root is not a FrameLayout.
            return new XlvsSheetLeisureGameSelectBinding((FrameLayout) rootView, dimView, flHeaderIcon, gameMallEntry,
                    ivQuestion, layoutSheetDialog, rvGameSelect, tvTitle, viewTopBg);
        }
        // The message carries the resource name of the single failing id, not a list of every
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
