/*
 * Binds the views of the heart-match card container layout to typed fields so callers can reach
 * them without repeated lookups. The layout is inflated straight into a caller-supplied parent,
 * and that parent then becomes the root that bind searches, so the binding's root is the parent
 * itself rather than a new view. bind checks twenty required ids one after another, stops at the
 * first one that is absent, and reports it by resource name through a NullPointerException. A
 * binding is built only after every lookup has succeeded, so every public field of an instance is
 * non-null.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.view.SwipeCardMatchCollapsedView;
import com.cyvarel.live.app.biz.post.view.SwipeCardMatchLoadingView;
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackView;

/**
 * Holds one final reference per required view. The constructor is private, so instances come only
 * from bind, which runs either from inflate or directly when a caller passes a view that already
 * holds these children.
 */
public final class ViewHeartMatchCardContainerBinding implements ViewBinding {
    public final View heartMatchBgView;
    public final CardStackView heartMatchCardStackView;
    public final SwipeCardMatchCollapsedView heartMatchCollapsedView;
    public final FrameLayout heartMatchContentContainer;
    public final SwipeCardMatchLoadingView heartMatchLoadingView;
    public final ImageView ivDetailReturnSnapshotOverlay;
    public final ImageView ivSwipeGuide1;
    public final ImageView ivSwipeGuide2;
    public final ImageView ivTerminalFooterArrow;
    public final ImageView ivTerminalTopArrow;
    public final LinearLayout llTerminalFooter;
    /**
     * Typed as a plain View because it is the parent passed to inflate or the view passed to bind,
     * not a node created from this layout with a known class; getRoot returns it unchanged.
     */
    private final View rootView;
    public final ImageView swipeCardBottom;
    public final FrameLayout swipeGuideMask;
    public final ConstraintLayout terminalContentLayout;
    public final TextView tvSwipeGuideNext;
    public final TextView tvSwipeGuideTitle;
    public final TextView tvTerminalFooter;
    public final ImageView tvTerminalIcon;
    public final TextView tvTerminalSubtitle;
    public final TextView tvTerminalTitle;

    /**
     * Parameter order differs from field order: heartMatchBgView and heartMatchContentContainer
     * come last here although they are declared first. The call at the end of bind has to follow
     * this list, not the field list.
     */
    private ViewHeartMatchCardContainerBinding(View rootView, CardStackView heartMatchCardStackView, SwipeCardMatchCollapsedView heartMatchCollapsedView, SwipeCardMatchLoadingView heartMatchLoadingView, ImageView ivDetailReturnSnapshotOverlay, ImageView ivSwipeGuide1, ImageView ivSwipeGuide2, ImageView ivTerminalFooterArrow, ImageView ivTerminalTopArrow, LinearLayout llTerminalFooter, ImageView swipeCardBottom, FrameLayout swipeGuideMask, ConstraintLayout terminalContentLayout, TextView tvSwipeGuideNext, TextView tvSwipeGuideTitle, TextView tvTerminalFooter, ImageView tvTerminalIcon, TextView tvTerminalSubtitle, TextView tvTerminalTitle, View heartMatchBgView, FrameLayout heartMatchContentContainer) {
        this.rootView = rootView;
        this.heartMatchBgView = heartMatchBgView;
        this.heartMatchContentContainer = heartMatchContentContainer;
        this.heartMatchCardStackView = heartMatchCardStackView;
        this.heartMatchCollapsedView = heartMatchCollapsedView;
        this.heartMatchLoadingView = heartMatchLoadingView;
        this.ivDetailReturnSnapshotOverlay = ivDetailReturnSnapshotOverlay;
        this.ivSwipeGuide1 = ivSwipeGuide1;
        this.ivSwipeGuide2 = ivSwipeGuide2;
        this.ivTerminalFooterArrow = ivTerminalFooterArrow;
        this.ivTerminalTopArrow = ivTerminalTopArrow;
        this.llTerminalFooter = llTerminalFooter;
        this.swipeCardBottom = swipeCardBottom;
        this.swipeGuideMask = swipeGuideMask;
        this.terminalContentLayout = terminalContentLayout;
        this.tvSwipeGuideNext = tvSwipeGuideNext;
        this.tvSwipeGuideTitle = tvSwipeGuideTitle;
        this.tvTerminalFooter = tvTerminalFooter;
        this.tvTerminalIcon = tvTerminalIcon;
        this.tvTerminalSubtitle = tvTerminalSubtitle;
        this.tvTerminalTitle = tvTerminalTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // When the binding was built through inflate, this is the caller's parent, so the returned
        // view holds the inflated children alongside anything that parent already contained.
        return this.rootView;
    }

    /**
     * This overload has no attach flag. The layout is added into parent every time, and a null
     * parent is rejected before any inflation happens.
     */
    public static ViewHeartMatchCardContainerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // With a non-null root and no attachToRoot argument, LayoutInflater attaches the
            // inflated content to parent. The returned view is ignored because bind searches
            // parent instead.
            inflater.inflate(R.layout.view_heart_match_card_container, parent);
            return bind(parent);
        }
        // Thrown instead of inflating without a parent, because bind would then have no container
        // to search for the twenty ids.
        throw new NullPointerException("parent");
    }

    /**
     * Searches the children of view for each id. findChildViewById returns null when view is not a
     * ViewGroup, so passing a leaf view fails on the very first id. Each result is cast to the
     * type of its field, so an id given to a different widget class fails with ClassCastException
     * instead of the NullPointerException below.
     */
    public static ViewHeartMatchCardContainerBinding bind(View view) {
        // i records the id that is about to be looked up. Each step overwrites it before its
        // lookup, so when a check fails i names exactly the id that was missing and no earlier
        // one.
        int i = R.id.heartMatchCardStackView;
        CardStackView cardStackView = (CardStackView) ViewBindings.findChildViewById(view, R.id.heartMatchCardStackView);
        if (cardStackView != null) {
            // Every later step repeats the same order: set i, look up, test for null. Keeping that
            // order is what makes the failure message accurate.
            i = R.id.heartMatchCollapsedView;
            SwipeCardMatchCollapsedView swipeCardMatchCollapsedView = (SwipeCardMatchCollapsedView) ViewBindings.findChildViewById(view, R.id.heartMatchCollapsedView);
            if (swipeCardMatchCollapsedView != null) {
                i = R.id.heartMatchLoadingView;
                SwipeCardMatchLoadingView swipeCardMatchLoadingView = (SwipeCardMatchLoadingView) ViewBindings.findChildViewById(view, R.id.heartMatchLoadingView);
                if (swipeCardMatchLoadingView != null) {
                    i = R.id.iv_detail_return_snapshot_overlay;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_detail_return_snapshot_overlay);
                    if (imageView != null) {
                        i = R.id.iv_swipe_guide_1;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_swipe_guide_1);
                        if (imageView2 != null) {
                            i = R.id.iv_swipe_guide_2;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_swipe_guide_2);
                            if (imageView3 != null) {
                                i = R.id.iv_terminal_footer_arrow;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_terminal_footer_arrow);
                                if (imageView4 != null) {
                                    i = R.id.iv_terminal_top_arrow;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_terminal_top_arrow);
                                    if (imageView5 != null) {
                                        i = R.id.ll_terminal_footer;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_terminal_footer);
                                        if (linearLayout != null) {
                                            i = R.id.swipeCardBottom;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.swipeCardBottom);
                                            if (imageView6 != null) {
                                                i = R.id.swipeGuideMask;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.swipeGuideMask);
                                                if (frameLayout != null) {
                                                    i = R.id.terminalContentLayout;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.terminalContentLayout);
                                                    if (constraintLayout != null) {
                                                        i = R.id.tv_swipe_guide_next;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_swipe_guide_next);
                                                        if (textView != null) {
                                                            i = R.id.tv_swipe_guide_title;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_swipe_guide_title);
                                                            if (textView2 != null) {
                                                                i = R.id.tv_terminal_footer;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_terminal_footer);
                                                                if (textView3 != null) {
                                                                    // The lookup for tv_terminal_icon casts to
                                                                    // ImageView, and the tvTerminalIcon field is typed
                                                                    // to match, so the layout must use an ImageView or
                                                                    // subclass for this id.
                                                                    i = R.id.tv_terminal_icon;
                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_terminal_icon);
                                                                    if (imageView7 != null) {
                                                                        i = R.id.tv_terminal_subtitle;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_terminal_subtitle);
                                                                        if (textView4 != null) {
                                                                            i = R.id.tv_terminal_title;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_terminal_title);
                                                                            if (textView5 != null) {
                                                                                i = R.id.heartMatchBgView;
                                                                                // There is no cast here because the heartMatchBgView
                                                                                // field is a plain View, so any widget with this id
                                                                                // is accepted.
                                                                                View bgView = ViewBindings.findChildViewById(view, R.id.heartMatchBgView);
                                                                                if (bgView != null) {
                                                                                    i = R.id.heartMatchContentContainer;
                                                                                    FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.heartMatchContentContainer);
                                                                                    // This is the last of the twenty checks. The lookup
                                                                                    // order decides which id is reported when several
                                                                                    // are absent. For example, if both
                                                                                    // heartMatchLoadingView and tv_swipe_guide_title are
                                                                                    // missing, only heartMatchLoadingView is named,
                                                                                    // because its check comes first and the chain stops
                                                                                    // there.
                                                                                    if (contentContainer != null) {
                                                                                        // Reached only when all twenty lookups succeeded.
                                                                                        // Arguments must follow the constructor's parameter
                                                                                        // order, and many neighbours share a type
                                                                                        // (ImageView, TextView), so a swap would still
                                                                                        // compile but bind the wrong views.
                                                                                        return new ViewHeartMatchCardContainerBinding(view, cardStackView, swipeCardMatchCollapsedView, swipeCardMatchLoadingView, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, imageView6, frameLayout, constraintLayout, textView, textView2, textView3, imageView7, textView4, textView5, bgView, contentContainer);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here with i still set to the missing id.
        // getResourceName turns it into a package:type/entry string, for example one ending in
        // id/heartMatchCollapsedView when the collapsed view was absent.
        String strResourceName = view.getResources().getResourceName(i);
        // A missing view surfaces as NullPointerException rather than a dedicated type, so callers
        // that want to handle it must catch that exception.
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }
}
