/*
 * Exposes views of a voice-recording layout as extension properties on any View. These are a time
 * label, a circular progress view, a playing animation, and three groups (record status,
 * re-record, record done), each made of a rounded container, an icon and a label. Every getter
 * passes the receiver, a fixed numeric id and the expected class to KaceViewUtils.findViewById and
 * returns the result typed as that class. No property has a backing field, so the lookup runs
 * again on each read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_post_voice_record_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.infra.widget.CircleProgress

/**
 * The id is a literal rather than a resource reference, so it has to stay in step with the
 * layout's generated ids; nothing here checks that.
 */
public val View.tvTime: TextView
  get() = KaceViewUtils.findViewById(this, 2131366611, TextView::class.java)

public val View.circleProgressView: CircleProgress
  get() = KaceViewUtils.findViewById(this, 2131362316, CircleProgress::class.java)

public val View.fclRecordStatus: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362880, FilletConstraintLayout::class.java)

public val View.ivRecordStatus: ImageView
  get() = KaceViewUtils.findViewById(this, 2131363898, ImageView::class.java)

public val View.lottiePlaying: SafeLottieAnimationView
  get() = KaceViewUtils.findViewById(this, 2131365097, SafeLottieAnimationView::class.java)

public val View.tvRecordStatus: TextView
  get() = KaceViewUtils.findViewById(this, 2131366485, TextView::class.java)

public val View.fclReRecord: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362878, FilletConstraintLayout::class.java)

public val View.ivReRecord: ImageView
  get() = KaceViewUtils.findViewById(this, 2131363895, ImageView::class.java)

public val View.tvReRecord: TextView
  get() = KaceViewUtils.findViewById(this, 2131366479, TextView::class.java)

public val View.fclRecordDone: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362879, FilletConstraintLayout::class.java)

public val View.ivRecordDone: ImageView
  get() = KaceViewUtils.findViewById(this, 2131363897, ImageView::class.java)

public val View.tvRecordDone: TextView
  get() = KaceViewUtils.findViewById(this, 2131366484, TextView::class.java)
