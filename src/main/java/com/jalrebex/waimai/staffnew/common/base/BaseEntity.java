package com.jalrebex.waimai.staffnew.common.base;

import java.io.Serializable;

/**
 * 接口数据实体的基类
 */
public abstract class BaseEntity implements Serializable {
}
