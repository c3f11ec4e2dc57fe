package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.dralabex.common.bean.base.CommonBaseBean;

/**
 * Answer of team_leader_confirm: only code and msg are read.
 */
public class IncomerSecondUpdateBean extends CommonBaseBean {
}
