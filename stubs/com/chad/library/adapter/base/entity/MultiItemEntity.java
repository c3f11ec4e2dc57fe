// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), not served here: the item
// contract of BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

/** A list item that names its own view type; the multi-type adapter picks the layout by it. */
public interface MultiItemEntity {
    int getItemType();
}
