/*
 * Exposes child views of the singing-state KTV layout as extension properties on any View, each
 * found by its R_2 id and expected class through KaceViewUtils.findViewById. Nothing is stored
 * here: every read of a property runs its getter again, so code that touches one view many times
 * can keep the result in a local. The receiver must be a view whose hierarchy contains these ids,
 * and the id and class passed in each getter must match what the layout declares.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_ktv_status_singing.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.NoPaddingTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.ktv.view.HyPitchView
import com.cyvarel.live.roomsdk.room.biz.ktv.view.KtvPitchDecoView
import com.cyvarel.live.roomsdk.room.infra.widget.MarqueeTextView
import io.agora.lyrics_view.LrcView

/**
 * Typed as plain View, so callers get only the base View API for this background.
 */
val View.`view_pitch_bg`: View
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`view_pitch_bg`, View::class.java)

/**
 * The four line views each use their own id and are all typed as plain View; changing one does not
 * affect the others.
 */
val View.`line_1`: View
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`line_1`, View::class.java)

val View.`line_2`: View
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`line_2`, View::class.java)

val View.`line_3`: View
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`line_3`, View::class.java)

val View.`line_4`: View
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`line_4`, View::class.java)

/**
 * The class argument must stay in step with the declared HyPitchView type, since the property
 * returns that type.
 */
val View.`pitchView`: HyPitchView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`pitchView`, HyPitchView::class.java)

val View.`ktvPitchDecoView`: KtvPitchDecoView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`ktvPitchDecoView`, KtvPitchDecoView::class.java)

/**
 * LrcView comes from the io.agora.lyrics_view library rather than this project's widgets.
 */
val View.`lrcView`: LrcView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`lrcView`, LrcView::class.java)

val View.`tv_lyric_status_tip`: TextView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`tv_lyric_status_tip`, TextView::class.java)

val View.`tv_not_support_pitch`: TextView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`tv_not_support_pitch`, TextView::class.java)

val View.`tv_score_title`: TextView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`tv_score_title`, TextView::class.java)

/**
 * Returned as the project's NoPaddingTextView, so callers can use that widget's own API without a
 * cast.
 */
val View.`tv_score`: NoPaddingTextView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`tv_score`, NoPaddingTextView::class.java)

val View.`iv_join_chorus`: ImageView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`iv_join_chorus`, ImageView::class.java)

val View.`iv_next_song`: ImageView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`iv_next_song`, ImageView::class.java)

val View.`iv_sound_effect`: ImageView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`iv_sound_effect`, ImageView::class.java)

val View.`iv_toggle_original`: ImageView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`iv_toggle_original`, ImageView::class.java)

/**
 * Typed as MarqueeTextView rather than TextView, which keeps its marquee-specific members
 * reachable.
 */
val View.`tv_song_info`: MarqueeTextView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`tv_song_info`, MarqueeTextView::class.java)

/**
 * The animation view is returned as SafeLottieAnimationView, matching the class passed to the
 * lookup.
 */
val View.`lottie_anim_ing`: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`lottie_anim_ing`, SafeLottieAnimationView::class.java)

val View.`progress_music`: ProgressBar
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`progress_music`, ProgressBar::class.java)

/**
 * Read each time like the others; nothing here remembers an earlier lookup.
 */
val View.`tv_skip_prelude`: TextView
    get() = KaceViewUtils.findViewById(this,
            R_2.id.`tv_skip_prelude`, TextView::class.java)
