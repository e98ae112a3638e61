/*
 * Binds the vertical video post item layout into a holder with the same five children as the other
 * video items: ivTagLeftTop, a PostVideoItemView, and the member, text and bottom layouts, all
 * under a LinearLayout root. bind is the single path to an instance, and both inflate overloads
 * reach it after inflating the layout. It looks up the children one at a time. On the first
 * missing one, it stops and throws a NullPointerException carrying that id's resource name.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.view.PostBottomLayout;
import com.cyvarel.live.app.biz.post.view.PostMemberLayout;
import com.cyvarel.live.app.biz.post.view.PostTextLayout;
import com.cyvarel.live.app.biz.post.view.PostVideoItemView;

public final class XlvsHyItemPostVideoVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTagLeftTop;

  @NonNull
  public final PostBottomLayout postBottomLayout;

  @NonNull
  public final PostMemberLayout postMemberLayout;

  @NonNull
  public final PostTextLayout postTextLayout;

  @NonNull
  public final PostVideoItemView postVideoItemView;

  /**
   * Private, so instances come only from bind, after all five children were found.
   */
  private XlvsHyItemPostVideoVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTagLeftTop, @NonNull PostBottomLayout postBottomLayout,
      @NonNull PostMemberLayout postMemberLayout, @NonNull PostTextLayout postTextLayout,
      @NonNull PostVideoItemView postVideoItemView) {
    this.rootView = rootView;
    this.ivTagLeftTop = ivTagLeftTop;
    this.postBottomLayout = postBottomLayout;
    this.postMemberLayout = postMemberLayout;
    this.postTextLayout = postTextLayout;
    this.postVideoItemView = postVideoItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemPostVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemPostVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters; the view is not attached at this point.
    View root = inflater.inflate(R.layout.xlvs_hy_item_post_video_vertical, parent, false);
    // Attaching calls addView on parent, which therefore must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemPostVideoVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so any break from this block leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.iv_tag_left_top;
      ImageView ivTagLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLeftTop == null) {
        break missingId;
      }

      id = R.id.post_bottom_layout;
      PostBottomLayout postBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (postBottomLayout == null) {
        break missingId;
      }

      id = R.id.post_member_layout;
      PostMemberLayout postMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (postMemberLayout == null) {
        break missingId;
      }

      id = R.id.post_text_layout;
      PostTextLayout postTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (postTextLayout == null) {
        break missingId;
      }

      id = R.id.post_video_item_view;
      PostVideoItemView postVideoItemView = ViewBindings.findChildViewById(rootView, id);
      if (postVideoItemView == null) {
        break missingId;
      }

      // The root is passed through as the LinearLayout root; a root of another type fails here
      // with ClassCastException.
      return new XlvsHyItemPostVideoVerticalBinding((LinearLayout) rootView, ivTagLeftTop,
          postBottomLayout, postMemberLayout, postTextLayout, postVideoItemView);
    }
    // A missing post_member_layout, for instance, produces a message ending in
    // id/post_member_layout once the first two lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
