/*
 * View receivers look up the same seven ids through KaceViewUtils.findViewById. They pass the view
 * itself and use no cast, so any View can be the receiver, whether or not its host implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_music_bottom_play.view

/**
 * Every lookup in this file has the same non-null view type as the Activity and Fragment forms; a
 * receiver without the view makes the getter throw.
 */
val android.view.View.ivAlbum: androidx.appcompat.widget.AppCompatImageView
  get() {
    // Unlike the ll_msg and tv_msg view forms, which return nullable types, these getters declare
    // non-null types.
    return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.ivAlbum, androidx.appcompat.widget.AppCompatImageView::class.java)
  }

val android.view.View.ivPlayBtn: androidx.appcompat.widget.AppCompatImageView
  get() {
    return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.ivPlayBtn, androidx.appcompat.widget.AppCompatImageView::class.java)
  }

val android.view.View.ivVolumeBtn: androidx.appcompat.widget.AppCompatImageView
  get() {
    return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.ivVolumeBtn, androidx.appcompat.widget.AppCompatImageView::class.java)
  }

/**
 * SeekBar is the framework class here too, matching the Activity and Fragment forms of seekPlay.
 */
val android.view.View.seekPlay: android.widget.SeekBar
  get() {
    return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.seekPlay, android.widget.SeekBar::class.java)
  }

val android.view.View.tvDuration: androidx.appcompat.widget.AppCompatTextView
  get() {
    return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.tvDuration, androidx.appcompat.widget.AppCompatTextView::class.java)
  }

val android.view.View.tvMusicName: android.widget.TextView
  get() {
    // tvMusicName stays a plain TextView while the two time texts use AppCompatTextView, the same
    // split as in the other receiver forms.
    return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.tvMusicName, android.widget.TextView::class.java)
  }

val android.view.View.tvPlayTime: androidx.appcompat.widget.AppCompatTextView
  get() {
    // Uses the same R_2 constant as the Activity and Fragment tvPlayTime getters, so all three
    // receiver forms look up one id.
    return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.R_2.id.tvPlayTime, androidx.appcompat.widget.AppCompatTextView::class.java)
  }
