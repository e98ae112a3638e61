/*
 * Holds typed references to the many children of a ConstraintLayout-rooted row layout: a content
 * root, an error image, two containers, five ViewStub placeholders, six text views and an avatar.
 * inflate builds the tree from the layout resource, attaches it when asked and passes it to bind.
 * bind takes the content root from the root itself, then looks up the remaining children one by
 * one in a fixed order and stops at the first that is missing. A binding is only constructed once
 * every child is found, so each public field is non-null.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.im.biz.conversation.ui.ChatNicknameRowLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatListSessionBinding implements ViewBinding {
  /**
   * Same object as clContentRoot, since bind uses the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentRoot;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ChatNicknameRowLayout llNick;

  /**
   * ViewStub references stay pointing at the stubs; after a stub is inflated the stub leaves the
   * tree, so the inflated content has to be reached through the view that inflate returns, not
   * through this field.
   */
  @NonNull
  public final ViewStub stubBg;

  @NonNull
  public final ViewStub stubFavorLabel;

  @NonNull
  public final ViewStub stubLiveStatus;

  @NonNull
  public final ViewStub stubOfficialIcon;

  @NonNull
  public final ViewStub stubReadStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FilletTextView tvCount;

  @NonNull
  public final UserGradeTextLayout tvNick;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final UserAvatarView userAvatar;

  private WfChatListSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentRoot, @NonNull ImageView ivError,
      @NonNull LinearLayout llContent, @NonNull ChatNicknameRowLayout llNick,
      @NonNull ViewStub stubBg, @NonNull ViewStub stubFavorLabel,
      @NonNull ViewStub stubLiveStatus, @NonNull ViewStub stubOfficialIcon,
      @NonNull ViewStub stubReadStatus, @NonNull TextView tvContent,
      @NonNull FilletTextView tvCount, @NonNull UserGradeTextLayout tvNick,
      @NonNull TextView tvServiceStatus, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull UserAvatarView userAvatar) {
    this.rootView = rootView;
    this.clContentRoot = clContentRoot;
    this.ivError = ivError;
    this.llContent = llContent;
    this.llNick = llNick;
    this.stubBg = stubBg;
    this.stubFavorLabel = stubFavorLabel;
    this.stubLiveStatus = stubLiveStatus;
    this.stubOfficialIcon = stubOfficialIcon;
    this.stubReadStatus = stubReadStatus;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvNick = tvNick;
    this.tvServiceStatus = tvServiceStatus;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatListSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatListSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, and addView is called manually, so a
    // non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_list_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatListSessionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately; this child can never be reported missing.
      ConstraintLayout clContentRoot = (ConstraintLayout) rootView;

      id = R_2.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R_2.id.ll_nick;
      ChatNicknameRowLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      // The five stubs are found only while still in the tree, so bind must run before any of them
      // is inflated, or the lookup returns null and bind throws.
      id = R_2.id.stub_bg;
      ViewStub stubBg = ViewBindings.findChildViewById(rootView, id);
      if (stubBg == null) {
        break missingId;
      }

      id = R_2.id.stubFavorLabel;
      ViewStub stubFavorLabel = ViewBindings.findChildViewById(rootView, id);
      if (stubFavorLabel == null) {
        break missingId;
      }

      id = R_2.id.stubLiveStatus;
      ViewStub stubLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (stubLiveStatus == null) {
        break missingId;
      }

      id = R_2.id.stubOfficialIcon;
      ViewStub stubOfficialIcon = ViewBindings.findChildViewById(rootView, id);
      if (stubOfficialIcon == null) {
        break missingId;
      }

      id = R_2.id.stubReadStatus;
      ViewStub stubReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (stubReadStatus == null) {
        break missingId;
      }

      // Lookups continue in the order the fields are declared; each break leaves id set to the ID
      // just tried.
      id = R_2.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R_2.id.tv_count;
      FilletTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R_2.id.tv_nick;
      UserGradeTextLayout tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R_2.id.tvServiceStatus;
      TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R_2.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R_2.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds is the binding built.
      id = R_2.id.user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // rootView and clContentRoot are passed as the same ConstraintLayout, filling both the
      // private root field and the public content-root field.
      return new WfChatListSessionBinding((ConstraintLayout) rootView, clContentRoot, ivError,
          llContent, llNick, stubBg, stubFavorLabel, stubLiveStatus, stubOfficialIcon,
          stubReadStatus, tvContent, tvCount, tvNick, tvServiceStatus, tvTime, tvTip, userAvatar);
    }
    // Reports only the first absent child; for example, if stub_bg is missing, the four later
    // stubs and the text views are never checked, so fixing one ID can expose another missing one
    // on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
