/*
 * Exposes each view of the KTV singing status layout as a typed getter that can be called on an
 * Activity or a Fragment. Every view gets three functions: a private extension on
 * AndroidExtensionsBase, and two public wrappers that cast their receiver to AndroidExtensionsBase
 * and call that private version. The private extension passes the receiver, an R_2 id and the
 * expected view class to findViewByIdCached. No state lives here; any lookup or caching belongs to
 * findViewByIdCached and the receiver handed to it.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_ktv_status_singing

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.NoPaddingTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.ktv.view.HyPitchView
import com.cyvarel.live.roomsdk.room.biz.ktv.view.KtvPitchDecoView
import com.cyvarel.live.roomsdk.room.infra.widget.MarqueeTextView
import io.agora.lyrics_view.LrcView

/**
 * The class argument tells findViewByIdCached which type to produce. Here it is plain View, so
 * callers get no widget-specific API for the pitch background.
 */
private fun AndroidExtensionsBase.`getView_pitch_bg`(): View = findViewByIdCached(this, R_2.id.view_pitch_bg,
    View::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here instead of returning a view.
 */
fun Activity.`getView_pitch_bg`(): View = (this as AndroidExtensionsBase).`getView_pitch_bg`()

/**
 * The cast applies to the Fragment itself, not to its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
fun Fragment.`getView_pitch_bg`(): View = (this as AndroidExtensionsBase).`getView_pitch_bg`()

/**
 * The four line_ getters differ only in the id they pass, and all four are typed as plain View.
 */
private fun AndroidExtensionsBase.`getLine_1`(): View = findViewByIdCached(this, R_2.id.line_1, View::class.java)

fun Activity.`getLine_1`(): View = (this as AndroidExtensionsBase).`getLine_1`()

fun Fragment.`getLine_1`(): View = (this as AndroidExtensionsBase).`getLine_1`()

private fun AndroidExtensionsBase.`getLine_2`(): View = findViewByIdCached(this, R_2.id.line_2, View::class.java)

fun Activity.`getLine_2`(): View = (this as AndroidExtensionsBase).`getLine_2`()

fun Fragment.`getLine_2`(): View = (this as AndroidExtensionsBase).`getLine_2`()

private fun AndroidExtensionsBase.`getLine_3`(): View = findViewByIdCached(this, R_2.id.line_3, View::class.java)

fun Activity.`getLine_3`(): View = (this as AndroidExtensionsBase).`getLine_3`()

fun Fragment.`getLine_3`(): View = (this as AndroidExtensionsBase).`getLine_3`()

private fun AndroidExtensionsBase.`getLine_4`(): View = findViewByIdCached(this, R_2.id.line_4, View::class.java)

fun Activity.`getLine_4`(): View = (this as AndroidExtensionsBase).`getLine_4`()

fun Fragment.`getLine_4`(): View = (this as AndroidExtensionsBase).`getLine_4`()

/**
 * The class argument matches the return type. If this view's type is changed, both must be updated
 * in all three functions of the group.
 */
private fun AndroidExtensionsBase.`getPitchView`(): HyPitchView = findViewByIdCached(this, R_2.id.pitchView,
    HyPitchView::class.java)

fun Activity.`getPitchView`(): HyPitchView = (this as AndroidExtensionsBase).`getPitchView`()

fun Fragment.`getPitchView`(): HyPitchView = (this as AndroidExtensionsBase).`getPitchView`()

/**
 * This decoration view has its own id and is fetched on its own, so it does not depend on
 * getPitchView having been called first.
 */
private fun AndroidExtensionsBase.`getKtvPitchDecoView`(): KtvPitchDecoView =
    findViewByIdCached(this, R_2.id.ktvPitchDecoView, KtvPitchDecoView::class.java)

fun Activity.`getKtvPitchDecoView`(): KtvPitchDecoView = (this as AndroidExtensionsBase).`getKtvPitchDecoView`()

fun Fragment.`getKtvPitchDecoView`(): KtvPitchDecoView =
    (this as AndroidExtensionsBase).`getKtvPitchDecoView`()

/**
 * LrcView comes from the io.agora.lyrics_view library, so the returned object exposes that
 * library's API.
 */
private fun AndroidExtensionsBase.`getLrcView`(): LrcView = findViewByIdCached(this, R_2.id.lrcView,
    LrcView::class.java)

fun Activity.`getLrcView`(): LrcView = (this as AndroidExtensionsBase).`getLrcView`()

fun Fragment.`getLrcView`(): LrcView = (this as AndroidExtensionsBase).`getLrcView`()

/**
 * This getter and the tv_not_support_pitch getter below are both plain TextView lookups, told
 * apart only by their ids.
 */
private fun AndroidExtensionsBase.`getTv_lyric_status_tip`(): TextView =
    findViewByIdCached(this, R_2.id.tv_lyric_status_tip, TextView::class.java)

fun Activity.`getTv_lyric_status_tip`(): TextView = (this as AndroidExtensionsBase).`getTv_lyric_status_tip`()

fun Fragment.`getTv_lyric_status_tip`(): TextView = (this as AndroidExtensionsBase).`getTv_lyric_status_tip`()

private fun AndroidExtensionsBase.`getTv_not_support_pitch`(): TextView =
    findViewByIdCached(this, R_2.id.tv_not_support_pitch, TextView::class.java)

fun Activity.`getTv_not_support_pitch`(): TextView = (this as AndroidExtensionsBase).`getTv_not_support_pitch`()

fun Fragment.`getTv_not_support_pitch`(): TextView = (this as AndroidExtensionsBase).`getTv_not_support_pitch`()

/**
 * tv_score_title is a TextView, while tv_score below is requested as NoPaddingTextView, so the two
 * getters differ in return type.
 */
private fun AndroidExtensionsBase.`getTv_score_title`(): TextView =
    findViewByIdCached(this, R_2.id.tv_score_title, TextView::class.java)

fun Activity.`getTv_score_title`(): TextView = (this as AndroidExtensionsBase).`getTv_score_title`()

fun Fragment.`getTv_score_title`(): TextView = (this as AndroidExtensionsBase).`getTv_score_title`()

/**
 * NoPaddingTextView is both the class argument and the declared type, so callers can reach its own
 * members without casting.
 */
private fun AndroidExtensionsBase.`getTv_score`(): NoPaddingTextView =
    findViewByIdCached(this, R_2.id.tv_score, NoPaddingTextView::class.java)

fun Activity.`getTv_score`(): NoPaddingTextView = (this as AndroidExtensionsBase).`getTv_score`()

fun Fragment.`getTv_score`(): NoPaddingTextView = (this as AndroidExtensionsBase).`getTv_score`()

/**
 * The four iv_ getters that follow all return ImageView and differ only in id. Retyping one of
 * them in the layout needs its class argument and its return types changed together.
 */
private fun AndroidExtensionsBase.`getIv_join_chorus`(): ImageView =
    findViewByIdCached(this, R_2.id.iv_join_chorus, ImageView::class.java)

fun Activity.`getIv_join_chorus`(): ImageView = (this as AndroidExtensionsBase).`getIv_join_chorus`()

fun Fragment.`getIv_join_chorus`(): ImageView = (this as AndroidExtensionsBase).`getIv_join_chorus`()

private fun AndroidExtensionsBase.`getIv_next_song`(): ImageView =
    findViewByIdCached(this, R_2.id.iv_next_song, ImageView::class.java)

fun Activity.`getIv_next_song`(): ImageView = (this as AndroidExtensionsBase).`getIv_next_song`()

fun Fragment.`getIv_next_song`(): ImageView = (this as AndroidExtensionsBase).`getIv_next_song`()

private fun AndroidExtensionsBase.`getIv_sound_effect`(): ImageView =
    findViewByIdCached(this, R_2.id.iv_sound_effect, ImageView::class.java)

fun Activity.`getIv_sound_effect`(): ImageView = (this as AndroidExtensionsBase).`getIv_sound_effect`()

fun Fragment.`getIv_sound_effect`(): ImageView = (this as AndroidExtensionsBase).`getIv_sound_effect`()

private fun AndroidExtensionsBase.`getIv_toggle_original`(): ImageView =
    findViewByIdCached(this, R_2.id.iv_toggle_original, ImageView::class.java)

fun Activity.`getIv_toggle_original`(): ImageView = (this as AndroidExtensionsBase).`getIv_toggle_original`()

fun Fragment.`getIv_toggle_original`(): ImageView = (this as AndroidExtensionsBase).`getIv_toggle_original`()

/**
 * The song info line is requested as MarqueeTextView, so callers can use that class's members
 * without a further cast.
 */
private fun AndroidExtensionsBase.`getTv_song_info`(): MarqueeTextView =
    findViewByIdCached(this, R_2.id.tv_song_info, MarqueeTextView::class.java)

fun Activity.`getTv_song_info`(): MarqueeTextView = (this as AndroidExtensionsBase).`getTv_song_info`()

fun Fragment.`getTv_song_info`(): MarqueeTextView = (this as AndroidExtensionsBase).`getTv_song_info`()

/**
 * The class argument is SafeLottieAnimationView, not a plain View, so callers get that class's API
 * directly.
 */
private fun AndroidExtensionsBase.`getLottie_anim_ing`(): SafeLottieAnimationView =
    findViewByIdCached(this, R_2.id.lottie_anim_ing, SafeLottieAnimationView::class.java)

fun Activity.`getLottie_anim_ing`(): SafeLottieAnimationView = (this as AndroidExtensionsBase).`getLottie_anim_ing`()

fun Fragment.`getLottie_anim_ing`(): SafeLottieAnimationView =
    (this as AndroidExtensionsBase).`getLottie_anim_ing`()

/**
 * progress_music is typed as the standard ProgressBar, so the usual ProgressBar API is available
 * on the result.
 */
private fun AndroidExtensionsBase.`getProgress_music`(): ProgressBar =
    findViewByIdCached(this, R_2.id.progress_music, ProgressBar::class.java)

fun Activity.`getProgress_music`(): ProgressBar = (this as AndroidExtensionsBase).`getProgress_music`()

fun Fragment.`getProgress_music`(): ProgressBar = (this as AndroidExtensionsBase).`getProgress_music`()

/**
 * tv_skip_prelude follows the same pattern as the other getters: a plain TextView fetched by its
 * own R_2 id.
 */
private fun AndroidExtensionsBase.`getTv_skip_prelude`(): TextView =
    findViewByIdCached(this, R_2.id.tv_skip_prelude, TextView::class.java)

fun Activity.`getTv_skip_prelude`(): TextView = (this as AndroidExtensionsBase).`getTv_skip_prelude`()

/**
 * Like every Fragment wrapper here, this one casts on each call, so the ClassCastException rule
 * applies on every call.
 */
fun Fragment.`getTv_skip_prelude`(): TextView = (this as AndroidExtensionsBase).`getTv_skip_prelude`()
