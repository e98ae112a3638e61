/*
 * Holds typed references to the views of the fragment_post_tab layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up twelve
 * required views by id below that root and builds the binding only when all are present; the first
 * missing one in lookup order is named in the exception. Fields are set once in the private
 * constructor and never change.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.HomeTabLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.common.biz.noswipeviewpager.NoSwipeViewPager;

/**
 * Implements ViewBinding, so getRoot returns the ConstraintLayout root to code that handles
 * bindings generally.
 */
public final class FragmentPostTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHeartMatchGender;

    @NonNull
    public final ImageView ivHeartMatchList;

    @NonNull
    public final ImageView ivHeartMatchMute;

    @NonNull
    public final ImageView ivLive;

    @NonNull
    public final ImageView ivPostCreate;

    @NonNull
    public final ImageView ivPostPageTopBg;

    @NonNull
    public final ImageView ivRank;

    /**
     * Typed as FilletConstraintLayout rather than ImageView, so it is a layout that can hold child
     * views, unlike the other iv fields here.
     */
    @NonNull
    public final FilletConstraintLayout ivSearch;

    @NonNull
    public final ImageView ivSearchIcon;

    /**
     * Found below the root by id, so it is a separate ConstraintLayout from rootView.
     */
    @NonNull
    public final ConstraintLayout llPostRoot;

    @NonNull
    public final HomeTabLayout tabLayout;

    @NonNull
    public final NoSwipeViewPager viewPager;

    /**
     * Only bind calls this, and only after every lookup succeeded. Nine parameters share the
     * ImageView type, so the argument order in bind must match this list exactly or views would
     * silently land in the wrong fields.
     */
    private FragmentPostTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHeartMatchGender, @NonNull ImageView ivHeartMatchList,
            @NonNull ImageView ivHeartMatchMute, @NonNull ImageView ivLive,
            @NonNull ImageView ivPostCreate, @NonNull ImageView ivPostPageTopBg,
            @NonNull ImageView ivRank, @NonNull FilletConstraintLayout ivSearch,
            @NonNull ImageView ivSearchIcon, @NonNull ConstraintLayout llPostRoot,
            @NonNull HomeTabLayout tabLayout, @NonNull NoSwipeViewPager viewPager) {
        this.rootView = rootView;
        this.ivHeartMatchGender = ivHeartMatchGender;
        this.ivHeartMatchList = ivHeartMatchList;
        this.ivHeartMatchMute = ivHeartMatchMute;
        this.ivLive = ivLive;
        this.ivPostCreate = ivPostCreate;
        this.ivPostPageTopBg = ivPostPageTopBg;
        this.ivRank = ivRank;
        this.ivSearch = ivSearch;
        this.ivSearchIcon = ivSearchIcon;
        this.llPostRoot = llPostRoot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPostTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPostTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root; the parent only provides layout
        // params, and attaching is done below when asked.
        View root = inflater.inflate(R.layout.fragment_post_tab, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPostTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step records its id before searching, so when a break happens id names the view
        // that was not found. Lookups stop at the first miss: if both iv_heart_match_gender and
        // iv_live are absent, only iv_heart_match_gender is reported.
        missingId: {
            id = R.id.iv_heart_match_gender;
            // Searches below rootView only, returning null when no descendant carries the id.
            ImageView ivHeartMatchGender = ViewBindings.findChildViewById(rootView, id);
            if (ivHeartMatchGender == null) {
                break missingId;
            }

            id = R.id.iv_heart_match_list;
            ImageView ivHeartMatchList = ViewBindings.findChildViewById(rootView, id);
            if (ivHeartMatchList == null) {
                break missingId;
            }

            id = R.id.iv_heart_match_mute;
            ImageView ivHeartMatchMute = ViewBindings.findChildViewById(rootView, id);
            if (ivHeartMatchMute == null) {
                break missingId;
            }

            // iv_live is also looked up in the bottom tab room binding. Each bind searches only
            // its own root, so reusing an id across layouts does not clash.
            id = R.id.iv_live;
            ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
            if (ivLive == null) {
                break missingId;
            }

            // This id and the two below are written in a different style from the rest. The
            // exception text shows the resource name exactly as declared, for example ivPostCreate
            // rather than iv_post_create.
            id = R.id.ivPostCreate;
            ImageView ivPostCreate = ViewBindings.findChildViewById(rootView, id);
            if (ivPostCreate == null) {
                break missingId;
            }

            id = R.id.iv_post_page_top_bg;
            ImageView ivPostPageTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPostPageTopBg == null) {
                break missingId;
            }

            id = R.id.ivRank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            FilletConstraintLayout ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.ll_post_root;
            ConstraintLayout llPostRoot = ViewBindings.findChildViewById(rootView, id);
            if (llPostRoot == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            HomeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new FragmentPostTabBinding((ConstraintLayout) rootView, ivHeartMatchGender,
                    ivHeartMatchList, ivHeartMatchMute, ivLive, ivPostCreate, ivPostPageTopBg, ivRank,
                    ivSearch, ivSearchIcon, llPostRoot, tabLayout, viewPager);
        }
        // Resolves the recorded id to a package:type/entry name. If only tab_layout were missing,
        // the name would end in id/tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; any missing view ends bind here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
