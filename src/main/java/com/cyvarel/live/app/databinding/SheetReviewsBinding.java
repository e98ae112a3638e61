/*
 * Binds layout sheet_reviews, whose root is a FrameLayout, to five typed fields. inflate creates
 * the tree and calls bind. bind resolves dim_view, layout_sheet_dialog, recycler_view, tv_i_know
 * and tv_reviews_title in that order. It either returns a fully populated instance or throws
 * naming the first id it could not find.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class SheetReviewsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind; any other root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FilletTextView tvIKnow;

  /**
   * Declared as a plain TextView, so any TextView subclass under tv_reviews_title binds here as
   * well.
   */
  @NonNull
  public final TextView tvReviewsTitle;

  private SheetReviewsBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletLinearLayout layoutSheetDialog, @NonNull RecyclerView recyclerView,
      @NonNull FilletTextView tvIKnow, @NonNull TextView tvReviewsTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.recyclerView = recyclerView;
    this.tvIKnow = tvIKnow;
    this.tvReviewsTitle = tvReviewsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, which is why a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetReviewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets every failed lookup share one throw. id is assigned before each
    // lookup, so the throw reports the right view.
    missingId: {
      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      FilletTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_reviews_title;
      TextView tvReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsTitle == null) {
        break missingId;
      }

      return new SheetReviewsBinding((FrameLayout) rootView, dimView, layoutSheetDialog,
          recyclerView, tvIKnow, tvReviewsTitle);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
