/*
 * Binds the wf_layout_room_scroll_banner_area layout, which has a NestedScrollView root, into 15
 * typed fields. These are three groups numbered 1, 3 and 5, each with a Banner, a FrameLayout, a
 * CircleIndicator and an ImageView, plus llBanners, a FirstRechargeRewardEntryView and a ViewStub.
 * bind finds all 15 by id under the root and calls the constructor only when every one is present;
 * the first missing id aborts with a NullPointerException naming it. The root itself is reachable
 * only through getRoot().
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.recharge.frr.widget.FirstRechargeRewardEntryView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.util.widget.banner.Banner;
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator;

public final class WfLayoutRoomScrollBannerAreaBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Banner banner1;

    @NonNull
    public final Banner banner3;

    @NonNull
    public final Banner banner5;

    @NonNull
    public final FirstRechargeRewardEntryView firstRechargeRewardEntryView;

    @NonNull
    public final FrameLayout flBanner1;

    @NonNull
    public final FrameLayout flBanner3;

    @NonNull
    public final FrameLayout flBanner5;

    /**
     * Holds the ViewStub object itself. Inflating a stub removes it from the hierarchy and puts
     * the inflated view in its place, so this field does not give access to the inflated content.
     */
    @NonNull
    public final ViewStub floatRedEnvStub;

    @NonNull
    public final CircleIndicator indicator1;

    @NonNull
    public final CircleIndicator indicator3;

    @NonNull
    public final CircleIndicator indicator5;

    @NonNull
    public final ImageView ivClose1;

    @NonNull
    public final ImageView ivClose3;

    @NonNull
    public final ImageView ivClose5;

    @NonNull
    public final LinearLayout llBanners;

    /**
     * Private; bind supplies all 15 views, each non-null, in this parameter order.
     */
    private WfLayoutRoomScrollBannerAreaBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner1,
                                                @NonNull Banner banner3, @NonNull Banner banner5,
                                                @NonNull FirstRechargeRewardEntryView firstRechargeRewardEntryView,
                                                @NonNull FrameLayout flBanner1, @NonNull FrameLayout flBanner3,
                                                @NonNull FrameLayout flBanner5, @NonNull ViewStub floatRedEnvStub,
                                                @NonNull CircleIndicator indicator1,
                                                @NonNull CircleIndicator indicator3,
                                                @NonNull CircleIndicator indicator5, @NonNull ImageView ivClose1,
                                                @NonNull ImageView ivClose3, @NonNull ImageView ivClose5,
                                                @NonNull LinearLayout llBanners) {
        this.rootView = rootView;
        this.banner1 = banner1;
        this.banner3 = banner3;
        this.banner5 = banner5;
        this.firstRechargeRewardEntryView = firstRechargeRewardEntryView;
        this.flBanner1 = flBanner1;
        this.flBanner3 = flBanner3;
        this.flBanner5 = flBanner5;
        this.floatRedEnvStub = floatRedEnvStub;
        this.indicator1 = indicator1;
        this.indicator3 = indicator3;
        this.indicator5 = indicator5;
        this.ivClose1 = ivClose1;
        this.ivClose3 = ivClose3;
        this.ivClose5 = ivClose5;
        this.llBanners = llBanners;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static WfLayoutRoomScrollBannerAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfLayoutRoomScrollBannerAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the parent is used only so the inflater can build suitable
        // layout params for the root.
        View root = inflater.inflate(RoomResources.layout.wf_layout_room_scroll_banner_area, parent, false);
        // parent must be non-null when attachToParent is true. The view is added before bind, so a
        // bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below and stop at the first missing id. A view found under an id
     * but of a different class fails its cast with a ClassCastException.
     */
    @NonNull
    public static WfLayoutRoomScrollBannerAreaBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
        id = RoomResources.id.banner1;
        Banner banner1 = (Banner) ViewBindings.findChildViewById(rootView, id);
        if (banner1 == null) {
            break missingId;
        }

        id = RoomResources.id.banner3;
        Banner banner3 = (Banner) ViewBindings.findChildViewById(rootView, id);
        if (banner3 == null) {
            break missingId;
        }

        id = RoomResources.id.banner5;
        Banner banner5 = (Banner) ViewBindings.findChildViewById(rootView, id);
        if (banner5 == null) {
            break missingId;
        }

        id = RoomResources.id.firstRechargeRewardEntryView;
        FirstRechargeRewardEntryView firstRechargeRewardEntryView = (FirstRechargeRewardEntryView) ViewBindings.findChildViewById(rootView, id);
        if (firstRechargeRewardEntryView == null) {
            break missingId;
        }

        id = RoomResources.id.fl_banner1;
        FrameLayout flBanner1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flBanner1 == null) {
            break missingId;
        }

        id = RoomResources.id.fl_banner3;
        FrameLayout flBanner3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flBanner3 == null) {
            break missingId;
        }

        id = RoomResources.id.fl_banner5;
        FrameLayout flBanner5 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flBanner5 == null) {
            break missingId;
        }

        // The stub can be found only while it is still in the hierarchy. Once the stub is inflated
        // it is removed from its parent, so bind must run before that or this step fails.
        id = RoomResources.id.float_red_env_stub;
        ViewStub floatRedEnvStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
        if (floatRedEnvStub == null) {
            break missingId;
        }

        id = RoomResources.id.indicator1;
        CircleIndicator indicator1 = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
        if (indicator1 == null) {
            break missingId;
        }

        id = RoomResources.id.indicator3;
        CircleIndicator indicator3 = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
        if (indicator3 == null) {
            break missingId;
        }

        id = RoomResources.id.indicator5;
        CircleIndicator indicator5 = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
        if (indicator5 == null) {
            break missingId;
        }

        id = RoomResources.id.iv_close1;
        ImageView ivClose1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose1 == null) {
            break missingId;
        }

        id = RoomResources.id.iv_close3;
        ImageView ivClose3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose3 == null) {
            break missingId;
        }

        id = RoomResources.id.iv_close5;
        ImageView ivClose5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose5 == null) {
            break missingId;
        }

        id = RoomResources.id.ll_banners;
        LinearLayout llBanners = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llBanners == null) {
            break missingId;
        }

        // Reached only when all 15 lookups succeed. The root is cast to NestedScrollView only
        // here, so a root of another type throws a ClassCastException after every child has
        // already been found.
        return new WfLayoutRoomScrollBannerAreaBinding((NestedScrollView) rootView, banner1, banner3, banner5,
                firstRechargeRewardEntryView, flBanner1, flBanner3, flBanner5, floatRedEnvStub, indicator1, indicator3,
                indicator5, ivClose1, ivClose3, ivClose5, llBanners);
        }
        // id still holds the identifier that failed, and getResourceName turns it into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
