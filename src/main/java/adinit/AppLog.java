/*
 * Holds the log tag, a fixed prefix joined to this class's name.
 */
package adinit;

public abstract class AppLog {
    public static final String TAG = "辣椒啊".concat(AppLog.class.getName());
}
