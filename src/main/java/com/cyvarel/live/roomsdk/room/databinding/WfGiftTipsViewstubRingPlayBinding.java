/*
 * Binds the ring-play tips layout, whose root is itself a RingPlayGuideCardView with no child
 * views to look up, so the binding only holds and returns that root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.RingPlayGuideCardView;

public final class WfGiftTipsViewstubRingPlayBinding implements ViewBinding {
    @NonNull
    private final RingPlayGuideCardView rootView;

    private WfGiftTipsViewstubRingPlayBinding(@NonNull RingPlayGuideCardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RingPlayGuideCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WfGiftTipsViewstubRingPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfGiftTipsViewstubRingPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because attaching happens here through
        // addView rather than inside inflate.
        View root = inflater.inflate(RoomResources.layout.wf_gift_tips_viewstub_ring_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfGiftTipsViewstubRingPlayBinding bind(@NonNull View rootView) {
        // This explicit check is needed because the cast below would let a null root through
        // without error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException.
        return new WfGiftTipsViewstubRingPlayBinding((RingPlayGuideCardView) rootView);
    }
}
