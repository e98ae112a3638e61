/*
 * Gives typed access to the views of a settings sheet whose root is a LinearLayout: close and
 * confirm controls, a default and a custom option each with an indicator, an expandable row with
 * icon and text, an empty-state text, a preview frame and a RecyclerView list. The inflate
 * overloads parse the layout and pass its root to bind. bind finds fifteen children by ID in
 * declaration order and hands them to the private constructor. Every reference is final and fixed
 * once bind returns, and all of them belong to the single tree given to bind. If any child is
 * absent, bind throws rather than returning a binding with gaps.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class WfSheetBondRelationshipDisplaySettingBinding implements ViewBinding {
    /**
     * Unlike the public references, the root has no ID lookup of its own. bind supplies it by
     * casting the view it was given, and getRoot exposes it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bondDisplayClose;

    @NonNull
    public final TextView bondDisplayConfirm;

    @NonNull
    public final ImageView bondDisplayCustomIndicator;

    @NonNull
    public final ConstraintLayout bondDisplayCustomOption;

    @NonNull
    public final LinearLayout bondDisplayCustomSection;

    @NonNull
    public final ImageView bondDisplayDefaultIndicator;

    @NonNull
    public final ConstraintLayout bondDisplayDefaultOption;

    @NonNull
    public final TextView bondDisplayDefaultSubtitle;

    @NonNull
    public final TextView bondDisplayDefaultTitle;

    @NonNull
    public final TextView bondDisplayEmpty;

    @NonNull
    public final ConstraintLayout bondDisplayExpand;

    @NonNull
    public final ImageView bondDisplayExpandIcon;

    @NonNull
    public final TextView bondDisplayExpandText;

    @NonNull
    public final FrameLayout bondDisplayPreview;

    /**
     * Only located here; this class sets no adapter on it, so whoever uses the binding must attach
     * one before items appear.
     */
    @NonNull
    public final RecyclerView bondDisplayRingList;

    private WfSheetBondRelationshipDisplaySettingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bondDisplayClose, @NonNull TextView bondDisplayConfirm,
            @NonNull ImageView bondDisplayCustomIndicator,
            @NonNull ConstraintLayout bondDisplayCustomOption,
            @NonNull LinearLayout bondDisplayCustomSection,
            @NonNull ImageView bondDisplayDefaultIndicator,
            @NonNull ConstraintLayout bondDisplayDefaultOption,
            @NonNull TextView bondDisplayDefaultSubtitle, @NonNull TextView bondDisplayDefaultTitle,
            @NonNull TextView bondDisplayEmpty, @NonNull ConstraintLayout bondDisplayExpand,
            @NonNull ImageView bondDisplayExpandIcon, @NonNull TextView bondDisplayExpandText,
            @NonNull FrameLayout bondDisplayPreview, @NonNull RecyclerView bondDisplayRingList) {
        this.rootView = rootView;
        this.bondDisplayClose = bondDisplayClose;
        this.bondDisplayConfirm = bondDisplayConfirm;
        this.bondDisplayCustomIndicator = bondDisplayCustomIndicator;
        this.bondDisplayCustomOption = bondDisplayCustomOption;
        this.bondDisplayCustomSection = bondDisplayCustomSection;
        this.bondDisplayDefaultIndicator = bondDisplayDefaultIndicator;
        this.bondDisplayDefaultOption = bondDisplayDefaultOption;
        this.bondDisplayDefaultSubtitle = bondDisplayDefaultSubtitle;
        this.bondDisplayDefaultTitle = bondDisplayDefaultTitle;
        this.bondDisplayEmpty = bondDisplayEmpty;
        this.bondDisplayExpand = bondDisplayExpand;
        this.bondDisplayExpandIcon = bondDisplayExpandIcon;
        this.bondDisplayExpandText = bondDisplayExpandText;
        this.bondDisplayPreview = bondDisplayPreview;
        this.bondDisplayRingList = bondDisplayRingList;
    }

    /**
     * The declared return type is LinearLayout rather than View, so callers get layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating detached with no parent. With no parent, the inflater generates no
     * LayoutParams for the root, so the caller must set them or let addView supply them.
     */
    @NonNull
    public static WfSheetBondRelationshipDisplaySettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfSheetBondRelationshipDisplaySettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflating with attach false keeps the return value the layout root rather than
        // parent, which bind requires. When parent is present, it only supplies LayoutParams for
        // the root.
        View root = inflater.inflate(R_2.layout.wf_sheet_bond_relationship_display_setting, parent, false);
        // With attachToParent true, a null parent fails at addView, so callers wanting attachment
        // must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfSheetBondRelationshipDisplaySettingBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its ID.
        int id;
        // id is updated before every search, so the break carries the ID of the first child that
        // was not found. Once one child is missing, the later children are never searched.
        missingId: {
            id = R_2.id.bond_display_close;
            ImageView bondDisplayClose = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayClose == null) {
                break missingId;
            }

            id = R_2.id.bond_display_confirm;
            TextView bondDisplayConfirm = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayConfirm == null) {
                break missingId;
            }

            id = R_2.id.bond_display_custom_indicator;
            ImageView bondDisplayCustomIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayCustomIndicator == null) {
                break missingId;
            }

            id = R_2.id.bond_display_custom_option;
            ConstraintLayout bondDisplayCustomOption = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayCustomOption == null) {
                break missingId;
            }

            id = R_2.id.bond_display_custom_section;
            LinearLayout bondDisplayCustomSection = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayCustomSection == null) {
                break missingId;
            }

            id = R_2.id.bond_display_default_indicator;
            ImageView bondDisplayDefaultIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayDefaultIndicator == null) {
                break missingId;
            }

            id = R_2.id.bond_display_default_option;
            ConstraintLayout bondDisplayDefaultOption = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayDefaultOption == null) {
                break missingId;
            }

            id = R_2.id.bond_display_default_subtitle;
            TextView bondDisplayDefaultSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayDefaultSubtitle == null) {
                break missingId;
            }

            id = R_2.id.bond_display_default_title;
            TextView bondDisplayDefaultTitle = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayDefaultTitle == null) {
                break missingId;
            }

            id = R_2.id.bond_display_empty;
            TextView bondDisplayEmpty = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayEmpty == null) {
                break missingId;
            }

            id = R_2.id.bond_display_expand;
            ConstraintLayout bondDisplayExpand = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayExpand == null) {
                break missingId;
            }

            id = R_2.id.bond_display_expand_icon;
            ImageView bondDisplayExpandIcon = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayExpandIcon == null) {
                break missingId;
            }

            id = R_2.id.bond_display_expand_text;
            TextView bondDisplayExpandText = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayExpandText == null) {
                break missingId;
            }

            id = R_2.id.bond_display_preview;
            FrameLayout bondDisplayPreview = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayPreview == null) {
                break missingId;
            }

            // This is the last required child, so reaching the return below means all fifteen
            // exist.
            id = R_2.id.bond_display_ring_list;
            RecyclerView bondDisplayRingList = ViewBindings.findChildViewById(rootView, id);
            if (bondDisplayRingList == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup. A missing child is therefore
            // reported before a root of the wrong type raises ClassCastException.
            return new WfSheetBondRelationshipDisplaySettingBinding((LinearLayout) rootView, bondDisplayClose, bondDisplayConfirm, bondDisplayCustomIndicator, bondDisplayCustomOption, bondDisplayCustomSection, bondDisplayDefaultIndicator, bondDisplayDefaultOption, bondDisplayDefaultSubtitle, bondDisplayDefaultTitle, bondDisplayEmpty, bondDisplayExpand, bondDisplayExpandIcon, bondDisplayExpandText, bondDisplayPreview, bondDisplayRingList);
        }
        // The message uses the full resource name from getResourceName; for example, a missing
        // confirm view yields text ending in id/bond_display_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
