package com.dralabex.shihanbainian.businessmodule.homemodule.bean.hot;

/**
 * One hot search word of the home page (hot_search_words). The home screen only passes the list
 * on to the banner block; no field of it is read there.
 */
public class HotSearchWordBean {
}
