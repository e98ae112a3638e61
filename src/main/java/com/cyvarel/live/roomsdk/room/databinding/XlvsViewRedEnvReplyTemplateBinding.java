/*
 * Connects a layout whose root is a ConstraintLayout holding one image view and one text view.
 * inflate creates the tree, adds it to a parent only if asked, and hands the new root to bind.
 * bind finds both children by id and casts the root. If either child is absent, it throws an
 * exception naming that child's id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.imageview.WfImageView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewRedEnvReplyTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfImageView ivSend;

  @NonNull
  public final WfTextView tvContent;

  private XlvsViewRedEnvReplyTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfImageView ivSend, @NonNull WfTextView tvContent) {
    this.rootView = rootView;
    this.ivSend = ivSend;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewRedEnvReplyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the root of the XML, so
    // the root gets default layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewRedEnvReplyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout params and inflate returns
    // the new root rather than the parent. Attaching is done separately below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_red_env_reply_template, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewRedEnvReplyTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.iv_send;
      WfImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = RoomResources.id.tv_content;
      WfTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root element is ever changed to
      // something other than a ConstraintLayout.
      return new XlvsViewRedEnvReplyTemplateBinding((ConstraintLayout) rootView, ivSend, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
