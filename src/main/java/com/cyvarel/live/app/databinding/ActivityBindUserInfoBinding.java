/*
 * Binds R.layout.activity_bind_user_info to typed fields. inflate creates the tree and defers to
 * bind. bind searches for 35 ids in a fixed order, stops at the first absent one and throws with
 * its resource name; otherwise it calls the private constructor with every view. The root view
 * itself is not looked up: bind casts it and stores it in two fields, rootView_ behind getRoot and
 * the public rootView. Both therefore reference the same ConstraintLayout. Field declarations are
 * ordered differently from the constructor parameters and lookups, which follow one another.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.RtlEditText;
import com.cyvarel.live.base.biz.widget.RtlImageView;

public final class ActivityBindUserInfoBinding implements ViewBinding {
  /**
   * Backs getRoot. It is kept apart from the public rootView field by name only; bind supplies the
   * same ConstraintLayout instance to both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout flInvitationCode;

  @NonNull
  public final ConstraintLayout flPassword;

  /**
   * Typed as TextView despite its iv prefix. Callers get TextView methods here, not ImageView
   * ones.
   */
  @NonNull
  public final TextView ivLoginNext;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final LinearLayout llLoginBoy;

  @NonNull
  public final LinearLayout llLoginGirl;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FakeBoldTextView tvBirthday;

  @NonNull
  public final TextView tvGenderGuide;

  @NonNull
  public final FakeBoldTextView tvInvitationCode;

  @NonNull
  public final LinearLayout tvInvitationExpand;

  @NonNull
  public final TextView tvInvitationExpandText;

  @NonNull
  public final TextView tvLoginBoy;

  @NonNull
  public final TextView tvLoginGirl;

  @NonNull
  public final FakeBoldTextView tvPassword;

  @NonNull
  public final TextView tvPasswordTips;

  @NonNull
  public final AppCompatTextView tvSwitchBirthday;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RtlEditText etInvitationCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout flBottomBar;

  @NonNull
  public final FrameLayout flLoginBoyCard;

  @NonNull
  public final FrameLayout flLoginGirlCard;

  @NonNull
  public final FrameLayout flTopPagContainer;

  @NonNull
  public final ImageView ivBirthdayHelper;

  @NonNull
  public final RtlImageView ivBirthdayShow;

  @NonNull
  public final ImageView ivInvitationExpandArrow;

  @NonNull
  public final ImageView ivInvitationExpandIcon;

  @NonNull
  public final ImageView ivLoginBoyAvatar;

  @NonNull
  public final ImageView ivLoginBoyBg;

  @NonNull
  public final ImageView ivLoginBoyRing;

  @NonNull
  public final ImageView ivLoginGirlAvatar;

  @NonNull
  public final ImageView ivLoginGirlBg;

  @NonNull
  public final ImageView ivLoginGirlRing;

  /**
   * Not found by id. bind fills it from the cast root, so it is identical to getRoot() and
   * rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters follow bind's lookup order, not the field order above. rootView_ comes first, and
   * rootView sits between nsvRoot and titleView. Many parameters share ImageView, TextView or
   * FrameLayout types, so a misplaced argument in bind compiles and silently binds the wrong view.
   */
  private ActivityBindUserInfoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RtlEditText etInvitationCode, @NonNull EditText etPassword,
      @NonNull FrameLayout flBottomBar, @NonNull ConstraintLayout flInvitationCode,
      @NonNull FrameLayout flLoginBoyCard, @NonNull FrameLayout flLoginGirlCard,
      @NonNull ConstraintLayout flPassword, @NonNull FrameLayout flTopPagContainer,
      @NonNull ImageView ivBirthdayHelper, @NonNull RtlImageView ivBirthdayShow,
      @NonNull ImageView ivInvitationExpandArrow, @NonNull ImageView ivInvitationExpandIcon,
      @NonNull ImageView ivLoginBoyAvatar, @NonNull ImageView ivLoginBoyBg,
      @NonNull ImageView ivLoginBoyRing, @NonNull ImageView ivLoginGirlAvatar,
      @NonNull ImageView ivLoginGirlBg, @NonNull ImageView ivLoginGirlRing,
      @NonNull TextView ivLoginNext, @NonNull ImageView ivPasswordShow,
      @NonNull LinearLayout llLoginBoy, @NonNull LinearLayout llLoginGirl,
      @NonNull NestedScrollView nsvRoot, @NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView titleView, @NonNull FakeBoldTextView tvBirthday,
      @NonNull TextView tvGenderGuide, @NonNull FakeBoldTextView tvInvitationCode,
      @NonNull LinearLayout tvInvitationExpand, @NonNull TextView tvInvitationExpandText,
      @NonNull TextView tvLoginBoy, @NonNull TextView tvLoginGirl,
      @NonNull FakeBoldTextView tvPassword, @NonNull TextView tvPasswordTips,
      @NonNull AppCompatTextView tvSwitchBirthday, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.flInvitationCode = flInvitationCode;
    this.flPassword = flPassword;
    this.ivLoginNext = ivLoginNext;
    this.ivPasswordShow = ivPasswordShow;
    this.llLoginBoy = llLoginBoy;
    this.llLoginGirl = llLoginGirl;
    this.nsvRoot = nsvRoot;
    this.titleView = titleView;
    this.tvBirthday = tvBirthday;
    this.tvGenderGuide = tvGenderGuide;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitationExpand = tvInvitationExpand;
    this.tvInvitationExpandText = tvInvitationExpandText;
    this.tvLoginBoy = tvLoginBoy;
    this.tvLoginGirl = tvLoginGirl;
    this.tvPassword = tvPassword;
    this.tvPasswordTips = tvPasswordTips;
    this.tvSwitchBirthday = tvSwitchBirthday;
    this.tvTitle = tvTitle;
    this.etInvitationCode = etInvitationCode;
    this.etPassword = etPassword;
    this.flBottomBar = flBottomBar;
    this.flLoginBoyCard = flLoginBoyCard;
    this.flLoginGirlCard = flLoginGirlCard;
    this.flTopPagContainer = flTopPagContainer;
    this.ivBirthdayHelper = ivBirthdayHelper;
    this.ivBirthdayShow = ivBirthdayShow;
    this.ivInvitationExpandArrow = ivInvitationExpandArrow;
    this.ivInvitationExpandIcon = ivInvitationExpandIcon;
    this.ivLoginBoyAvatar = ivLoginBoyAvatar;
    this.ivLoginBoyBg = ivLoginBoyBg;
    this.ivLoginBoyRing = ivLoginBoyRing;
    this.ivLoginGirlAvatar = ivLoginGirlAvatar;
    this.ivLoginGirlBg = ivLoginGirlBg;
    this.ivLoginGirlRing = ivLoginGirlRing;
    // The rootView parameter here is the local rootView_ from bind, the same object already stored
    // in this.rootView_.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBindUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind always gets the inflated root. Manual
    // attachment below needs a non-null parent whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_bind_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every step assigns id before searching, so the break leaves id at the first failed lookup
      // in this order. If both et_password and tv_title were missing, the message would name
      // et_password, since it is checked first.
      id = R.id.et_invitation_code;
      RtlEditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fl_bottom_bar;
      FrameLayout flBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBar == null) {
        break missingId;
      }

      id = R.id.fl_invitation_code;
      ConstraintLayout flInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (flInvitationCode == null) {
        break missingId;
      }

      id = R.id.fl_login_boy_card;
      FrameLayout flLoginBoyCard = ViewBindings.findChildViewById(rootView, id);
      if (flLoginBoyCard == null) {
        break missingId;
      }

      id = R.id.fl_login_girl_card;
      FrameLayout flLoginGirlCard = ViewBindings.findChildViewById(rootView, id);
      if (flLoginGirlCard == null) {
        break missingId;
      }

      id = R.id.fl_password;
      ConstraintLayout flPassword = ViewBindings.findChildViewById(rootView, id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.fl_top_pag_container;
      FrameLayout flTopPagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopPagContainer == null) {
        break missingId;
      }

      id = R.id.iv_birthday_helper;
      ImageView ivBirthdayHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayHelper == null) {
        break missingId;
      }

      id = R.id.iv_birthday_show;
      RtlImageView ivBirthdayShow = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayShow == null) {
        break missingId;
      }

      id = R.id.iv_invitation_expand_arrow;
      ImageView ivInvitationExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationExpandArrow == null) {
        break missingId;
      }

      id = R.id.iv_invitation_expand_icon;
      ImageView ivInvitationExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationExpandIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_boy_avatar;
      ImageView ivLoginBoyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBoyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_login_boy_bg;
      ImageView ivLoginBoyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBoyBg == null) {
        break missingId;
      }

      id = R.id.iv_login_boy_ring;
      ImageView ivLoginBoyRing = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBoyRing == null) {
        break missingId;
      }

      id = R.id.iv_login_girl_avatar;
      ImageView ivLoginGirlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginGirlAvatar == null) {
        break missingId;
      }

      id = R.id.iv_login_girl_bg;
      ImageView ivLoginGirlBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginGirlBg == null) {
        break missingId;
      }

      id = R.id.iv_login_girl_ring;
      ImageView ivLoginGirlRing = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginGirlRing == null) {
        break missingId;
      }

      id = R.id.iv_login_next;
      TextView ivLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginNext == null) {
        break missingId;
      }

      id = R.id.iv_password_show;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      id = R.id.ll_login_boy;
      LinearLayout llLoginBoy = ViewBindings.findChildViewById(rootView, id);
      if (llLoginBoy == null) {
        break missingId;
      }

      id = R.id.ll_login_girl;
      LinearLayout llLoginGirl = ViewBindings.findChildViewById(rootView, id);
      if (llLoginGirl == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      // The root needs no lookup: it is the view passed in, cast here for the constructor's
      // rootView parameter. A root that is not a ConstraintLayout throws ClassCastException at
      // this point, before title_view and the later ids are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      FakeBoldTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender_guide;
      TextView tvGenderGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderGuide == null) {
        break missingId;
      }

      id = R.id.tv_invitationCode;
      FakeBoldTextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      // findChildViewById is generic, so the found view is cast to LinearLayout here. If the
      // element with this id were another type, bind would fail with ClassCastException rather
      // than the missing-view exception.
      id = R.id.tv_invitation_expand;
      LinearLayout tvInvitationExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationExpand == null) {
        break missingId;
      }

      id = R.id.tv_invitation_expand_text;
      TextView tvInvitationExpandText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationExpandText == null) {
        break missingId;
      }

      id = R.id.tv_login_boy;
      TextView tvLoginBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBoy == null) {
        break missingId;
      }

      id = R.id.tv_login_girl;
      TextView tvLoginGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGirl == null) {
        break missingId;
      }

      id = R.id.tv_password;
      FakeBoldTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_tips;
      TextView tvPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTips == null) {
        break missingId;
      }

      id = R.id.tv_switch_birthday;
      AppCompatTextView tvSwitchBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBirthday == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root is passed twice: directly as rootView_, and through the local rootView_ in
      // the rootView slot. Keep arguments in the constructor's order when adding or removing a
      // view.
      return new ActivityBindUserInfoBinding((ConstraintLayout) rootView, etInvitationCode,
          etPassword, flBottomBar, flInvitationCode, flLoginBoyCard, flLoginGirlCard, flPassword,
          flTopPagContainer, ivBirthdayHelper, ivBirthdayShow, ivInvitationExpandArrow,
          ivInvitationExpandIcon, ivLoginBoyAvatar, ivLoginBoyBg, ivLoginBoyRing, ivLoginGirlAvatar,
          ivLoginGirlBg, ivLoginGirlRing, ivLoginNext, ivPasswordShow, llLoginBoy, llLoginGirl,
          nsvRoot, rootView_, titleView, tvBirthday, tvGenderGuide, tvInvitationCode,
          tvInvitationExpand, tvInvitationExpandText, tvLoginBoy, tvLoginGirl, tvPassword,
          tvPasswordTips, tvSwitchBirthday, tvTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
