/*
 * Shows a user medal as an icon plus a level label, both taken from a layout inflated when the
 * view is constructed. Callers set the icon from a path and set the level text with an optional
 * colour string that controls the label's stroke. After construction, the icon can be switched at
 * any time between a desaturated, partly transparent look and full colour.
 */
package com.cyvarel.live.base.biz.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.cyvarel.live.base.infra.util.img.WfGlide;
import com.cyvarel.live.base.infra.util.ui.ColorUtil;
import com.cyvarel.live.roomsdk.base.R_2;

public class UserMedalView extends FrameLayout {

    private WebImageView iv_medal_icon;
    private StrokeTextView tv_level;


    public UserMedalView(Context context) {
        this(context, null);
    }

    public UserMedalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserMedalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every constructor ends here, so the child views exist before any setter can run.
        init();
    }


    private void init() {
        // Because this view is passed as the root, the layout is attached as its children, and the
        // lookups below search those children.
        View view = inflate(getContext(), R_2.layout.xlvs_hy_layout_user_medal, this);

        iv_medal_icon = view.findViewById(R_2.id.iv_medal_icon);
        tv_level = view.findViewById(R_2.id.tv_level);
    }

    public void setIcon(String path) {
        // Each call forces the icon visible and then loads the path through WfGlide with
        // centre-inside scaling.
        iv_medal_icon.setVisibility(VISIBLE);
        WfGlide.load(iv_medal_icon, 0, null, path, 0, null, null, null, 0, ImageView.ScaleType.CENTER_INSIDE,
                Boolean.FALSE, null, false, 0, 3);
    }

    public void makeGrey() {
        // A zero-saturation filter plus 0.7 alpha greys the icon; makeOriginal restores both
        // values, so the two methods can be toggled freely.
        iv_medal_icon.setColorFilter(ColorUtil.colorFilterSaturation0());
        iv_medal_icon.setAlpha(0.7f);
    }

    public void makeOriginal() {
        iv_medal_icon.setColorFilter(ColorUtil.colorFilterSaturation1());
        iv_medal_icon.setAlpha(1f);
    }

    public void setLevel(String levelNum, String levelColor) {
        tv_level.setVisibility(VISIBLE);
        tv_level.setText(levelNum);
        // The stroke colour is whatever Color.parseColor accepts, for example "#FF8800"; null,
        // empty or unparsable text such as "orange1" falls back to the xlvs_main_normal resource
        // colour, since any exception is caught.
        if (null != levelColor && !levelColor.isEmpty()) {
            try {
                int color = Color.parseColor(levelColor);
                tv_level.setStokeColor(color);
            } catch (Exception e) {
                tv_level.setStokeColor(ContextCompat.getColor(getContext(), R_2.color.xlvs_main_normal));
            }
        } else {
            tv_level.setStokeColor(ContextCompat.getColor(getContext(), R_2.color.xlvs_main_normal));
        }
    }
}
