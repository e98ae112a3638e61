/*
 * Binds a popup layout made of a ConstraintLayout root with a FilletLinearLayout background, an
 * ImageView and three FilletTextView entries, all found by id. inflate creates the tree and passes
 * it to bind. bind looks up the five children in a fixed order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first absent id.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNewImChatDetailLongPressPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from one argument.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FilletLinearLayout fclBg;

  @NonNull
  public final ImageView ivTopBubble;

  @NonNull
  public final FilletTextView tvCopy;

  @NonNull
  public final FilletTextView tvReport;

  @NonNull
  public final FilletTextView tvRevocation;

  /**
   * Private, so instances come only from bind, with clRoot and rootView always the same view.
   */
  private WfNewImChatDetailLongPressPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FilletLinearLayout fclBg,
      @NonNull ImageView ivTopBubble, @NonNull FilletTextView tvCopy,
      @NonNull FilletTextView tvReport, @NonNull FilletTextView tvRevocation) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.fclBg = fclBg;
    this.ivTopBubble = ivTopBubble;
    this.tvCopy = tvCopy;
    this.tvReport = tvReport;
    this.tvRevocation = tvRevocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNewImChatDetailLongPressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImChatDetailLongPressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_new_im_chat_detail_long_press_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImChatDetailLongPressPopupBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // even when every child exists; the root's id is never looked up.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // id always holds the last id looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups sets which id is reported: with both fclBg and tvCopy absent, the
      // check stops at fclBg and names it.
      id = R_2.id.fclBg;
      FilletLinearLayout fclBg = ViewBindings.findChildViewById(rootView, id);
      if (fclBg == null) {
        break missingId;
      }

      id = R_2.id.ivTopBubble;
      ImageView ivTopBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBubble == null) {
        break missingId;
      }

      id = R_2.id.tvCopy;
      FilletTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R_2.id.tvReport;
      FilletTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R_2.id.tvRevocation;
      FilletTextView tvRevocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRevocation == null) {
        break missingId;
      }

      // The second cast is of the same object already cast to clRoot, so it succeeds whenever
      // execution gets here.
      return new WfNewImChatDetailLongPressPopupBinding((ConstraintLayout) rootView, clRoot, fclBg,
          ivTopBubble, tvCopy, tvReport, tvRevocation);
    }
    // Reached only by a break from the block, when id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
