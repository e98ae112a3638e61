/*
 * Binds the gift-ring fragment layout, a FrameLayout root whose only required child is a
 * BaseSmartRefreshLoadLayout. inflate creates the view tree and passes it to bind, which finds the
 * refresh layout by ID, or throws naming the ID if it is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGiftRingFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BaseSmartRefreshLoadLayout refreshLayout;

    private WfGiftRingFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull BaseSmartRefreshLoadLayout refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfGiftRingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfGiftRingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent. The parent here only supplies layout
        // params, since attaching is done by addView below.
        View root = inflater.inflate(RoomResources.layout.wf_gift_ring_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfGiftRingFragmentBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        missingId: {
            // There is only one lookup, so any failure message names refreshLayout.
            id = RoomResources.id.refreshLayout;
            BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a FrameLayout throws
            // ClassCastException after the child was found.
            return new WfGiftRingFragmentBinding((FrameLayout) rootView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
