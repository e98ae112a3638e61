/*
 * Binds the follow-page empty-state layout, a ConstraintLayout root wrapping a single EmptyView.
 * Both inflate overloads end in bind, which finds the EmptyView by ID and builds the binding, or
 * throws naming the ID when it is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfHomePageFollowEmptyViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    private WfHomePageFollowEmptyViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyView emptyView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfHomePageFollowEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfHomePageFollowEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. Attaching, when asked, is done by addView
        // below and needs a non-null parent.
        View root = inflater.inflate(RoomResources.layout.wf_home_page_follow_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfHomePageFollowEmptyViewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        missingId: {
            // The search covers the root's descendants, not the root itself, so a layout whose
            // root is the EmptyView would fail this check.
            id = RoomResources.id.emptyView;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new WfHomePageFollowEmptyViewBinding((ConstraintLayout) rootView, emptyView);
        }
        // With a single lookup, id here is always emptyView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
