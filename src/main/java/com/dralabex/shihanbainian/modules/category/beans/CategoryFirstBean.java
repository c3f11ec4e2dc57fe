package com.dralabex.shihanbainian.modules.category.beans;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * Reply of the first-level category list request (Api.getCategoryClassOneList); only code and msg
 * are read.
 */
public class CategoryFirstBean extends BaseBean {
}
