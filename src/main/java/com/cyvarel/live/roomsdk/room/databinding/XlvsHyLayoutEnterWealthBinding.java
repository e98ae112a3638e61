/*
 * Wraps an inflated layout whose root is a ConstraintLayout and holds direct references to five of
 * its children: a background image, an icon, a level text, a name text and a line view, so callers
 * can skip repeated lookups. Either inflate overload loads the layout and hands the root to bind.
 * bind resolves each child by id in a fixed order and builds the instance only when all five are
 * present. Every field is final and set once in the private constructor, so an instance keeps the
 * views found at bind time.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.StrokeTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutEnterWealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletImageView ivBg;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final StrokeTextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private XlvsHyLayoutEnterWealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletImageView ivBg, @NonNull WebImageView ivIcon, @NonNull StrokeTextView tvLevel,
      @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutEnterWealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutEnterWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so parent only supplies layout params
    // and the addView below does any attaching. A true attachToParent with a null parent reaches
    // parent.addView and throws a NullPointerException.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_enter_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutEnterWealthBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = RoomResources.id.iv_bg;
      FilletImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_level;
      StrokeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new XlvsHyLayoutEnterWealthBinding((ConstraintLayout) rootView, ivBg, ivIcon, tvLevel,
          tvName, viewLine);
    }
    // Example: if iv_bg is found but iv_icon is not, id still holds RoomResources.id.iv_icon, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
