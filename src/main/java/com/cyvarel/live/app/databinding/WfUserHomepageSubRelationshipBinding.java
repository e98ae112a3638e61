/*
 * Maps the views of the wf_user_homepage_sub_relationship layout onto typed final fields; one of
 * these is itself a binding for a sub-tree rather than a view. bind checks each required child in
 * a fixed order and hands the relationship_auction sub-tree to
 * WfAuctionRelationshipUserHomeFragmentBinding.bind. It throws naming the first missing id of its
 * own. The root LinearLayout is exposed both through getRoot and as relationshipSummaryRoot.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.me.UserHomepageCloseFriendSummaryView;
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.ProfileSkillSectionView;
import com.cyvarel.live.roomsdk.room.databinding.WfAuctionRelationshipUserHomeFragmentBinding;

public final class WfUserHomepageSubRelationshipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProfileSkillSectionView profileSkills;

    /**
     * A binding object, not a view; its own fields give access to the views under
     * relationship_auction.
     */
    @NonNull
    public final WfAuctionRelationshipUserHomeFragmentBinding relationshipAuction;

    @NonNull
    public final UserHomepageCloseFriendSummaryView relationshipCloseFriendSummary;

    @NonNull
    public final RecyclerView relationshipRingRecycler;

    @NonNull
    public final TextView relationshipSummaryCount;

    @NonNull
    public final ConstraintLayout relationshipSummaryHeader;

    @NonNull
    public final LinearLayout relationshipSummaryRoot;

    @NonNull
    public final TextView relationshipSummaryTitle;

    /**
     * Private, and called only from bind once every lookup, including the nested bind, has
     * succeeded.
     */
    private WfUserHomepageSubRelationshipBinding(@NonNull LinearLayout rootView,
            @NonNull ProfileSkillSectionView profileSkills,
            @NonNull WfAuctionRelationshipUserHomeFragmentBinding relationshipAuction,
            @NonNull UserHomepageCloseFriendSummaryView relationshipCloseFriendSummary,
            @NonNull RecyclerView relationshipRingRecycler,
            @NonNull TextView relationshipSummaryCount,
            @NonNull ConstraintLayout relationshipSummaryHeader,
            @NonNull LinearLayout relationshipSummaryRoot,
            @NonNull TextView relationshipSummaryTitle) {
        this.rootView = rootView;
        this.profileSkills = profileSkills;
        this.relationshipAuction = relationshipAuction;
        this.relationshipCloseFriendSummary = relationshipCloseFriendSummary;
        this.relationshipRingRecycler = relationshipRingRecycler;
        this.relationshipSummaryCount = relationshipSummaryCount;
        this.relationshipSummaryHeader = relationshipSummaryHeader;
        this.relationshipSummaryRoot = relationshipSummaryRoot;
        this.relationshipSummaryTitle = relationshipSummaryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfUserHomepageSubRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfUserHomepageSubRelationshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; the addView below does, and it needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.wf_user_homepage_sub_relationship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfUserHomepageSubRelationshipBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still holding the id just tried, which the code after
        // this block turns into the exception message.
        missingId: {
            id = R.id.profile_skills;
            ProfileSkillSectionView profileSkills = ViewBindings.findChildViewById(rootView, id);
            if (profileSkills == null) {
                break missingId;
            }

            id = R.id.relationship_auction;
            // Fetched as a plain View because it is only handed to the nested bind, which accepts
            // a View.
            View relationshipAuction = ViewBindings.findChildViewById(rootView, id);
            if (relationshipAuction == null) {
                break missingId;
            }
            // The nested bind checks the views under relationshipAuction itself. Nothing here
            // catches what it throws, so a fault in that sub-tree is reported before the later
            // lookups run, ahead of a missing relationship_close_friend_summary.
            WfAuctionRelationshipUserHomeFragmentBinding binding_relationshipAuction = WfAuctionRelationshipUserHomeFragmentBinding.bind(relationshipAuction);

            id = R.id.relationship_close_friend_summary;
            UserHomepageCloseFriendSummaryView relationshipCloseFriendSummary = ViewBindings.findChildViewById(rootView, id);
            if (relationshipCloseFriendSummary == null) {
                break missingId;
            }

            id = R.id.relationship_ring_recycler;
            RecyclerView relationshipRingRecycler = ViewBindings.findChildViewById(rootView, id);
            if (relationshipRingRecycler == null) {
                break missingId;
            }

            id = R.id.relationship_summary_count;
            TextView relationshipSummaryCount = ViewBindings.findChildViewById(rootView, id);
            if (relationshipSummaryCount == null) {
                break missingId;
            }

            id = R.id.relationship_summary_header;
            ConstraintLayout relationshipSummaryHeader = ViewBindings.findChildViewById(rootView, id);
            if (relationshipSummaryHeader == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so no id check runs for it; a root that is
            // not a LinearLayout throws ClassCastException.
            LinearLayout relationshipSummaryRoot = (LinearLayout) rootView;

            id = R.id.relationship_summary_title;
            TextView relationshipSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (relationshipSummaryTitle == null) {
                break missingId;
            }

            // rootView is passed for both the root and relationshipSummaryRoot, so getRoot and
            // that field return the same view.
            return new WfUserHomepageSubRelationshipBinding((LinearLayout) rootView, profileSkills,
                    binding_relationshipAuction, relationshipCloseFriendSummary,
                    relationshipRingRecycler, relationshipSummaryCount, relationshipSummaryHeader,
                    relationshipSummaryRoot, relationshipSummaryTitle);
        }
        // Example: with profile_skills and relationship_auction present but
        // relationship_ring_recycler absent, the nested bind has already run and id is
        // R.id.relationship_ring_recycler here. The message then ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
