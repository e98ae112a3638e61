/* Stand-in for EasyAt's DataBindingSpan (no registry serves EasyAt): marks a span that carries data and covers its whole text as one unit. */
package com.iyao.eastat.span

interface DataBindingSpan
