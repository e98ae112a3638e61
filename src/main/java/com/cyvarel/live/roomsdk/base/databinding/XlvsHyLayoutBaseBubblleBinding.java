/*
 * Binds the xlvs_hy_layout_base_bubblle layout: a ConstraintLayout root holding an indicator image
 * and a content block with a title and a message text. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the four child views in a fixed order and fails on the
 * first one it can't find, so every public field is non-null once a binding exists.
 */
package com.cyvarel.live.roomsdk.base.databinding;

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
import com.cyvarel.live.roomsdk.base.R_2;

/**
 * View binding for xlvs_hy_layout_base_bubblle.xml: the root and the views ivIndicator, llBubbleContent, tvBubbleTitle, tvBubbleMsg.
 */
public final class XlvsHyLayoutBaseBubblleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout llBubbleContent;

  @NonNull
  public final TextView tvBubbleTitle;

  @NonNull
  public final TextView tvBubbleMsg;

  private XlvsHyLayoutBaseBubblleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIndicator, @NonNull LinearLayout llBubbleContent, @NonNull TextView tvBubbleTitle, @NonNull TextView tvBubbleMsg) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.llBubbleContent = llBubbleContent;
    this.tvBubbleTitle = tvBubbleTitle;
    this.tvBubbleMsg = tvBubbleMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutBaseBubblleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutBaseBubblleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_layout_base_bubblle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutBaseBubblleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break leaves it naming the missing view. For
    // example, with tvBubbleTitle absent the lookups stop there, tvBubbleMsg is never searched,
    // and the message names tvBubbleTitle.
    missingId: {
      id = R_2.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R_2.id.llBubbleContent;
      LinearLayout llBubbleContent = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleContent == null) {
        break missingId;
      }

      id = R_2.id.tvBubbleTitle;
      TextView tvBubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleTitle == null) {
        break missingId;
      }

      id = R_2.id.tvBubbleMsg;
      TextView tvBubbleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleMsg == null) {
        break missingId;
      }

      return new XlvsHyLayoutBaseBubblleBinding((ConstraintLayout) rootView, ivIndicator, llBubbleContent, tvBubbleTitle, tvBubbleMsg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
