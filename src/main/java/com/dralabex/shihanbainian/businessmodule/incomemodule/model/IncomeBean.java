package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

/**
 * Answer of Api.getIncome (the older income summary). It is the envelope the income screens of
 * modules/income read (code, msg and IncomeData), so their consumers receive it unchanged.
 */
public class IncomeBean extends com.dralabex.shihanbainian.modules.income.model.IncomeBean {
}
