/*
 * Wraps the activity_chat_log layout in typed, final view fields so callers skip repeated lookups.
 * Both inflate overloads end in bind. bind finds the refresh layout, the connection switch and the
 * title view under a LinearLayout root, and stops at the first id it cannot find.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class ActivityChatLogBinding implements ViewBinding {
    /**
     * Holds the same object bind was given, cast to LinearLayout. It stays private and is reached
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseSmartRefreshLoadLayout refreshLayout;

    @NonNull
    public final AppSwitch switchLiveConnection;

    @NonNull
    public final CommonTitleView titleView;

    private ActivityChatLogBinding(@NonNull LinearLayout rootView,
            @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull AppSwitch switchLiveConnection,
            @NonNull CommonTitleView titleView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.switchLiveConnection = switchLiveConnection;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatLogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it; attaching is
        // done separately, so bind always receives the inflated root itself. If attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_chat_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatLogBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so after a break it names the missing view. For
        // example, if switch_live_connection is absent, the block exits there and title_view is
        // never searched.
        missingId: {
            id = R.id.refresh_layout;
            BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.switch_live_connection;
            AppSwitch switchLiveConnection = ViewBindings.findChildViewById(rootView, id);
            if (switchLiveConnection == null) {
                break missingId;
            }

            id = R.id.title_view;
            CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new ActivityChatLogBinding((LinearLayout) rootView, refreshLayout,
                    switchLiveConnection, titleView);
        }
        // getResourceName gives the full package:id/name form, so the crash message names the
        // exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
