/*
 * Holds typed references to the views of one inflated sheet layout whose root is a
 * ConstraintLayout, so callers reach the close icon, two avatars with names, the level icon, the
 * texts and the inner sheet container without repeated lookups. Either inflate overload parses the
 * layout and hands the root to bind. bind resolves each child by ID in a fixed order and builds
 * the instance through the private constructor. The object keeps no state beyond these final
 * references, all of which point into the single view tree passed to bind. A layout that lacks any
 * expected child makes bind throw instead of returning a partial binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class WfSheetAuctionUpgradeBinding implements ViewBinding {
    /**
     * The top of the bound tree, returned by getRoot. It is the same object as
     * auctionUpgradeSheetRoot, because bind passes the cast root for both arguments.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView auctionUpgradeClose;

    @NonNull
    public final TextView auctionUpgradeDescription;

    @NonNull
    public final UserAvatarView auctionUpgradeLeftAvatar;

    @NonNull
    public final TextView auctionUpgradeLeftName;

    @NonNull
    public final ImageView auctionUpgradeLevelIcon;

    @NonNull
    public final TextView auctionUpgradeRelationName;

    @NonNull
    public final UserAvatarView auctionUpgradeRightAvatar;

    @NonNull
    public final TextView auctionUpgradeRightName;

    @NonNull
    public final TextView auctionUpgradeRule;

    /**
     * Not looked up by ID: bind fills it by casting the root view itself, so it always equals the
     * value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout auctionUpgradeSheetRoot;

    @NonNull
    public final TextView auctionUpgradeTitle;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dimView;

    @NonNull
    public final ConstraintLayout layoutSheetDialog;

    private WfSheetAuctionUpgradeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView auctionUpgradeClose, @NonNull TextView auctionUpgradeDescription,
            @NonNull UserAvatarView auctionUpgradeLeftAvatar,
            @NonNull TextView auctionUpgradeLeftName, @NonNull ImageView auctionUpgradeLevelIcon,
            @NonNull TextView auctionUpgradeRelationName,
            @NonNull UserAvatarView auctionUpgradeRightAvatar,
            @NonNull TextView auctionUpgradeRightName, @NonNull TextView auctionUpgradeRule,
            @NonNull ConstraintLayout auctionUpgradeSheetRoot,
            @NonNull TextView auctionUpgradeTitle, @NonNull View dimView,
            @NonNull ConstraintLayout layoutSheetDialog) {
        this.rootView = rootView;
        this.auctionUpgradeClose = auctionUpgradeClose;
        this.auctionUpgradeDescription = auctionUpgradeDescription;
        this.auctionUpgradeLeftAvatar = auctionUpgradeLeftAvatar;
        this.auctionUpgradeLeftName = auctionUpgradeLeftName;
        this.auctionUpgradeLevelIcon = auctionUpgradeLevelIcon;
        this.auctionUpgradeRelationName = auctionUpgradeRelationName;
        this.auctionUpgradeRightAvatar = auctionUpgradeRightAvatar;
        this.auctionUpgradeRightName = auctionUpgradeRightName;
        this.auctionUpgradeRule = auctionUpgradeRule;
        this.auctionUpgradeSheetRoot = auctionUpgradeSheetRoot;
        this.auctionUpgradeTitle = auctionUpgradeTitle;
        this.dimView = dimView;
        this.layoutSheetDialog = layoutSheetDialog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params for the root and it is left
     * detached; the caller adds it wherever needed.
     */
    @NonNull
    public static WfSheetAuctionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfSheetAuctionUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching by hand below keeps the returned view the layout root.
        // With true, LayoutInflater would return the parent instead, and bind would search the
        // wrong tree. The parent is still used to build the root's layout params.
        View root = inflater.inflate(R_2.layout.wf_sheet_auction_upgrade, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds whether or not the root was attached, because the lookups only search beneath
        // root.
        return bind(root);
    }

    @NonNull
    public static WfSheetAuctionUpgradeBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its ID.
        int id;
        // Each step stores the ID into id before searching, so breaking out leaves id naming
        // exactly the view that was absent. Moving an assignment after its search would report the
        // previous view's name instead.
        missingId: {
            id = R_2.id.auction_upgrade_close;
            ImageView auctionUpgradeClose = ViewBindings.findChildViewById(rootView, id);
            if (auctionUpgradeClose == null) {
                break missingId;
            }

            id = R_2.id.auction_upgrade_description;
            TextView auctionUpgradeDescription = ViewBindings.findChildViewById(rootView, id);
            if (auctionUpgradeDescription == null) {
                break missingId;
            }

            id = R_2.id.auction_upgrade_left_avatar;
            UserAvatarView auctionUpgradeLeftAvatar = ViewBindings.findChildViewById(rootView, id);
            if (auctionUpgradeLeftAvatar == null) {
                break missingId;
            }

            id = R_2.id.auction_upgrade_left_name;
            TextView auctionUpgradeLeftName = ViewBindings.findChildViewById(rootView, id);
            if (auctionUpgradeLeftName == null) {
                break missingId;
            }

            id = R_2.id.auction_upgrade_level_icon;
            ImageView auctionUpgradeLevelIcon = ViewBindings.findChildViewById(rootView, id);
            if (auctionUpgradeLevelIcon == null) {
                break missingId;
            }

            id = R_2.id.auction_upgrade_relation_name;
            TextView auctionUpgradeRelationName = ViewBindings.findChildViewById(rootView, id);
            if (auctionUpgradeRelationName == null) {
                break missingId;
            }

            id = R_2.id.auction_upgrade_right_avatar;
            UserAvatarView auctionUpgradeRightAvatar = ViewBindings.findChildViewById(rootView, id);
            if (auctionUpgradeRightAvatar == null) {
                break missingId;
            }

            id = R_2.id.auction_upgrade_right_name;
            TextView auctionUpgradeRightName = ViewBindings.findChildViewById(rootView, id);
            if (auctionUpgradeRightName == null) {
                break missingId;
            }

            id = R_2.id.auction_upgrade_rule;
            TextView auctionUpgradeRule = ViewBindings.findChildViewById(rootView, id);
            if (auctionUpgradeRule == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after the first nine children were found. A missing child
            // among those nine is reported first.
            ConstraintLayout auctionUpgradeSheetRoot = (ConstraintLayout) rootView;

            id = R_2.id.auction_upgrade_title;
            TextView auctionUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
            if (auctionUpgradeTitle == null) {
                break missingId;
            }

            id = R_2.id.dim_view;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            id = R_2.id.layout_sheet_dialog;
            ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetDialog == null) {
                break missingId;
            }

            // The cast root is passed twice, once as the private root and once as
            // auctionUpgradeSheetRoot.
            return new WfSheetAuctionUpgradeBinding(auctionUpgradeSheetRoot, auctionUpgradeClose, auctionUpgradeDescription, auctionUpgradeLeftAvatar, auctionUpgradeLeftName, auctionUpgradeLevelIcon, auctionUpgradeRelationName, auctionUpgradeRightAvatar, auctionUpgradeRightName, auctionUpgradeRule, auctionUpgradeSheetRoot, auctionUpgradeTitle, dimView, layoutSheetDialog);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form for the message; for example, an absent dim view yields a name
        // ending in id/dim_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
