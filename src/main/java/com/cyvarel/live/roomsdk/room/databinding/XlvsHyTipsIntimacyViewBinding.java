/*
 * Binds a tips layout holding an icon image and two text views. bind takes the root as
 * flTipsNodeRoot, then resolves iv_icon, tv_content and tv_go by id; only if all three exist does
 * it build the binding, otherwise it throws with the missing id's name.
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
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyTipsIntimacyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout flTipsNodeRoot;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  private XlvsHyTipsIntimacyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flTipsNodeRoot, @NonNull WebImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.flTipsNodeRoot = flTipsNodeRoot;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyTipsIntimacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyTipsIntimacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_tips_intimacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyTipsIntimacyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any child is
      // checked.
      ConstraintLayout flTipsNodeRoot = (ConstraintLayout) rootView;

      // With iv_icon and tv_content present but tv_go absent, id ends as tv_go and the message
      // names tv_go.
      id = RoomResources.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The root is cast again for the private field; the cast at the top of the block has already
      // shown it succeeds.
      return new XlvsHyTipsIntimacyViewBinding((ConstraintLayout) rootView, flTipsNodeRoot, ivIcon,
          tvContent, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
