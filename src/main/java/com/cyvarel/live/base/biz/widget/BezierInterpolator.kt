package com.cyvarel.live.base.biz.widget

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * Cubic Bézier easing from (0,0) to (1,1) with the two control points given, as in CSS
 * cubic-bezier(x1, y1, x2, y2).
 */
class BezierInterpolator(x1: Float, y1: Float, x2: Float, y2: Float) :
    Interpolator by PathInterpolator(x1, y1, x2, y2)
