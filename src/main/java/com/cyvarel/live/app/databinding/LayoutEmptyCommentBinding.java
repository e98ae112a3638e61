/*
 * Binds a layout with a FrameLayout root to seven children: an image, two LinearLayouts, a
 * ProgressBar, two TextViews and a FilletTextView. The inflate overloads build the tree and
 * delegate to bind. bind checks each child in a fixed order and assembles the binding only when
 * all seven are present. Showing or hiding these views is left to callers; this class only holds
 * the references.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class LayoutEmptyCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final FilletTextView tvRefresh;

  @NonNull
  public final TextView tvText;

  private LayoutEmptyCommentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llError,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView tvError,
      @NonNull FilletTextView tvRefresh, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.loadingProgressBar = loadingProgressBar;
    this.tvError = tvError;
    this.tvRefresh = tvRefresh;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps layout params from the parent while attachment
    // stays under the attachToParent flag. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCommentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if
      // loading_progress_bar is absent, iv_empty, ll_empty and ll_error are found first. tv_error,
      // tv_refresh and tv_text are then never looked up, and the exception names
      // loading_progress_bar.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      // The lookup is typed by the variable, so a view with this id that is not a FilletTextView
      // would fail with a ClassCastException rather than a missing-view error.
      FilletTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order. The root cast requires a FrameLayout.
      return new LayoutEmptyCommentBinding((FrameLayout) rootView, ivEmpty, llEmpty, llError,
          loadingProgressBar, tvError, tvRefresh, tvText);
    }
    // Reached only through a break. The id left in id is the first missing one, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
