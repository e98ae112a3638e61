/*
 * Binds the web banner item layout, rooted in a FrameLayout, to its countdown container, its
 * countdown text and an MlWebView. It follows the same inflate-then-bind path as
 * XlvsItemLiveBannerBinding, with the web view in place of the image and left-time views.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView;

public final class XlvsItemLiveBannerWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout gameCountdownContainer;
    @NonNull
    public final TextView gameCountdownText;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MlWebView webViewBanner;

    private XlvsItemLiveBannerWebBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout gameCountdownContainer, @NonNull TextView gameCountdownText, @NonNull MlWebView webViewBanner) {
        this.rootView = rootView;
        this.gameCountdownContainer = gameCountdownContainer;
        this.gameCountdownText = gameCountdownText;
        this.webViewBanner = webViewBanner;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XlvsItemLiveBannerWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsItemLiveBannerWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached, and parent only informs layout params. parent must be
        // non-null if attachToParent is true, because addView is called on it.
        View root = inflater.inflate(RoomResources.layout.xlvs_item_live_banner_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsItemLiveBannerWebBinding bind(@NonNull View rootView) {
        // There are three lookups in order. If webView_banner is missing after both countdown
        // views are found, id is left at webView_banner and the message names it.
        int id = RoomResources.id.game_countdown_container;
        LinearLayout gameCountdownContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (gameCountdownContainer != null) {
            id = RoomResources.id.game_countdown_text;
            TextView gameCountdownText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gameCountdownText != null) {
                id = RoomResources.id.webView_banner;
                // Cast to MlWebView, so in the layout this id must belong to that class or a
                // subclass of it.
                MlWebView webViewBanner = (MlWebView) ViewBindings.findChildViewById(rootView, id);
                if (webViewBanner != null) {
                    // Throws ClassCastException if rootView is not a FrameLayout.
                    return new XlvsItemLiveBannerWebBinding((FrameLayout) rootView, gameCountdownContainer, gameCountdownText, webViewBanner);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw nullPointerException;
    }
}
