/*
 * Gives an Activity or a Fragment typed access to views through extension properties, each of
 * which casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with one fixed
 * integer id and an expected view class. Every view has a private helper that takes an
 * AndroidExtensionsBase, plus one getter on Activity and one on Fragment, and all three pass the
 * same id and class. Nothing is stored in this file. Any reuse of earlier lookups belongs to the
 * AndroidExtensionsBase object. Reading any property requires the receiver to implement
 * AndroidExtensionsBase, because otherwise the cast throws ClassCastException before any lookup
 * runs.
 */
package kotlinx.android.synthetic.main.activity_bind_user_info

import com.cytavel.kace.AndroidExtensionsBase

// Views of activity_bind_user_info, looked up through the AndroidExtensionsBase view cache.

private fun getRootView(receiver: AndroidExtensionsBase):
        androidx.constraintlayout.widget.ConstraintLayout {
    // The receiver is passed both as the object the call is made on and as its first argument, so
    // findViewByIdCached gets the same object twice. The class argument sets the result type, here
    // ConstraintLayout.
    return receiver.findViewByIdCached(receiver, 2131365699,
            androidx.constraintlayout.widget.ConstraintLayout::class.java)
}

/**
 * An extension property has no backing field, so this getter runs on every read, and each read
 * makes a new findViewByIdCached call.
 */
val android.app.Activity.rootView: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        // The unchecked cast throws ClassCastException for any Activity that does not implement
        // AndroidExtensionsBase. For one that does, reading rootView becomes
        // findViewByIdCached(activity, 2131365699, ConstraintLayout::class.java).
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365699,
                androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }

/**
 * The Fragment variant casts the Fragment itself, not its host Activity. A Fragment must therefore
 * implement AndroidExtensionsBase on its own, even when its Activity already does.
 */
val androidx.fragment.app.Fragment.rootView: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        // The id and class must match the Activity getter and the private helper above. Editing
        // only one of the three would let the same name reach a different lookup depending on the
        // receiver type.
        return base.findViewByIdCached(base, 2131365699,
                androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }

/**
 * This accessor requests a FrameLayout, id 2131363267, with FrameLayout::class.java, so callers
 * get FrameLayout members without a cast.
 */
private fun getFl_top_pag_container(receiver: AndroidExtensionsBase): android.widget.FrameLayout {
    return receiver.findViewByIdCached(receiver,
            2131363267, android.widget.FrameLayout::class.java)
}

/**
 * A caller that reads this property several times in a row makes one findViewByIdCached call per
 * read, unless it keeps the result in a local.
 */
val android.app.Activity.fl_top_pag_container: android.widget.FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363267, android.widget.FrameLayout::class.java)
    }

/**
 * This getter uses the same cast as the other Fragment getters, so it fails for a Fragment without
 * AndroidExtensionsBase before the id is used.
 */
val androidx.fragment.app.Fragment.fl_top_pag_container: android.widget.FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363267, android.widget.FrameLayout::class.java)
    }

/**
 * The class argument here is the project widget CommonTitleView rather than a platform view, and
 * the declared return type follows it.
 */
private fun getTitleView(receiver: AndroidExtensionsBase):
        com.cyvarel.live.base.biz.widget.CommonTitleView {
    return receiver.findViewByIdCached(receiver, 2131366083,
            com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)
}

/**
 * Trace: for an Activity implementing AndroidExtensionsBase, titleView evaluates to
 * findViewByIdCached(activity, 2131366083, CommonTitleView::class.java), typed as CommonTitleView.
 */
val android.app.Activity.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366083,
                com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)
    }

val androidx.fragment.app.Fragment.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366083,
                com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)
    }

/**
 * This lookup uses the NestedScrollView from androidx.core, id 2131365408. The same class is
 * repeated in both getters below.
 */
private fun getNsv_root(receiver: AndroidExtensionsBase):
        androidx.core.widget.NestedScrollView {
    return receiver.findViewByIdCached(receiver, 2131365408,
            androidx.core.widget.NestedScrollView::class.java)
}

val android.app.Activity.nsv_root: androidx.core.widget.NestedScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365408,
                androidx.core.widget.NestedScrollView::class.java)
    }

val androidx.fragment.app.Fragment.nsv_root: androidx.core.widget.NestedScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365408,
                androidx.core.widget.NestedScrollView::class.java)
    }

/**
 * This is a plain TextView lookup under id 2131366615. The names tvTitle and titleView are
 * similar, but they use different ids and different classes.
 */
private fun getTvTitle(receiver: AndroidExtensionsBase): android.widget.TextView {
    return receiver.findViewByIdCached(receiver, 2131366615,
            android.widget.TextView::class.java)
}

/**
 * The Activity getter mirrors the helper: same id 2131366615, same TextView class.
 */
val android.app.Activity.tvTitle: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366615, android.widget.TextView::class.java)
    }

val androidx.fragment.app.Fragment.tvTitle: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366615, android.widget.TextView::class.java)
    }

/**
 * This TextView uses id 2131366919. As everywhere in this file, the id alone tells the views
 * apart, so two properties given one id would make identical lookups.
 */
private fun getTv_gender_guide(receiver: AndroidExtensionsBase): android.widget.TextView {
    return receiver.findViewByIdCached(receiver, 2131366919,
            android.widget.TextView::class.java)
}

val android.app.Activity.tv_gender_guide: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366919, android.widget.TextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_gender_guide: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366919, android.widget.TextView::class.java)
    }

/**
 * The girl group starts here: a LinearLayout, then its FrameLayout card, three ImageViews (bg,
 * avatar, ring) and a TextView, each under its own id.
 */
private fun getLlLoginGirl(receiver: AndroidExtensionsBase): android.widget.LinearLayout {
    return receiver.findViewByIdCached(receiver, 2131364854,
            android.widget.LinearLayout::class.java)
}

val android.app.Activity.llLoginGirl: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364854, android.widget.LinearLayout::class.java)
    }

val androidx.fragment.app.Fragment.llLoginGirl: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364854, android.widget.LinearLayout::class.java)
    }

/**
 * This card uses FrameLayout id 2131363236. Its counterpart fl_login_boy_card uses 2131363235, so
 * the two cards differ only by id and property name.
 */
private fun getFl_login_girl_card(receiver: AndroidExtensionsBase): android.widget.FrameLayout {
    return receiver.findViewByIdCached(receiver,
            2131363236, android.widget.FrameLayout::class.java)
}

val android.app.Activity.fl_login_girl_card: android.widget.FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363236, android.widget.FrameLayout::class.java)
    }

val androidx.fragment.app.Fragment.fl_login_girl_card: android.widget.FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363236, android.widget.FrameLayout::class.java)
    }

/**
 * The bg, avatar and ring ImageViews use ids 2131364348, 2131364347 and 2131364349. Declaration
 * order here is not id order, and each property names its id directly.
 */
private fun getIv_login_girl_bg(receiver: AndroidExtensionsBase): android.widget.ImageView {
    return receiver.findViewByIdCached(receiver,
            2131364348, android.widget.ImageView::class.java)
}

val android.app.Activity.iv_login_girl_bg: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364348, android.widget.ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_login_girl_bg: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364348, android.widget.ImageView::class.java)
    }

/**
 * The avatar ImageView uses id 2131364347, the lowest of the three girl ImageViews, although it is
 * declared second.
 */
private fun getIv_login_girl_avatar(receiver: AndroidExtensionsBase): android.widget.ImageView {
    return receiver.findViewByIdCached(receiver,
            2131364347, android.widget.ImageView::class.java)
}

val android.app.Activity.iv_login_girl_avatar: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364347, android.widget.ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_login_girl_avatar: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364347, android.widget.ImageView::class.java)
    }

/**
 * The ring ImageView uses id 2131364349.
 */
private fun getIv_login_girl_ring(receiver: AndroidExtensionsBase): android.widget.ImageView {
    return receiver.findViewByIdCached(receiver,
            2131364349, android.widget.ImageView::class.java)
}

val android.app.Activity.iv_login_girl_ring: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364349, android.widget.ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_login_girl_ring: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364349, android.widget.ImageView::class.java)
    }

/**
 * The girl label TextView uses id 2131367053. The boy label below uses 2131367051.
 */
private fun getTv_login_girl(receiver: AndroidExtensionsBase): android.widget.TextView {
    return receiver.findViewByIdCached(receiver,
            2131367053, android.widget.TextView::class.java)
}

val android.app.Activity.tv_login_girl: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367053, android.widget.TextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_login_girl: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367053, android.widget.TextView::class.java)
    }

/**
 * The boy group mirrors the girl group view for view and class for class. A change of type on one
 * side is not carried over to the other.
 */
private fun getLlLoginBoy(receiver: AndroidExtensionsBase): android.widget.LinearLayout {
    return receiver.findViewByIdCached(receiver, 2131364853,
            android.widget.LinearLayout::class.java)
}

val android.app.Activity.llLoginBoy: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364853, android.widget.LinearLayout::class.java)
    }

val androidx.fragment.app.Fragment.llLoginBoy: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364853, android.widget.LinearLayout::class.java)
    }

/**
 * This FrameLayout card uses id 2131363235, and its two getters repeat that id unchanged.
 */
private fun getFl_login_boy_card(receiver: AndroidExtensionsBase): android.widget.FrameLayout {
    return receiver.findViewByIdCached(receiver,
            2131363235, android.widget.FrameLayout::class.java)
}

val android.app.Activity.fl_login_boy_card: android.widget.FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363235, android.widget.FrameLayout::class.java)
    }

val androidx.fragment.app.Fragment.fl_login_boy_card: android.widget.FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363235, android.widget.FrameLayout::class.java)
    }

/**
 * The boy bg, avatar and ring ImageViews use ids 2131364344, 2131364343 and 2131364345, in the
 * same pattern as the girl group.
 */
private fun getIv_login_boy_bg(receiver: AndroidExtensionsBase): android.widget.ImageView {
    return receiver.findViewByIdCached(receiver,
            2131364344, android.widget.ImageView::class.java)
}

val android.app.Activity.iv_login_boy_bg: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364344, android.widget.ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_login_boy_bg: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364344, android.widget.ImageView::class.java)
    }

/**
 * The boy avatar ImageView uses id 2131364343.
 */
private fun getIv_login_boy_avatar(receiver: AndroidExtensionsBase): android.widget.ImageView {
    return receiver.findViewByIdCached(receiver,
            2131364343, android.widget.ImageView::class.java)
}

val android.app.Activity.iv_login_boy_avatar: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364343, android.widget.ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_login_boy_avatar: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364343, android.widget.ImageView::class.java)
    }

/**
 * The boy ring ImageView uses id 2131364345.
 */
private fun getIv_login_boy_ring(receiver: AndroidExtensionsBase): android.widget.ImageView {
    return receiver.findViewByIdCached(receiver,
            2131364345, android.widget.ImageView::class.java)
}

val android.app.Activity.iv_login_boy_ring: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364345, android.widget.ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_login_boy_ring: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364345, android.widget.ImageView::class.java)
    }

/**
 * The boy label is a TextView with id 2131367051. It is the last view of the boy group.
 */
private fun getTv_login_boy(receiver: AndroidExtensionsBase): android.widget.TextView {
    return receiver.findViewByIdCached(receiver,
            2131367051, android.widget.TextView::class.java)
}

val android.app.Activity.tv_login_boy: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367051, android.widget.TextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_login_boy: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367051, android.widget.TextView::class.java)
    }

/**
 * Despite the fl prefix, this view is requested and typed as a ConstraintLayout. All three
 * accessors return ConstraintLayout, not FrameLayout.
 */
private fun getFl_password(receiver: AndroidExtensionsBase):
        androidx.constraintlayout.widget.ConstraintLayout {
    return receiver.findViewByIdCached(receiver, 2131363247,
            androidx.constraintlayout.widget.ConstraintLayout::class.java)
}

val android.app.Activity.fl_password: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363247,
                androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }

val androidx.fragment.app.Fragment.fl_password: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363247,
                androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }

/**
 * This accessor requests the project FakeBoldTextView, the same class used by tv_birthday and
 * tv_invitation_code.
 */
private fun getTv_password(receiver: AndroidExtensionsBase):
        com.cyvarel.live.base.biz.widget.FakeBoldTextView {
    return receiver.findViewByIdCached(receiver, 2131367180,
            com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
}

val android.app.Activity.tv_password: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367180,
                com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_password: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367180,
                com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
    }

/**
 * This is a platform EditText. et_invitation_code further down uses RtlEditText, so the two inputs
 * give callers different classes.
 */
private fun getEt_password(receiver: AndroidExtensionsBase): android.widget.EditText {
    return receiver.findViewByIdCached(receiver, 2131362809,
            android.widget.EditText::class.java)
}

val android.app.Activity.et_password: android.widget.EditText
    get() {
        val base = this as AndroidExtensionsBase
        // Reading et_password from an Activity calls findViewByIdCached(activity, 2131362809,
        // EditText::class.java) on each access.
        return base.findViewByIdCached(base, 2131362809, android.widget.EditText::class.java)
    }

val androidx.fragment.app.Fragment.et_password: android.widget.EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362809, android.widget.EditText::class.java)
    }

/**
 * This is an ImageView lookup, id 2131364409, with the same class in all three accessors.
 */
private fun getIv_password_show(receiver: AndroidExtensionsBase): android.widget.ImageView {
    return receiver.findViewByIdCached(receiver,
            2131364409, android.widget.ImageView::class.java)
}

val android.app.Activity.iv_password_show: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364409, android.widget.ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_password_show: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364409, android.widget.ImageView::class.java)
    }

/**
 * This is a TextView lookup, id 2131367183.
 */
private fun getTv_password_tips(receiver: AndroidExtensionsBase): android.widget.TextView {
    return receiver.findViewByIdCached(receiver,
            2131367183, android.widget.TextView::class.java)
}

val android.app.Activity.tv_password_tips: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367183, android.widget.TextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_password_tips: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367183, android.widget.TextView::class.java)
    }

/**
 * FakeBoldTextView is requested here, id 2131366728. Narrowing it to a plain TextView would have
 * to change the return type in all three accessors.
 */
private fun getTv_birthday(receiver: AndroidExtensionsBase):
        com.cyvarel.live.base.biz.widget.FakeBoldTextView {
    return receiver.findViewByIdCached(receiver,
            2131366728, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
}

val android.app.Activity.tv_birthday: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366728,
                com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_birthday: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366728,
                com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
    }

/**
 * This ImageView uses id 2131363649. Its property name is camel case while its neighbours use
 * underscores, and the lookup does not depend on the name.
 */
private fun getIvBirthdayHelper(receiver: AndroidExtensionsBase): android.widget.ImageView {
    return receiver.findViewByIdCached(receiver,
            2131363649, android.widget.ImageView::class.java)
}

val android.app.Activity.ivBirthdayHelper: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363649, android.widget.ImageView::class.java)
    }

val androidx.fragment.app.Fragment.ivBirthdayHelper: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363649, android.widget.ImageView::class.java)
    }

/**
 * The androidx.appcompat AppCompatTextView is requested here, not the platform TextView, so
 * callers get the AppCompat subclass type.
 */
private fun getTv_switch_birthday(receiver: AndroidExtensionsBase):
        androidx.appcompat.widget.AppCompatTextView {
    return receiver.findViewByIdCached(receiver,
            2131367391, androidx.appcompat.widget.AppCompatTextView::class.java)
}

val android.app.Activity.tv_switch_birthday: androidx.appcompat.widget.AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367391,
                androidx.appcompat.widget.AppCompatTextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_switch_birthday: androidx.appcompat.widget.AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367391,
                androidx.appcompat.widget.AppCompatTextView::class.java)
    }

/**
 * This accessor returns the project RtlImageView, id 2131364094, so it is typed more narrowly than
 * the ImageView properties elsewhere in this file.
 */
private fun getIv_birthday_show(receiver: AndroidExtensionsBase):
        com.cyvarel.live.base.biz.widget.RtlImageView {
    return receiver.findViewByIdCached(receiver,
            2131364094, com.cyvarel.live.base.biz.widget.RtlImageView::class.java)
}

val android.app.Activity.iv_birthday_show: com.cyvarel.live.base.biz.widget.RtlImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364094,
                com.cyvarel.live.base.biz.widget.RtlImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_birthday_show: com.cyvarel.live.base.biz.widget.RtlImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364094,
                com.cyvarel.live.base.biz.widget.RtlImageView::class.java)
    }

/**
 * Although its name looks like a text view, this one is requested and typed as a LinearLayout. The
 * icon, text and arrow that follow each have their own id.
 */
private fun getTvInvitationExpand(receiver: AndroidExtensionsBase):
        android.widget.LinearLayout {
    return receiver.findViewByIdCached(receiver,
            2131366331, android.widget.LinearLayout::class.java)
}

val android.app.Activity.tvInvitationExpand: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366331, android.widget.LinearLayout::class.java)
    }

val androidx.fragment.app.Fragment.tvInvitationExpand: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366331, android.widget.LinearLayout::class.java)
    }

/**
 * The icon ImageView uses id 2131364300, one above the arrow's 2131364299.
 */
private fun getIv_invitation_expand_icon(receiver: AndroidExtensionsBase):
        android.widget.ImageView {
    return receiver.findViewByIdCached(receiver,
            2131364300, android.widget.ImageView::class.java)
}

val android.app.Activity.iv_invitation_expand_icon: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364300, android.widget.ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_invitation_expand_icon: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364300, android.widget.ImageView::class.java)
    }

/**
 * The expand label TextView uses id 2131366998.
 */
private fun getTv_invitation_expand_text(receiver: AndroidExtensionsBase):
        android.widget.TextView {
    return receiver.findViewByIdCached(receiver,
            2131366998, android.widget.TextView::class.java)
}

val android.app.Activity.tv_invitation_expand_text: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366998, android.widget.TextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_invitation_expand_text: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366998, android.widget.TextView::class.java)
    }

/**
 * The arrow ImageView uses id 2131364299. Swapping it with the icon id would make each property
 * return the other view.
 */
private fun getIv_invitation_expand_arrow(receiver: AndroidExtensionsBase):
        android.widget.ImageView {
    return receiver.findViewByIdCached(receiver,
            2131364299, android.widget.ImageView::class.java)
}

val android.app.Activity.iv_invitation_expand_arrow: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364299, android.widget.ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_invitation_expand_arrow: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364299, android.widget.ImageView::class.java)
    }

/**
 * Like fl_password, this view is a ConstraintLayout despite its prefix. The id 2131363229 appears
 * in all three accessors.
 */
private fun getFl_invitation_code(receiver: AndroidExtensionsBase):
        androidx.constraintlayout.widget.ConstraintLayout {
    return receiver.findViewByIdCached(receiver,
            2131363229,
            androidx.constraintlayout.widget.ConstraintLayout::class.java)
}

val android.app.Activity.fl_invitation_code: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363229,
                androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }

val androidx.fragment.app.Fragment.fl_invitation_code: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363229,
                androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }

/**
 * This accessor requests FakeBoldTextView, id 2131366997, one below et_invitation_code's neighbour
 * id 2131366998.
 */
private fun getTv_invitation_code(receiver: AndroidExtensionsBase):
        com.cyvarel.live.base.biz.widget.FakeBoldTextView {
    return receiver.findViewByIdCached(receiver,
            2131366997, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
}

val android.app.Activity.tv_invitation_code: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366997,
                com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_invitation_code: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366997,
                com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
    }

/**
 * The project RtlEditText is requested here, id 2131362807. Callers reading it as EditText still
 * work, because the declared type is the subclass.
 */
private fun getEt_invitation_code(receiver: AndroidExtensionsBase):
        com.cyvarel.live.base.biz.widget.RtlEditText {
    return receiver.findViewByIdCached(receiver,
            2131362807, com.cyvarel.live.base.biz.widget.RtlEditText::class.java)
}

val android.app.Activity.et_invitation_code: com.cyvarel.live.base.biz.widget.RtlEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362807,
                com.cyvarel.live.base.biz.widget.RtlEditText::class.java)
    }

val androidx.fragment.app.Fragment.et_invitation_code: com.cyvarel.live.base.biz.widget.RtlEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131362807,
                com.cyvarel.live.base.biz.widget.RtlEditText::class.java)
    }

/**
 * This FrameLayout uses id 2131363199.
 */
private fun getFl_bottom_bar(receiver: AndroidExtensionsBase): android.widget.FrameLayout {
    return receiver.findViewByIdCached(receiver,
            2131363199, android.widget.FrameLayout::class.java)
}

val android.app.Activity.fl_bottom_bar: android.widget.FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363199, android.widget.FrameLayout::class.java)
    }

val androidx.fragment.app.Fragment.fl_bottom_bar: android.widget.FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363199, android.widget.FrameLayout::class.java)
    }

/**
 * Despite the iv prefix, this lookup asks for and returns a TextView. Changing it to ImageView
 * would have to happen in all three accessors and in callers that use TextView members.
 */
private fun getIv_login_next(receiver: AndroidExtensionsBase): android.widget.TextView {
    return receiver.findViewByIdCached(receiver,
            2131364350, android.widget.TextView::class.java)
}

val android.app.Activity.iv_login_next: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364350, android.widget.TextView::class.java)
    }

/**
 * This is the last Fragment getter. It uses the same cast and the same id 2131364350 as the
 * Activity getter above.
 */
val androidx.fragment.app.Fragment.iv_login_next: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364350, android.widget.TextView::class.java)
    }
