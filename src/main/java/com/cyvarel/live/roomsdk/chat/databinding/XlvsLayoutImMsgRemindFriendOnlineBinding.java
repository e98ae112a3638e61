/*
 * Inflates the layout resource xlvs_layout_im_msg_remind_friend_online and holds final, typed
 * references to its root ConstraintLayout and to eleven public view fields, one of which is the
 * root itself. Both inflate overloads end in bind, which can also be called on a view tree that
 * already exists, and bind is the only caller of the private constructor. bind looks up each child
 * by resource id under the given root. Either every lookup succeeds and one instance is built, or
 * a NullPointerException names the id that was not found. The instance keeps no other state, so
 * callers simply read the public fields.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.image.CircleCardView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsLayoutImMsgRemindFriendOnlineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the very same object in llImMsgRoot as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleCardView ccvHeader;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final FilletConstraintLayout fclContent;

  @NonNull
  public final UserGenderView genderLayout;

  @NonNull
  public final FilletImageView ivBg;

  @NonNull
  public final WebImageView ivHeader;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llImMsgRoot;

  @NonNull
  public final FilletTextView tvGo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FilletTextView tvName;

  @NonNull
  public final View viewPlaceHolder;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and none is null.
   */
  private XlvsLayoutImMsgRemindFriendOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleCardView ccvHeader, @NonNull ConstraintLayout clName,
      @NonNull FilletConstraintLayout fclContent, @NonNull UserGenderView genderLayout,
      @NonNull FilletImageView ivBg, @NonNull WebImageView ivHeader,
      @NonNull ConstraintLayout llImMsgRoot, @NonNull FilletTextView tvGo, @NonNull TextView tvHint,
      @NonNull FilletTextView tvName, @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.ccvHeader = ccvHeader;
    this.clName = clName;
    this.fclContent = fclContent;
    this.genderLayout = genderLayout;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.llImMsgRoot = llImMsgRoot;
    this.tvGo = tvGo;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutImMsgRemindFriendOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutImMsgRemindFriendOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that parent
    // while still returning the layout's own root instead of the parent, which is what bind
    // expects.
    View root = inflater.inflate(R_2.layout.xlvs_layout_im_msg_remind_friend_online, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutImMsgRemindFriendOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return below, so control reaches the throw only
    // after a failed lookup, with id still holding that lookup's resource id; the label and the
    // later local String share a name legally because labels live in their own namespace.
    missingId: {
      id = R_2.id.ccvHeader;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; a view with the id but of another class fails with ClassCastException on this
      // assignment instead of the NullPointerException below.
      CircleCardView ccvHeader = ViewBindings.findChildViewById(rootView, id);
      if (ccvHeader == null) {
        break missingId;
      }

      id = R_2.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R_2.id.fclContent;
      FilletConstraintLayout fclContent = ViewBindings.findChildViewById(rootView, id);
      if (fclContent == null) {
        break missingId;
      }

      id = R_2.id.gender_layout;
      UserGenderView genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R_2.id.iv_bg;
      FilletImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R_2.id.iv_header;
      WebImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException here, and only once the six lookups above have passed.
      ConstraintLayout llImMsgRoot = (ConstraintLayout) rootView;

      id = R_2.id.tv_go;
      FilletTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R_2.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R_2.id.tv_name;
      FilletTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R_2.id.viewPlaceHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      return new XlvsLayoutImMsgRemindFriendOnlineBinding((ConstraintLayout) rootView, ccvHeader,
          clName, fclContent, genderLayout, ivBg, ivHeader, llImMsgRoot, tvGo, tvHint, tvName,
          viewPlaceHolder);
    }
    // getResourceName returns the full package:type/entry form, so a layout lacking tv_go produces
    // a message ending in id/tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
