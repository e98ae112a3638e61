/*
 * Wraps the wf_layout_room_duration_gift_floating layout, whose root is also its only bound view.
 * bind casts the root to DurationGiftStableView and stores it both as rootView and as
 * durationGiftFloatingView. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then call bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.room.privateroom.DurationGiftStableView;

public final class WfLayoutRoomDurationGiftFloatingBinding implements ViewBinding {
    @NonNull
    private final DurationGiftStableView rootView;

    @NonNull
    public final DurationGiftStableView durationGiftFloatingView;

    private WfLayoutRoomDurationGiftFloatingBinding(@NonNull DurationGiftStableView rootView,
                                                    @NonNull DurationGiftStableView durationGiftFloatingView) {
        this.rootView = rootView;
        this.durationGiftFloatingView = durationGiftFloatingView;
    }

    @Override
    @NonNull
    public DurationGiftStableView getRoot() {
        return rootView;
    }

    @NonNull
    public static WfLayoutRoomDurationGiftFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfLayoutRoomDurationGiftFloatingBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(RoomResources.layout.wf_layout_room_duration_gift_floating, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfLayoutRoomDurationGiftFloatingBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would produce a binding
        // whose views are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed, so there is no missing-id path. A root of another class fails
        // this cast with a ClassCastException.
        DurationGiftStableView durationGiftFloatingView = (DurationGiftStableView) rootView;

        return new WfLayoutRoomDurationGiftFloatingBinding((DurationGiftStableView) rootView,
                durationGiftFloatingView);
    }
}
