/*
 * Binds the cross-PK carnival gift layout to typed fields. That layout holds a card, a guideline,
 * a close icon, three gift slots (each a FrameLayout, an ImageView and a name TextView), the
 * slots' LinearLayout, and title, description and confirm texts. The inflate overloads produce the
 * view tree and hand it to bind. bind searches for each of the sixteen children in a fixed order
 * and passes them to the private constructor. The first child that cannot be found aborts binding
 * with a NullPointerException carrying its resource name, so callers either get a fully populated
 * object or nothing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R;

/**
 * Every public field is final and non-null because the constructor runs only after all sixteen
 * lookups succeed. getRoot exposes the private root.
 */
public final class XlvsHyFragmentRoomCrossPkCarnivalGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * The guideline is typed as a plain View, so callers get no guideline-specific API from this
     * field.
     */
    @NonNull
    public final View guideline;

    @NonNull
    public final ImageView ivClose;

    /**
     * The gift slots are three parallel sets of fields: ivGift1 goes with layoutGift1 and
     * tvGiftName1, and likewise for 2 and 3. Code filling slot n has to touch all three fields for
     * n by hand.
     */
    @NonNull
    public final ImageView ivGift1;

    @NonNull
    public final ImageView ivGift2;

    @NonNull
    public final ImageView ivGift3;

    @NonNull
    public final FrameLayout layoutGift1;

    @NonNull
    public final FrameLayout layoutGift2;

    @NonNull
    public final FrameLayout layoutGift3;

    @NonNull
    public final LinearLayout layoutGifts;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGiftName1;

    @NonNull
    public final TextView tvGiftName2;

    @NonNull
    public final TextView tvGiftName3;

    @NonNull
    public final TextView tvTitle;

    private XlvsHyFragmentRoomCrossPkCarnivalGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull View guideline, @NonNull ImageView ivClose,
            @NonNull ImageView ivGift1, @NonNull ImageView ivGift2, @NonNull ImageView ivGift3,
            @NonNull FrameLayout layoutGift1, @NonNull FrameLayout layoutGift2,
            @NonNull FrameLayout layoutGift3, @NonNull LinearLayout layoutGifts,
            @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvGiftName1,
            @NonNull TextView tvGiftName2, @NonNull TextView tvGiftName3,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.guideline = guideline;
        this.ivClose = ivClose;
        this.ivGift1 = ivGift1;
        this.ivGift2 = ivGift2;
        this.ivGift3 = ivGift3;
        this.layoutGift1 = layoutGift1;
        this.layoutGift2 = layoutGift2;
        this.layoutGift3 = layoutGift3;
        this.layoutGifts = layoutGifts;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvGiftName1 = tvGiftName1;
        this.tvGiftName2 = tvGiftName2;
        this.tvGiftName3 = tvGiftName3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsHyFragmentRoomCrossPkCarnivalGiftBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This overload has no parent, so the inflated root keeps no parent-derived layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyFragmentRoomCrossPkCarnivalGiftBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root. A supplied
        // parent is still used to derive layout params. Attaching, when asked for, happens on the
        // next lines.
        View root = inflater.inflate(R.layout.xlvs_hy_fragment_room_cross_pk_carnival_gift, parent, false);
        // A true attachToParent with a null parent fails here when parent is dereferenced. Callers
        // that want attachment must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if binding throws, the view may already be in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static XlvsHyFragmentRoomCrossPkCarnivalGiftBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view, keeping its id for the error message.
        int id;
        // Lookup order follows the fields: card_view, guideline, iv_close, the three gift images,
        // the three gift frames, layout_gifts, and then the text views. A break carries the
        // current id out, so only the earliest missing view is reported. For example, if iv_gift_2
        // and tv_title are both absent, the message names iv_gift_2.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // This lookup is untyped, so any view kind with the guideline id satisfies it.
            id = R.id.guideline;
            View guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_gift_1;
            ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift1 == null) {
                break missingId;
            }

            id = R.id.iv_gift_2;
            ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift2 == null) {
                break missingId;
            }

            id = R.id.iv_gift_3;
            ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift3 == null) {
                break missingId;
            }

            id = R.id.layout_gift_1;
            FrameLayout layoutGift1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutGift1 == null) {
                break missingId;
            }

            id = R.id.layout_gift_2;
            FrameLayout layoutGift2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutGift2 == null) {
                break missingId;
            }

            id = R.id.layout_gift_3;
            FrameLayout layoutGift3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutGift3 == null) {
                break missingId;
            }

            id = R.id.layout_gifts;
            LinearLayout layoutGifts = ViewBindings.findChildViewById(rootView, id);
            if (layoutGifts == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_gift_name_1;
            TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName1 == null) {
                break missingId;
            }

            id = R.id.tv_gift_name_2;
            TextView tvGiftName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName2 == null) {
                break missingId;
            }

            id = R.id.tv_gift_name_3;
            TextView tvGiftName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName3 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all the child checks have passed.
            return new XlvsHyFragmentRoomCrossPkCarnivalGiftBinding((ConstraintLayout) rootView,
                    cardView, guideline, ivClose, ivGift1, ivGift2, ivGift3, layoutGift1,
                    layoutGift2, layoutGift3, layoutGifts, tvConfirm, tvDesc, tvGiftName1,
                    tvGiftName2, tvGiftName3, tvTitle);
        }
        // Execution reaches this only through a break, so id is always the id of the first lookup
        // that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
