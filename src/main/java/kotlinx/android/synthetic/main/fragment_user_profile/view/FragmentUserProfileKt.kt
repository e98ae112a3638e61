/*
 * Declares read-only extension properties on View that each look up one child of the user profile
 * layout by passing a fixed integer id and the expected widget class to
 * KaceViewUtils.findViewById. No value is stored, so every read runs the lookup again on the
 * receiver view. Callers must therefore read these from a view whose hierarchy holds those ids.
 */
package kotlinx.android.synthetic.main.fragment_user_profile.view

import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

/**
 * The Activity and Fragment scrollView in the user track file uses this same id and type, so both
 * names reach a view with that id.
 */
public val View.scrollView: NestedScrollView
  get() = KaceViewUtils.findViewById(this, 2131365777, NestedScrollView::class.java)

public val View.tv_joined_title: AutoResizeTextView
  get() = KaceViewUtils.findViewById(this, 2131367015, AutoResizeTextView::class.java)

public val View.tv_joined: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131367014, FakeBoldTextView::class.java)

public val View.ll_bio: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131364923, LinearLayout::class.java)

public val View.tv_bio_title: AutoResizeTextView
  get() = KaceViewUtils.findViewById(this, 2131366727, AutoResizeTextView::class.java)

public val View.tv_bio: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131366725, FakeBoldTextView::class.java)

public val View.tv_bio_empty: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131366726, FakeBoldTextView::class.java)

public val View.tv_age_title: AutoResizeTextView
  get() = KaceViewUtils.findViewById(this, 2131366692, AutoResizeTextView::class.java)

public val View.tv_profile_age: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131367209, FakeBoldTextView::class.java)

public val View.tv_album_title: AutoResizeTextView
  get() = KaceViewUtils.findViewById(this, 2131366697, AutoResizeTextView::class.java)

public val View.rvPhotoList: RecyclerView
  get() = KaceViewUtils.findViewById(this, 2131365724, RecyclerView::class.java)
