package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * Reply of setting the default customs clearance identity; only code and msg are read.
 */
public class DefaultCrossBorderBean extends BaseBean {
}
