package com.dralabex.shihanbainian.modules.cash.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * Reply of adding, changing or removing a card; only code and msg are read.
 */
public class OperateResultBean extends BaseBean {
}
