/*
 * Holds typed references to the views of the xlvs_hy_dialog_wealth_level layout so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, which checks each
 * required child id in a fixed order and then either builds the holder or throws. The fields are
 * final and set only by the private constructor, so inflate and bind are the only ways to get an
 * instance.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.StrokeTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

@SuppressWarnings("all")
public final class XlvsHyDialogWealthLevelBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, and getRoot returns it. bind casts to RelativeLayout,
   * so a layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final WebImageView ivLevelIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final StrokeTextView tvLevelSub;

  @NonNull
  public final TextView tvLevelSummery;

  private XlvsHyDialogWealthLevelBinding(@NonNull RelativeLayout rootView, @NonNull Button btOk,
      @NonNull WebImageView ivLevelIcon, @NonNull ImageView ivTop,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvLevel,
      @NonNull StrokeTextView tvLevelSub, @NonNull TextView tvLevelSummery) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivLevelIcon = ivLevelIcon;
    this.ivTop = ivTop;
    this.rlContent = rlContent;
    this.tvLevel = tvLevel;
    this.tvLevelSub = tvLevelSub;
    this.tvLevelSummery = tvLevelSummery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogWealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogWealthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // flag keeps it detached, and attaching happens by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_dialog_wealth_level, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogWealthLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing only the first is
      // reported. If both bt_ok and tv_level are absent, the message names bt_ok.
      id = R_2.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R_2.id.iv_level_icon;
      WebImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R_2.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R_2.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R_2.id.tv_level_sub;
      StrokeTextView tvLevelSub = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSub == null) {
        break missingId;
      }

      id = R_2.id.tv_level_summery;
      TextView tvLevelSummery = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSummery == null) {
        break missingId;
      }

      return new XlvsHyDialogWealthLevelBinding((RelativeLayout) rootView, btOk, ivLevelIcon, ivTop,
          rlContent, tvLevel, tvLevelSub, tvLevelSummery);
    }
    // getResourceName turns the id into its package:type/entry name, so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
