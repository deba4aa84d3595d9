package com.jalrebex.waimai.staffnew.ui.other.simulation.main.entity

/*
 * 用例子节点
 */
class ChildSimModuleNode constructor(val moduleId: Int, val moduleNameRes: Int)
