/*
 * Holds Android permission name strings as constants, grouped in a nested class so other code can
 * refer to them instead of repeating the literals.
 */
package io.dcloud.H51C58F39;

public final class Manifest { 
 
    /**
     * These static final String constants are inlined into the code that reads them, so changing a
     * value means recompiling those callers.
     */
    public static final class permission {
		public static final String H51C58F39 =
			"getui.permission.GetuiService.io.dcloud.H51C58F39";
		public static final String MIPUSH_RECEIVE =
			"io.dcloud.H51C58F39.permission.MIPUSH_RECEIVE";
		public static final String C2D_MESSAGE =
			"io.dcloud.H51C58F39.permission.C2D_MESSAGE";
		public static final String MESSAGE =
			"io.dcloud.H51C58F39.push.permission.MESSAGE";
		public static final String PROCESS_PUSH_MSG =
			"io.dcloud.H51C58F39.permission.PROCESS_PUSH_MSG";
	}
 
}
