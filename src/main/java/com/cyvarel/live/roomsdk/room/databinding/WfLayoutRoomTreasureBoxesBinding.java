/*
 * Wraps the wf_layout_room_treasure_boxes layout, whose root is a RoomTreasureBoxesView and the
 * only bound view. That root is stored both as rootView and as roomTreasureBoxesView. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass it to bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomTreasureBoxesView;

public final class WfLayoutRoomTreasureBoxesBinding implements ViewBinding {
    @NonNull
    private final RoomTreasureBoxesView rootView;

    @NonNull
    public final RoomTreasureBoxesView roomTreasureBoxesView;

    private WfLayoutRoomTreasureBoxesBinding(@NonNull RoomTreasureBoxesView rootView,
                                             @NonNull RoomTreasureBoxesView roomTreasureBoxesView) {
        this.rootView = rootView;
        this.roomTreasureBoxesView = roomTreasureBoxesView;
    }

    @Override
    @NonNull
    public RoomTreasureBoxesView getRoot() {
        return rootView;
    }

    @NonNull
    public static WfLayoutRoomTreasureBoxesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfLayoutRoomTreasureBoxesBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(RoomResources.layout.wf_layout_room_treasure_boxes, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfLayoutRoomTreasureBoxesBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // whose views are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another class throws a ClassCastException here. There are no child ids, so
        // there is no missing-view path.
        RoomTreasureBoxesView roomTreasureBoxesView = (RoomTreasureBoxesView) rootView;

        return new WfLayoutRoomTreasureBoxesBinding((RoomTreasureBoxesView) rootView, roomTreasureBoxesView);
    }
}
