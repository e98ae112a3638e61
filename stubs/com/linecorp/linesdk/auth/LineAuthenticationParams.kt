/* Stand-in for the LINE SDK's login parameters (no registry serves the LINE SDK). */
package com.linecorp.linesdk.auth

import com.linecorp.linesdk.Scope

class LineAuthenticationParams private constructor(val scopes: List<Scope>) {
    class Builder {
        private var scopes: List<Scope> = emptyList()

        fun scopes(scopes: List<Scope>): Builder = apply { this.scopes = scopes }

        fun build(): LineAuthenticationParams = LineAuthenticationParams(scopes)
    }
}
