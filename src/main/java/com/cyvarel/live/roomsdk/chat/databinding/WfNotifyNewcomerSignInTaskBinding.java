/*
 * Holds typed references to the views of the newcomer sign-in task notice: a card with a title,
 * content text, reward icon and arrow button. The inflate overloads load the layout and pass it to
 * bind. Bind finds six child views by id in a fixed order, reuses the card root as cardRoot, and
 * stores them all in final fields through the private constructor.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNotifyNewcomerSignInTaskBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout btnArrow;

  /**
   * Set to the root card itself, not a looked-up child, so it is identical to getRoot().
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private WfNotifyNewcomerSignInTaskBinding(@NonNull CardView rootView,
      @NonNull FrameLayout btnArrow, @NonNull CardView cardRoot,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow,
      @NonNull ImageView ivRewardIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.cardRoot = cardRoot;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.ivRewardIcon = ivRewardIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNotifyNewcomerSignInTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNotifyNewcomerSignInTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the card. Attaching stays with the addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_notify_newcomer_sign_in_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNotifyNewcomerSignInTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Ids are checked in declaration order and the first missing one is reported. For example, a
    // layout lacking both ivRewardIcon and tvTitle is reported as missing ivRewardIcon.
    missingId: {
      id = R_2.id.btnArrow;
      FrameLayout btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById only searches below the root; a root
      // that is not a CardView throws ClassCastException here.
      CardView cardRoot = (CardView) rootView;

      id = R_2.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R_2.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R_2.id.ivRewardIcon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R_2.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WfNotifyNewcomerSignInTaskBinding((CardView) rootView, btnArrow, cardRoot,
          clContent, ivArrow, ivRewardIcon, tvContent, tvTitle);
    }
    // Converts the id left by the break into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
