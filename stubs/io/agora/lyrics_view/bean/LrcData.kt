/*
 * Stand-in for the Agora lyrics view's lyric model (no registry serves the Agora lyrics view): a
 * song's lines (entrys), each made of timed tones (a word or syllable, with its pitch when the
 * lyric format gives one).
 */
package io.agora.lyrics_view.bean

class LrcData(val type: Type) {
    enum class Type { Default, Migu }

    val entrys: MutableList<LrcEntryData> = ArrayList()
}

class LrcEntryData(val tones: List<Tone>) {
    /** When the line starts, in ms. */
    val startTime: Long get() = tones.firstOrNull()?.begin ?: 0

    val endTime: Long get() = tones.lastOrNull()?.end ?: 0

    val text: String get() = tones.joinToString("") { it.word }

    class Tone(val begin: Long, val end: Long, val word: String, val pitch: Int = 0)
}
