/*
 * Wraps the post details screen layout, which has a FrameLayout root, and exposes eight of its
 * descendant views as final fields so callers can reach them without their own lookups. Both
 * inflate overloads inflate R.layout.activity_post_details and pass the new root to bind. bind can
 * also be called directly on a view that already holds that layout. bind resolves every view once,
 * up front, and the constructor only stores the results, so each field of an existing binding
 * points at a view that was found and never changes.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.view.InputPostCommentView;
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.RearFirstLinearlayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;

/**
 * Instances come only from bind, because the constructor is private. A binding keeps strong
 * references to the root and its views for as long as the caller holds it.
 */
public final class ActivityPostDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final InputPostCommentView inputPostCommentView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final RearFirstLinearlayout rfllUsername;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final LabelView userGenderAndVipLayout;

  @NonNull
  public final WebImageView wivAvatarExt;

  /**
   * Stores the references as given, with no checks. bind is the only caller and passes only views
   * it has just found.
   */
  private ActivityPostDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull InputPostCommentView inputPostCommentView,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout,
      @NonNull RearFirstLinearlayout rfllUsername, @NonNull CommonTitleView titleView,
      @NonNull FakeBoldTextView tvName, @NonNull LabelView userGenderAndVipLayout,
      @NonNull WebImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.inputPostCommentView = inputPostCommentView;
    this.refreshLayout = refreshLayout;
    this.rfllUsername = rfllUsername;
    this.titleView = titleView;
    this.tvName = tvName;
    this.userGenderAndVipLayout = userGenderAndVipLayout;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here and is done by addView below instead. When attachToParent is true, parent
    // must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view in this fixed order. Example: if anim_avatar is found but
    // input_post_comment_view is not, the break happens at the second check and the message names
    // input_post_comment_view.
    int id;
    missingId: {
      id = R.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R.id.input_post_comment_view;
      InputPostCommentView inputPostCommentView = ViewBindings.findChildViewById(rootView, id);
      if (inputPostCommentView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rfll_username;
      RearFirstLinearlayout rfllUsername = ViewBindings.findChildViewById(rootView, id);
      if (rfllUsername == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_gender_and_vip_layout;
      LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndVipLayout == null) {
        break missingId;
      }

      id = R.id.wiv_avatar_ext;
      WebImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityPostDetailsBinding((FrameLayout) rootView, animAvatar,
          inputPostCommentView, refreshLayout, rfllUsername, titleView, tvName,
          userGenderAndVipLayout, wivAvatarExt);
    }
    // Runs only after a break and turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
