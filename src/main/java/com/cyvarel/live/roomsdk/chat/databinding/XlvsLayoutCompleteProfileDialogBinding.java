/*
 * Binds the complete-profile dialog layout, a RelativeLayout root with ten typed children: three
 * RelativeLayout containers and seven TextViews. Callers inflate the layout or pass an existing
 * view to bind. bind resolves every child by id in a fixed order and builds the binding only when
 * all ten exist. Otherwise it throws a NullPointerException naming the first absent id, so a
 * layout lacking a view never yields a partly filled binding. Fields are final and public, so
 * callers read the views directly.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsLayoutCompleteProfileDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView doItAvatar;

  @NonNull
  public final TextView doItGallery;

  @NonNull
  public final TextView doItSign;

  @NonNull
  public final RelativeLayout rlUpdateGallery;

  @NonNull
  public final RelativeLayout rlUpdateSign;

  @NonNull
  public final RelativeLayout rlUploadAvatar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGallery;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private XlvsLayoutCompleteProfileDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogConfirm, @NonNull TextView doItAvatar, @NonNull TextView doItGallery,
      @NonNull TextView doItSign, @NonNull RelativeLayout rlUpdateGallery,
      @NonNull RelativeLayout rlUpdateSign, @NonNull RelativeLayout rlUploadAvatar,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTitleGallery) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.doItAvatar = doItAvatar;
    this.doItGallery = doItGallery;
    this.doItSign = doItSign;
    this.rlUpdateGallery = rlUpdateGallery;
    this.rlUpdateSign = rlUpdateSign;
    this.rlUploadAvatar = rlUploadAvatar;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleGallery = tvTitleGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutCompleteProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, giving a detached view whose XML root layout params are
    // not applied to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutCompleteProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog root itself for bind. parent is
    // still used for layout params and must be non-null whenever attachToParent is true, because
    // addView runs on it.
    View root = inflater.inflate(R_2.layout.xlvs_layout_complete_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutCompleteProfileDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Ten lookups run in field order, and the first null ends the search. For example, if
    // rl_update_sign and tv_tips are both absent, the first five lookups pass, the sixth breaks,
    // the message names rl_update_sign, and tv_tips is never checked.
    missingId: {
      id = R_2.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R_2.id.doItAvatar;
      TextView doItAvatar = ViewBindings.findChildViewById(rootView, id);
      if (doItAvatar == null) {
        break missingId;
      }

      id = R_2.id.doItGallery;
      TextView doItGallery = ViewBindings.findChildViewById(rootView, id);
      if (doItGallery == null) {
        break missingId;
      }

      id = R_2.id.doItSign;
      TextView doItSign = ViewBindings.findChildViewById(rootView, id);
      if (doItSign == null) {
        break missingId;
      }

      id = R_2.id.rl_update_gallery;
      RelativeLayout rlUpdateGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateGallery == null) {
        break missingId;
      }

      id = R_2.id.rl_update_sign;
      RelativeLayout rlUpdateSign = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateSign == null) {
        break missingId;
      }

      id = R_2.id.rl_upload_avatar;
      RelativeLayout rlUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadAvatar == null) {
        break missingId;
      }

      id = R_2.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R_2.id.tv_title_gallery;
      TextView tvTitleGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGallery == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The cast requires the view given to bind to be a
      // RelativeLayout, else a ClassCastException is thrown.
      return new XlvsLayoutCompleteProfileDialogBinding((RelativeLayout) rootView, dialogConfirm,
          doItAvatar, doItGallery, doItSign, rlUpdateGallery, rlUpdateSign, rlUploadAvatar, tvTips,
          tvTitle, tvTitleGallery);
    }
    // Converts the stored id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
