/*
 * Groups child module nodes under one parent, which starts out expandable but collapsed.
 */
package com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity

/*
 * 用例父节点
 */
class ParentSimModuleNode constructor(val moduleId: Int, val moduleNameRes: Int, var childNode: MutableList<ChildSimModuleNode>) {

    var canExpand: Boolean = true
    var isExpanded: Boolean = false

}
