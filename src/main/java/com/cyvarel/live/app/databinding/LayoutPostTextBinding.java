/*
 * Holds typed references to the post text layout: a LinearLayout root with a CollapseLayout, a
 * FakeBoldTextView and a plain View. The inflate overloads build the tree and pass it to bind,
 * which looks up tv_post_content, tv_tag and view_post_content in that order and returns a binding
 * only when all three exist. A missing ID ends the lookup and is named in a NullPointerException.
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
import com.cyvarel.live.app.infra.widget.collapse.CollapseLayout;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class LayoutPostTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapseLayout tvPostContent;

  @NonNull
  public final FakeBoldTextView tvTag;

  /**
   * Typed as plain View; any richer type needs a cast by the caller.
   */
  @NonNull
  public final View viewPostContent;

  private LayoutPostTextBinding(@NonNull LinearLayout rootView,
      @NonNull CollapseLayout tvPostContent, @NonNull FakeBoldTextView tvTag,
      @NonNull View viewPostContent) {
    this.rootView = rootView;
    this.tvPostContent = tvPostContent;
    this.tvTag = tvTag;
    this.viewPostContent = viewPostContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_post_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_post_content;
      CollapseLayout tvPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      FakeBoldTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_post_content;
      View viewPostContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPostContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three lookups, so missing children are reported
      // before a wrong root type.
      return new LayoutPostTextBinding((LinearLayout) rootView, tvPostContent, tvTag,
          viewPostContent);
    }
    // If tv_tag and view_post_content are both absent, id stops at tv_tag, so only that name
    // appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
