/*
 * Exposes seven views of one layout, typed as image views, a SeekBar and text views, as properties
 * on Activity and Fragment receivers. Each public getter casts the receiver to
 * AndroidExtensionsBase and passes it, an R_2 id and the view class to findViewByIdCached. The
 * private counterparts on AndroidExtensionsBase make the same call without a cast. No state is
 * held here, so properties can be read in any order, provided the host implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_music_bottom_play

private val com.cytavel.kace.AndroidExtensionsBase.ivAlbum: androidx.appcompat.widget.AppCompatImageView
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.ivAlbum, androidx.appcompat.widget.AppCompatImageView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.ivPlayBtn: androidx.appcompat.widget.AppCompatImageView
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.ivPlayBtn, androidx.appcompat.widget.AppCompatImageView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.ivVolumeBtn: androidx.appcompat.widget.AppCompatImageView
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.ivVolumeBtn, androidx.appcompat.widget.AppCompatImageView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.seekPlay: android.widget.SeekBar
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.seekPlay, android.widget.SeekBar::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.tvDuration: androidx.appcompat.widget.AppCompatTextView
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.tvDuration, androidx.appcompat.widget.AppCompatTextView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.tvMusicName: android.widget.TextView
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.tvMusicName, android.widget.TextView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.tvPlayTime: androidx.appcompat.widget.AppCompatTextView
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.tvPlayTime, androidx.appcompat.widget.AppCompatTextView::class.java)

val android.app.Activity.ivAlbum: androidx.appcompat.widget.AppCompatImageView
  get() {
    // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
    // Otherwise the cast object serves as both receiver and first argument of the lookup.
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.ivAlbum, androidx.appcompat.widget.AppCompatImageView::class.java)
  }

val androidx.fragment.app.Fragment.ivAlbum: androidx.appcompat.widget.AppCompatImageView
  get() {
    // A Fragment receiver goes through the same cast, so a Fragment lacking AndroidExtensionsBase
    // fails here as well.
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.ivAlbum, androidx.appcompat.widget.AppCompatImageView::class.java)
  }

val android.app.Activity.ivPlayBtn: androidx.appcompat.widget.AppCompatImageView
  get() {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.ivPlayBtn, androidx.appcompat.widget.AppCompatImageView::class.java)
  }

val androidx.fragment.app.Fragment.ivPlayBtn: androidx.appcompat.widget.AppCompatImageView
  get() {
    // Only the id and class differ between these getters. A new view therefore needs one Activity
    // getter and one Fragment getter that name the same R_2 id.
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.ivPlayBtn, androidx.appcompat.widget.AppCompatImageView::class.java)
  }

val android.app.Activity.ivVolumeBtn: androidx.appcompat.widget.AppCompatImageView
  get() {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.ivVolumeBtn, androidx.appcompat.widget.AppCompatImageView::class.java)
  }

val androidx.fragment.app.Fragment.ivVolumeBtn: androidx.appcompat.widget.AppCompatImageView
  get() {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.ivVolumeBtn, androidx.appcompat.widget.AppCompatImageView::class.java)
  }

val android.app.Activity.seekPlay: android.widget.SeekBar
  get() {
    // The Activity form of seekPlay, with the class argument matching the declared SeekBar type.
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.seekPlay, android.widget.SeekBar::class.java)
  }

val androidx.fragment.app.Fragment.seekPlay: android.widget.SeekBar
  get() {
    // The Fragment form repeats the Activity form exactly apart from the receiver type, so both
    // must change together.
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.seekPlay, android.widget.SeekBar::class.java)
  }

val android.app.Activity.tvDuration: androidx.appcompat.widget.AppCompatTextView
  get() {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.tvDuration, androidx.appcompat.widget.AppCompatTextView::class.java)
  }

val androidx.fragment.app.Fragment.tvDuration: androidx.appcompat.widget.AppCompatTextView
  get() {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.tvDuration, androidx.appcompat.widget.AppCompatTextView::class.java)
  }

val android.app.Activity.tvMusicName: android.widget.TextView
  get() {
    // Passes TextView rather than AppCompatTextView, in line with the property type declared
    // above.
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.tvMusicName, android.widget.TextView::class.java)
  }

val androidx.fragment.app.Fragment.tvMusicName: android.widget.TextView
  get() {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.tvMusicName, android.widget.TextView::class.java)
  }

val android.app.Activity.tvPlayTime: androidx.appcompat.widget.AppCompatTextView
  get() {
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.tvPlayTime, androidx.appcompat.widget.AppCompatTextView::class.java)
  }

val androidx.fragment.app.Fragment.tvPlayTime: androidx.appcompat.widget.AppCompatTextView
  get() {
    // The last Fragment getter follows the same pattern: cast, then lookup with the tvPlayTime id
    // and the AppCompatTextView class.
    val base = this as com.cytavel.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.R_2.id.tvPlayTime, androidx.appcompat.widget.AppCompatTextView::class.java)
  }
