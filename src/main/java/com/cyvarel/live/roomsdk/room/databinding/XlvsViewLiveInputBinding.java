/*
 * Gives typed access to the input layout's views: an RtlEditText, send, emoji, photo and danmu
 * controls, a switch button and a background view. The inflate overloads build the layout and hand
 * it to bind, and bind can also be called on a view that is already inflated. bind looks up nine
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The root is cast and stored twice, as rootView and as the public field root. Nothing in
 * the class changes after construction.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlEditText;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.danmu.SwitchDanmuButton;

public final class XlvsViewLiveInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RtlEditText etInput;

  @NonNull
  public final LinearLayout inputBulletEmojiView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SafeLottieAnimationView ivSend;

  @NonNull
  public final ImageView ivSendEmoji;

  @NonNull
  public final ImageView ivSendWithDanmu;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwitchDanmuButton switchDanmuButton;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, after every looked-up child has passed its null check; root and rootView
   * refer to the same LinearLayout.
   */
  private XlvsViewLiveInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RtlEditText etInput,
      @NonNull LinearLayout inputBulletEmojiView, @NonNull ImageView ivPhoto,
      @NonNull SafeLottieAnimationView ivSend, @NonNull ImageView ivSendEmoji,
      @NonNull ImageView ivSendWithDanmu, @NonNull LinearLayout root,
      @NonNull SwitchDanmuButton switchDanmuButton, @NonNull View viewBg) {
    this.rootView = rootView;
    this.container = container;
    this.etInput = etInput;
    this.inputBulletEmojiView = inputBulletEmojiView;
    this.ivPhoto = ivPhoto;
    this.ivSend = ivSend;
    this.ivSendEmoji = ivSendEmoji;
    this.ivSendWithDanmu = ivSendWithDanmu;
    this.root = root;
    this.switchDanmuButton = switchDanmuButton;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is not attached, and its root has no layout
   * params derived from a parent.
   */
  @NonNull
  public static XlvsViewLiveInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while attaching happens below. A null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.container;
      // The view type comes from the assignment. If the view with this id is not a LinearLayout,
      // the call fails with a ClassCastException rather than the missing-view error.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = RoomResources.id.etInput;
      RtlEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = RoomResources.id.input_bullet_emoji_view;
      LinearLayout inputBulletEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (inputBulletEmojiView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = RoomResources.id.iv_send;
      SafeLottieAnimationView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = RoomResources.id.iv_send_emoji;
      ImageView ivSendEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivSendEmoji == null) {
        break missingId;
      }

      id = RoomResources.id.iv_send_with_danmu;
      ImageView ivSendWithDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivSendWithDanmu == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id still holds iv_send_with_danmu. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = RoomResources.id.switch_danmu_button;
      SwitchDanmuButton switchDanmuButton = ViewBindings.findChildViewById(rootView, id);
      if (switchDanmuButton == null) {
        break missingId;
      }

      id = RoomResources.id.view_bg;
      // viewBg is typed as plain View, so a view of any class with this id is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new XlvsViewLiveInputBinding((LinearLayout) rootView, container, etInput,
          inputBulletEmojiView, ivPhoto, ivSend, ivSendEmoji, ivSendWithDanmu, root,
          switchDanmuButton, viewBg);
    }
    // Only the first failed lookup reaches here. For example, if etInput and viewBg are both
    // absent, the message names the etInput resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
