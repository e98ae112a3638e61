/*
 * Exposes child views of a post-creation layout as read-only extension properties on any View, so
 * code holding the inflated root can reach the close button, send button, content editor, topic
 * label, media container and bottom menu icons by name. Each getter passes the receiver, a fixed
 * integer id and the expected class to KaceViewUtils.findViewById and returns the result as that
 * type. The properties have no backing field, so every read runs the lookup again.
 */
package kotlinx.android.synthetic.main.activity_post_create.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.view.PostMediaContainerView
import com.cyvarel.live.app.infra.widget.SelectionMonitorEditText
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.rootView: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131365699, LinearLayout::class.java)

public val View.toolbar: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131366089, ConstraintLayout::class.java)

public val View.iv_close: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364119, ImageView::class.java)

public val View.tvTitle: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131366615, FakeBoldTextView::class.java)

public val View.tv_send: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131367304, FilletTextView::class.java)

/**
 * The requested class is SelectionMonitorEditText rather than a plain EditText, so callers reach
 * its own members directly without a cast.
 */
public val View.et_content: SelectionMonitorEditText
  get() = KaceViewUtils.findViewById(this, 2131362800, SelectionMonitorEditText::class.java)

public val View.tv_topic: TextView
  get() = KaceViewUtils.findViewById(this, 2131367446, TextView::class.java)

public val View.flMediaContainer: PostMediaContainerView
  get() = KaceViewUtils.findViewById(this, 2131363156, PostMediaContainerView::class.java)

public val View.llBottomMenu2: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131364808, LinearLayout::class.java)

public val View.ivPostImg: ImageView
  get() = KaceViewUtils.findViewById(this, 2131363880, ImageView::class.java)

/**
 * The three icon properties share ImageView as their type and differ only in id, so a swapped id
 * would still compile and return the wrong icon.
 */
public val View.ivPostVoice: ImageView
  get() = KaceViewUtils.findViewById(this, 2131363882, ImageView::class.java)

public val View.ivPostAtMember: ImageView
  get() = KaceViewUtils.findViewById(this, 2131363878, ImageView::class.java)
