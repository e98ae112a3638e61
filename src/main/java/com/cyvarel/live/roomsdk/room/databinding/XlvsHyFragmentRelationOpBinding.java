/*
 * Binds the relation-operation layout to typed fields. The inflate methods build the view tree,
 * and bind looks up the container card, the relations row, three text views and four
 * RelationSelectItemView children by id, then passes them to the private constructor. A caller
 * either goes through inflate or calls bind on a tree it already holds, then reads the public
 * fields and uses getRoot as the top view. If any child is absent, binding stops with a
 * NullPointerException naming that id, so a partly filled instance is never returned.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R;
import com.cyvarel.live.roomsdk.room.biz.cp.view.RelationSelectItemView;

/**
 * Instances come only from bind, because the constructor is private and is reached only after
 * every lookup has succeeded. So all nine public view fields are non-null.
 */
public final class XlvsHyFragmentRelationOpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView layoutContainer;

    @NonNull
    public final LinearLayout layoutRelations;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMsg;

    /**
     * The four relation slots are separate fields bound in order 1 to 4, so any loop over them has
     * to list them itself.
     */
    @NonNull
    public final RelationSelectItemView viewRelation1;

    @NonNull
    public final RelationSelectItemView viewRelation2;

    @NonNull
    public final RelationSelectItemView viewRelation3;

    @NonNull
    public final RelationSelectItemView viewRelation4;

    private XlvsHyFragmentRelationOpBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView layoutContainer, @NonNull LinearLayout layoutRelations,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMsg,
            @NonNull RelationSelectItemView viewRelation1,
            @NonNull RelationSelectItemView viewRelation2,
            @NonNull RelationSelectItemView viewRelation3,
            @NonNull RelationSelectItemView viewRelation4) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.layoutRelations = layoutRelations;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMsg = tvMsg;
        this.viewRelation1 = viewRelation1;
        this.viewRelation2 = viewRelation2;
        this.viewRelation3 = viewRelation3;
        this.viewRelation4 = viewRelation4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsHyFragmentRelationOpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no parent is used to resolve the root's layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyFragmentRelationOpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed in but attachToRoot is false. LayoutInflater can then build layout
        // params that suit the parent's type while still returning the inflated view itself.
        // Passing true would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.xlvs_hy_fragment_relation_op, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced here. It
        // is attached before bind runs, so a missing child throws with the view already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyFragmentRelationOpBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view, keeping its id for the error message.
        int id;
        // Control reaches the code after this block only through a break. At that point id holds
        // the first id that was not found. For example, if tv_cancel is absent, id equals
        // R.id.tv_cancel, and tv_confirm and later views are never searched.
        missingId: {
            id = R.id.layout_container;
            CardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.layout_relations;
            LinearLayout layoutRelations = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelations == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.view_relation_1;
            RelationSelectItemView viewRelation1 = ViewBindings.findChildViewById(rootView, id);
            if (viewRelation1 == null) {
                break missingId;
            }

            id = R.id.view_relation_2;
            RelationSelectItemView viewRelation2 = ViewBindings.findChildViewById(rootView, id);
            if (viewRelation2 == null) {
                break missingId;
            }

            id = R.id.view_relation_3;
            RelationSelectItemView viewRelation3 = ViewBindings.findChildViewById(rootView, id);
            if (viewRelation3 == null) {
                break missingId;
            }

            id = R.id.view_relation_4;
            RelationSelectItemView viewRelation4 = ViewBindings.findChildViewById(rootView, id);
            if (viewRelation4 == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout. Any other root
            // type fails with ClassCastException even when every child was found.
            return new XlvsHyFragmentRelationOpBinding((ConstraintLayout) rootView, layoutContainer,
                    layoutRelations, tvCancel, tvConfirm, tvMsg, viewRelation1, viewRelation2,
                    viewRelation3, viewRelation4);
        }
        // getResourceName turns the int id into its full resource name, so the exception names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
