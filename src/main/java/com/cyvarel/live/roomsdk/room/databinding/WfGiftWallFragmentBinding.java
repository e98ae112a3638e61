/*
 * Binds the gift-wall fragment layout, exposing a MagicIndicator tab strip and a ViewPager2 under
 * a ConstraintLayout root. Both inflate overloads go through bind. bind resolves both children by
 * ID, tab_layout first and then viewpager, and either returns the binding or throws naming the
 * missing ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.roomsdk.room.RoomResources;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator;

public final class WfGiftWallFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under the resource ID tab_layout, whose name differs from this field's.
     */
    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final ViewPager2 viewpager;

    private WfGiftWallFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator tabLayout, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfGiftWallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfGiftWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here, and attaching, when asked, is done by addView
        // below with a non-null parent.
        View root = inflater.inflate(RoomResources.layout.wf_gift_wall_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfGiftWallFragmentBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        missingId: {
            // If both children are missing, only tab_layout is reported, since the block breaks at
            // the first failure.
            id = RoomResources.id.tab_layout;
            MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = RoomResources.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root's type is checked only here, after both children were found, so a root that
            // is not a ConstraintLayout throws ClassCastException.
            return new WfGiftWallFragmentBinding((ConstraintLayout) rootView, tabLayout, viewpager);
        }
        // getResourceName gives the full package:type/entry name of the ID that the failed lookup
        // left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
