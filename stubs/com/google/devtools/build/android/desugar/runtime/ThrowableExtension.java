// Stand-in for the desugar tool's runtime class (com.google.devtools.build.android.desugar.runtime),
// not a library served here: left in the code by a build step; delegates to Throwable.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
