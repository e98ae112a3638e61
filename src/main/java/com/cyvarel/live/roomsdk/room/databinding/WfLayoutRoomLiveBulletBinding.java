/*
 * Binds the wf_layout_room_live_bullet layout, whose root is a LiveBulletView with one required
 * child, an InputBulletView. bind looks up that child by id under the root and casts the root
 * itself into liveBulletView. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and then call bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.bullet.LiveBulletView;
import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView;

public final class WfLayoutRoomLiveBulletBinding implements ViewBinding {
    @NonNull
    private final LiveBulletView rootView;

    @NonNull
    public final InputBulletView inputBulletView;

    @NonNull
    public final LiveBulletView liveBulletView;

    private WfLayoutRoomLiveBulletBinding(@NonNull LiveBulletView rootView,
                                          @NonNull InputBulletView inputBulletView,
                                          @NonNull LiveBulletView liveBulletView) {
        this.rootView = rootView;
        this.inputBulletView = inputBulletView;
        this.liveBulletView = liveBulletView;
    }

    @Override
    @NonNull
    public LiveBulletView getRoot() {
        return rootView;
    }

    @NonNull
    public static WfLayoutRoomLiveBulletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfLayoutRoomLiveBulletBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(RoomResources.layout.wf_layout_room_live_bullet, parent, false);
        // parent must be non-null when attachToParent is true. The view is added before bind, so
        // it stays attached even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfLayoutRoomLiveBulletBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup either reaches the return inside this block or breaks out to the
        // throw. On a break, id still holds input_bullet_view for the message.
        missingId: {
        id = RoomResources.id.input_bullet_view;
        InputBulletView inputBulletView = (InputBulletView) ViewBindings.findChildViewById(rootView, id);
        if (inputBulletView == null) {
            break missingId;
        }

        // The child lookup cannot return the root, so the root is cast directly; getRoot() and
        // liveBulletView return the same object. A root that is not a LiveBulletView throws a
        // ClassCastException here.
        LiveBulletView liveBulletView = (LiveBulletView) rootView;

        return new WfLayoutRoomLiveBulletBinding((LiveBulletView) rootView, inputBulletView, liveBulletView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
