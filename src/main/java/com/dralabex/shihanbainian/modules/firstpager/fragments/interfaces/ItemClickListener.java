package com.dralabex.shihanbainian.modules.firstpager.fragments.interfaces;

/**
 * Varargs let a caller pass any number of item positions, including none.
 */
public interface ItemClickListener {

    /**
     * 条目点击事件
     *
     * @param data 条目的位置
     */
    void onItemClick(Integer... data);

}
