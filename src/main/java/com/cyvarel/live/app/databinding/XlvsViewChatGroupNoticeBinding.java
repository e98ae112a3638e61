/*
 * Binds the xlvs_view_chat_group_notice layout to typed fields: a card view, three
 * FilletWebImageView album slots, a FilletTextView jump button, sign and user-name texts, a
 * UserGenderView and a UserTagsView. Both inflate methods build the layout and pass its root to
 * bind, and bind also takes a root the caller already has, so every path runs the same nine id
 * lookups. The root must be a ConstraintLayout, and any failed lookup throws before an instance
 * exists.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.chatgroup.UserTagsView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;

/**
 * Fields are final and set once, so a binding always refers to the views found in the one bind
 * call that created it.
 */
public final class XlvsViewChatGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * bind requires each of the three album ids, so a layout with fewer album slots cannot be bound.
   */
  @NonNull
  public final FilletWebImageView flwivAlbum1;

  @NonNull
  public final FilletWebImageView flwivAlbum2;

  @NonNull
  public final FilletWebImageView flwivAlbum3;

  @NonNull
  public final FilletTextView tvJumpBtn;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserGenderView userGenderView;

  @NonNull
  public final UserTagsView userTagsView;

  private XlvsViewChatGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull FilletWebImageView flwivAlbum1,
      @NonNull FilletWebImageView flwivAlbum2, @NonNull FilletWebImageView flwivAlbum3,
      @NonNull FilletTextView tvJumpBtn, @NonNull TextView tvSign, @NonNull TextView tvUserName,
      @NonNull UserGenderView userGenderView, @NonNull UserTagsView userTagsView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flwivAlbum1 = flwivAlbum1;
    this.flwivAlbum2 = flwivAlbum2;
    this.flwivAlbum3 = flwivAlbum3;
    this.tvJumpBtn = tvJumpBtn;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.userGenderView = userGenderView;
    this.userTagsView = userTagsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewChatGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewChatGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the parent only supplies layout params and the inflated root, not
    // the parent, is returned and then attached by hand.
    View root = inflater.inflate(R.layout.xlvs_view_chat_group_notice, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in field order, and the first absent one ends the search.
   */
  @NonNull
  public static XlvsViewChatGroupNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if tv_sign is missing, the first five lookups succeed, the labelled break
    // leaves id at R.id.tv_sign, and tv_user_name onward is never checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flwiv_album1;
      FilletWebImageView flwivAlbum1 = ViewBindings.findChildViewById(rootView, id);
      if (flwivAlbum1 == null) {
        break missingId;
      }

      id = R.id.flwiv_album2;
      FilletWebImageView flwivAlbum2 = ViewBindings.findChildViewById(rootView, id);
      if (flwivAlbum2 == null) {
        break missingId;
      }

      id = R.id.flwiv_album3;
      FilletWebImageView flwivAlbum3 = ViewBindings.findChildViewById(rootView, id);
      if (flwivAlbum3 == null) {
        break missingId;
      }

      id = R.id.tv_jump_btn;
      FilletTextView tvJumpBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpBtn == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_gender_view;
      UserGenderView userGenderView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderView == null) {
        break missingId;
      }

      id = R.id.user_tags_view;
      UserTagsView userTagsView = ViewBindings.findChildViewById(rootView, id);
      if (userTagsView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other class throws ClassCastException
      // here even after every lookup passed.
      return new XlvsViewChatGroupNoticeBinding((ConstraintLayout) rootView, cardView, flwivAlbum1,
          flwivAlbum2, flwivAlbum3, tvJumpBtn, tvSign, tvUserName, userGenderView, userTagsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the failing id, in the package:type/entry form
    // that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
