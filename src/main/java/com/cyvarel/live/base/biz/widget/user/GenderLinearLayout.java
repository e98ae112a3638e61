/*
 * Displays a user's gender either as a tinted icon plus a count on a shared background, or, for a
 * big profile card, as a single thumbnail image. init inflates the badge layout into this view,
 * picks up the icon and background container, and sets the layout direction for right-to-left
 * locales. onFinishInflate then finds the count text and thumbnail views, which the setters rely
 * on. setGenderNew and the two-argument setGender are alternative entry points, and the latter
 * forwards with isBigProfileCard set to false.
 */
package com.cyvarel.live.base.biz.widget.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvarel.live.base.infra.util.ui.RtlUtils;
import com.cyvarel.live.roomsdk.base.R_2;

public class GenderLinearLayout extends ConstraintLayout {

    private TextView tvGender;
    private ImageView ivGender;
    private LinearLayout clGenderBg;
    private ImageView ivThumbnail;

    public GenderLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GenderLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenderLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    private void init() {
        // The layout is inflated with this as root, so the returned view is this layout itself and
        // findViewById searches the new children.
        View view = inflate(getContext(), R_2.layout.xlvs_hy_layout_user_gender, this);
        ivGender = view.findViewById(R_2.id.iv_gender);
        clGenderBg = view.findViewById(R_2.id.cl_gender_bg);

        // Sets the direction explicitly from RtlUtils instead of inheriting it from the parent.
        if (RtlUtils.isRtl()) {
            view.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        } else {
            view.setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setGenderNew(int gender, int genderCount) {
        setVisibility(VISIBLE);
        // Codes 1 and 2 each get a freshly loaded drawable tinted with the matching gender color.
        // Any other code, such as 0, shows the unknown-gender icon untinted.
        if (gender == 1) {
            clGenderBg.setBackgroundResource(R_2.drawable.bg_user_gender_normal);
            Drawable drawable = getContext().getDrawable(R_2.drawable.xlvs_hy_ic_girl_text);
            drawable.setTint(getContext().getColor(R_2.color.xlvs_auxiliary_gender_girl));
            ivGender.setImageDrawable(drawable);
        } else if (gender == 2) {
            clGenderBg.setBackgroundResource(R_2.drawable.bg_user_gender_normal);
            Drawable drawable = getContext().getDrawable(R_2.drawable.xlvs_hy_ic_boy_text);
            drawable.setTint(getContext().getColor(R_2.color.xlvs_auxiliary_gender_boy));
            ivGender.setImageDrawable(drawable);
        } else {
            ivGender.setImageResource(R_2.drawable.wf_mini_card_gender_unknown);
            clGenderBg.setBackgroundResource(R_2.drawable.bg_user_gender_normal);
        }
        tvGender.setText(String.valueOf(genderCount));
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public void setGender(int gender, int genderCount) {
        setGender(gender, genderCount, false);
    }

    public void setGender(int gender, int genderCount, boolean isBigProfileCard) {
        // Big-card mode hides the icon and count and shows only the thumbnail. Code 1 gives the
        // female thumbnail, and every other code gives the male one.
        if (isBigProfileCard) {
            // 0 clears the background
            clGenderBg.setBackgroundResource(0);
            ivGender.setVisibility(GONE);
            tvGender.setVisibility(GONE);
            ivThumbnail.setVisibility(VISIBLE);
            if (gender == 1) {
                ivThumbnail.setImageResource(R_2.drawable.xlvs_ic_female_thumbnail);
            } else {
                ivThumbnail.setImageResource(R_2.drawable.xlvs_ic_male_thumbnail);
            }
        } else {
            // Normal mode restores icon and count visibility, hides the thumbnail and reapplies
            // the background, because an earlier big-card call may have changed all three.
            ivGender.setVisibility(VISIBLE);
            tvGender.setVisibility(VISIBLE);
            ivThumbnail.setVisibility(GONE);
            clGenderBg.setBackgroundResource(R_2.drawable.bg_user_gender_normal);
            // Unlike setGenderNew, only code 1 is treated as girl here; 0, 2 and any other code
            // get the tinted boy icon.
            if (gender == 1) {
                Drawable drawable = getContext().getDrawable(R_2.drawable.xlvs_hy_ic_girl_text);
                // If the drawable cannot be loaded, the previous icon stays, though the visibility
                // and background above have already been applied.
                if (drawable == null) {
                    return;
                }
                drawable.setTint(getContext().getColor(R_2.color.xlvs_auxiliary_gender_girl));
                ivGender.setImageDrawable(drawable);
            } else {
                Drawable drawable = getContext().getDrawable(R_2.drawable.xlvs_hy_ic_boy_text);
                if (drawable == null) {
                    return;
                }
                drawable.setTint(getContext().getColor(R_2.color.xlvs_auxiliary_gender_boy));
                ivGender.setImageDrawable(drawable);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivGender = findViewById(R_2.id.iv_gender);
        tvGender = findViewById(R_2.id.tv_gender);
        ivThumbnail = findViewById(R_2.id.iv_thumbnail);
    }
}
