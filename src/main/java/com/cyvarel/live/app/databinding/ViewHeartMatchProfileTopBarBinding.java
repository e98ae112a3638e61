/*
 * Binds the profile top bar layout, a ConstraintLayout root with back and more image views and a
 * title, to typed fields. Both inflate overloads produce a new root and pass it to bind. bind
 * resolves the three children in order and throws with the resource name of the first one that is
 * absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ViewHeartMatchProfileTopBarBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ImageView ivMore;
    private final ConstraintLayout rootView;
    public final TextView tvTitle;

    private ViewHeartMatchProfileTopBarBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivMore, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewHeartMatchProfileTopBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation. It is attached to separately below and
     * must be non-null when attachToParent is true.
     */
    public static ViewHeartMatchProfileTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View viewInflate = inflater.inflate(R.layout.view_heart_match_profile_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Lookups run in the order iv_back, iv_more, tv_title. If iv_more is absent, i still holds
     * R.id.iv_more when the chain breaks, so that id is the one named.
     */
    public static ViewHeartMatchProfileTopBarBinding bind(View view) {
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (imageView != null) {
            i = R.id.iv_more;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_more);
            if (imageView2 != null) {
                i = R.id.tv_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (textView != null) {
                    // Reached only after all three children were found. The root is cast to
                    // ConstraintLayout at this point.
                    return new ViewHeartMatchProfileTopBarBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        String strResourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }
}
