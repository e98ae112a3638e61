/*
 * Holds typed references to the views of the fragment_bottom_tab_room layout, so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required view by id below that root, and the private constructor
 * stores them only after all nineteen lookups succeed. The root must be a ConstraintLayout. A
 * binding never exists with an empty field: a layout lacking any listed id makes bind throw
 * instead.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.recharge.frr.widget.NewcomerFloatingEntranceView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.biz.floatingview.roomhome.RoomHomeFloatingView;
import com.cyvarel.live.util.widget.banner.Banner;
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator;

/**
 * Implements ViewBinding, so code that accepts any binding can still reach this layout's root
 * through getRoot.
 */
public final class FragmentBottomTabRoomBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to ConstraintLayout; it is kept private and exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner bannerHome;

    @NonNull
    public final FilletConstraintLayout fclSearchArea;

    @NonNull
    public final FrameLayout flBannerHome;

    @NonNull
    public final FrameLayout flVipContainer;

    /**
     * bind checks only that this container exists in the layout; it says nothing about which
     * fragment, if any, is later placed in it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final CircleIndicator indicatorHome;

    @NonNull
    public final ImageView ivEntertainmentPageTopBg;

    @NonNull
    public final FilletImageView ivLive;

    @NonNull
    public final FilletImageView ivRank;

    @NonNull
    public final FilletImageView ivSearch;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final WebImageView ivVipBack;

    @NonNull
    public final WebImageView ivVipFront;

    @NonNull
    public final FilletTextView ivVipReddot;

    /**
     * Found among the root's descendants, so it is a different view from rootView even though both
     * are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout llHomeRoot;

    @NonNull
    public final NewcomerFloatingEntranceView newcomerFloatingEntranceView;

    @NonNull
    public final RoomHomeFloatingView roomHomeFloatingView;

    /**
     * Refers to the stub itself. Calling inflate on it swaps the stub out of the hierarchy, after
     * which this field still points at the detached stub, not at the inflated content.
     */
    @NonNull
    public final ViewStub signUpPendentStub;

    /**
     * A Guideline takes part in constraints but draws nothing; it is still required, so a layout
     * without it makes bind throw like any missing visible view.
     */
    @NonNull
    public final Guideline topGuideline;

    /**
     * Private, so the only way to get an instance is bind, which calls this only after every
     * lookup returned non-null. The parameter order must match the call in bind exactly, since
     * many parameters share a type and a swap would still compile.
     */
    private FragmentBottomTabRoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull Banner bannerHome, @NonNull FilletConstraintLayout fclSearchArea,
            @NonNull FrameLayout flBannerHome, @NonNull FrameLayout flVipContainer,
            @NonNull FragmentContainerView fragmentContainerView, @NonNull CircleIndicator indicatorHome,
            @NonNull ImageView ivEntertainmentPageTopBg, @NonNull FilletImageView ivLive,
            @NonNull FilletImageView ivRank, @NonNull FilletImageView ivSearch,
            @NonNull ImageView ivSearchIcon, @NonNull WebImageView ivVipBack,
            @NonNull WebImageView ivVipFront, @NonNull FilletTextView ivVipReddot,
            @NonNull ConstraintLayout llHomeRoot,
            @NonNull NewcomerFloatingEntranceView newcomerFloatingEntranceView,
            @NonNull RoomHomeFloatingView roomHomeFloatingView, @NonNull ViewStub signUpPendentStub,
            @NonNull Guideline topGuideline) {
        // Plain assignment only; no view is configured or changed here.
        this.rootView = rootView;
        this.bannerHome = bannerHome;
        this.fclSearchArea = fclSearchArea;
        this.flBannerHome = flBannerHome;
        this.flVipContainer = flVipContainer;
        this.fragmentContainerView = fragmentContainerView;
        this.indicatorHome = indicatorHome;
        this.ivEntertainmentPageTopBg = ivEntertainmentPageTopBg;
        this.ivLive = ivLive;
        this.ivRank = ivRank;
        this.ivSearch = ivSearch;
        this.ivSearchIcon = ivSearchIcon;
        this.ivVipBack = ivVipBack;
        this.ivVipFront = ivVipFront;
        this.ivVipReddot = ivVipReddot;
        this.llHomeRoot = llHomeRoot;
        this.newcomerFloatingEntranceView = newcomerFloatingEntranceView;
        this.roomHomeFloatingView = roomHomeFloatingView;
        this.signUpPendentStub = signUpPendentStub;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call; the binding never creates or replaces
        // views after bind.
        return rootView;
    }

    @NonNull
    public static FragmentBottomTabRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomTabRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false so that the returned view is the layout root itself rather than
        // the parent, which is what bind needs; attaching, when asked, happens on the next line.
        View root = inflater.inflate(R.layout.fragment_bottom_tab_room, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Lookups run straight after inflation, so a layout lacking a required id fails here
        // rather than at first use of the field.
        return bind(root);
    }

    @NonNull
    public static FragmentBottomTabRoomBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores the id it is about to search for before searching, so a break leaves id
        // holding exactly that view's id. The checks run in the fixed order below and stop at the
        // first failure: if both banner_home and fcl_search_area are missing, only banner_home is
        // reported.
        missingId: {
            id = R.id.banner_home;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no descendant has the id.
            Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
            if (bannerHome == null) {
                break missingId;
            }

            id = R.id.fcl_search_area;
            FilletConstraintLayout fclSearchArea = ViewBindings.findChildViewById(rootView, id);
            if (fclSearchArea == null) {
                break missingId;
            }

            id = R.id.fl_banner_home;
            FrameLayout flBannerHome = ViewBindings.findChildViewById(rootView, id);
            if (flBannerHome == null) {
                break missingId;
            }

            id = R.id.fl_vip_container;
            FrameLayout flVipContainer = ViewBindings.findChildViewById(rootView, id);
            if (flVipContainer == null) {
                break missingId;
            }

            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            id = R.id.indicator_home;
            CircleIndicator indicatorHome = ViewBindings.findChildViewById(rootView, id);
            if (indicatorHome == null) {
                break missingId;
            }

            id = R.id.iv_entertainment_page_top_bg;
            ImageView ivEntertainmentPageTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivEntertainmentPageTopBg == null) {
                break missingId;
            }

            id = R.id.iv_live;
            FilletImageView ivLive = ViewBindings.findChildViewById(rootView, id);
            if (ivLive == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            FilletImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.iv_search;
            FilletImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.iv_vip_back;
            WebImageView ivVipBack = ViewBindings.findChildViewById(rootView, id);
            if (ivVipBack == null) {
                break missingId;
            }

            id = R.id.iv_vip_front;
            WebImageView ivVipFront = ViewBindings.findChildViewById(rootView, id);
            if (ivVipFront == null) {
                break missingId;
            }

            id = R.id.iv_vip_reddot;
            FilletTextView ivVipReddot = ViewBindings.findChildViewById(rootView, id);
            if (ivVipReddot == null) {
                break missingId;
            }

            id = R.id.ll_home_root;
            ConstraintLayout llHomeRoot = ViewBindings.findChildViewById(rootView, id);
            if (llHomeRoot == null) {
                break missingId;
            }

            id = R.id.newcomerFloatingEntranceView;
            NewcomerFloatingEntranceView newcomerFloatingEntranceView = ViewBindings.findChildViewById(rootView, id);
            if (newcomerFloatingEntranceView == null) {
                break missingId;
            }

            id = R.id.roomHomeFloatingView;
            RoomHomeFloatingView roomHomeFloatingView = ViewBindings.findChildViewById(rootView, id);
            if (roomHomeFloatingView == null) {
                break missingId;
            }

            id = R.id.sign_up_pendent_stub;
            ViewStub signUpPendentStub = ViewBindings.findChildViewById(rootView, id);
            if (signUpPendentStub == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the layout's root to be
            // a ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentBottomTabRoomBinding((ConstraintLayout) rootView, bannerHome,
                    fclSearchArea, flBannerHome, flVipContainer, fragmentContainerView, indicatorHome,
                    ivEntertainmentPageTopBg, ivLive, ivRank, ivSearch, ivSearchIcon, ivVipBack,
                    ivVipFront, ivVipReddot, llHomeRoot, newcomerFloatingEntranceView,
                    roomHomeFloatingView, signUpPendentStub, topGuideline);
        }
        // Turns the recorded id into its resource name in package:type/entry form. For example,
        // the name ends in id/fcl_search_area when banner_home was found but fcl_search_area was
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends bind with this exception naming the view, so no partly filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
