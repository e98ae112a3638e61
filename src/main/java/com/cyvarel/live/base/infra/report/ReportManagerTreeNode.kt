package com.cyvarel.live.base.infra.report

/**
 * An injectable interface for [ReportManagerRetriever] to use to find related [ReportManager] instances
 * in hierarchies.
 */
interface ReportManagerTreeNode {
  /** Returns all descendant [ReportManager]s relative to the context of the current [ReportManager].  */
  fun getDescendants(): Set<ReportManager>
}
