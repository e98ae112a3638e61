/*
 * Binds a layout with a RelativeLayout root to its two children, a plain View and a TextView.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * tree to bind. Either way, bind finds both children and fails fast if one is absent. The
 * resulting object only holds references and never changes them.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class LayoutCommentTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View titleDiv;

  @NonNull
  public final TextView tvCommentAll;

  private LayoutCommentTitleBinding(@NonNull RelativeLayout rootView, @NonNull View titleDiv,
      @NonNull TextView tvCommentAll) {
    this.rootView = rootView;
    this.titleDiv = titleDiv;
    this.tvCommentAll = tvCommentAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply while the caller decides,
    // through attachToParent, whether addView runs.
    View root = inflater.inflate(R.layout.layout_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentTitleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // title_div is checked before tv_comment_all, so when both are missing the error reports
      // title_div.
      id = R.id.title_div;
      View titleDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleDiv == null) {
        break missingId;
      }

      id = R.id.tv_comment_all;
      TextView tvCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAll == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new LayoutCommentTitleBinding((RelativeLayout) rootView, titleDiv, tvCommentAll);
    }
    // Reached only through a break, when id still holds the missing view's id. getResourceName
    // turns that id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
