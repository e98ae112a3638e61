/*
 * Binds a layout made of a ConstraintLayout root and one required TextView, tvMyPartyTitle. The
 * inflate overloads create the tree and hand it to bind. bind finds the text view by ID and either
 * builds the binding or throws with the ID's resource name. WfHomePageFollowMyFollowTitleBinding
 * requires the same child ID.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfHomePageFollowMyFollowHideNotStartedRoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is non-null once construction succeeds, because bind throws before building the binding
     * if the lookup fails.
     */
    @NonNull
    public final TextView tvMyPartyTitle;

    private WfHomePageFollowMyFollowHideNotStartedRoomBinding(
            @NonNull ConstraintLayout rootView, @NonNull TextView tvMyPartyTitle) {
        this.rootView = rootView;
        this.tvMyPartyTitle = tvMyPartyTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfHomePageFollowMyFollowHideNotStartedRoomBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfHomePageFollowMyFollowHideNotStartedRoomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only lends layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(RoomResources.layout.wf_home_page_follow_my_follow_hide_not_started_room,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfHomePageFollowMyFollowHideNotStartedRoomBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        missingId: {
            // Only the root's descendants are searched, so the root itself cannot satisfy this ID.
            id = RoomResources.id.tvMyPartyTitle;
            TextView tvMyPartyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPartyTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // child was already found.
            return new WfHomePageFollowMyFollowHideNotStartedRoomBinding((ConstraintLayout) rootView,
                    tvMyPartyTitle);
        }
        // Only one lookup exists, so the message always names tvMyPartyTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
