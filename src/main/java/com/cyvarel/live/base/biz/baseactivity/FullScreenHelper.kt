/*
 * Configures an activity's status bar: a transparent color, layout flags that let content draw
 * beneath the bar, and dark or light icons. It sets these through the legacy systemUiVisibility
 * bits, the Android 11 insets controller and, by reflection, a window method that only some ROMs
 * provide. setStatusBarAndFullScreen and autoAdjustStatusBarText both end in setStatusBarConfig.
 * The automatic path waits for a layout pass and copies the top strip of the window into a pooled
 * bitmap with PixelCopy. It then averages sampled pixels and picks the icon tint from that color's
 * luminance. Navigation bar height is measured separately, per API level.
 */
package com.cyvarel.live.base.biz.baseactivity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.util.DisplayMetrics
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import com.cyvarel.live.util.log.HyLog

/**
 * 沉浸式状态栏管理器（非强制全面屏）
 * - 动态调整状态栏文字颜色和背景
 */
object FullScreenHelper {
    private const val TAG = "FullScreenHelper"
    /**
     * Cutoff on the 0–255 luminance scale used by isDarkColor; a sampled background below it
     * counts as dark.
     */
    private const val DARKNESS_THRESHOLD = 160

    /**
     * One metrics object is shared by every autoAdjustStatusBarText run and filled in place by
     * getMetrics, so it holds the values of the latest call.
     */
    private val displayMetrics by lazy { DisplayMetrics() }
    /**
     * Idle bitmaps kept for reuse, at most three. A bitmap is taken out while a copy is in flight,
     * so two pending requests never share one target.
     */
    private val bitmapPool = mutableListOf<Bitmap>()

    /**
     * 根据用户设置动态设置沉浸式状态栏
     * @param activity 当前Activity
     * @param isFullScreen 是否设置全面屏
     */
    fun setStatusBarAndFullScreen(activity: BaseActivity, isFullScreen: Boolean){
        // 设置状态栏颜色，固定透明并使用暗色状态栏文字
        setStatusBarConfig(activity, lightText = true, fullScreen = isFullScreen)
        // With isFullScreen false, setStatusBarConfig adds no layout flags. This call adds the
        // same two flags again.
        if (isFullScreen) {
            setFullScreenFlag(activity.window)
        }
    }

    /**
     * 设置全屏布局标志位
     * @param window 当前窗口
     */
    fun setFullScreenFlag(window: Window?) {
        if (window == null) return
        val decorView = window.decorView ?: return
        try {
            // ORs the two layout bits into the current value, so other bits such as the
            // light-status-bar bit survive. These bits only stretch the layout under the status
            // bar; they do not hide it.
            decorView.systemUiVisibility = (decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 内容延伸到状态栏下
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE) // 稳定布局
        } catch (e: Exception) {
            HyLog.e("FullScreenHelper", "setFullScreenFlag error", e)
        }
    }

    /**
     * 状态栏颜色调整工具方法
     * @param activity 目标activity
     * @param statusBarColor 0:全透明
     * @param lightText true:暗色文字
     * @param fullScreen 是否设置全面屏
     */
    private fun setStatusBarConfig (
        activity: Activity,
        statusBarColor: Int = 0,
        lightText: Boolean = false,
        fullScreen: Boolean = false
    ) {
        // handleSystemUiFlags runs first because the platform applies statusBarColor only when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and the translucent flag is clear. The default
        // color 0 gives a fully transparent bar.
        val window = activity.window
        window.handleSystemUiFlags(lightText, fullScreen)
        window.statusBarColor = statusBarColor
        handleMiuiConfig(activity, lightText)
    }

    /**
     * 处理系统UI标志位（扩展函数）
     */
    private fun Window.handleSystemUiFlags(lightText: Boolean, fullScreen: Boolean) {
        // 允许绘制状态栏背景
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 移除半透明状态栏标志
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // 动态构建systemUiVisibility
        decorView.systemUiVisibility = buildSystemUiVisibility(decorView.systemUiVisibility, lightText, fullScreen)

        // Android 11+ 额外配置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The mask limits the change to the light-status-bar appearance bit. A value of 0
            // clears it, so icons turn light, and other appearance bits stay as they were.
            insetsController?.setSystemBarsAppearance(
                if (lightText) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }

    /**
     * 处理MIUI专属配置（私有方法）
     */
    private fun handleMiuiConfig(activity: Activity, lightText: Boolean) {
        try {
            // Reflection on the concrete window class. Where the field or method does not exist,
            // the lookup throws and a catch below logs it, so the other settings still apply.
            val c = activity.window.javaClass
            // 获取 MIUI 状态栏模式常量
            val darkModeField = c.getDeclaredField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeValue = darkModeField.getInt(c)

            // 直接通过 Class 获取方法 setExtraFlags
            val m = c.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

            // 准备两个参数：(值, 掩码)
            val extraValue = if (lightText) darkModeValue else 0
            // The same constant is the mask, so only that one extra flag is set when lightText is
            // true and cleared otherwise.
            val mask = darkModeValue

            // 调用方法
            m.invoke(activity.window, extraValue, mask)

        } catch (e: NoSuchFieldException) {
            HyLog.e("FullScreenHelper", "MIUI adaptation failed: missing field。${e.message}", e)
        } catch (e: NoSuchMethodException) {
            HyLog.e("FullScreenHelper", "MIUI adaptation failed: missing field。${e.message}", e)
        } catch (e: Exception) {
            HyLog.e("FullScreenHelper", "MIUI adaptation unknown error。${e.message}", e)
        }
    }

    /**
     * 状态栏文字自动适配颜色
     * @param activity 目标Activity
     * @param sampleRatio 采样区域占屏幕高度的比例
     */
    fun autoAdjustStatusBarText(activity: Activity, sampleRatio: Float = 0.168f) {
        val decorView = activity.window.decorView
        val rootView = decorView.findViewById<View>(android.R.id.content)
        
        // 延迟执行确保布局测量完成
        rootView.post { 
        
            // Runs inside post, so the content view has been laid out and the window has a frame
            // that PixelCopy can read.
            val display = activity.windowManager.defaultDisplay
            display.getMetrics(displayMetrics)
            val screenHeight = displayMetrics.heightPixels
            // For example, a 2400 px tall display with the default ratio 0.168 gives a 403 px
            // strip that spans the full width from the top.
            val sampleHeight = (screenHeight * sampleRatio).toInt()

            // 获取顶部区域的主色调
            getDominantColor(activity, Rect(0, 0, displayMetrics.widthPixels, sampleHeight)) { color ->
                val isBackgroundDark = isDarkColor(color)
                // A dark background yields lightText false, which clears the light-status-bar bit
                // and shows light icons; a light background gets dark icons. fullScreen true also
                // adds the layout flags.
                setStatusBarConfig(activity, statusBarColor = Color.TRANSPARENT, lightText = !isBackgroundDark, fullScreen = true)
            }
        }
    }

    /**
     * 跨版本获取导航栏高度（支持 0 到任意大值）
     *
     * @param activity 当前的 Activity
     * @return 导航栏高度（px），无导航栏时返回 0
     */
    fun getNavigationBarHeight(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+：通过 WindowInsets 获取精确高度
            val insets = activity.windowManager.currentWindowMetrics.windowInsets
            // A hidden navigation bar yields 0 even if the bar has a nonzero size.
            if (insets.isVisible(WindowInsets.Type.navigationBars())) {
                // 无论高度是 1px 还是 200px，都直接返回 insets 给出的值
                insets.getInsets(WindowInsets.Type.navigationBars()).bottom
            } else {
                0
            }
        } else {
            // Android 10 及以下：无法准确得知导航栏高度，
            // 采取折中方案：若设备无软导航栏或资源不存在，则返回 0；否则返回基础高度。
            val resources = activity.resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimen is not found. The size is used only when the
            // display also shows decoration space that the app area does not cover.
            if (resourceId > 0 && hasSoftNavigationBar(activity)) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }
    }

    /**
     * 为低版本（Android 10及以下）判断是否实际拥有导航栏（带物理按键设备则无导航栏）
     */
    private fun hasSoftNavigationBar(activity: Activity): Boolean {
        val realMetrics = DisplayMetrics()
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(realMetrics)
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // getRealMetrics includes system decoration and getMetrics excludes the navigation bar
        // area. For example, real 1080×2400 against app 1080×2280 differs by 120 px, which gives
        // true.
        return (realMetrics.widthPixels - metrics.widthPixels > 0) || (realMetrics.heightPixels - metrics.heightPixels > 0)
    }

    // 判断颜色是否为深色（阈值可调整）
    internal fun isDarkColor(color: Int): Boolean {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // 计算亮度（公式参考YUV色彩空间）
        val luminance = 0.299 * red + 0.587 * green + 0.114 * blue
        // Uses the Rec. 601 luma weights. For example, RGB (100, 150, 200) gives 29.9 + 88.05 +
        // 22.8 = 140.75, which is dark; pure white gives 255, which is not.
        return luminance < DARKNESS_THRESHOLD
    }

    /**
     * 异步截取指定区域并计算主色调
     * 使用Bitmap复用优化性能
     *
     * @param activity 目标Activity
     * @param rect 需要截取的局部区域
     * @param callback 主色回调
     */
    private fun getDominantColor(
        activity: Activity,
        rect: Rect,
        callback: (Int) -> Unit
    ) {
        try {
            // Bitmap复用池（根据需求调整尺寸）
            val bitmap = tryReuseBitmap(rect.width(), rect.height())

            // The window form of PixelCopy.request needs API 26. The Handler delivers the result
            // on the main thread, and the callback runs only on SUCCESS, so a failed copy leaves
            // the status bar as it was. A zero-height rect makes createBitmap throw first, and the
            // catch logs it.
            PixelCopy.request(
                activity.window,
                rect,
                bitmap,
                { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        callback(bitmap.calculateDominantColor())
                    }
                    // The bitmap goes back to the pool after the callback has read it, whether or
                    // not the copy succeeded.
                    recycleBitmap(bitmap) // 回收Bitmap
                },
                Handler(activity.mainLooper)  // 显式指定主线程Looper
            )
        } catch (e: Exception) {
            HyLog.e(TAG, "PixelCopy error", e)
        }
    }

    /** 尝试从池中复用Bitmap */
    private fun tryReuseBitmap(width: Int, height: Int): Bitmap {
        // Only an exact size match is reused. eraseColor wipes the previous capture, and removing
        // the bitmap from the pool keeps it exclusive to this request.
        return bitmapPool.firstOrNull { it.width == width && it.height == height }?.let {
            it.eraseColor(Color.TRANSPARENT)
            bitmapPool.remove(it)
            it
        } ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    /** 回收Bitmap到池 */
    private fun recycleBitmap(bitmap: Bitmap) {
        // With three bitmaps already pooled, the returned one is recycled instead of kept.
        if (bitmapPool.size < 3) bitmapPool.add(bitmap)  // 限制池大小
        else bitmap.recycle()
    }

    /** 主色调计算（采样平均色，支持采样率调整） */
    private fun Bitmap.calculateDominantColor(sampleStep: Int = 10): Int {
        // A step of 0 or less would never advance the loops, so it is raised to 1.
        val step = sampleStep.coerceAtLeast(1)  // 步长最小为1
        var totalR = 0
        var totalG = 0
        var totalB = 0
        var totalSamples = 0                    // 参与计算的采样点数

        // 使用步长采样优化性能
        for (x in 0 until width step step) {
            for (y in 0 until height step step) {
                val color = getPixel(x, y)
                val r = Color.red(color)
                val g = Color.green(color)
                val b = Color.blue(color)

                // 累计RGB总值
                totalR += r
                totalG += g
                totalB += b
                totalSamples++
            }
        }

        // 计算平均色
        val avgR = totalR / totalSamples
        val avgG = totalG / totalSamples
        val avgB = totalB / totalSamples

        // Alpha is ignored, so the result is an opaque plain mean of the sampled pixels.
        return Color.rgb(avgR, avgG, avgB)
    }

    /**
     * 构建 SystemUI 标志位
     * @param baseVisibility 当前标志位（通常为 window.decorView.systemUiVisibility）
     * @param lightText true: 设置深色状态栏图标（亮色背景），false: 浅色图标（暗色背景）
     * @param fullScreen true: 添加全屏稳定布局，false: 保持原样
     * @return 修改后的 systemUiVisibility 值
     */
    private fun buildSystemUiVisibility(baseVisibility: Int, lightText: Boolean, fullScreen: Boolean): Int {
        // Starts from the current bits, so flags set elsewhere are preserved and only the bits
        // below change.
        var visibility = baseVisibility

        // 1. 全面屏布局（内容延伸到状态栏下，稳定布局）
        if (fullScreen) {
            visibility = visibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // 注意：不添加 SYSTEM_UI_FLAG_FULLSCREEN（隐藏状态栏），如果需要连状态栏也隐藏，可以添加
        }

        // 2. 深色状态栏图标（适用于浅色背景）
        if (lightText) {
            visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-status-bar bit. This is what switches the icons back to light
            // after an earlier call made them dark.
            visibility = visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        return visibility
    }
}
