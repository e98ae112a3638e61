/*
 * Binds the live banner item layout, rooted in a FrameLayout, to its countdown container, its
 * countdown text, a StrokeTextView and an ImageView. bind resolves the four ids in order and
 * builds the holder only if all are present. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.StrokeTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLiveBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout gameCountdownContainer;
    @NonNull
    public final TextView gameCountdownText;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final StrokeTextView tvLeftTime;
    @NonNull
    public final ImageView wivBanner;

    private XlvsItemLiveBannerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout gameCountdownContainer, @NonNull TextView gameCountdownText, @NonNull StrokeTextView tvLeftTime, @NonNull ImageView wivBanner) {
        this.rootView = rootView;
        this.gameCountdownContainer = gameCountdownContainer;
        this.gameCountdownText = gameCountdownText;
        this.tvLeftTime = tvLeftTime;
        this.wivBanner = wivBanner;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XlvsItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params here. The view is added to parent below when
        // attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(RoomResources.layout.xlvs_item_live_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsItemLiveBannerBinding bind(@NonNull View rootView) {
        // The two countdown ids are the same ones XlvsItemLiveBannerWebBinding looks up. Lookups
        // go in order, so for a layout lacking tvLeftTime, id ends as tvLeftTime and wiv_banner is
        // never checked.
        int id = RoomResources.id.game_countdown_container;
        LinearLayout gameCountdownContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (gameCountdownContainer != null) {
            id = RoomResources.id.game_countdown_text;
            TextView gameCountdownText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gameCountdownText != null) {
                id = RoomResources.id.tvLeftTime;
                // Cast to StrokeTextView, so a plain TextView with this id would throw
                // ClassCastException.
                StrokeTextView tvLeftTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvLeftTime != null) {
                    id = RoomResources.id.wiv_banner;
                    ImageView wivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (wivBanner != null) {
                        // rootView must be a FrameLayout for this cast to pass.
                        return new XlvsItemLiveBannerBinding((FrameLayout) rootView, gameCountdownContainer, gameCountdownText, tvLeftTime, wivBanner);
                    }
                }
            }
        }
        // id here is the first id whose lookup returned null; it is turned into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw nullPointerException;
    }
}
