// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served here: the handle given to
// headers and footers when they are laid in; this code calls none of its members.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
