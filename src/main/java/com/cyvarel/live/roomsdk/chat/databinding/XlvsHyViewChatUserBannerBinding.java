/*
 * Binds the chat user banner layout to typed references: a FrameLayout root holding a Banner, a
 * CircleIndicator and a close ImageView. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up each child in order and throws at the first one that is absent,
 * so every field of a returned binding is set.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;
import com.cyvarel.live.util.widget.banner.Banner;
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator;

public final class XlvsHyViewChatUserBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    /**
     * The root FrameLayout itself, filled by a cast in bind rather than an id lookup, so it is the
     * same view that getRoot returns.
     */
    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ImageView ivClose;

    private XlvsHyViewChatUserBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
            @NonNull FrameLayout flBanner, @NonNull CircleIndicator indicator,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.banner = banner;
        this.flBanner = flBanner;
        this.indicator = indicator;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsHyViewChatUserBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyViewChatUserBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the layout's own root; a non-null parent only
        // supplies layout parameters, and addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R_2.layout.xlvs_hy_view_chat_user_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyViewChatUserBannerBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R_2.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The cast comes after the banner check, so a missing banner is reported before a
            // non-FrameLayout root can cause ClassCastException.
            FrameLayout flBanner = (FrameLayout) rootView;

            id = R_2.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R_2.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            return new XlvsHyViewChatUserBannerBinding((FrameLayout) rootView, banner, flBanner,
                    indicator, ivClose);
        }
        // getResourceName gives the full resource name of the failing id for the message; for
        // example, a missing iv_close gives a name ending in id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
