/*
 * Binds the post-creation layout and exposes each child as a final field: a content editor, a
 * media container, close and menu image views, a bottom menu, a toolbar, and send, title and topic
 * text views. As in the other bindings, inflate feeds bind, which looks up each child in a fixed
 * order and throws a NullPointerException naming the first missing ID. The LinearLayout root is
 * exposed twice. getRoot returns the private rootView_, and the public rootView field holds the
 * same object, which bind takes by casting the root rather than by an ID lookup.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.view.PostMediaContainerView;
import com.cyvarel.live.app.infra.widget.SelectionMonitorEditText;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ActivityPostCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SelectionMonitorEditText etContent;

  @NonNull
  public final PostMediaContainerView flMediaContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPostAtMember;

  @NonNull
  public final ImageView ivPostImg;

  @NonNull
  public final ImageView ivPostVoice;

  @NonNull
  public final LinearLayout llBottomMenu2;

  /**
   * Set from the cast root, not from a lookup, so it refers to the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final FilletTextView tvSend;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * The first parameter fills the private rootView_ and the ninth fills the public rootView; bind
   * passes the same root object to both.
   */
  private ActivityPostCreateBinding(@NonNull LinearLayout rootView_,
      @NonNull SelectionMonitorEditText etContent,
      @NonNull PostMediaContainerView flMediaContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivPostAtMember, @NonNull ImageView ivPostImg,
      @NonNull ImageView ivPostVoice, @NonNull LinearLayout llBottomMenu2,
      @NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull FilletTextView tvSend, @NonNull FakeBoldTextView tvTitle, @NonNull TextView tvTopic) {
    this.rootView_ = rootView_;
    this.etContent = etContent;
    this.flMediaContainer = flMediaContainer;
    this.ivClose = ivClose;
    this.ivPostAtMember = ivPostAtMember;
    this.ivPostImg = ivPostImg;
    this.ivPostVoice = ivPostVoice;
    this.llBottomMenu2 = llBottomMenu2;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCreateBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The IDs mix snake_case (et_content, tv_send, tv_topic) with camelCase, while the fields
      // are all camelCase, so search the layout by the ID used here, not by the field name.
      id = R.id.et_content;
      SelectionMonitorEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flMediaContainer;
      PostMediaContainerView flMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPostAtMember;
      ImageView ivPostAtMember = ViewBindings.findChildViewById(rootView, id);
      if (ivPostAtMember == null) {
        break missingId;
      }

      id = R.id.ivPostImg;
      ImageView ivPostImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImg == null) {
        break missingId;
      }

      id = R.id.ivPostVoice;
      ImageView ivPostVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPostVoice == null) {
        break missingId;
      }

      id = R.id.llBottomMenu2;
      LinearLayout llBottomMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu2 == null) {
        break missingId;
      }

      // No lookup is made here; the root itself is cast. Despite its underscore, this local goes
      // into the public rootView field, while the separate cast in the return fills rootView_. A
      // root that is not a LinearLayout throws ClassCastException at this point, before toolbar is
      // looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      FilletTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The argument order must match the constructor: the first cast fills rootView_, and the
      // local rootView_ goes ninth, into the public rootView field.
      return new ActivityPostCreateBinding((LinearLayout) rootView, etContent, flMediaContainer,
          ivClose, ivPostAtMember, ivPostImg, ivPostVoice, llBottomMenu2, rootView_, toolbar,
          tvSend, tvTitle, tvTopic);
    }
    // Only a break reaches this, so id names the first of the twelve lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
