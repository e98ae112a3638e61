/*
 * Binds a video post item: a LinearLayout root containing the ImageView ivTagLeftTop, a
 * PostVideoItemView, and the same member, text and bottom layouts used by the other post items.
 * Callers either inflate the item layout or hand an already inflated tree to bind. bind checks
 * five ids in a fixed order, and each failed lookup jumps past construction to a
 * NullPointerException that names the missing id. Every public field of a returned instance is
 * therefore non-null.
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

public final class XlvsHyItemPostVideoBinding implements ViewBinding {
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

  private XlvsHyItemPostVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTagLeftTop,
      @NonNull PostBottomLayout postBottomLayout, @NonNull PostMemberLayout postMemberLayout,
      @NonNull PostTextLayout postTextLayout, @NonNull PostVideoItemView postVideoItemView) {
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
  public static XlvsHyItemPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; attaching follows separately.
    View root = inflater.inflate(R.layout.xlvs_hy_item_post_video, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemPostVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is iv_tag_left_top, post_bottom_layout, post_member_layout, post_text_layout,
    // post_video_item_view; the first null breaks out with id set to that view.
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

      // The root is cast to LinearLayout only after all children are found, so a root of the wrong
      // type surfaces as ClassCastException, not as a missing view.
      return new XlvsHyItemPostVideoBinding((LinearLayout) rootView, ivTagLeftTop, postBottomLayout,
          postMemberLayout, postTextLayout, postVideoItemView);
    }
    // If only post_video_item_view is absent, all four earlier lookups pass and the message ends
    // in id/post_video_item_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
