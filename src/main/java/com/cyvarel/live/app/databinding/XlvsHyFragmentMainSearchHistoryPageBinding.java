/*
 * Holds typed references to the views of the search history page layout, either by inflating that
 * layout or by wrapping an already inflated view tree. The inflate overloads create the tree and
 * hand its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. A successful bind
 * yields a holder whose fields are all final and non-null.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FlowLayout;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

public final class XlvsHyFragmentMainSearchHistoryPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, because bind passes
   * the one root view for both.
   */
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final ConstraintLayout clHistoryArea;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SafeRecyclerView rvRecommend;

  @NonNull
  public final FlowLayout rvSelectTagList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvTitleDesc;

  private XlvsHyFragmentMainSearchHistoryPageBinding(@NonNull NestedScrollView rootView_,
      @NonNull ConstraintLayout clHistoryArea, @NonNull NestedScrollView rootView,
      @NonNull SafeRecyclerView rvRecommend, @NonNull FlowLayout rvSelectTagList,
      @NonNull TextView tvDelete, @NonNull AppCompatTextView tvTitleDesc) {
    this.rootView_ = rootView_;
    this.clHistoryArea = clHistoryArea;
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.rvSelectTagList = rvSelectTagList;
    this.tvDelete = tvDelete;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyFragmentMainSearchHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentMainSearchHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout parameters without
    // attaching the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.xlvs_hy_fragment_main_search_history_page, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentMainSearchHistoryPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id,
    // which skips construction and reaches the exception below.
    missingId: {
      id = R.id.cl_history_area;
      ConstraintLayout clHistoryArea = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryArea == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView, or this cast throws ClassCastException; it
      // runs only after cl_history_area was found.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      id = R.id.rv_recommend;
      SafeRecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_select_tag_list;
      FlowLayout rvSelectTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectTagList == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      AppCompatTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      return new XlvsHyFragmentMainSearchHistoryPageBinding((NestedScrollView) rootView, clHistoryArea,
          rootView2, rvRecommend, rvSelectTagList, tvDelete, tvTitleDesc);
    }
    // getResourceName gives the package:type/name form, so a missing tv_delete yields a message
    // ending in id/tv_delete; when several views are absent, only the first in lookup order is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
