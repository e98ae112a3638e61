/*
 * Binds the visitors header layout to typed fields. These are two FilletConstraintLayout panels
 * with today and total ids, four FakeBoldTextView titles and counts, and a FilletTextView for
 * today's new count. Inflation goes through inflate, which delegates to bind. bind requires all
 * seven children and builds the binding only when every lookup succeeds. Unlike the password
 * bindings, this one holds the root LinearLayout only privately and exposes it through getRoot.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class XlvsHyMyVisitorsHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is not exposed as a public field, only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilletConstraintLayout fclTodayVisitors;

  @NonNull
  public final FilletConstraintLayout fclTotalVisitors;

  @NonNull
  public final FakeBoldTextView tvTodayCount;

  @NonNull
  public final FilletTextView tvTodayNewCount;

  @NonNull
  public final FakeBoldTextView tvTodayTitle;

  @NonNull
  public final FakeBoldTextView tvTotalCount;

  @NonNull
  public final FakeBoldTextView tvTotalTitle;

  /**
   * Only bind calls this, and only after every argument has been checked non-null, which is what
   * the NonNull annotations on the fields rely on.
   */
  private XlvsHyMyVisitorsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FilletConstraintLayout fclTodayVisitors,
      @NonNull FilletConstraintLayout fclTotalVisitors, @NonNull FakeBoldTextView tvTodayCount,
      @NonNull FilletTextView tvTodayNewCount, @NonNull FakeBoldTextView tvTodayTitle,
      @NonNull FakeBoldTextView tvTotalCount, @NonNull FakeBoldTextView tvTotalTitle) {
    this.rootView = rootView;
    this.fclTodayVisitors = fclTodayVisitors;
    this.fclTotalVisitors = fclTotalVisitors;
    this.tvTodayCount = tvTodayCount;
    this.tvTodayNewCount = tvTodayNewCount;
    this.tvTodayTitle = tvTodayTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyMyVisitorsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyMyVisitorsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the single addView
    // below decides attachment and the view is never added twice.
    View root = inflater.inflate(R.layout.xlvs_hy_my_visitors_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyMyVisitorsHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field declaration order: the two panels first, then the today and total text
    // views.
    missingId: {
      id = R.id.fcl_today_visitors;
      FilletConstraintLayout fclTodayVisitors = ViewBindings.findChildViewById(rootView, id);
      if (fclTodayVisitors == null) {
        break missingId;
      }

      id = R.id.fcl_total_visitors;
      FilletConstraintLayout fclTotalVisitors = ViewBindings.findChildViewById(rootView, id);
      if (fclTotalVisitors == null) {
        break missingId;
      }

      id = R.id.tv_today_count;
      FakeBoldTextView tvTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCount == null) {
        break missingId;
      }

      id = R.id.tv_today_new_count;
      // findChildViewById's generic result is cast to the declared type here. A layout that gives
      // tv_today_new_count a view of another class therefore fails with ClassCastException, not
      // with the missing-view exception.
      FilletTextView tvTodayNewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNewCount == null) {
        break missingId;
      }

      id = R.id.tv_today_title;
      FakeBoldTextView tvTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      FakeBoldTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      FakeBoldTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven checks pass. A root of another
      // type throws ClassCastException.
      return new XlvsHyMyVisitorsHeaderBinding((LinearLayout) rootView, fclTodayVisitors,
          fclTotalVisitors, tvTodayCount, tvTodayNewCount, tvTodayTitle, tvTotalCount, tvTotalTitle);
    }
    // For example, a layout lacking tv_total_count but having every earlier view breaks with id
    // set to tv_total_count, and tv_total_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
