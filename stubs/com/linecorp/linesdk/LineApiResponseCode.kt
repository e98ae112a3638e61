/* Stand-in for the LINE SDK's response codes (no registry serves the LINE SDK). */
package com.linecorp.linesdk

enum class LineApiResponseCode { SUCCESS, CANCEL, INTERNAL_ERROR }
