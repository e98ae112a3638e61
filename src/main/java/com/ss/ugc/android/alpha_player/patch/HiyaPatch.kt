/*
 * Builds interleaved X, Y, Z, U, V arrays for a four-corner quad that samples U 0 to 0.5 of a
 * texture. getZoomData moves the quad's corners inward in clip space, while getCropData keeps the
 * full -1 to 1 quad and narrows the texture coordinates.
 */
package com.ss.ugc.android.alpha_player.patch

class HiyaPatch{
    object TextureCropUtil {
        @JvmStatic
        fun getZoomData(
            leftZoomRatio: Float,
            topZoomRatio: Float,
            rightZoomRatio: Float,
            bottomZoomRatio: Float
        ): FloatArray {
            // Left and right ratios of 0.1 give X -0.8 to 0.8; bottomZoomRatio sets the lower row
            // because clip Y -1 is the bottom edge.
            val left = leftZoomRatio * 2 + -1f
            val top = bottomZoomRatio * 2 + -1f
            val right = 1 - rightZoomRatio * 2
            val bottom = 1 - topZoomRatio * 2


            return floatArrayOf(
                // X, Y, Z, U, V
                left, top, 0f, 0f, 0f,
                right, top, 0f, 0.5f, 0f,
                left, bottom, 0f, 0f, 1f,
                right, bottom, 0f, 0.5f, 1f
            )
        }

        @JvmStatic
        fun getCropData(
            leftCropRatio: Float,
            topCropRatio: Float,
            rightCropRatio: Float,
            bottomCropRatio: Float
        ): FloatArray {
            // Horizontal ratios are halved because U spans only 0 to 0.5, so crops of 0.2 give U
            // 0.1 to 0.4.
            val left = 0f + (leftCropRatio / 2)
            val top = 0f + bottomCropRatio
            val right = 0.5f - (rightCropRatio / 2)
            val bottom = 1 - topCropRatio

            return floatArrayOf(
                // X, Y, Z, U, V
                -1f, -1f, 0f, left, top,
                1f, -1f, 0f, right, top,
                -1f, 1f, 0f, left, bottom,
                1f, 1f, 0f, right, bottom
            )
        }
    }
    companion object {
        @JvmStatic
        var halfRightVerticeData = floatArrayOf(
            // X, Y, Z, U, V
            -1f, -1f, 0f, 0f, 0f,
            1f, -1f, 0f, 0.5f, 0f,
            -1f, 1f, 0f, 0f, 1f,
            1f, 1f, 0f, 0.5f, 1f
        )

        @JvmStatic
        val vertex_sh = "hiya_vertex.sh"

        @JvmStatic
        val frag_sh = "hiya_frag.sh";
    }


}
