/*
 * Maps the views of the wf_user_homepage_sub_my_personal_info layout onto typed final fields.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind
 * fetches the seven required children in a fixed order and throws on the first missing one, so a
 * returned holder has every field set. The root ConstraintLayout is exposed both through getRoot
 * and as clPersonalInfo.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;

public final class WfUserHomepageSubMyPersonalInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPersonalInfo;

    @NonNull
    public final ImageView ivIntimacyNum;

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final LinearLayout llCreateSign;

    @NonNull
    public final WfTextView tvBirthday;

    @NonNull
    public final TextView tvIntimacyNum;

    @NonNull
    public final TextView tvPersonalInfo;

    @NonNull
    public final WfTextView tvSign;

    /**
     * Only bind calls this, and only after all lookups returned non-null.
     */
    private WfUserHomepageSubMyPersonalInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPersonalInfo, @NonNull ImageView ivIntimacyNum,
            @NonNull ImageView ivSign, @NonNull LinearLayout llCreateSign,
            @NonNull WfTextView tvBirthday, @NonNull TextView tvIntimacyNum,
            @NonNull TextView tvPersonalInfo, @NonNull WfTextView tvSign) {
        this.rootView = rootView;
        this.clPersonalInfo = clPersonalInfo;
        this.ivIntimacyNum = ivIntimacyNum;
        this.ivSign = ivSign;
        this.llCreateSign = llCreateSign;
        this.tvBirthday = tvBirthday;
        this.tvIntimacyNum = tvIntimacyNum;
        this.tvPersonalInfo = tvPersonalInfo;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfUserHomepageSubMyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfUserHomepageSubMyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so attaching is left to the addView
        // below and happens at most once.
        View root = inflater.inflate(R.layout.wf_user_homepage_sub_my_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfUserHomepageSubMyPersonalInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast rather than looked up, so a root of another type throws ClassCastException
            // before any child is checked.
            ConstraintLayout clPersonalInfo = (ConstraintLayout) rootView;

            // The search is limited to this root's descendants, so the same id name used in
            // another layout's tree does not interfere.
            id = R.id.iv_intimacy_num;
            ImageView ivIntimacyNum = ViewBindings.findChildViewById(rootView, id);
            if (ivIntimacyNum == null) {
                break missingId;
            }

            id = R.id.iv_sign;
            ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.ll_create_sign;
            LinearLayout llCreateSign = ViewBindings.findChildViewById(rootView, id);
            if (llCreateSign == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            // Assigned as a WfTextView, so a view with this id of another class fails here with
            // ClassCastException rather than breaking out.
            WfTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_intimacy_num;
            TextView tvIntimacyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacyNum == null) {
                break missingId;
            }

            id = R.id.tv_personal_info;
            TextView tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalInfo == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            WfTextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new WfUserHomepageSubMyPersonalInfoBinding((ConstraintLayout) rootView,
                    clPersonalInfo, ivIntimacyNum, ivSign, llCreateSign, tvBirthday, tvIntimacyNum,
                    tvPersonalInfo, tvSign);
        }
        // Example: if only tv_personal_info is missing, the first five checks pass and id is
        // R.id.tv_personal_info at the break. tv_sign is never looked up, and the message ends
        // with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
