/*
 * Logs a throwable at error level with "className.methodName" as the message.
 */
package unnamed;

import android.util.Log;

public final class CrashReporter {
    public static void report(Throwable t, String className, String methodName) {
        Log.e("CrashReporter", className + "." + methodName, t);
    }
}
