/*
 * Stand-in for the Agora lyrics view's LrcLoadUtils (no registry serves the Agora lyrics view):
 * parses a lyric file. Default is LRC text: "[mm:ss.xx]line" (several stamps may share a line;
 * "[offset:ms]" shifts them all; "<mm:ss.xx>" stamps inside a line time its words), each line
 * lasting until the next starts. Migu is the XML form: <sentence> elements of
 * <tone begin=".." end=".." pitch=".."><word>..</word></tone>, times in seconds.
 */
package io.agora.lyrics_view

import android.util.Xml
import io.agora.lyrics_view.bean.LrcData
import io.agora.lyrics_view.bean.LrcEntryData
import org.xmlpull.v1.XmlPullParser
import java.io.File

object LrcLoadUtils {
    private val LINE_STAMP = Regex("""\[(\d+):(\d+)(?:[.:](\d+))?]""")
    private val WORD_STAMP = Regex("""<(\d+):(\d+)(?:[.:](\d+))?>""")
    private val OFFSET = Regex("""\[offset:\s*([+-]?\d+)\s*]""", RegexOption.IGNORE_CASE)

    /** A line's length when nothing follows it, in ms. */
    private const val LAST_LINE_MS = 5000L

    /** Null when the file can't be read or holds no lines. */
    @JvmStatic
    fun parse(type: LrcData.Type, file: File): LrcData? {
        val data = runCatching {
            if (type == LrcData.Type.Migu) parseMigu(file) else parseLrc(file.readText())
        }.getOrNull() ?: return null
        return data.takeIf { it.entrys.isNotEmpty() }
    }

    private fun parseLrc(text: String): LrcData {
        val offset = OFFSET.find(text)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
        val lines = ArrayList<Pair<Long, String>>()
        for (raw in text.lines()) {
            val stamps = LINE_STAMP.findAll(raw).toList()
            if (stamps.isEmpty() || stamps.first().range.first != 0) continue
            val words = raw.substring(stamps.last().range.last + 1).trim()
            for (stamp in stamps) lines += (toMs(stamp) - offset).coerceAtLeast(0) to words
        }
        lines.sortBy { it.first }
        val data = LrcData(LrcData.Type.Default)
        lines.forEachIndexed { i, (start, words) ->
            val end = lines.getOrNull(i + 1)?.first ?: (start + LAST_LINE_MS)
            data.entrys += LrcEntryData(wordTones(start, end, words, offset))
        }
        return data
    }

    /** The line's tones: one per "<mm:ss.xx>"-stamped word, or the whole line as one. */
    private fun wordTones(start: Long, end: Long, words: String, offset: Long): List<LrcEntryData.Tone> {
        val stamps = WORD_STAMP.findAll(words).toList()
        if (stamps.isEmpty()) return listOf(LrcEntryData.Tone(start, end, words))
        return stamps.mapIndexed { i, stamp ->
            val next = stamps.getOrNull(i + 1)
            val word = words.substring(stamp.range.last + 1, next?.range?.first ?: words.length)
            val begin = (toMs(stamp) - offset).coerceAtLeast(start)
            val until = next?.let { (toMs(it) - offset).coerceAtLeast(begin) } ?: end
            LrcEntryData.Tone(begin, until, word)
        }
    }

    private fun toMs(stamp: MatchResult): Long {
        val (min, sec, frac) = stamp.destructured
        val fracMs = when (frac.length) {
            0 -> 0L
            1 -> frac.toLong() * 100
            2 -> frac.toLong() * 10
            else -> frac.substring(0, 3).toLong()
        }
        return min.toLong() * 60_000 + sec.toLong() * 1000 + fracMs
    }

    private fun parseMigu(file: File): LrcData {
        val data = LrcData(LrcData.Type.Migu)
        file.inputStream().use { input ->
            val parser = Xml.newPullParser()
            parser.setInput(input, null)
            var tones: MutableList<LrcEntryData.Tone>? = null
            var begin = 0L
            var end = 0L
            var pitch = 0
            var word = StringBuilder()
            var inTone = false
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> when (parser.name) {
                        "sentence" -> tones = ArrayList()
                        "tone" -> {
                            inTone = true
                            begin = seconds(parser.getAttributeValue(null, "begin"))
                            end = seconds(parser.getAttributeValue(null, "end"))
                            pitch = parser.getAttributeValue(null, "pitch")?.toFloatOrNull()?.toInt() ?: 0
                            word = StringBuilder()
                        }
                    }
                    XmlPullParser.TEXT -> if (inTone) word.append(parser.text.trim())
                    XmlPullParser.END_TAG -> when (parser.name) {
                        "tone" -> {
                            inTone = false
                            tones?.add(LrcEntryData.Tone(begin, end, word.toString(), pitch))
                        }
                        "sentence" -> {
                            tones?.takeIf { it.isNotEmpty() }?.let { data.entrys += LrcEntryData(it) }
                            tones = null
                        }
                    }
                }
            }
        }
        return data
    }

    private fun seconds(value: String?): Long = ((value?.toDoubleOrNull() ?: 0.0) * 1000).toLong()
}
