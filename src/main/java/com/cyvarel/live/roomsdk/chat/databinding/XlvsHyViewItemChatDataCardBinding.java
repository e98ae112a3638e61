/*
 * Holds typed references to the twelve child views of the chat data card item layout, including
 * two AvatarViews, match-degree containers and labels, and a RecyclerView. Either inflate overload
 * routes into bind, which resolves every child by id before the private constructor runs. If any
 * lookup fails, no binding is built and bind throws an exception naming the first missing id in
 * lookup order. A caller therefore either gets a binding whose fields are all non-null or gets no
 * binding at all.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatDataCardBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so this layout's top element must be a
   * LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar1;

  @NonNull
  public final AvatarView avatar2;

  @NonNull
  public final FilletConstraintLayout fclMatchDegreeRoot;

  @NonNull
  public final FilletLabelLayout flMatchDegree;

  @NonNull
  public final LinearLayout llImp;

  @NonNull
  public final LinearLayout llMatchingDegree;

  /**
   * Stored exactly as found; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvImp;

  @NonNull
  public final FakeBoldTextView tvMatchingDegree;

  @NonNull
  public final FakeBoldTextView tvMatchingDegreeTitle;

  @NonNull
  public final FakeBoldTextView tvSameImp;

  @NonNull
  public final TextView tvTag;

  private XlvsHyViewItemChatDataCardBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatar1, @NonNull AvatarView avatar2,
      @NonNull FilletConstraintLayout fclMatchDegreeRoot,
      @NonNull FilletLabelLayout flMatchDegree, @NonNull LinearLayout llImp,
      @NonNull LinearLayout llMatchingDegree, @NonNull RecyclerView rvPhotoList,
      @NonNull TextView tvImp, @NonNull FakeBoldTextView tvMatchingDegree,
      @NonNull FakeBoldTextView tvMatchingDegreeTitle, @NonNull FakeBoldTextView tvSameImp,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.fclMatchDegreeRoot = fclMatchDegreeRoot;
    this.flMatchDegree = flMatchDegree;
    this.llImp = llImp;
    this.llMatchingDegree = llMatchingDegree;
    this.rvPhotoList = rvPhotoList;
    this.tvImp = tvImp;
    this.tvMatchingDegree = tvMatchingDegree;
    this.tvMatchingDegreeTitle = tvMatchingDegreeTitle;
    this.tvSameImp = tvSameImp;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // for the parent's type, yet still returns the layout root that bind needs. Attaching happens
    // only in the next step.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_data_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatDataCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a break leaves the block, id names the
      // view that was missing. If avatar1 is present but avatar2 is absent, the message reports
      // avatar2 and no later view is checked.
      id = R_2.id.avatar1;
      AvatarView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R_2.id.avatar2;
      AvatarView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R_2.id.fcl_match_degree_root;
      FilletConstraintLayout fclMatchDegreeRoot = ViewBindings.findChildViewById(rootView, id);
      if (fclMatchDegreeRoot == null) {
        break missingId;
      }

      id = R_2.id.fl_match_degree;
      FilletLabelLayout flMatchDegree = ViewBindings.findChildViewById(rootView, id);
      if (flMatchDegree == null) {
        break missingId;
      }

      id = R_2.id.ll_imp;
      LinearLayout llImp = ViewBindings.findChildViewById(rootView, id);
      if (llImp == null) {
        break missingId;
      }

      id = R_2.id.ll_matching_degree;
      LinearLayout llMatchingDegree = ViewBindings.findChildViewById(rootView, id);
      if (llMatchingDegree == null) {
        break missingId;
      }

      // This id is written in camelCase in the layout, unlike the snake_case ids around it;
      // renaming it in the XML means changing this reference too.
      id = R_2.id.rvPhotoList;
      RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R_2.id.tv_imp;
      TextView tvImp = ViewBindings.findChildViewById(rootView, id);
      if (tvImp == null) {
        break missingId;
      }

      id = R_2.id.tv_matching_degree;
      FakeBoldTextView tvMatchingDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingDegree == null) {
        break missingId;
      }

      id = R_2.id.tv_matching_degree_title;
      FakeBoldTextView tvMatchingDegreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingDegreeTitle == null) {
        break missingId;
      }

      id = R_2.id.tv_same_imp;
      FakeBoldTextView tvSameImp = ViewBindings.findChildViewById(rootView, id);
      if (tvSameImp == null) {
        break missingId;
      }

      id = R_2.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new XlvsHyViewItemChatDataCardBinding((LinearLayout) rootView, avatar1, avatar2,
          fclMatchDegreeRoot, flMatchDegree, llImp, llMatchingDegree, rvPhotoList, tvImp,
          tvMatchingDegree, tvMatchingDegreeTitle, tvSameImp, tvTag);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
