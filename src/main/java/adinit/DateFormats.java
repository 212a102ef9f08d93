/*
 * Shared date patterns, of which only the retained formatters are reachable; formatTime renders
 * epoch milliseconds as year-month-day.
 */
package adinit;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DateFormats {
    public static final SimpleDateFormat monthFormat;
    public static final SimpleDateFormat yearFormat;
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat monthDayFormat;

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        new SimpleDateFormat("yyyy年MM月dd日");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("yyyy-MM");

        monthDayFormat = new SimpleDateFormat("MM/dd");
        monthFormat = new SimpleDateFormat("MM月");
        yearFormat = new SimpleDateFormat("yyyy年");
    }

    /**
     * Formats in the default time zone, so 0 gives 1970-01-01 and 86400000 gives 1970-01-02 when
     * that zone is UTC.
     */
    public static String formatTime(long time) {
        return dateFormat.format(new Date(time));
    }
}
