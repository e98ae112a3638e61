/*
 * Holds typed references to the views of the layout xlvs_hy_activity_media_browse_for_post, so a
 * screen can reach them without repeated lookups. Both inflate overloads end in bind, and a root
 * that is already inflated can be passed straight to bind. bind looks up each required child by id
 * in field order and stops at the first one absent, throwing with that view's resource name.
 * Otherwise it builds the instance through the private constructor, and its fields never change
 * afterwards.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.lovefans.view.AlbumLikeView;
import com.cyvarel.live.app.biz.post.view.PostBottomLayout;
import com.cyvarel.live.app.biz.post.view.PostTextLayout;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.infra.widget.ViewPagerFixed;

public final class XlvsHyActivityMediaBrowseForPostBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which bind fills with this same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AlbumLikeView albumLikeView;

  @NonNull
  public final ConstraintLayout clBottomPostInfo;

  @NonNull
  public final ConstraintLayout clTopPostInfo;

  @NonNull
  public final ConstraintLayout clVideoProgress;

  @NonNull
  public final RtlImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final PostBottomLayout postBottomLayout;

  @NonNull
  public final PostTextLayout postTextLayout;

  /**
   * Same object as rootView_. bind casts the root for it instead of searching, so no missing-view
   * check applies to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final View viewAlpha;

  @NonNull
  public final ViewPagerFixed viewPager;

  private XlvsHyActivityMediaBrowseForPostBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AlbumLikeView albumLikeView, @NonNull ConstraintLayout clBottomPostInfo,
      @NonNull ConstraintLayout clTopPostInfo, @NonNull ConstraintLayout clVideoProgress,
      @NonNull RtlImageView ivBack, @NonNull ImageView ivPlay, @NonNull ProgressBar pbVideo,
      @NonNull PostBottomLayout postBottomLayout, @NonNull PostTextLayout postTextLayout,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCurrent, @NonNull TextView tvFinal,
      @NonNull TextView tvFollow, @NonNull TextView tvPos, @NonNull TextView tvUserName,
      @NonNull UserAvatarView userAvatar, @NonNull View viewAlpha, @NonNull ViewPagerFixed viewPager) {
    this.rootView_ = rootView_;
    this.albumLikeView = albumLikeView;
    this.clBottomPostInfo = clBottomPostInfo;
    this.clTopPostInfo = clTopPostInfo;
    this.clVideoProgress = clVideoProgress;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.pbVideo = pbVideo;
    this.postBottomLayout = postBottomLayout;
    this.postTextLayout = postTextLayout;
    this.rootView = rootView;
    this.tvCurrent = tvCurrent;
    this.tvFinal = tvFinal;
    this.tvFollow = tvFollow;
    this.tvPos = tvPos;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
    this.viewAlpha = viewAlpha;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyActivityMediaBrowseForPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityMediaBrowseForPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from
    // parent, while the attach happens only through the addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xlvs_hy_activity_media_browse_for_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityMediaBrowseForPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the only path for a failed lookup. Each break lands past the return at
    // the throw, with id still holding the id of the view that was absent.
    missingId: {
      id = R.id.albumLikeView;
      AlbumLikeView albumLikeView = ViewBindings.findChildViewById(rootView, id);
      if (albumLikeView == null) {
        break missingId;
      }

      id = R.id.clBottomPostInfo;
      ConstraintLayout clBottomPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBottomPostInfo == null) {
        break missingId;
      }

      id = R.id.clTopPostInfo;
      ConstraintLayout clTopPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTopPostInfo == null) {
        break missingId;
      }

      id = R.id.clVideoProgress;
      ConstraintLayout clVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (clVideoProgress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RtlImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pbVideo;
      ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbVideo == null) {
        break missingId;
      }

      id = R.id.postBottomLayout;
      PostBottomLayout postBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (postBottomLayout == null) {
        break missingId;
      }

      id = R.id.postTextLayout;
      PostTextLayout postTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (postTextLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the nine lookups above have all succeeded.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvFinal;
      TextView tvFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinal == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The resource is user_avatar while the field is userAvatar. A failure message shows the
      // resource name.
      id = R.id.user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.viewAlpha;
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The root is passed twice, once as
      // rootView_ and once as rootView2.
      return new XlvsHyActivityMediaBrowseForPostBinding((ConstraintLayout) rootView,
          albumLikeView, clBottomPostInfo, clTopPostInfo, clVideoProgress, ivBack, ivPlay, pbVideo,
          postBottomLayout, postTextLayout, rootView2, tvCurrent, tvFinal, tvFollow, tvPos,
          tvUserName, userAvatar, viewAlpha, viewPager);
    }
    // getResourceName gives a package:type/entry string. For example, with tvFinal absent and
    // every earlier view present, id holds R.id.tvFinal and the name ends in id/tvFinal.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. A missing view fails at bind time
    // instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
