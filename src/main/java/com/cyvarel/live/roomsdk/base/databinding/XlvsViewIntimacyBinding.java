/*
 * Gives typed access to ten required children of a ConstraintLayout-rooted layout: six
 * WebImageView, one UserAvatarView and three TextView. inflate builds the tree and hands its root
 * to bind. bind looks up the children in declaration order, stops at the first one that is
 * missing, and either returns a fully populated instance or throws a NullPointerException naming
 * that id. Instances are immutable, and the private constructor is only reached from bind, so a
 * binding never holds a null child.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewIntimacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivAnim;

  @NonNull
  public final WebImageView ivBg;

  @NonNull
  public final WebImageView ivEmptyIcon;

  @NonNull
  public final WebImageView ivFrame;

  @NonNull
  public final UserAvatarView ivHeader;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final WebImageView ivTitleBg;

  @NonNull
  public final TextView tvEmptyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private XlvsViewIntimacyBinding(@NonNull ConstraintLayout rootView, @NonNull WebImageView ivAnim,
      @NonNull WebImageView ivBg, @NonNull WebImageView ivEmptyIcon,
      @NonNull WebImageView ivFrame, @NonNull UserAvatarView ivHeader,
      @NonNull WebImageView ivIcon, @NonNull WebImageView ivTitleBg,
      @NonNull TextView tvEmptyName, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivFrame = ivFrame;
    this.ivHeader = ivHeader;
    this.ivIcon = ivIcon;
    this.ivTitleBg = ivTitleBg;
    this.tvEmptyName = tvEmptyName;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters, and leaves adding getRoot() to a
    // container to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout parameters on the root while making
    // inflate return the layout's own root rather than parent.
    View root = inflater.inflate(R_2.layout.xlvs_view_intimacy, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this line dereferences it, so attachToParent=true needs a
      // non-null parent or a NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewIntimacyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in `id`.
    int id;
    missingId: {
      id = R_2.id.iv_anim;
      // ViewBindings.findChildViewById searches the descendants of rootView, so a child nested
      // inside another group is still found, but the root itself is never matched by id.
      WebImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R_2.id.iv_bg;
      WebImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R_2.id.iv_empty_icon;
      WebImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_frame;
      WebImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      // The only UserAvatarView here. A view with this id but a different class would fail the
      // assignment with a ClassCastException rather than take the missing-view path.
      id = R_2.id.iv_header;
      UserAvatarView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R_2.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_title_bg;
      WebImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R_2.id.tv_empty_name;
      TextView tvEmptyName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyName == null) {
        break missingId;
      }

      id = R_2.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups. A root of another class gives a
      // ClassCastException, not the missing-id message.
      return new XlvsViewIntimacyBinding((ConstraintLayout) rootView, ivAnim, ivBg, ivEmptyIcon,
          ivFrame, ivHeader, ivIcon, ivTitleBg, tvEmptyName, tvName, tvTitle);
    }
    // Only the first absent child is reported. If both iv_bg and tv_name are missing, the message
    // names iv_bg, because it is checked earlier, and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
