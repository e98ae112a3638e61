/*
 * Holds typed references for a tab layout with two RecyclerViews, limit_recycler and
 * small_recycler. Each list has its own "more" row made of a LinearLayout, an icon and a text. The
 * layout also has rank, banner, record, rule and dot icons, an invite row with text, a title, and
 * a load-more FrameLayout. inflate either leaves the root detached or adds it to a parent, then
 * calls bind. bind requires eighteen child ids, resolved one after another, and throws on the
 * first absent one. Only after all eighteen succeed is the root cast to ConstraintLayout and the
 * immutable holder built.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

/**
 * Instances exist only through bind, because the constructor is private. Every public field is
 * therefore a non-null view of the declared type.
 */
public final class XlvsFragmentIntimacyTabBinding implements ViewBinding {

    /**
     * Always the view passed to bind, cast to ConstraintLayout. It is never looked up by id.
     */
    private final ConstraintLayout rootView;

    /**
     * Bound from the camelCase id flLoadmore. The view must be a FrameLayout.
     */
    public final FrameLayout flLoadmore;

    public final ImageView ivDot;

    public final ImageView ivLimitMore;

    public final ImageView ivMore;

    public final ImageView ivRank;

    /**
     * Looked up under the id iv_rank_benner. The field and id are spelled differently, so a text
     * search for one will not find the other.
     */
    public final ImageView ivRankBanner;

    public final ImageView ivRecord;

    public final ImageView ivRule;

    /**
     * Bound from limit_recycler. The binding only finds the RecyclerView and sets no adapter or
     * layout manager.
     */
    public final RecyclerView limitRecycler;

    /**
     * Must be the app's FilletLinearLayout class or a subclass. It is bound from the camelCase id
     * llInvite, while its text is bound separately from tv_invite.
     */
    public final FilletLinearLayout llInvite;

    /**
     * Container of the limited list's "more" row. Its icon and text are bound separately from
     * iv_limit_more and tv_limit_more.
     */
    public final LinearLayout llLimitMore;

    /**
     * Container of the second "more" row. Its icon and text come from iv_more and tv_more.
     */
    public final LinearLayout llMore;

    public final NestedScrollView ns;

    /**
     * Bound from small_recycler and, like limitRecycler, handed over without any adapter or layout
     * manager.
     */
    public final RecyclerView smallRecycler;

    public final TextView tvInvite;

    public final TextView tvLimitMore;

    public final TextView tvMore;

    public final TextView tvTitle;

    /**
     * Called only from bind with eighteen views already checked for null plus the cast root. The
     * arguments must keep this exact order.
     */
    private XlvsFragmentIntimacyTabBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flLoadmore,
            @NonNull ImageView ivDot,
            @NonNull ImageView ivLimitMore,
            @NonNull ImageView ivMore,
            @NonNull ImageView ivRank,
            @NonNull ImageView ivRankBanner,
            @NonNull ImageView ivRecord,
            @NonNull ImageView ivRule,
            @NonNull RecyclerView limitRecycler,
            @NonNull FilletLinearLayout llInvite,
            @NonNull LinearLayout llLimitMore,
            @NonNull LinearLayout llMore,
            @NonNull NestedScrollView ns,
            @NonNull RecyclerView smallRecycler,
            @NonNull TextView tvInvite,
            @NonNull TextView tvLimitMore,
            @NonNull TextView tvMore,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.flLoadmore = flLoadmore;
        this.ivDot = ivDot;
        this.ivLimitMore = ivLimitMore;
        this.ivMore = ivMore;
        this.ivRank = ivRank;
        this.ivRankBanner = ivRankBanner;
        this.ivRecord = ivRecord;
        this.ivRule = ivRule;
        this.limitRecycler = limitRecycler;
        this.llInvite = llInvite;
        this.llLimitMore = llLimitMore;
        this.llMore = llMore;
        this.ns = ns;
        this.smallRecycler = smallRecycler;
        this.tvInvite = tvInvite;
        this.tvLimitMore = tvLimitMore;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, with no further lookup.
        return rootView;
    }

    @NonNull
    public static XlvsFragmentIntimacyTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsFragmentIntimacyTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params. When attachToParent
        // is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.xlvs_fragment_intimacy_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsFragmentIntimacyTabBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so it names the missing view when the block is left
        // early.
        int id;
        missingId:
        {
            // The order of lookups decides which id is reported. Only the first missing one in
            // this sequence appears in the exception, and the later ones are not checked.
            id = R.id.flLoadmore;
            FrameLayout flLoadmore = ViewBindings.findChildViewById(rootView, id);
            if (flLoadmore != null) {
                id = R.id.iv_dot;
                // findChildViewById is generic, so a view of another class under iv_dot throws
                // ClassCastException at this assignment instead of being reported missing.
                ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
                if (ivDot != null) {
                    id = R.id.iv_limit_more;
                    ImageView ivLimitMore = ViewBindings.findChildViewById(rootView, id);
                    if (ivLimitMore != null) {
                        id = R.id.iv_more;
                        ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
                        if (ivMore != null) {
                            id = R.id.iv_rank;
                            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
                            if (ivRank != null) {
                                // The id is iv_rank_benner even though the field is ivRankBanner.
                                // Any change to the layout id must be made here too.
                                id = R.id.iv_rank_benner;
                                ImageView ivRankBanner = ViewBindings.findChildViewById(rootView, id);
                                if (ivRankBanner != null) {
                                    id = R.id.iv_record;
                                    ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
                                    if (ivRecord != null) {
                                        id = R.id.iv_rule;
                                        ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
                                        if (ivRule != null) {
                                            id = R.id.limit_recycler;
                                            // Only the type is checked here. A RecyclerView
                                            // subclass under limit_recycler is also accepted.
                                            RecyclerView limitRecycler = ViewBindings.findChildViewById(rootView, id);
                                            if (limitRecycler != null) {
                                                id = R.id.llInvite;
                                                FilletLinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
                                                if (llInvite != null) {
                                                    id = R.id.ll_limit_more;
                                                    LinearLayout llLimitMore = ViewBindings.findChildViewById(rootView, id);
                                                    if (llLimitMore != null) {
                                                        id = R.id.ll_more;
                                                        LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
                                                        if (llMore != null) {
                                                            id = R.id.ns;
                                                            NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
                                                            if (ns != null) {
                                                                id = R.id.small_recycler;
                                                                RecyclerView smallRecycler = ViewBindings.findChildViewById(rootView, id);
                                                                if (smallRecycler != null) {
                                                                    id = R.id.tv_invite;
                                                                    TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvInvite != null) {
                                                                        id = R.id.tv_limit_more;
                                                                        TextView tvLimitMore = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvLimitMore != null) {
                                                                            id = R.id.tv_more;
                                                                            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvMore != null) {
                                                                                id = R.id.tv_title;
                                                                                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTitle != null) {
                                                                                    // Reached only after all eighteen lookups have
                                                                                    // succeeded. Only now is the root cast to
                                                                                    // ConstraintLayout, so a root of another type throws
                                                                                    // ClassCastException at this point.
                                                                                    return new XlvsFragmentIntimacyTabBinding(
                                                                                            (ConstraintLayout) rootView,
                                                                                            flLoadmore,
                                                                                            ivDot,
                                                                                            ivLimitMore,
                                                                                            ivMore,
                                                                                            ivRank,
                                                                                            ivRankBanner,
                                                                                            ivRecord,
                                                                                            ivRule,
                                                                                            limitRecycler,
                                                                                            llInvite,
                                                                                            llLimitMore,
                                                                                            llMore,
                                                                                            ns,
                                                                                            smallRecycler,
                                                                                            tvInvite,
                                                                                            tvLimitMore,
                                                                                            tvMore,
                                                                                            tvTitle
                                                                                    );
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
        // Example: if tv_more is absent, id is tv_more, the message ends with id/tv_more, and
        // tv_title is never looked up.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
