/*
 * Wraps the item_recent_session layout in a binding object whose public fields are the avatar,
 * nickname and status views found under its root. The inflate overloads build the view tree and
 * then hand it to bind, which looks up each view by id and either returns a fully populated
 * instance or throws naming the first id it could not find. Because construction only happens
 * after every lookup succeeds, a binding that exists never holds a null field.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class ItemRecentSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final FakeBoldTextView tvNick;

  @NonNull
  public final TextView tvUnionStatus;

  private ItemRecentSessionBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView ivAvatar,
      @NonNull FakeBoldTextView tvNick, @NonNull TextView tvUnionStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNick = tvNick;
    this.tvUnionStatus = tvUnionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it, while
    // attaching is always done separately by addView below; if attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_recent_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSessionBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the first missing
    // view, and the views after it are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      FakeBoldTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_union_status;
      TextView tvUnionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionStatus == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws a ClassCastException here rather than the missing-view error.
      return new ItemRecentSessionBinding((ConstraintLayout) rootView, ivAvatar, tvNick,
          tvUnionStatus);
    }
    // Turns the id left by the failed lookup into its resource name for the message; an id the
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
