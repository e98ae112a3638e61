/*
 * Holds typed references for a chat group screen layout. It covers a title bar with back, album
 * and more icons, the group name and member count texts, a refresh container, and a bottom bar
 * with a join text. inflate either leaves the root detached or adds it to a parent, and then hands
 * it to bind. bind resolves ten child ids in a fixed order and throws on the first one that is
 * absent. The root ConstraintLayout is stored twice, as the private rootView_ returned by getRoot
 * and as the public rootView field, and both refer to the same object.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;

public final class XlvsActivityChatGroupBinding implements ViewBinding {

    /**
     * The public field rootView already uses the plain name, so the root returned by getRoot lives
     * here. Both fields end up holding the same view.
     */
    private final ConstraintLayout rootView_;

    public final ConstraintLayout clBottomView;

    public final ConstraintLayout clTitleView;

    public final ImageView ivBack;

    public final ImageView ivGroupAlbum;

    public final ImageView ivMore;

    /**
     * Looked up as the child id ll_root, so it is a separate view from the layout's root. Its type
     * must be ConstraintLayout.
     */
    public final ConstraintLayout llRoot;

    /**
     * Must be the app's BaseSmartRefreshLoadLayout or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    public final BaseSmartRefreshLoadLayout refreshLayout;

    /**
     * Not looked up by id. bind fills it with the root cast to ConstraintLayout, so it is
     * identical to getRoot().
     */
    public final ConstraintLayout rootView;

    public final TextView tvGroupMemberCount;

    public final TextView tvGroupName;

    public final TextView tvJoinGroup;

    private XlvsActivityChatGroupBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull ConstraintLayout clBottomView,
            @NonNull ConstraintLayout clTitleView,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivGroupAlbum,
            @NonNull ImageView ivMore,
            @NonNull ConstraintLayout llRoot,
            @NonNull BaseSmartRefreshLoadLayout refreshLayout,
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvGroupMemberCount,
            @NonNull TextView tvGroupName,
            @NonNull TextView tvJoinGroup
    ) {
        // The first constructor argument lands here. bind passes the cast root for both this and
        // the ninth argument, rootView.
        this.rootView_ = rootView_;
        this.clBottomView = clBottomView;
        this.clTitleView = clTitleView;
        this.ivBack = ivBack;
        this.ivGroupAlbum = ivGroupAlbum;
        this.ivMore = ivMore;
        this.llRoot = llRoot;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
        this.tvGroupMemberCount = tvGroupMemberCount;
        this.tvGroupName = tvGroupName;
        this.tvJoinGroup = tvJoinGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static XlvsActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching happens only through addView.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.xlvs_activity_chat_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsActivityChatGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The ids clBottomView, clTitleView and refreshLayout are camelCase, while the rest
            // are snake_case. Keep each field's id exactly as written when renaming views in the
            // layout.
            id = R.id.clBottomView;
            ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
            if (clBottomView != null) {
                id = R.id.clTitleView;
                ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
                if (clTitleView != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                    if (ivBack != null) {
                        id = R.id.iv_group_album;
                        ImageView ivGroupAlbum = ViewBindings.findChildViewById(rootView, id);
                        if (ivGroupAlbum != null) {
                            id = R.id.iv_more;
                            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
                            if (ivMore != null) {
                                id = R.id.ll_root;
                                ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
                                if (llRoot != null) {
                                    id = R.id.refreshLayout;
                                    BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (refreshLayout != null) {
                                        // The cast sits between the refreshLayout and member count
                                        // lookups. A root that is not a ConstraintLayout fails
                                        // here only after the first seven lookups have succeeded,
                                        // so an earlier missing view is reported first.
                                        ConstraintLayout rootView_ = (ConstraintLayout) rootView;
                                        id = R.id.tv_group_member_count;
                                        TextView tvGroupMemberCount = ViewBindings.findChildViewById(rootView, id);
                                        if (tvGroupMemberCount != null) {
                                            id = R.id.tv_group_name;
                                            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
                                            if (tvGroupName != null) {
                                                id = R.id.tv_join_group;
                                                TextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
                                                if (tvJoinGroup != null) {
                                                    // Both the first argument and the local rootView_
                                                    // are the same cast root. They become the private
                                                    // rootView_ field and the public rootView field
                                                    // respectively.
                                                    return new XlvsActivityChatGroupBinding(
                                                            (ConstraintLayout) rootView,
                                                            clBottomView,
                                                            clTitleView,
                                                            ivBack,
                                                            ivGroupAlbum,
                                                            ivMore,
                                                            llRoot,
                                                            refreshLayout,
                                                            rootView_,
                                                            tvGroupMemberCount,
                                                            tvGroupName,
                                                            tvJoinGroup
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
        // Example: if tv_group_name is missing, id holds tv_group_name, the message ends with
        // id/tv_group_name, and tv_join_group is never looked up.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
