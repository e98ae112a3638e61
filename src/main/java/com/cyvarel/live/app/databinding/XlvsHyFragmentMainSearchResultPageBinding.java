/*
 * Binds the search result page layout, whose root is a ConstraintLayout, to typed fields for
 * rvRecommend, the BaseSmartRefreshLoadLayout rvSearchResult and the tvEmptyData text. Both
 * inflate overloads pass the new root to bind. bind resolves the three children in order and
 * throws on the first one it cannot find, so a returned instance never has a null field.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

public final class XlvsHyFragmentMainSearchResultPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeRecyclerView rvRecommend;

  @NonNull
  public final BaseSmartRefreshLoadLayout rvSearchResult;

  @NonNull
  public final TextView tvEmptyData;

  private XlvsHyFragmentMainSearchResultPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeRecyclerView rvRecommend,
      @NonNull BaseSmartRefreshLoadLayout rvSearchResult, @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.rvSearchResult = rvSearchResult;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentMainSearchResultPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentMainSearchResultPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here; attaching, when requested, happens
    // in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.xlvs_hy_fragment_main_search_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentMainSearchResultPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block leaves id set to the view that was not found; rv_recommend is
    // checked first, then rv_search_result, then tv_empty_data.
    missingId: {
      id = R.id.rv_recommend;
      SafeRecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      BaseSmartRefreshLoadLayout rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even when all three children exist.
      return new XlvsHyFragmentMainSearchResultPageBinding((ConstraintLayout) rootView, rvRecommend,
          rvSearchResult, tvEmptyData);
    }
    // Turns the numeric id into its resource name, so the exception ends in id/tv_empty_data when,
    // for example, that text view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
