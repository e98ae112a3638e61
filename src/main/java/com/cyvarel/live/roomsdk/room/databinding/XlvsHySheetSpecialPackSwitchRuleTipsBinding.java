/*
 * Gives typed access to a tips layout's content container and title text. Both inflate overloads
 * end in bind, which finds each required child by id and throws if one is absent, so an instance
 * only exists with all its views present.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetSpecialPackSwitchRuleTipsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private XlvsHySheetSpecialPackSwitchRuleTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetSpecialPackSwitchRuleTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetSpecialPackSwitchRuleTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets the parent supply layout params while the
    // root itself is returned; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_special_pack_switch_rule_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetSpecialPackSwitchRuleTipsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break leaves it naming the first missing view:
    // with cl_content found but tv_title absent, the message names tv_title.
    missingId: {
      id = RoomResources.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new XlvsHySheetSpecialPackSwitchRuleTipsBinding((ConstraintLayout) rootView,
          clContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
