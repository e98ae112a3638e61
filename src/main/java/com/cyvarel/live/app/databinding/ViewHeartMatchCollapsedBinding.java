/*
 * Binds the collapsed heart-match header layout, whose root is a ConstraintLayout, to nine typed
 * child fields. Callers either inflate through one of the two inflate overloads or pass an
 * existing root to bind. Both routes end in bind, which checks the nine ids in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ViewHeartMatchCollapsedBinding implements ViewBinding {
    public final FrameLayout flPagContainer;
    public final ImageView ivArrow;
    public final ImageView ivBackground;
    public final LinearLayout llRightArea;
    public final LinearLayout llTitleArea;
    /**
     * Typed as ConstraintLayout because bind casts the passed view to that class, so getRoot can
     * return it without a cast.
     */
    private final ConstraintLayout rootView;
    public final TextView tvLeftCount;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final ImageView vExpandIndicator;

    private ViewHeartMatchCollapsedBinding(ConstraintLayout rootView, FrameLayout flPagContainer, ImageView ivArrow, ImageView ivBackground, LinearLayout llRightArea, LinearLayout llTitleArea, TextView tvLeftCount, TextView tvSubtitle, TextView tvTitle, ImageView vExpandIndicator) {
        this.rootView = rootView;
        this.flPagContainer = flPagContainer;
        this.ivArrow = ivArrow;
        this.ivBackground = ivBackground;
        this.llRightArea = llRightArea;
        this.llTitleArea = llTitleArea;
        this.tvLeftCount = tvLeftCount;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vExpandIndicator = vExpandIndicator;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root are not applied, and the caller
     * must add getRoot to a hierarchy itself.
     */
    public static ViewHeartMatchCollapsedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHeartMatchCollapsedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params during
        // inflation. Attachment happens separately below, and bind then works on the newly
        // inflated view, not on parent.
        View viewInflate = inflater.inflate(R.layout.view_heart_match_collapsed, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The one-argument overload avoids this by passing false.
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * view must be the layout's own root: it is cast to ConstraintLayout, and its children are
     * searched for the nine ids.
     */
    public static ViewHeartMatchCollapsedBinding bind(View view) {
        // i tracks the id being checked so the failure path can name it. For example, if
        // ll_title_area is missing, the first four lookups pass, i is set to ll_title_area, and
        // the message names that id.
        int i = R.id.flPagContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flPagContainer);
        if (frameLayout != null) {
            i = R.id.iv_arrow;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow);
            if (imageView != null) {
                i = R.id.iv_background;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_background);
                if (imageView2 != null) {
                    i = R.id.llRightArea;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llRightArea);
                    if (linearLayout != null) {
                        i = R.id.ll_title_area;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_title_area);
                        if (linearLayout2 != null) {
                            i = R.id.tv_left_count;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_left_count);
                            if (textView != null) {
                                i = R.id.tv_subtitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_subtitle);
                                if (textView2 != null) {
                                    i = R.id.tv_title;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (textView3 != null) {
                                        i = R.id.v_expand_indicator;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.v_expand_indicator);
                                        if (imageView3 != null) {
                                            // Reached only when all nine lookups have succeeded.
                                            // The root is cast only at this point, after its
                                            // children were found.
                                            return new ViewHeartMatchCollapsedBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, linearLayout, linearLayout2, textView, textView2, textView3, imageView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here, with i holding the missing view's id for the
        // message.
        String strResourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }
}
