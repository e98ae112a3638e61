package com.cyvarel.live.base.infra.report

/**
 * Tree node of the application-wide manager, which has no descendants.
 */
internal class EmptyRequestManagerTreeNode : ReportManagerTreeNode {
    override fun getDescendants(): Set<ReportManager> = emptySet()
}
