// Stand-in for the desugar runtime's ThrowableExtension that the bundled offer-wall SDK was built
// against: prints the stack trace as Throwable itself does.
package com.google.devtools.build.android.desugar.runtime;

/**
 * Prints a throwable's stack trace for code compiled against the desugar runtime.
 */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
