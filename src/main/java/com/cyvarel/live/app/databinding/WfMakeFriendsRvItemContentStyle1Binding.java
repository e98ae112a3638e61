/*
 * Binds a list-item content layout rooted at a ConstraintLayout to typed fields: a gender view, a
 * tag row inside a horizontal scroll view, name and signature text views, a label view and a voice
 * card view. inflate creates the tree and passes it to bind. bind resolves seven children by id in
 * a fixed order and returns a binding only when every one exists. The first id not found is
 * reported in a NullPointerException, and nothing is partly bound.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardIMPlayView;

public final class WfMakeFriendsRvItemContentStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserGenderView genderLayout;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a child.
   */
  @NonNull
  public final ConstraintLayout includeContentStyle1;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final HorizontalScrollView scrollViewTag;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final WfTextView tvSignature;

  @NonNull
  public final LabelView userGenderAndVipLayout;

  @NonNull
  public final VoiceCardIMPlayView voiceCard;

  private WfMakeFriendsRvItemContentStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull UserGenderView genderLayout, @NonNull ConstraintLayout includeContentStyle1,
      @NonNull LinearLayout llTag, @NonNull HorizontalScrollView scrollViewTag,
      @NonNull FakeBoldTextView tvName, @NonNull WfTextView tvSignature,
      @NonNull LabelView userGenderAndVipLayout, @NonNull VoiceCardIMPlayView voiceCard) {
    this.rootView = rootView;
    this.genderLayout = genderLayout;
    this.includeContentStyle1 = includeContentStyle1;
    this.llTag = llTag;
    this.scrollViewTag = scrollViewTag;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
    this.userGenderAndVipLayout = userGenderAndVipLayout;
    this.voiceCard = voiceCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfMakeFriendsRvItemContentStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfMakeFriendsRvItemContentStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from it. Attachment
    // then happens below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wf_make_friends_rv_item_content_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfMakeFriendsRvItemContentStyle1Binding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: every null lookup breaks to the code after it, where id still holds
    // the id that failed. The order of the assignments therefore decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.gender_layout;
      UserGenderView genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById looks only among
      // descendants. The cast comes after the gender_layout lookup, so a missing gender_layout is
      // reported before a wrong root type would throw ClassCastException.
      ConstraintLayout includeContentStyle1 = (ConstraintLayout) rootView;

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.scroll_view_tag;
      HorizontalScrollView scrollViewTag = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      WfTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.user_gender_and_vip_layout;
      LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndVipLayout == null) {
        break missingId;
      }

      id = R.id.voice_card;
      VoiceCardIMPlayView voiceCard = ViewBindings.findChildViewById(rootView, id);
      if (voiceCard == null) {
        break missingId;
      }

      return new WfMakeFriendsRvItemContentStyle1Binding((ConstraintLayout) rootView, genderLayout,
          includeContentStyle1, llTag, scrollViewTag, tvName, tvSignature, userGenderAndVipLayout,
          voiceCard);
    }
    // getResourceName gives the full name in package:id/entry form. For example, a missing tv_name
    // yields the fixed prefix followed by that full name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
