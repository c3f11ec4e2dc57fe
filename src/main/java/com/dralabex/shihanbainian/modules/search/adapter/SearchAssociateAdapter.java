/*
 * Binds search-suggestion beans to rows of item_search_associate, putting each bean's keyword in
 * the row's text view.
 */
package com.dralabex.shihanbainian.modules.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.search.beans.SearchAssociateBean;

public class SearchAssociateAdapter extends BaseQuickAdapter<SearchAssociateBean, BaseViewHolder> {
  public SearchAssociateAdapter() {
    super(R.layout.item_search_associate);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, SearchAssociateBean bean) {
    // Only the keyword is shown; other bean fields are not bound.
    baseViewHolder.setText(R.id.item_search_associate_text, bean.getKey_word());
  }
}
