/*
 * Declares a single FakeBoldTextView accessor named title for Activities and Fragments, resolved
 * through findViewByIdCached after casting the host to AndroidExtensionsBase, with the same id as
 * the View form in the view subpackage.
 */
@file:JvmName("ViewIndicatorHomeTitleKt")

package kotlinx.android.synthetic.main.view_indicator_home_title

import androidx.fragment.app.Fragment

private inline val com.cytavel.kace.AndroidExtensionsBase.title:
        com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = findViewByIdCached(this, 2131366081, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public inline val android.app.Activity.title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131366081, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

/**
 * Fragments that do not implement AndroidExtensionsBase throw ClassCastException here.
 */
public inline val Fragment.title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131366081, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
