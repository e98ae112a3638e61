/*
 * Binds the fans variant of the video post item, with the same five views as the plain video item
 * (ivTagLeftTop, a PostVideoItemView, and the member, text and bottom layouts) under a
 * LinearLayout root, but inflated from its own layout resource. The inflate overloads create that
 * layout and defer to bind. bind resolves the children in order and either builds the holder or
 * throws a NullPointerException naming the first absent child.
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

/**
 * Field names and types match the other video item holders, but this is a separate class, so code
 * written for one of them does not accept this one.
 */
public final class XlvsHyItemPostVideoFansBinding implements ViewBinding {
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

  private XlvsHyItemPostVideoFansBinding(@NonNull LinearLayout rootView,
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
  public static XlvsHyItemPostVideoFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemPostVideoFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching; the next step attaches
    // if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xlvs_hy_item_post_video_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemPostVideoFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id naming the view that failed, so the message after the block can report it.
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

      // Only reached when every lookup returned non-null; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new XlvsHyItemPostVideoFansBinding((LinearLayout) rootView, ivTagLeftTop,
          postBottomLayout, postMemberLayout, postTextLayout, postVideoItemView);
    }
    // With both iv_tag_left_top and post_text_layout missing, the first lookup already fails, so
    // the message names only iv_tag_left_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
