/*
 * Binds the xlvs_item_live_online_title layout, a LinearLayout root holding one TextView, through
 * inflate overloads that end in bind and a bind that throws if the TextView is missing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLiveOnlineTitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOnlineTitle;

    private XlvsItemLiveOnlineTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOnlineTitle) {
        this.rootView = rootView;
        this.tvOnlineTitle = tvOnlineTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsItemLiveOnlineTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsItemLiveOnlineTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the title layout itself. A non-null
        // parent is required when attachToParent is true.
        View root = inflater.inflate(RoomResources.layout.xlvs_item_live_online_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsItemLiveOnlineTitleBinding bind(@NonNull View rootView) {
        // With only one child there is no labelled block. A null lookup throws at once, naming
        // tv_online_title through its resource name.
        int id = RoomResources.id.tv_online_title;
        TextView tvOnlineTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvOnlineTitle == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The cast requires the passed root to be a LinearLayout.
        return new XlvsItemLiveOnlineTitleBinding((LinearLayout) rootView, tvOnlineTitle);
    }
}
