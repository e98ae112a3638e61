/*
 * Binds the KTV search screen layout, exposing eight children of its ConstraintLayout root: a
 * history area, a search field with a delete icon, a search row, a refresh layout, a tag flow
 * layout, a title view and a description text. The inflate overloads build the view tree and
 * delegate to bind. bind resolves each child by ID in declaration order and either returns a fully
 * populated instance or throws, so no field is left null. Several of these IDs, such as
 * refreshLayout and titleView, are also looked up by other bindings in this package. Each search
 * covers only the subtree of the root passed in, so equal IDs in different layouts don't collide.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FlowLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyFragmentKtvSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistoryArea;

  @NonNull
  public final CleanableEditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final FlowLayout rvSelectTagList;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final AppCompatTextView tvTitleDesc;

  private XlvsHyFragmentKtvSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistoryArea, @NonNull CleanableEditText etSearch,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llSearch,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull FlowLayout rvSelectTagList,
      @NonNull CommonTitleView titleView, @NonNull AppCompatTextView tvTitleDesc) {
    this.rootView = rootView;
    this.clHistoryArea = clHistoryArea;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvSelectTagList = rvSelectTagList;
    this.titleView = titleView;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentKtvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentKtvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_ktv_search, parent, false);
    // With attachToParent true, the root is added to parent before bind runs. If bind then throws
    // for a missing ID, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentKtvSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.cl_history_area;
      // ViewBindings.findChildViewById searches the root's descendants and returns null rather
      // than throwing when nothing matches. That null is what lets each step fall through to the
      // break.
      ConstraintLayout clHistoryArea = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryArea == null) {
        break missingId;
      }

      id = RoomResources.id.et_search;
      CleanableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = RoomResources.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = RoomResources.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = RoomResources.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = RoomResources.id.rvSelectTagList;
      FlowLayout rvSelectTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectTagList == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title_desc;
      AppCompatTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      return new XlvsHyFragmentKtvSearchBinding((ConstraintLayout) rootView, clHistoryArea,
          etSearch, ivDelete, llSearch, refreshLayout, rvSelectTagList, titleView, tvTitleDesc);
    }
    // getResourceName yields the full package:type/entry form of the ID, so the message names the
    // exact layout ID that was missing. An ID unknown to the resources would instead raise
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
