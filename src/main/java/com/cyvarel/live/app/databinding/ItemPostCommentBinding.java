/*
 * Wraps the item_post_comment layout, a FrameLayout root with an avatar, a name, comment text, a
 * time, a location and an extra avatar image, as six public final view fields. inflate creates the
 * view tree, optionally attaches it to a parent, and hands it to bind. bind looks up each child in
 * a fixed order and stops at the first absent one, throwing a NullPointerException with that ID's
 * resource name. The private constructor is called only after all six lookups succeed, so every
 * field of a binding is non-null.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView;

public final class ItemPostCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final UrlSpanTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final TextView tvPostLocation;

  @NonNull
  public final WebImageView wivAvatarExt;

  private ItemPostCommentBinding(@NonNull FrameLayout rootView, @NonNull AvatarView animAvatar,
      @NonNull UrlSpanTextView tvCommentContent, @NonNull TextView tvCommentTime,
      @NonNull FakeBoldTextView tvName, @NonNull TextView tvPostLocation,
      @NonNull WebImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvName = tvName;
    this.tvPostLocation = tvPostLocation;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // layout_ attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater returns the
    // layout root rather than the parent; addView then attaches it.
    View root = inflater.inflate(R.layout.item_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, so when several views are absent only the first one in this
    // order is reported.
    missingId: {
      id = R.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      UrlSpanTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_location;
      TextView tvPostLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLocation == null) {
        break missingId;
      }

      id = R.id.wiv_avatar_ext;
      WebImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException instead of the
      // NullPointerException below.
      return new ItemPostCommentBinding((FrameLayout) rootView, animAvatar, tvCommentContent,
          tvCommentTime, tvName, tvPostLocation, wivAvatarExt);
    }
    // The String local can share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
