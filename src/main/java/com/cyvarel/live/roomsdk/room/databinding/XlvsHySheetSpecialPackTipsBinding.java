/*
 * Exposes the views of a tips layout: a content container, a title, a hint text and tvFind. Either
 * inflate overload routes into bind, which checks the four children in a fixed order and fails on
 * the first missing one, so callers get either all references or an exception.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetSpecialPackTipsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout and handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FilletTextView tvFind;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private XlvsHySheetSpecialPackTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FilletTextView tvFind, @NonNull TextView tvHint,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvFind = tvFind;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetSpecialPackTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetSpecialPackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_special_pack_tips, parent, false);
    if (attachToParent) {
      // Added here rather than by the inflater so the returned root is the layout's own view, not
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetSpecialPackTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cl_content, tv_find, tv_hint, tv_title; if cl_content and tv_find exist but
    // tv_hint does not, id still holds tv_hint when the block breaks, and that name goes into the
    // message.
    missingId: {
      id = RoomResources.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_find;
      FilletTextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = RoomResources.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsHySheetSpecialPackTipsBinding((ConstraintLayout) rootView, clContent, tvFind,
          tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
