package com.dralabex.baselibrary.base;

/**
 * Description:<BaseView><br>
 */
public interface BaseView {
}
