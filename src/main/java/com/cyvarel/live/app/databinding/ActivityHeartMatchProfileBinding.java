/*
 * Wraps the heart-match profile layout in one object with a final, non-null field for each of 26
 * views under its ConstraintLayout root; two of those fields are nested bindings for included
 * sub-layouts rather than raw views. Callers either inflate the layout, optionally attaching it to
 * a parent, or hand an already inflated root to bind. bind looks the views up one at a time in a
 * fixed order and stops at the first ID it cannot find, throwing with that ID's resource name, so
 * it never returns a partly filled binding. The private constructor sets every field once, and
 * only bind calls it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchVoiceCardView;
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.UserLocationTagView;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackView;
import com.cyvarel.live.util.widget.banner.Banner;

public final class ActivityHeartMatchProfileBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which the ViewBinding interface requires; it is the same view passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner albumBanner;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the binding of the included layout found under R.id.bottom_actions, so that layout's own
   * children are reached through this object rather than through a raw view.
   */
  @NonNull
  public final ViewHeartMatchBottomActionsBinding bottomActions;

  @NonNull
  public final FrameLayout flBottomActions;

  @NonNull
  public final ConstraintLayout flSignatureCard;

  /**
   * Like bottomActions, this is a nested binding built from the view found under
   * R.id.heart_match_profile_top_bar.
   */
  @NonNull
  public final ViewHeartMatchProfileTopBarBinding heartMatchProfileTopBar;

  @NonNull
  public final RtlImageView ivBackLight;

  @NonNull
  public final ImageView ivMoreLight;

  @NonNull
  public final ImageView ivQuoteMark;

  @NonNull
  public final ImageView ivSharedHero;

  @NonNull
  public final LinearLayout llProfileHomeEntry;

  @NonNull
  public final LinearLayout llUserTags;

  @NonNull
  public final CardStackView profileCardStack;

  @NonNull
  public final CoordinatorLayout profileCoordinator;

  @NonNull
  public final NestedScrollView profileMainContent;

  @NonNull
  public final RecyclerView rvAlbumThumbs;

  @NonNull
  public final RecyclerView rvDynamicList;

  @NonNull
  public final FrameLayout topPersonalContainer;

  @NonNull
  public final TextView tvDaysOnWefun;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final UserGenderView userGenderView;

  @NonNull
  public final UserLocationTagView userLocationTagView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vAlbumBannerShade;

  @NonNull
  public final HeartMatchVoiceCardView voiceCardEntryView;

  /**
   * Private: bind calls it only after every lookup has found its view, passing the nested bindings
   * in place of the two include roots.
   */
  private ActivityHeartMatchProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner albumBanner, @NonNull AppBarLayout appBar,
      @NonNull ViewHeartMatchBottomActionsBinding bottomActions,
      @NonNull FrameLayout flBottomActions, @NonNull ConstraintLayout flSignatureCard,
      @NonNull ViewHeartMatchProfileTopBarBinding heartMatchProfileTopBar,
      @NonNull RtlImageView ivBackLight, @NonNull ImageView ivMoreLight,
      @NonNull ImageView ivQuoteMark, @NonNull ImageView ivSharedHero,
      @NonNull LinearLayout llProfileHomeEntry, @NonNull LinearLayout llUserTags,
      @NonNull CardStackView profileCardStack, @NonNull CoordinatorLayout profileCoordinator,
      @NonNull NestedScrollView profileMainContent, @NonNull RecyclerView rvAlbumThumbs,
      @NonNull RecyclerView rvDynamicList, @NonNull FrameLayout topPersonalContainer,
      @NonNull TextView tvDaysOnWefun, @NonNull TextView tvDynamicTitle,
      @NonNull TextView tvNickname, @NonNull TextView tvSignature,
      @NonNull UserGenderView userGenderView, @NonNull UserLocationTagView userLocationTagView,
      @NonNull View vAlbumBannerShade, @NonNull HeartMatchVoiceCardView voiceCardEntryView) {
    this.rootView = rootView;
    this.albumBanner = albumBanner;
    this.appBar = appBar;
    this.bottomActions = bottomActions;
    this.flBottomActions = flBottomActions;
    this.flSignatureCard = flSignatureCard;
    this.heartMatchProfileTopBar = heartMatchProfileTopBar;
    this.ivBackLight = ivBackLight;
    this.ivMoreLight = ivMoreLight;
    this.ivQuoteMark = ivQuoteMark;
    this.ivSharedHero = ivSharedHero;
    this.llProfileHomeEntry = llProfileHomeEntry;
    this.llUserTags = llUserTags;
    this.profileCardStack = profileCardStack;
    this.profileCoordinator = profileCoordinator;
    this.profileMainContent = profileMainContent;
    this.rvAlbumThumbs = rvAlbumThumbs;
    this.rvDynamicList = rvDynamicList;
    this.topPersonalContainer = topPersonalContainer;
    this.tvDaysOnWefun = tvDaysOnWefun;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
    this.userGenderView = userGenderView;
    this.userLocationTagView = userLocationTagView;
    this.vAlbumBannerShade = vAlbumBannerShade;
    this.voiceCardEntryView = voiceCardEntryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartMatchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartMatchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflating with attach true would return the parent rather
    // than the layout root, which bind needs. The parent is still passed so the inflater can
    // generate the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_heart_match_profile, parent, false);
    // When true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws, the view stays attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHeartMatchProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the throw below and skips the constructor.
    // id is reassigned before every search, so at the break it names the view that was missing.
    missingId: {
      // Lookups run in a fixed order. For example, if album_banner is found but appBar is not, the
      // break happens with id equal to R.id.appBar, and none of the later views are searched.
      id = R.id.album_banner;
      // findChildViewById returns null rather than throwing when no view has the ID, which is why
      // every lookup is followed by a null check.
      Banner albumBanner = ViewBindings.findChildViewById(rootView, id);
      if (albumBanner == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_actions;
      View bottomActions = ViewBindings.findChildViewById(rootView, id);
      if (bottomActions == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding's bind. This runs before the
      // remaining lookups, so that work is already done even if a later view turns out to be
      // missing.
      ViewHeartMatchBottomActionsBinding bottomActionsBinding = ViewHeartMatchBottomActionsBinding.bind(bottomActions);

      id = R.id.fl_bottom_actions;
      FrameLayout flBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (flBottomActions == null) {
        break missingId;
      }

      id = R.id.fl_signature_card;
      ConstraintLayout flSignatureCard = ViewBindings.findChildViewById(rootView, id);
      if (flSignatureCard == null) {
        break missingId;
      }

      id = R.id.heart_match_profile_top_bar;
      View heartMatchProfileTopBar = ViewBindings.findChildViewById(rootView, id);
      if (heartMatchProfileTopBar == null) {
        break missingId;
      }
      // Same pattern for the top-bar include: the found view becomes the nested binding stored in
      // heartMatchProfileTopBar.
      ViewHeartMatchProfileTopBarBinding heartMatchProfileTopBarBinding = ViewHeartMatchProfileTopBarBinding.bind(heartMatchProfileTopBar);

      id = R.id.iv_back_light;
      RtlImageView ivBackLight = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLight == null) {
        break missingId;
      }

      id = R.id.iv_more_light;
      ImageView ivMoreLight = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreLight == null) {
        break missingId;
      }

      id = R.id.iv_quote_mark;
      ImageView ivQuoteMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuoteMark == null) {
        break missingId;
      }

      id = R.id.iv_shared_hero;
      ImageView ivSharedHero = ViewBindings.findChildViewById(rootView, id);
      if (ivSharedHero == null) {
        break missingId;
      }

      id = R.id.ll_profile_home_entry;
      LinearLayout llProfileHomeEntry = ViewBindings.findChildViewById(rootView, id);
      if (llProfileHomeEntry == null) {
        break missingId;
      }

      id = R.id.ll_user_tags;
      LinearLayout llUserTags = ViewBindings.findChildViewById(rootView, id);
      if (llUserTags == null) {
        break missingId;
      }

      id = R.id.profile_card_stack;
      CardStackView profileCardStack = ViewBindings.findChildViewById(rootView, id);
      if (profileCardStack == null) {
        break missingId;
      }

      id = R.id.profile_coordinator;
      CoordinatorLayout profileCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (profileCoordinator == null) {
        break missingId;
      }

      id = R.id.profile_main_content;
      NestedScrollView profileMainContent = ViewBindings.findChildViewById(rootView, id);
      if (profileMainContent == null) {
        break missingId;
      }

      id = R.id.rv_album_thumbs;
      RecyclerView rvAlbumThumbs = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumThumbs == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_list;
      RecyclerView rvDynamicList = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicList == null) {
        break missingId;
      }

      id = R.id.top_personal_container;
      FrameLayout topPersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (topPersonalContainer == null) {
        break missingId;
      }

      id = R.id.tv_days_on_wefun;
      TextView tvDaysOnWefun = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysOnWefun == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TextView tvDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.user_gender_view;
      UserGenderView userGenderView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderView == null) {
        break missingId;
      }

      id = R.id.user_location_tag_view;
      UserLocationTagView userLocationTagView = ViewBindings.findChildViewById(rootView, id);
      if (userLocationTagView == null) {
        break missingId;
      }

      id = R.id.v_album_banner_shade;
      View vAlbumBannerShade = ViewBindings.findChildViewById(rootView, id);
      if (vAlbumBannerShade == null) {
        break missingId;
      }

      id = R.id.voice_card_entry_view;
      HeartMatchVoiceCardView voiceCardEntryView = ViewBindings.findChildViewById(rootView, id);
      if (voiceCardEntryView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout.
      return new ActivityHeartMatchProfileBinding((ConstraintLayout) rootView, albumBanner,
          appBar, bottomActionsBinding, flBottomActions, flSignatureCard,
          heartMatchProfileTopBarBinding, ivBackLight, ivMoreLight, ivQuoteMark, ivSharedHero,
          llProfileHomeEntry, llUserTags, profileCardStack, profileCoordinator, profileMainContent,
          rvAlbumThumbs, rvDynamicList, topPersonalContainer, tvDaysOnWefun, tvDynamicTitle,
          tvNickname, tvSignature, userGenderView, userLocationTagView, vAlbumBannerShade,
          voiceCardEntryView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
