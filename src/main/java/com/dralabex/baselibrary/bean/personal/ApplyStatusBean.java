/*
 * Carries a Gson-mapped data object whose one boolean, read from key is_apply, stays false unless
 * set.
 */
package com.dralabex.baselibrary.bean.personal;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class ApplyStatusBean extends CommonBaseBean {
	@SerializedName("data")
	public ApplyStatusDataBean data;

	public class ApplyStatusDataBean {
		@SerializedName("is_apply")
		public boolean isApply;
	}
}
