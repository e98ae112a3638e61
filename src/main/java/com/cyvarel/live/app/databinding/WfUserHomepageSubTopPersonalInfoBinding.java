/*
 * Binds the views of the wf_user_homepage_sub_top_personal_info layout to typed, final fields
 * under a FrameLayout root. inflate builds the view tree from that layout and passes its root to
 * bind. bind finds twenty-six child views by id, one after another, and calls the private
 * constructor with them and the root only if all of them are present. Every public field is a
 * descendant found by lookup, and getRoot is the only way to reach the root. The first absent id
 * stops the lookups and ends in a NullPointerException that names that id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView;
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardEntryView;
import com.cyvarel.live.util.widget.banner.Banner;
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator;

/**
 * Instances hold only view references. Two bindings made from the same root therefore point at the
 * same views, and changes made through one are seen through the other.
 */
public final class WfUserHomepageSubTopPersonalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner albumBanner;

  @NonNull
  public final ConstraintLayout flIndicator;

  @NonNull
  public final FilletLinearLayout flLottieLiveRoom;

  @NonNull
  public final CircleIndicator indicatorAlbum;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SafeLottieAnimationView ivLottieLiveRoom;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llFollowing;

  /**
   * Although it is a FrameLayout like the root, this is a separate view found among the root's
   * descendants, since the lookup never matches the root itself.
   */
  @NonNull
  public final FrameLayout llHeader;

  @NonNull
  public final LinearLayout llMemberAttentionColumn;

  @NonNull
  public final LinearLayout llUserLocation;

  @NonNull
  public final RingEntranceLoopAnimView ringAnimView;

  @NonNull
  public final ImageView ringBase;

  @NonNull
  public final FakeBoldTextView tvFollowers;

  @NonNull
  public final FakeBoldTextView tvFollowing;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final FilletTextView tvOnlineStatus;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Has the same type as userAvatar but is bound from a separate id, user_avatar_ring_cp, so the
   * two are distinct views.
   */
  @NonNull
  public final UserAvatarView userAvatarRingCp;

  @NonNull
  public final LabelView userGenderAndVipLayout;

  @NonNull
  public final UserIDView userIdView;

  @NonNull
  public final UserGradeTextLayout vNickname;

  @NonNull
  public final ShapeableImageView viewDot1;

  @NonNull
  public final VoiceCardEntryView voiceCardEntry;

  /**
   * Private, so only bind builds an instance. The twenty-seven arguments include pairs of the same
   * type, such as tvFollowers and tvFollowing, or userAvatar and userAvatarRingCp. The argument
   * order here and in bind must stay in step, or views are bound to the wrong fields without any
   * compile error.
   */
  private WfUserHomepageSubTopPersonalInfoBinding(@NonNull FrameLayout rootView,
      @NonNull Banner albumBanner, @NonNull ConstraintLayout flIndicator,
      @NonNull FilletLinearLayout flLottieLiveRoom, @NonNull CircleIndicator indicatorAlbum,
      @NonNull ImageView ivBg, @NonNull SafeLottieAnimationView ivLottieLiveRoom,
      @NonNull LinearLayout llFollowers, @NonNull LinearLayout llFollowing,
      @NonNull FrameLayout llHeader, @NonNull LinearLayout llMemberAttentionColumn,
      @NonNull LinearLayout llUserLocation, @NonNull RingEntranceLoopAnimView ringAnimView,
      @NonNull ImageView ringBase, @NonNull FakeBoldTextView tvFollowers,
      @NonNull FakeBoldTextView tvFollowing, @NonNull TextView tvOnline,
      @NonNull FilletTextView tvOnlineStatus, @NonNull TextView tvRemarkName,
      @NonNull TextView tvUserLocation, @NonNull UserAvatarView userAvatar,
      @NonNull UserAvatarView userAvatarRingCp, @NonNull LabelView userGenderAndVipLayout,
      @NonNull UserIDView userIdView, @NonNull UserGradeTextLayout vNickname,
      @NonNull ShapeableImageView viewDot1, @NonNull VoiceCardEntryView voiceCardEntry) {
    this.rootView = rootView;
    this.albumBanner = albumBanner;
    this.flIndicator = flIndicator;
    this.flLottieLiveRoom = flLottieLiveRoom;
    this.indicatorAlbum = indicatorAlbum;
    this.ivBg = ivBg;
    this.ivLottieLiveRoom = ivLottieLiveRoom;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.llHeader = llHeader;
    this.llMemberAttentionColumn = llMemberAttentionColumn;
    this.llUserLocation = llUserLocation;
    this.ringAnimView = ringAnimView;
    this.ringBase = ringBase;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvOnline = tvOnline;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvRemarkName = tvRemarkName;
    this.tvUserLocation = tvUserLocation;
    this.userAvatar = userAvatar;
    this.userAvatarRingCp = userAvatarRingCp;
    this.userGenderAndVipLayout = userGenderAndVipLayout;
    this.userIdView = userIdView;
    this.vNickname = vNickname;
    this.viewDot1 = viewDot1;
    this.voiceCardEntry = voiceCardEntry;
  }

  /**
   * Returns the FrameLayout root that was passed to bind; this is the view to add to a container
   * when inflate was called without attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's own layout parameters from the XML are not applied, and the
   * caller must set them when adding getRoot to a container.
   */
  @NonNull
  public static WfUserHomepageSubTopPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfUserHomepageSubTopPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attach stays false, so the inflated root
    // is returned and is added on the next lines.
    View root = inflater.inflate(R.layout.wf_user_homepage_sub_top_personal_info, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order of the id names, and that order only decides which id the
   * exception names when several are missing. The cast to FrameLayout happens only after all of
   * them succeed.
   */
  @NonNull
  public static WfUserHomepageSubTopPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check assigns id before searching, so breaking out leaves id set to the view that was
    // just searched for.
    missingId: {
      id = R.id.album_banner;
      // findChildViewById returns null, rather than throwing, when the root is not a ViewGroup or
      // when no descendant has the id. If an id is duplicated, the first child subtree that
      // contains it wins.
      Banner albumBanner = ViewBindings.findChildViewById(rootView, id);
      if (albumBanner == null) {
        break missingId;
      }

      id = R.id.fl_indicator;
      ConstraintLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      id = R.id.fl_lottie_live_room;
      FilletLinearLayout flLottieLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (flLottieLiveRoom == null) {
        break missingId;
      }

      id = R.id.indicator_album;
      CircleIndicator indicatorAlbum = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAlbum == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_lottie_live_room;
      SafeLottieAnimationView ivLottieLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieLiveRoom == null) {
        break missingId;
      }

      id = R.id.ll_followers;
      LinearLayout llFollowers = ViewBindings.findChildViewById(rootView, id);
      if (llFollowers == null) {
        break missingId;
      }

      id = R.id.ll_following;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.ll_header;
      FrameLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_member_attention_column;
      LinearLayout llMemberAttentionColumn = ViewBindings.findChildViewById(rootView, id);
      if (llMemberAttentionColumn == null) {
        break missingId;
      }

      id = R.id.ll_user_location;
      LinearLayout llUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (llUserLocation == null) {
        break missingId;
      }

      id = R.id.ring_anim_view;
      RingEntranceLoopAnimView ringAnimView = ViewBindings.findChildViewById(rootView, id);
      if (ringAnimView == null) {
        break missingId;
      }

      id = R.id.ring_base;
      ImageView ringBase = ViewBindings.findChildViewById(rootView, id);
      if (ringBase == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      FakeBoldTextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_following;
      FakeBoldTextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      FilletTextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_remark_name;
      TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_user_location;
      TextView tvUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_ring_cp;
      UserAvatarView userAvatarRingCp = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarRingCp == null) {
        break missingId;
      }

      id = R.id.user_gender_and_vip_layout;
      LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndVipLayout == null) {
        break missingId;
      }

      id = R.id.user_id_view;
      UserIDView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.v_nickname;
      UserGradeTextLayout vNickname = ViewBindings.findChildViewById(rootView, id);
      if (vNickname == null) {
        break missingId;
      }

      id = R.id.view_dot_1;
      ShapeableImageView viewDot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot1 == null) {
        break missingId;
      }

      // The last check; reaching it means the earlier twenty-five views were all found.
      id = R.id.voice_card_entry;
      VoiceCardEntryView voiceCardEntry = ViewBindings.findChildViewById(rootView, id);
      if (voiceCardEntry == null) {
        break missingId;
      }

      // Casts the root without a type check, so a ViewGroup root of another type that has all
      // twenty-six children fails here with ClassCastException rather than with the missing-view
      // message.
      return new WfUserHomepageSubTopPersonalInfoBinding((FrameLayout) rootView, albumBanner,
          flIndicator, flLottieLiveRoom, indicatorAlbum, ivBg, ivLottieLiveRoom, llFollowers,
          llFollowing, llHeader, llMemberAttentionColumn, llUserLocation, ringAnimView, ringBase,
          tvFollowers, tvFollowing, tvOnline, tvOnlineStatus, tvRemarkName, tvUserLocation,
          userAvatar, userAvatarRingCp, userGenderAndVipLayout, userIdView, vNickname, viewDot1,
          voiceCardEntry);
    }
    // Example: a root that holds every view except tv_online_status breaks out with id equal to
    // R.id.tv_online_status, and getResourceName gives a package:id/tv_online_status style name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding: it either returns with every field set or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
