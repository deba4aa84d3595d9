package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 待审核列表模块基类
 *
 **/

public abstract class BaseElneVexBinderModel extends BaseParcelableModel {
}
