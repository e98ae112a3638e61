/*
 * Holds typed references to the views of the activity_intimacy layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout with an inflate method, which
 * passes the new root to bind, or hands an existing root straight to bind. bind looks up all
 * fourteen child ids in a fixed order. It builds an instance only when every view is found, and
 * otherwise throws with the name of the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ActivityIntimacyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of any other type
   * fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are assigned once, from views bind has already null-checked, so they stay
   * non-null for the life of the binding.
   */
  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLimitMore;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final RecyclerView limitRecycler;

  @NonNull
  public final LinearLayout llLimitMore;

  @NonNull
  public final LinearLayout llRingCpContainer;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView ringCpRecycler;

  @NonNull
  public final RecyclerView smallRecycler;

  @NonNull
  public final FilletTextView tvInvite;

  @NonNull
  public final TextView tvLimitMore;

  @NonNull
  public final FilletTextView tvTitle;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found.
   * The argument order must match the call at the end of bind.
   */
  private ActivityIntimacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLimitMore, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRule, @NonNull RecyclerView limitRecycler,
      @NonNull LinearLayout llLimitMore, @NonNull LinearLayout llRingCpContainer,
      @NonNull NestedScrollView ns, @NonNull RecyclerView ringCpRecycler,
      @NonNull RecyclerView smallRecycler, @NonNull FilletTextView tvInvite,
      @NonNull TextView tvLimitMore, @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.ivLeft = ivLeft;
    this.ivLimitMore = ivLimitMore;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.limitRecycler = limitRecycler;
    this.llLimitMore = llLimitMore;
    this.llRingCpContainer = llRingCpContainer;
    this.ns = ns;
    this.ringCpRecycler = ringCpRecycler;
    this.smallRecycler = smallRecycler;
    this.tvInvite = tvInvite;
    this.tvLimitMore = tvLimitMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build layout params from,
    // and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so bind always receives the layout root rather than
    // the parent. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntimacyBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each step stores its id before searching. A break out of this labeled block therefore leaves
    // id naming the view that was not found, and the return at the end runs only when all fourteen
    // lookups succeed.
    missingId: {
      id = R.id.iv_dot;
      // findChildViewById searches the root's descendants, so each id must sit below rootView in
      // the tree.
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_limit_more;
      ImageView ivLimitMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitMore == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.limit_recycler;
      RecyclerView limitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (limitRecycler == null) {
        break missingId;
      }

      id = R.id.ll_limit_more;
      LinearLayout llLimitMore = ViewBindings.findChildViewById(rootView, id);
      if (llLimitMore == null) {
        break missingId;
      }

      id = R.id.ll_ring_cp_container;
      LinearLayout llRingCpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRingCpContainer == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.ring_cp_recycler;
      RecyclerView ringCpRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ringCpRecycler == null) {
        break missingId;
      }

      id = R.id.small_recycler;
      RecyclerView smallRecycler = ViewBindings.findChildViewById(rootView, id);
      if (smallRecycler == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      FilletTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_limit_more;
      TextView tvLimitMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityIntimacyBinding((ConstraintLayout) rootView, ivDot, ivLeft, ivLimitMore,
          ivRecord, ivRule, limitRecycler, llLimitMore, llRingCpContainer, ns, ringCpRecycler,
          smallRecycler, tvInvite, tvLimitMore, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if iv_left is
    // absent, id still holds R.id.iv_left and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
