/*
 * Kotlin extension helpers used across the UI: dp-to-px conversion, view visibility and deferred
 * removal, resource lookups, clipboard copy with a toast, lenient JSON parsing, shadow
 * backgrounds, two-colour gradient parsing and text highlighting. The string and colour lookups
 * prefer the current activity's resources and fall back to the application's. The JSON helpers
 * return empty results on bad input instead of throwing. Most functions keep no state and can be
 * called in any order.
 */
package com.cyvarel.live.base.infra.util.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication
import com.cyvarel.live.util.uri.UriUtil
import com.xl.basic.coreutils.application.XLApplicationBase

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * Rounds to the nearest pixel, so at density 2.75, 10f.dp is 27.5, which gives 28.
 */
val Float.dp: Int get() = (this * UIUtil.getPixelDensity()).roundToInt()

val Double.dp: Int get() = (this * UIUtil.getPixelDensity()).roundToInt()

val Int.dp: Int get() = (this * UIUtil.getPixelDensity()).roundToInt()

/**
 * 将dp转换为px
 * @param resources Resources，使用方法：view.resources
 * @return px
 */
fun Float.dpToPx(resources: Resources) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    resources.displayMetrics
)

/**
 * 将dp转换为px
 * @param resources Resources，使用方法：view.resources
 * @return px
 */
fun Int.dpToPx(resources: Resources) = this.toFloat().dpToPx(resources)

/** The same, called with the dp value as the first argument. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int, resources: Resources): Float = dp.dpToPx(resources)

/**
 * The removal is posted to run later, so code that runs right after this call still sees the view
 * attached.
 */
fun ViewGroup.postRemove(view: View) {
    post {
        this.removeView(view)
    }
}

fun ViewGroup.postRemoveAllViews() {
    post {
        removeAllViews()
    }
}

fun <T : View> Int.findView(activity: Activity): T = activity.findViewById(this)
/**
 * Returns null when the parent view is null or has no child with this id.
 */
fun <T : View> Int.findView(vp: View?): T? = vp?.findViewById(this)

fun View.setVisibleOrGone(isShow: Boolean) {
    this.visibility = if (isShow) View.VISIBLE else View.GONE
}

/**
 * INVISIBLE keeps the view's layout space, while GONE in setVisibleOrGone releases it.
 */
fun View.setVisibleOrInvisible(isShow: Boolean) {
    this.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
}


/**
 * Wraps the lambda in OnSingleClickListener with l as the minimum gap in milliseconds (500 by
 * default); that class decides which repeat clicks are dropped.
 */
fun View.setOnSingleClickListener(l: Long = 500, onSingleClick: (View) -> Unit) {
    this.setOnClickListener(object : OnSingleClickListener(l) {
        override fun onSingleClick(view: View) {
            onSingleClick.invoke(view)
        }
    })
}

/**
 * Reads from the visible activity's resources when there is one, else from the application's. Any
 * exception, such as an unknown id or format arguments that don't match the string, returns "".
 */
fun Int.toLocalString(vararg formatArgs: Any?): String {
    try {
        if (ActivityInstanceUtils.getCurrentActivity() != null) {
            return ActivityInstanceUtils.getCurrentActivity()!!.resources.getString(
                this, *formatArgs
            )
        } else {
            return AppBasicController.instance.resources.getString(this, *formatArgs)
        }
    } catch (e: Exception) {
        return ""
    }
}

/** The same, called with the string id as its first argument. */
@JvmName("toLocalStringOf")
fun toLocalString(resId: Int, vararg formatArgs: Any?): String = resId.toLocalString(*formatArgs)

/**
 * 多语言转换
 */
val Int.toLocalString: String
    get() {
        // Unlike the function form, this property catches nothing, so an unknown id throws.
        return if (ActivityInstanceUtils.getCurrentActivity() != null) {
            ActivityInstanceUtils.getCurrentActivity()!!.resources.getString(this)
        } else {
            AppBasicController.instance.resources.getString(this)
        }
    }

/**
 * Same activity-first lookup as toLocalString, also without exception handling.
 */
val Int.toLocalColor: Int
    get() {
        return if (ActivityInstanceUtils.getCurrentActivity() != null) {
            ActivityInstanceUtils.getCurrentActivity()!!.resources.getColor(this)
        } else {
            AppBasicController.instance.resources.getColor(this)
        }
    }

val Int.toLocalDrawable: Drawable
    get() {
        // Always reads from the application-wide resources, never from the current activity's.
        return XLApplicationBase.getResources().getDrawable(this)
    }

fun String.showToast() {
    ToastUtil.showShort(this)
}

fun String.log(tag: String? = "CommonExt") {
    HyLog.d(tag ?: "CommonExt", this)
}

/**
 * Copies the text as plain text (null is allowed), then shows the toast string given by messageId.
 */
fun String?.copyTxt(messageId: Int) {
    val cmb: ClipboardManager = BaseApplication.getAppContext().getSystemService(
        Context.CLIPBOARD_SERVICE
    ) as ClipboardManager
    cmb.setPrimaryClip(ClipData.newPlainText("text_label", this))
    ToastUtil.showShort(messageId)
}

fun String?.copyTxt() {
    val cmb: ClipboardManager = BaseApplication.getAppContext().getSystemService(
        Context.CLIPBOARD_SERVICE
    ) as ClipboardManager
    cmb.setPrimaryClip(ClipData.newPlainText("text_label", this))
    // This variant always shows the shared copy-success message.
    ToastUtil.showShort(R_2.string.xlvs_hy_copy_success.toLocalString)
}

fun TextView.setTextColorRes(colorResId: Int) {
    setTextColor(ContextCompat.getColor(context, colorResId))
}

/**
 * T is reified so that its class can be passed to JsonExt at runtime; the callback receives the
 * parsed object.
 */
inline fun <reified T> String.toJsonObject(noinline callback: ((T) -> Unit)) =
    JsonExt.parseObject(this, T::class.java, callback)

/**
 * Invalid JSON gives an empty JSONObject instead of an exception.
 */
fun String.toJSONObject(): JSONObject = try {
    JSONObject(this)
} catch (e: Exception) {
    JSONObject()
}

/**
 * 解析toStringMap
 */
fun String.parseJsonToMap(): HashMap<String, String> {
    // Any failure returns an empty map; the return inside runCatching exits the whole function
    // with the filled map.
    return runCatching {
        val jsonObject = JSONObject(this)
        val hashMap = hashMapOf<String, String>()
        for (key in jsonObject.keys().asSequence()) {
            // getString turns non-string values into text, so {"a":1} maps "a" to "1".
            hashMap[key] = jsonObject.getString(key)
        }
        return hashMap
    }.getOrElse {
        hashMapOf()
    }
}

/**
 * An empty string counts as missing, just like null.
 */
fun String?.orDefault(defaultValue: String): String =
    if (this.isNullOrEmpty()) defaultValue else this

/**
 * 根据色值、阴影size，为View设置背景和阴影
 */
fun View.setShadowBackground(color: Int, radiusDp: Float) {
    // The corner radius is converted to px once and reused below as the shadow radius.
    val cornerR = radiusDp.dpToPx(resources)
    val builder = ShapeAppearanceModel.builder()
        .setAllCorners(RoundedCornerTreatment())
        .setAllCornerSizes(cornerR)

    val badgeBgDrawable = MaterialShapeDrawable(builder.build())
    badgeBgDrawable.setPaintStyle(Paint.Style.FILL)
    //设置阴影模式为始终绘制兼容阴影
    badgeBgDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
    //阴影半径
    badgeBgDrawable.shadowRadius = cornerR.toInt()
    badgeBgDrawable.setTint(
        color
    )
    //阴影颜色
    badgeBgDrawable.setShadowColor(Color.parseColor("#949BA5"))
    // A 2 dp downward offset is added only when the drawable reports that it draws its own compat
    // shadow.
    if (badgeBgDrawable.requiresCompatShadow()) {
        badgeBgDrawable.shadowVerticalOffset = (2f.dpToPx(resources)).toInt()
    }
    (this.parent as? ViewGroup)?.run {
        // The shadow is drawn outside the view's bounds, so the direct parent must not clip it;
        // ancestors higher up are left unchanged.
        this.clipChildren = false
    }

    this.background = badgeBgDrawable
}

fun View.letGone() {
    this.visibility = View.GONE
}

fun View.letVisible() {
    this.visibility = View.VISIBLE
}

fun View.letInvisible() {
    this.visibility = View.INVISIBLE
}

/** The same, called with the view as the argument; a null view is left alone. */
@JvmName("letGoneOf")
fun letGone(view: View?) {
    view?.letGone()
}

@JvmName("letVisibleOf")
fun letVisible(view: View?) {
    view?.letVisible()
}

/**
 * Does no synchronisation, so use it from one thread only; under concurrent first access the
 * initializer may run more than once.
 */
fun <T> lazyFast(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)


/**
 * ↓ ifNotNull : 有值时调用的方法函数，只会在有值时调用
 */
inline fun <A, B> ifNotNull(a: A?, b: B?, block: (A, B) -> Unit) {
    // The block runs only when every argument is non-null, and it receives them as non-null types.
    if (a != null && b != null) {
        block(a, b)
    }
}

inline fun <A, B, C> ifNotNull(a: A?, b: B?, c: C?, block: (A, B, C) -> Unit) {
    if (a != null && b != null && c != null) {
        block(a, b, c)
    }
}

/**
 * 符合条件则安全移除
 */
inline fun <T> MutableList<T>.toRemove(predicate: (T) -> Boolean) {
    // Removes through the iterator, so elements can be dropped during the loop without a
    // ConcurrentModificationException.
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        if (predicate(element)) {
            iterator.remove()
        }
    }
}

/**
 * 获取 Uri 中的 Long 类型查询参数。
 * @param key The query key.
 * @param defaultValue The default value.
 * @return The long value, or defaultValue if the query parameter does not exist or cannot be interpreted as a long.
 */
fun Uri.getLongQueryParameter(key: String?, defaultValue: Long): Long {
    return UriUtil.getLongQueryParameter(this, key, defaultValue)
}

/**
 * 解析以逗号分隔的背景色字符串
 */
fun parseBackgroundColors(bgColorStr: String?): IntArray {
    // A null string becomes an empty list, which leads to the default colours; "#111, ,#222"
    // splits into three entries, and the blank one is skipped.
    return parseBackgroundColors(bgColorStr?.split(",") ?: emptyList())
}

/**
 * 解析背景色列表，取前两个有效颜色
 */
fun parseBackgroundColors(colors: List<String>?): IntArray {
    // Blank entries are dropped. An unparsable entry becomes transparent, because
    // ColorUtil.parseColor returns its default rather than throwing, so it still counts:
    // "A1B2C3,zz" gives 0xFFA1B2C3 and 0.
    return colors?.mapNotNull { colorStr ->
        // 空字符串处理
        if (colorStr.trim().isEmpty()) return@mapNotNull null

        // 安全解析颜色值（处理异常）
        runCatching {
            ColorUtil.parseColor(colorStr.trim())
        }.getOrNull()
    }?.run {
        // The result always has exactly two entries: the first two colours, or a single colour
        // repeated as both start and end.
        when {
            size >= 2 -> intArrayOf(get(0), get(1)) // 只取前两个颜色
            size == 1 -> intArrayOf(get(0), get(0)) // 单色处理为渐变（起点=终点）
            else -> defaultColors() // 无效数据使用默认
        }
    } ?: defaultColors() // 完全无数据使用默认
}


// 默认颜色
private fun defaultColors() = IntArray(2).apply {
    // Both entries hold the same fallback colour, so callers always get a start and an end.
    this[0] = ColorUtil.parseColor("#E9008F")
    this[1] = this[0] // 渐变起点=终点
}

/**
 * 文本高亮显示
 */
fun highlightText(text: String, targets: List<String>, colorRes: Int): SpannableStringBuilder {
    // The colour is resolved with the application context, not an activity.
    val context = AppBasicController.getAppContext()
    val textColor = ContextCompat.getColor(context, colorRes)
    return highlightTextByColor(text, targets, textColor)
}

/**
 * 指定颜色方式，文本高亮显示
 */
fun highlightTextByColor(text: String, targets: List<String>, color: Int): SpannableStringBuilder {
    val spannableText = SpannableStringBuilder(text)
    for (word in targets) {
        // Only the first occurrence of each target is coloured: in "ab ab" with the target "ab",
        // only indices 0 to 2 get the span.
        val startIndex = text.indexOf(word)
        if (startIndex >= 0) {
            spannableText.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                startIndex + word.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableText
}

/**
 * dp to px at the display's density, rounded: getDp(12), 12.getDp().
 */
fun getDp(value: Number): Int = (value.toFloat() * UIUtil.getPixelDensity()).roundToInt()

/**
 * Gives the same rounded result as the .dp properties.
 */
@JvmName("numberGetDp")
fun Number.getDp(): Int = getDp(this)

/**
 * The string in the language the app shows now (the current activity's resources, else the
 * application's), formatted with the arguments.
 */
fun getToLocalString(resId: Int, vararg formatArgs: Any?): String = resId.toLocalString(*formatArgs.map { it ?: "null" }.toTypedArray())

/**
 * Delegates to the top-level form, which turns null arguments into the text "null" before
 * formatting.
 */
@JvmName("intGetToLocalString")
fun Int.getToLocalString(vararg formatArgs: Any?): String = getToLocalString(resId = this, formatArgs = *formatArgs)

@JvmName("toLocalColorOf")
fun getToLocalColor(resId: Int): Int = resId.toLocalColor

/**
 * Same activity-first lookup as toLocalColor, with no exception handling.
 */
@JvmName("intGetToLocalColor")
fun Int.getToLocalColor(): Int = toLocalColor

@JvmName("toLocalDrawableOf")
fun getToLocalDrawable(resId: Int): Drawable = resId.toLocalDrawable
