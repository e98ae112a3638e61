/*
 * Binds the xlvs_item_family_red_env_get_result layout to typed references for its five child
 * views. The inflate overloads create the layout's root from RoomResources and pass it to bind.
 * bind looks up each child by id in a fixed order and builds an immutable holder. getRoot returns
 * that same root, so callers can attach it or reuse it later.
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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemFamilyRedEnvGetResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivHeader;

  @NonNull
  public final WebImageView ivProject;

  @NonNull
  public final FilletTextView tvLucky;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private XlvsItemFamilyRedEnvGetResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView ivHeader, @NonNull WebImageView ivProject,
      @NonNull FilletTextView tvLucky, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivProject = ivProject;
    this.tvLucky = tvLucky;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemFamilyRedEnvGetResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemFamilyRedEnvGetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, because LayoutInflater would otherwise return
    // the parent rather than the inflated root. Passing parent still lets the root receive
    // matching layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_family_red_env_get_result, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is required, so a layout that lacks any one of them never yields a binding.
   */
  @NonNull
  public static XlvsItemFamilyRedEnvGetResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each failed lookup leaves the labeled block with break, which skips the return and reaches
    // the throw. Example: if iv_header is found but iv_project is not, id still holds iv_project's
    // id when the block exits, so the message names that resource.
    missingId: {
      id = RoomResources.id.iv_header;
      WebImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = RoomResources.id.iv_project;
      WebImageView ivProject = ViewBindings.findChildViewById(rootView, id);
      if (ivProject == null) {
        break missingId;
      }

      id = RoomResources.id.tv_lucky;
      FilletTextView tvLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvLucky == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new XlvsItemFamilyRedEnvGetResultBinding((ConstraintLayout) rootView, ivHeader,
          ivProject, tvLucky, tvName, tvNum);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
