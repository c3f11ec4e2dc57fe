// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served here: how a header or footer moves; this layout moves them with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
