/*
 * Gives typed access to the views of the wf_item_entertainment_order_host layout, so callers reach
 * each child without their own id lookups. The inflate methods inflate the layout and then call
 * bind, or a caller hands an already inflated root straight to bind. bind looks up each child view
 * by id under the root, stops at the first one that is absent, and throws with that id's resource
 * name. Otherwise it builds the binding through the private constructor. Each public field is then
 * a final, non-null view under the ConstraintLayout that getRoot returns.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.infra.widget.NestedScrollableHost;
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardMeetPlayView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Implements ViewBinding, so code that accepts any binding can call getRoot and get this layout's
 * root.
 */
public final class WfItemEntertainmentOrderHostBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout achievementRow;

  @NonNull
  public final View avatarBack;

  @NonNull
  public final FrameLayout avatarCard;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivWatermark;

  /**
   * multiPriceGroup and the tvMulti and wivMulti views sit beside priceGroup and its own price
   * views. bind requires both sets to exist in the layout, whichever one a caller shows.
   */
  @NonNull
  public final LinearLayout multiPriceGroup;

  @NonNull
  public final LinearLayout multiServiceContainer;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final LinearLayout serviceRow;

  @NonNull
  public final LinearLayout statusRow;

  @NonNull
  public final LinearLayout tagContainer;

  /**
   * tagScrollHost, tagScrollView and tagContainer are each resolved by their own id; bind does not
   * check how they are nested.
   */
  @NonNull
  public final NestedScrollableHost tagScrollHost;

  @NonNull
  public final HorizontalScrollView tagScrollView;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvMultiOriginalPrice;

  @NonNull
  public final TextView tvMultiPrice;

  @NonNull
  public final TextView tvMultiPriceUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as VoiceCardMeetPlayView. If the layout gives this id to a view of another class, the
   * lookup's generic return fails with ClassCastException at the assignment rather than with the
   * missing-id error.
   */
  @NonNull
  public final VoiceCardMeetPlayView voicePreview;

  @NonNull
  public final WebImageView wivAvatar;

  /**
   * Declared as plain ImageView, unlike wivAvatar and wivServiceIcon, so only ImageView methods
   * are reachable here without a cast.
   */
  @NonNull
  public final ImageView wivCurrency;

  @NonNull
  public final ImageView wivMultiCurrency;

  @NonNull
  public final WebImageView wivServiceIcon;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor just stores the references and checks nothing itself.
   */
  private WfItemEntertainmentOrderHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout achievementRow, @NonNull View avatarBack,
      @NonNull FrameLayout avatarCard, @NonNull ImageView ivGender, @NonNull ImageView ivMore,
      @NonNull ImageView ivStatus, @NonNull ImageView ivWatermark,
      @NonNull LinearLayout multiPriceGroup, @NonNull LinearLayout multiServiceContainer,
      @NonNull LinearLayout nameRow, @NonNull LinearLayout priceGroup,
      @NonNull LinearLayout serviceRow, @NonNull LinearLayout statusRow,
      @NonNull LinearLayout tagContainer, @NonNull NestedScrollableHost tagScrollHost,
      @NonNull HorizontalScrollView tagScrollView, @NonNull TextView tvAchievement,
      @NonNull TextView tvMultiOriginalPrice, @NonNull TextView tvMultiPrice,
      @NonNull TextView tvMultiPriceUnit, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvServiceName, @NonNull TextView tvStatus,
      @NonNull VoiceCardMeetPlayView voicePreview, @NonNull WebImageView wivAvatar,
      @NonNull ImageView wivCurrency, @NonNull ImageView wivMultiCurrency,
      @NonNull WebImageView wivServiceIcon) {
    this.rootView = rootView;
    this.achievementRow = achievementRow;
    this.avatarBack = avatarBack;
    this.avatarCard = avatarCard;
    this.ivGender = ivGender;
    this.ivMore = ivMore;
    this.ivStatus = ivStatus;
    this.ivWatermark = ivWatermark;
    this.multiPriceGroup = multiPriceGroup;
    this.multiServiceContainer = multiServiceContainer;
    this.nameRow = nameRow;
    this.priceGroup = priceGroup;
    this.serviceRow = serviceRow;
    this.statusRow = statusRow;
    this.tagContainer = tagContainer;
    this.tagScrollHost = tagScrollHost;
    this.tagScrollView = tagScrollView;
    this.tvAchievement = tvAchievement;
    this.tvMultiOriginalPrice = tvMultiOriginalPrice;
    this.tvMultiPrice = tvMultiPrice;
    this.tvMultiPriceUnit = tvMultiPriceUnit;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
    this.voicePreview = voicePreview;
    this.wivAvatar = wivAvatar;
    this.wivCurrency = wivCurrency;
    this.wivMultiCurrency = wivMultiCurrency;
    this.wivServiceIcon = wivServiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. It is the view to add to a parent when inflate was
    // called without attaching.
    return rootView;
  }

  @NonNull
  public static WfItemEntertainmentOrderHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater builds no LayoutParams from the root's layout_
    // attributes. The caller must supply params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemEntertainmentOrderHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view itself below, so the inflater returns the
    // inflated layout and never the parent. A non-null parent still lets LayoutInflater derive
    // LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(RoomResources.layout.wf_item_entertainment_order_host, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException. addView
    // runs before bind, so if bind then throws, the view stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, provided it is a ConstraintLayout and every id looked
   * up below exists somewhere beneath it.
   */
  @NonNull
  public static WfItemEntertainmentOrderHostBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // A failed check jumps past this block to the throw. Only a full pass reaches the return, so
    // the code after the block runs only on failure.
    missingId: {
      // Checks run in this fixed order and stop at the first gap. If both iv_more and tv_name are
      // absent, the message names iv_more, because its check comes first.
      id = RoomResources.id.achievement_row;
      // findChildViewById searches the root's descendants but not the root itself. If an id
      // repeats, the first match in child order is returned.
      LinearLayout achievementRow = ViewBindings.findChildViewById(rootView, id);
      if (achievementRow == null) {
        break missingId;
      }

      id = RoomResources.id.avatar_back;
      View avatarBack = ViewBindings.findChildViewById(rootView, id);
      if (avatarBack == null) {
        break missingId;
      }

      id = RoomResources.id.avatar_card;
      FrameLayout avatarCard = ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }

      id = RoomResources.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = RoomResources.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = RoomResources.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = RoomResources.id.iv_watermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = RoomResources.id.multi_price_group;
      LinearLayout multiPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (multiPriceGroup == null) {
        break missingId;
      }

      id = RoomResources.id.multi_service_container;
      LinearLayout multiServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiServiceContainer == null) {
        break missingId;
      }

      id = RoomResources.id.name_row;
      LinearLayout nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = RoomResources.id.price_group;
      LinearLayout priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = RoomResources.id.service_row;
      LinearLayout serviceRow = ViewBindings.findChildViewById(rootView, id);
      if (serviceRow == null) {
        break missingId;
      }

      id = RoomResources.id.status_row;
      LinearLayout statusRow = ViewBindings.findChildViewById(rootView, id);
      if (statusRow == null) {
        break missingId;
      }

      id = RoomResources.id.tag_container;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = RoomResources.id.tag_scroll_host;
      NestedScrollableHost tagScrollHost = ViewBindings.findChildViewById(rootView, id);
      if (tagScrollHost == null) {
        break missingId;
      }

      id = RoomResources.id.tag_scroll_view;
      HorizontalScrollView tagScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tagScrollView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_achievement;
      TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = RoomResources.id.tv_multi_original_price;
      TextView tvMultiOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiOriginalPrice == null) {
        break missingId;
      }

      id = RoomResources.id.tv_multi_price;
      TextView tvMultiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiPrice == null) {
        break missingId;
      }

      id = RoomResources.id.tv_multi_price_unit;
      TextView tvMultiPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiPriceUnit == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = RoomResources.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = RoomResources.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = RoomResources.id.voice_preview;
      VoiceCardMeetPlayView voicePreview = ViewBindings.findChildViewById(rootView, id);
      if (voicePreview == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar;
      WebImageView wivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_currency;
      ImageView wivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (wivCurrency == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_multi_currency;
      ImageView wivMultiCurrency = ViewBindings.findChildViewById(rootView, id);
      if (wivMultiCurrency == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_service_icon;
      WebImageView wivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivServiceIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup has passed. A root of another class
      // therefore gets through all checks and then fails here with ClassCastException.
      return new WfItemEntertainmentOrderHostBinding((ConstraintLayout) rootView, achievementRow,
          avatarBack, avatarCard, ivGender, ivMore, ivStatus, ivWatermark, multiPriceGroup,
          multiServiceContainer, nameRow, priceGroup, serviceRow, statusRow, tagContainer,
          tagScrollHost, tagScrollView, tvAchievement, tvMultiOriginalPrice, tvMultiPrice,
          tvMultiPriceUnit, tvName, tvOriginalPrice, tvPrice, tvPriceUnit, tvServiceName, tvStatus,
          voicePreview, wivAvatar, wivCurrency, wivMultiCurrency, wivServiceIcon);
    }
    // id still holds the value set by the step that failed, so getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract. A caller binding a
    // different layout gets this exception, not a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
