/*
 * Binds the mini card's my-honor section, a ConstraintLayout tree with twelve required children of
 * several view types. inflate produces the tree from the layout resource, attaches it only when
 * asked, and always passes the inflated root to bind. bind looks up the twelve children one by one
 * in a fixed order. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find. No state is kept beyond the final
 * fields set once in the constructor.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;
import com.cyvarel.live.util.widget.banner.Banner;

/**
 * Holds typed references to the mini profile card's "my honor" section: the CN-area block (medal
 * row, gift series card with three images, gift and ring banner) and the grid used in the other
 * areas.
 */
public final class WfMiniCardSubMyHonorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerWfHonorGiftRing;

  @NonNull
  public final FilletLabelConstraintLayout clIllustratedBook;

  @NonNull
  public final ImageView ivIllustratedBookArrow;

  @NonNull
  public final ImageView ivIllustratedBookIcon;

  /**
   * The three FilletImageView fields are separate lookups of ivIllustratedBookImage1 to 3; each is
   * required, so a layout with fewer than three of them cannot be bound.
   */
  @NonNull
  public final FilletImageView ivIllustratedBookImage1;

  @NonNull
  public final FilletImageView ivIllustratedBookImage2;

  @NonNull
  public final FilletImageView ivIllustratedBookImage3;

  @NonNull
  public final LinearLayout llCnArea;

  /**
   * Two SafeRecyclerView fields with distinct ids; bind requires both, whichever one the caller
   * uses.
   */
  @NonNull
  public final SafeRecyclerView srvWfHonor;

  @NonNull
  public final SafeRecyclerView srvWfHonorEsArea;

  @NonNull
  public final TextView tvIllustratedBookNum;

  @NonNull
  public final TextView tvIllustratedBookTitle;

  private WfMiniCardSubMyHonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerWfHonorGiftRing,
      @NonNull FilletLabelConstraintLayout clIllustratedBook,
      @NonNull ImageView ivIllustratedBookArrow, @NonNull ImageView ivIllustratedBookIcon,
      @NonNull FilletImageView ivIllustratedBookImage1,
      @NonNull FilletImageView ivIllustratedBookImage2,
      @NonNull FilletImageView ivIllustratedBookImage3, @NonNull LinearLayout llCnArea,
      @NonNull SafeRecyclerView srvWfHonor, @NonNull SafeRecyclerView srvWfHonorEsArea,
      @NonNull TextView tvIllustratedBookNum, @NonNull TextView tvIllustratedBookTitle) {
    this.rootView = rootView;
    this.bannerWfHonorGiftRing = bannerWfHonorGiftRing;
    this.clIllustratedBook = clIllustratedBook;
    this.ivIllustratedBookArrow = ivIllustratedBookArrow;
    this.ivIllustratedBookIcon = ivIllustratedBookIcon;
    this.ivIllustratedBookImage1 = ivIllustratedBookImage1;
    this.ivIllustratedBookImage2 = ivIllustratedBookImage2;
    this.ivIllustratedBookImage3 = ivIllustratedBookImage3;
    this.llCnArea = llCnArea;
    this.srvWfHonor = srvWfHonor;
    this.srvWfHonorEsArea = srvWfHonorEsArea;
    this.tvIllustratedBookNum = tvIllustratedBookNum;
    this.tvIllustratedBookTitle = tvIllustratedBookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfMiniCardSubMyHonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfMiniCardSubMyHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is this layout's root, not parent, which
    // bind then casts; parent, if given, only supplies layout params here. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(RoomResources.layout.wf_mini_card_sub_my_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfMiniCardSubMyHonorBinding bind(@NonNull View rootView) {
    // The first lookup that comes back null stops binding, and its ID goes into the exception
    // message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that child's id,
    // and only a full pass reaches the return. Example: if ivIllustratedBookImage2 and
    // tvIllustratedBookTitle are both missing, the sixth check breaks first, so the message names
    // ivIllustratedBookImage2 and the later lookups are never made.
    missingId: {
      id = RoomResources.id.bannerWfHonorGiftRing;
      Banner bannerWfHonorGiftRing = ViewBindings.findChildViewById(rootView, id);
      if (bannerWfHonorGiftRing == null) {
        break missingId;
      }

      id = RoomResources.id.clIllustratedBook;
      FilletLabelConstraintLayout clIllustratedBook = ViewBindings.findChildViewById(rootView, id);
      if (clIllustratedBook == null) {
        break missingId;
      }

      id = RoomResources.id.ivIllustratedBookArrow;
      ImageView ivIllustratedBookArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustratedBookArrow == null) {
        break missingId;
      }

      id = RoomResources.id.ivIllustratedBookIcon;
      ImageView ivIllustratedBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustratedBookIcon == null) {
        break missingId;
      }

      id = RoomResources.id.ivIllustratedBookImage1;
      FilletImageView ivIllustratedBookImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustratedBookImage1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivIllustratedBookImage2;
      FilletImageView ivIllustratedBookImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustratedBookImage2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivIllustratedBookImage3;
      FilletImageView ivIllustratedBookImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustratedBookImage3 == null) {
        break missingId;
      }

      id = RoomResources.id.llCnArea;
      LinearLayout llCnArea = ViewBindings.findChildViewById(rootView, id);
      if (llCnArea == null) {
        break missingId;
      }

      id = RoomResources.id.srvWfHonor;
      SafeRecyclerView srvWfHonor = ViewBindings.findChildViewById(rootView, id);
      if (srvWfHonor == null) {
        break missingId;
      }

      id = RoomResources.id.srvWfHonorEsArea;
      SafeRecyclerView srvWfHonorEsArea = ViewBindings.findChildViewById(rootView, id);
      if (srvWfHonorEsArea == null) {
        break missingId;
      }

      id = RoomResources.id.tvIllustratedBookNum;
      TextView tvIllustratedBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustratedBookNum == null) {
        break missingId;
      }

      id = RoomResources.id.tvIllustratedBookTitle;
      TextView tvIllustratedBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustratedBookTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type (three FilletImageView, two SafeRecyclerView, two TextView), so a swap would still
      // compile.
      return new WfMiniCardSubMyHonorBinding((ConstraintLayout) rootView, bannerWfHonorGiftRing,
          clIllustratedBook, ivIllustratedBookArrow, ivIllustratedBookIcon,
          ivIllustratedBookImage1, ivIllustratedBookImage2, ivIllustratedBookImage3, llCnArea,
          srvWfHonor, srvWfHonorEsArea, tvIllustratedBookNum, tvIllustratedBookTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
