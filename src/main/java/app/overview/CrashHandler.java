/*
 * Handles uncaught exceptions: mode 0 kills the whole process, and any other mode only prints the
 * throwable to standard output.
 */
package app.overview;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final int mode;

    public CrashHandler(final int mode) {
        this.mode = mode;
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        switch (mode) {
            case 0:
                //退出程序
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                break;
            default:
                System.out.println(e);
                break;
        }
    }
}
