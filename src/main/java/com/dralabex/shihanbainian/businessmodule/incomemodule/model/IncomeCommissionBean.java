package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

/**
 * Answer of Api.getIncomeCommissionSearchResult (the older commission search). It is the envelope
 * the commission screens of modules/income read, so their consumers receive it unchanged.
 */
public class IncomeCommissionBean extends com.dralabex.shihanbainian.modules.income.model.IncomeCommissionBean {
}
