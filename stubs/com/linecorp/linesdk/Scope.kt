/* Stand-in for the LINE SDK's permission scope (no registry serves the LINE SDK). */
package com.linecorp.linesdk

class Scope(val code: String) {
    override fun toString(): String = code

    companion object {
        @JvmField
        val PROFILE = Scope("profile")
    }
}
