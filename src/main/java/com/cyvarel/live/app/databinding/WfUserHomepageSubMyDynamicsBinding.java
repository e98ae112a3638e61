/*
 * Maps the views of the wf_user_homepage_sub_my_dynamics layout, a ConstraintLayout root with five
 * required children, onto typed final fields. Callers get an instance either from inflate, which
 * builds the tree, or from bind on a tree they already have. Either way, bind is what checks the
 * children and fails if any is absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

public final class WfUserHomepageSubMyDynamicsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMyDynamics;

    @NonNull
    public final LinearLayout llMyDynamicsNum;

    @NonNull
    public final SafeRecyclerView srvMyDynamics;

    @NonNull
    public final TextView tvMyDynamics;

    @NonNull
    public final TextView tvMyDynamicsNum;

    @NonNull
    public final RtlImageView tvMyDynamicsNumRightArrow;

    private WfUserHomepageSubMyDynamicsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMyDynamics, @NonNull LinearLayout llMyDynamicsNum,
            @NonNull SafeRecyclerView srvMyDynamics, @NonNull TextView tvMyDynamics,
            @NonNull TextView tvMyDynamicsNum, @NonNull RtlImageView tvMyDynamicsNumRightArrow) {
        this.rootView = rootView;
        this.clMyDynamics = clMyDynamics;
        this.llMyDynamicsNum = llMyDynamicsNum;
        this.srvMyDynamics = srvMyDynamics;
        this.tvMyDynamics = tvMyDynamics;
        this.tvMyDynamicsNum = tvMyDynamicsNum;
        this.tvMyDynamicsNumRightArrow = tvMyDynamicsNumRightArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfUserHomepageSubMyDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached; the caller adds getRoot() to a container when ready.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfUserHomepageSubMyDynamicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here lets the inflater give the root matching layout params even when it
        // is not attached. addView below requires parent to be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.wf_user_homepage_sub_my_dynamics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfUserHomepageSubMyDynamicsBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks out of this block with id still set to the id just tried, which
        // is what the message after the block reports.
        missingId: {
            // Cast rather than looked up, so a root of another type throws ClassCastException, not
            // the missing-view exception.
            ConstraintLayout clMyDynamics = (ConstraintLayout) rootView;

            id = R.id.ll_my_dynamics_num;
            LinearLayout llMyDynamicsNum = ViewBindings.findChildViewById(rootView, id);
            if (llMyDynamicsNum == null) {
                break missingId;
            }

            id = R.id.srv_my_dynamics;
            // The lookup is generic over the assigned type, so a view with this id that is not a
            // SafeRecyclerView fails here with ClassCastException instead of breaking out.
            SafeRecyclerView srvMyDynamics = ViewBindings.findChildViewById(rootView, id);
            if (srvMyDynamics == null) {
                break missingId;
            }

            id = R.id.tv_my_dynamics;
            TextView tvMyDynamics = ViewBindings.findChildViewById(rootView, id);
            if (tvMyDynamics == null) {
                break missingId;
            }

            id = R.id.tv_my_dynamics_num;
            TextView tvMyDynamicsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMyDynamicsNum == null) {
                break missingId;
            }

            id = R.id.tv_my_dynamics_num_right_arrow;
            RtlImageView tvMyDynamicsNumRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvMyDynamicsNumRightArrow == null) {
                break missingId;
            }

            return new WfUserHomepageSubMyDynamicsBinding((ConstraintLayout) rootView, clMyDynamics,
                    llMyDynamicsNum, srvMyDynamics, tvMyDynamics, tvMyDynamicsNum,
                    tvMyDynamicsNumRightArrow);
        }
        // Example: a layout lacking only tv_my_dynamics passes the first two checks and breaks at
        // the third, so the message names tv_my_dynamics. The checks after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
