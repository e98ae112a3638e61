/*
 * Splits a float message, in order, into text and image segments. Each ${name} token becomes text
 * coloured from highlightMap, each standalone IMAGEn token becomes an image looked up in imageMap,
 * and the plain text between tokens gets no colour. A missing map entry leaves color or url null.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.floating

object FloatActivityNewStyleMessageParser {

    /**
     * The lookarounds stop IMAGE matches inside longer words, so xIMAGE1 or IMAGE1a stay plain
     * text.
     */
    private val tokenRegex = Regex("""\$\{([^{}]*)\}|(?<![A-Za-z0-9_])IMAGE\d+(?![A-Za-z0-9_])""")

    fun parse(
        message: String,
        highlightMap: Map<String, String>?,
        imageMap: Map<String, String>?
    ): List<FloatActivityNewStyleSegment> {
        if (message.isEmpty()) return emptyList()

        val segments = mutableListOf<FloatActivityNewStyleSegment>()
        var cursor = 0

        tokenRegex.findAll(message).forEach { match ->
            if (match.range.first > cursor) {
                segments += FloatActivityNewStyleSegment.Text(
                    value = message.substring(cursor, match.range.first),
                    color = null
                )
            }

            val textValue = match.groups[1]?.value
            if (textValue != null) {
                // An empty ${} adds no segment but still advances the cursor.
                if (textValue.isNotEmpty()) {
                    segments += FloatActivityNewStyleSegment.Text(
                        value = textValue,
                        color = highlightMap?.get(textValue)
                    )
                }
            } else {
                val imageKey = match.value
                segments += FloatActivityNewStyleSegment.Image(
                    key = imageKey,
                    url = imageMap?.get(imageKey)
                )
            }

            // Example: Hi ${Tom} IMAGE2! yields Hi, Tom, a space, IMAGE2 and ! as segments.
            cursor = match.range.last + 1
        }

        if (cursor < message.length) {
            segments += FloatActivityNewStyleSegment.Text(
                value = message.substring(cursor),
                color = null
            )
        }

        return segments
    }
}
