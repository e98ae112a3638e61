/*
 * View binding for the wf_chat_contact_card_my_sheet layout, pairing the ConstraintLayout root
 * with eleven descendants, including a ViewPager2 and a CircleIndicator. Callers use an inflate
 * overload, or bind directly for an already inflated tree. Both routes build the instance only
 * inside bind, after every id resolves. A tree lacking any of the eleven ids yields a
 * NullPointerException instead of a binding, so each public field is non-null whenever an instance
 * exists.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.chat.R_2;
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator;

@SuppressWarnings("all")
public final class WfChatContactCardMySheetBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  /**
   * Must be a CircleIndicator at runtime; a different class under this id throws
   * ClassCastException at the lookup's generic cast.
   */
  @NonNull
  public final CircleIndicator indicatorContactCard;

  @NonNull
  public final ImageView ivContactCardDescMore;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llContactAction;

  @NonNull
  public final LinearLayout llContactCardIndicator;

  @NonNull
  public final TextView tvContactCardDesc;

  @NonNull
  public final TextView tvContactCardTitle;

  @NonNull
  public final TextView tvUserContactEdit;

  @NonNull
  public final TextView tvUserContactSend;

  /**
   * Resolved last in bind, so its absence is reported only if all ten earlier views are present.
   */
  @NonNull
  public final ViewPager2 vpContactCards;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private WfChatContactCardMySheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull CircleIndicator indicatorContactCard,
      @NonNull ImageView ivContactCardDescMore,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull LinearLayout llContactAction,
      @NonNull LinearLayout llContactCardIndicator, @NonNull TextView tvContactCardDesc,
      @NonNull TextView tvContactCardTitle, @NonNull TextView tvUserContactEdit,
      @NonNull TextView tvUserContactSend, @NonNull ViewPager2 vpContactCards) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.indicatorContactCard = indicatorContactCard;
    this.ivContactCardDescMore = ivContactCardDescMore;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llContactAction = llContactAction;
    this.llContactCardIndicator = llContactCardIndicator;
    this.tvContactCardDesc = tvContactCardDesc;
    this.tvContactCardTitle = tvContactCardTitle;
    this.tvUserContactEdit = tvUserContactEdit;
    this.tvUserContactSend = tvUserContactSend;
    this.vpContactCards = vpContactCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false; the returned root is detached.
   */
  @NonNull
  public static WfChatContactCardMySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static WfChatContactCardMySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only informs the root's layout params.
    View root = inflater.inflate(R_2.layout.wf_chat_contact_card_my_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a failed bind leaves the root added to parent.
    return bind(root);
  }

  /**
   * Also usable on an already inflated tree; rootView must be a ConstraintLayout, because it is
   * cast to one after all lookups pass.
   */
  @NonNull
  public static WfChatContactCardMySheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from here carries the failed id out of the block through the shared id variable.
    missingId: {
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.indicatorContactCard;
      CircleIndicator indicatorContactCard = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContactCard == null) {
        break missingId;
      }

      id = R_2.id.ivContactCardDescMore;
      ImageView ivContactCardDescMore = ViewBindings.findChildViewById(rootView, id);
      if (ivContactCardDescMore == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.llContactAction;
      LinearLayout llContactAction = ViewBindings.findChildViewById(rootView, id);
      if (llContactAction == null) {
        break missingId;
      }

      id = R_2.id.llContactCardIndicator;
      LinearLayout llContactCardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llContactCardIndicator == null) {
        break missingId;
      }

      id = R_2.id.tvContactCardDesc;
      TextView tvContactCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCardDesc == null) {
        break missingId;
      }

      id = R_2.id.tvContactCardTitle;
      TextView tvContactCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCardTitle == null) {
        break missingId;
      }

      id = R_2.id.tvUserContactEdit;
      TextView tvUserContactEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContactEdit == null) {
        break missingId;
      }

      id = R_2.id.tvUserContactSend;
      TextView tvUserContactSend = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContactSend == null) {
        break missingId;
      }

      id = R_2.id.vpContactCards;
      ViewPager2 vpContactCards = ViewBindings.findChildViewById(rootView, id);
      if (vpContactCards == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which matches the lookup order
      // above.
      return new WfChatContactCardMySheetBinding((ConstraintLayout) rootView, dimView,
          indicatorContactCard, ivContactCardDescMore, layoutSheetDialog, llContactAction,
          llContactCardIndicator, tvContactCardDesc, tvContactCardTitle, tvUserContactEdit,
          tvUserContactSend, vpContactCards);
    }
    // The name comes from the id of the first failed lookup; if dim_view and vpContactCards were
    // both absent, dim_view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException, not as a lookup result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
