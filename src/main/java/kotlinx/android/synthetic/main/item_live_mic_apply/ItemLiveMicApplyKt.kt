/*
 * Gives Activity and Fragment receivers typed properties for the views of the item_live_mic_apply
 * layout. Each public getter casts its receiver to AndroidExtensionsBase and then calls
 * findViewByIdCached on it with the resource id and the class the property declares. The lookup
 * therefore goes through that base object rather than directly through the Activity or Fragment. A
 * receiver that does not implement AndroidExtensionsBase fails at run time with ClassCastException
 * before any lookup happens. Same-named View properties live in the sibling view package, so the
 * import decides which set a caller uses.
 */
package kotlinx.android.synthetic.main.item_live_mic_apply

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.LiveAvatarView

/**
 * Receiver-typed variant: the receiver already is an AndroidExtensionsBase, so no cast is needed,
 * and it passes itself as the first argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.ll_mic_apply: FrameLayout
    get() = findViewByIdCached(this, R.id.ll_mic_apply, FrameLayout::class.java)

val Activity.ll_mic_apply: FrameLayout
    get() {
        // The explicit cast is what lets an ordinary Activity reach findViewByIdCached. It
        // compiles for any Activity but throws ClassCastException when the instance does not
        // implement AndroidExtensionsBase.
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        // _base is both the receiver and the first argument, the same shape the receiver-typed
        // variant uses with this.
        return _base.findViewByIdCached(_base, R.id.ll_mic_apply, FrameLayout::class.java)
    }

val Fragment.ll_mic_apply: FrameLayout
    get() {
        // Fragment form of the getter: it uses the same cast, id and class, so both receivers
        // resolve the view with identical arguments. The Fragment instance itself must implement
        // AndroidExtensionsBase, or this line throws.
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.ll_mic_apply, FrameLayout::class.java)
    }

private val AndroidExtensionsBase.tv_index: TextView
    get() = findViewByIdCached(this, R.id.tv_index, TextView::class.java)

val Activity.tv_index: TextView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_index, TextView::class.java)
    }

val Fragment.tv_index: TextView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_index, TextView::class.java)
    }

/**
 * The class literal matches the property's declared LiveAvatarView type. If one is changed without
 * the other, the requested class and the getter's declared type no longer agree.
 */
private val AndroidExtensionsBase.anim_avatar: LiveAvatarView
    get() = findViewByIdCached(this, R.id.anim_avatar, LiveAvatarView::class.java)

val Activity.anim_avatar: LiveAvatarView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.anim_avatar, LiveAvatarView::class.java)
    }

val Fragment.anim_avatar: LiveAvatarView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.anim_avatar, LiveAvatarView::class.java)
    }

private val AndroidExtensionsBase.iv_gender: ImageView
    get() = findViewByIdCached(this, R.id.iv_gender, ImageView::class.java)

val Activity.iv_gender: ImageView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.iv_gender, ImageView::class.java)
    }

val Fragment.iv_gender: ImageView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.iv_gender, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_nick: TextView
    get() = findViewByIdCached(this, R.id.tv_nick, TextView::class.java)

val Activity.tv_nick: TextView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_nick, TextView::class.java)
    }

val Fragment.tv_nick: TextView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_nick, TextView::class.java)
    }

private val AndroidExtensionsBase.ll_god: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_god, LinearLayout::class.java)

val Activity.ll_god: LinearLayout
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.ll_god, LinearLayout::class.java)
    }

val Fragment.ll_god: LinearLayout
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.ll_god, LinearLayout::class.java)
    }

/**
 * Camel-case, unlike its neighbours, because the property keeps the exact spelling of R.id.ivGold.
 */
private val AndroidExtensionsBase.ivGold: ImageView
    get() = findViewByIdCached(this, R.id.ivGold, ImageView::class.java)

val Activity.ivGold: ImageView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.ivGold, ImageView::class.java)
    }

val Fragment.ivGold: ImageView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.ivGold, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_gold: TextView
    get() = findViewByIdCached(this, R.id.tv_gold, TextView::class.java)

val Activity.tv_gold: TextView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_gold, TextView::class.java)
    }

val Fragment.tv_gold: TextView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_gold, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_agree: TextView
    get() = findViewByIdCached(this, R.id.tv_agree, TextView::class.java)

val Activity.tv_agree: TextView
    get() {
        // Like every getter here, tv_agree repeats the cast and lookup on each access. The getter
        // stores nothing itself, so any reuse of the found view depends on findViewByIdCached.
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_agree, TextView::class.java)
    }

val Fragment.tv_agree: TextView
    get() {
        // Fragment form of tv_agree, the last Activity/Fragment pair. It differs from the Activity
        // form only in its receiver type.
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_agree, TextView::class.java)
    }
