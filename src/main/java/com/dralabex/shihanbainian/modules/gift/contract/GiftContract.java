/*
 * Declares the gift detail contract: a view that receives the gift data or one of two failure
 * callbacks, and a presenter that loads one gift by gift id and set id.
 */
package com.dralabex.shihanbainian.modules.gift.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.gift.bean.GiftBean;

public interface GiftContract {
	
	interface View extends BaseView{
		void showGift(GiftBean.DataBean data);
		
		void loadFailed();
		void loadError();
	}
	
	abstract class Presenter extends BasePresenter<View>{
		public abstract void gift(String gift_id, String set_id);

		@Override
		public void onStart() {}
	}
}
