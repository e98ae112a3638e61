/*
 * Shows a gendered count badge: a filleted label whose colors and icon follow the gender code,
 * with the count as its text, hidden when there is nothing to show. init fixes the icon resources
 * and fillet settings at construction. onFinishInflate finds the icon and text children, and
 * setGender then fills them. setGender therefore needs the layout to have been inflated with those
 * child ids.
 */
package com.cyvarel.live.base.biz.widget.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLinearLayout;
import com.cyvarel.live.base.infra.util.ui.ColorUtil;
import com.cyvarel.live.roomsdk.base.R_2;

@Deprecated
public class GendeLinearLayout extends FilletLabelLinearLayout {

    private TextView tvGender;
    private ImageView ivGender;
    private int boyDrawable;
    private int girlDrawable;
    /**
     * These two-color pairs are handed to the fillet model in setGender, one pair per gender.
     */
    private int[] boyColors = {ColorUtil.parseColor("#55C9FF"), ColorUtil.parseColor("#49B0F8")};
    private int[] girlColors = {ColorUtil.parseColor("#FF81BF"), ColorUtil.parseColor("#F66EFF")};
    private int gender;

    public GendeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GendeLinearLayout(@NonNull Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GendeLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    private void init() {
        boyDrawable = R_2.drawable.xlvs_hy_ic_boy_text;
        girlDrawable = R_2.drawable.xlvs_hy_ic_girl_text;
        setSelected(true);
        getFilletViewModel().setRadiusMatch(1);
    }

    @SuppressLint("SetTextI18n")
    public void setGender(int gender, int genderCount) {
        this.gender = gender;
        // Only codes 1 and 2 with a positive count show the badge; gender 0 or a count of 0 sets
        // the view to GONE.
        if (genderCount > 0 &&( gender == 1 ||gender == 2)) {
            setVisibility(VISIBLE);
            // Code 1 maps to the girl icon and colors, and code 2 to the boy ones.
            int res = gender == 1 ? girlDrawable : boyDrawable;
            if (gender == 1) {
                getFilletViewModel().setColors(girlColors);
            } else {
                getFilletViewModel().setColors(boyColors);
            }
            if (res > 0) {
                ivGender.setImageResource(res);
            }
            tvGender.setText(String.valueOf(genderCount));
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivGender = findViewById(R_2.id.iv_gender);
        tvGender = findViewById(R_2.id.tv_gender);
    }
}
