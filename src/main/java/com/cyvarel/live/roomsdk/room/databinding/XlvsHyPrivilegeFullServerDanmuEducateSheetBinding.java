/*
 * Holds typed references to the views of one sheet layout, so callers can reach those views
 * without looking them up again. An instance comes from either inflate overload, which inflates
 * the layout and hands its root to bind, or from calling bind directly on a root that was already
 * inflated. bind finds every required child before the private constructor runs, so every public
 * field is non-null once an instance exists.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Instances cannot change: each field is final and set once by the private constructor, and only
 * bind calls that constructor.
 */
public final class XlvsHyPrivilegeFullServerDanmuEducateSheetBinding implements ViewBinding {
  /**
   * The layout root, handed out only through getRoot. bind casts it to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final WebImageView imgGuildStroke;

  @NonNull
  public final ShapeableImageView ivEducateExampleImg;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and three of them are TextView, so swapping tvConfirm, tvDesc or
   * tvTitle in the call from bind would still compile but bind the wrong views.
   */
  private XlvsHyPrivilegeFullServerDanmuEducateSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull WebImageView imgGuildStroke,
      @NonNull ShapeableImageView ivEducateExampleImg, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.imgGuildStroke = imgGuildStroke;
    this.ivEducateExampleImg = ivEducateExampleImg;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyPrivilegeFullServerDanmuEducateSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so the returned view is the layout root and not
   * parent. parent is still passed so the root can get layout params from it. When attachToParent
   * is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static XlvsHyPrivilegeFullServerDanmuEducateSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_privilege_full_server_danmu_educate_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws NullPointerException naming the first id it could
   * not find. It never returns a partly filled binding.
   */
  @NonNull
  public static XlvsHyPrivilegeFullServerDanmuEducateSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if dim_view is found but img_guild_stroke is not, the exception names
      // img_guild_stroke.
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.img_guild_stroke;
      WebImageView imgGuildStroke = ViewBindings.findChildViewById(rootView, id);
      if (imgGuildStroke == null) {
        break missingId;
      }

      id = RoomResources.id.iv_educate_example_img;
      ShapeableImageView ivEducateExampleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEducateExampleImg == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new XlvsHyPrivilegeFullServerDanmuEducateSheetBinding((ConstraintLayout) rootView,
          dimView, imgGuildStroke, ivEducateExampleImg, layoutSheetDialog, tvConfirm, tvDesc,
          tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
