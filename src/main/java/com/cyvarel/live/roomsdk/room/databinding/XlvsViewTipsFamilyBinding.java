/*
 * Connects a layout with a ConstraintLayout root to four required children: an image view that
 * loads web images, two text views and a text view with rounded styling. inflate builds the tree,
 * optionally adds it to a parent and passes the new root to bind. bind looks up each child under
 * the root and either returns a complete binding or throws with the id of the first one missing.
 * Callers reach the root through getRoot, which returns it already typed as a ConstraintLayout.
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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewTipsFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final WfTextView tvContent;

  @NonNull
  public final WfTextView tvContent2;

  @NonNull
  public final FilletTextView tvGo;

  /**
   * The constructor only stores the references; all checking happens in bind before it is called.
   */
  private XlvsViewTipsFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView ivIcon, @NonNull WfTextView tvContent, @NonNull WfTextView tvContent2,
      @NonNull FilletTextView tvGo) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewTipsFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the returned binding's root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewTipsFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root even when a parent
    // is supplied.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_tips_family, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewTipsFamilyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every missing-view check share the single throw at the end.
    missingId: {
      id = RoomResources.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_content;
      WfTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_content and tv_content2 are separate ids, so each has its own lookup, and either one
      // can be the id named in the error.
      id = RoomResources.id.tv_content2;
      WfTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_go;
      FilletTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Casting the root here means bind accepts any View, but it only succeeds for a
      // ConstraintLayout root.
      return new XlvsViewTipsFamilyBinding((ConstraintLayout) rootView, ivIcon, tvContent,
          tvContent2, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
