/*
 * Stateless static helpers: string building by + or by StringBuilder, small double and float
 * formulas, indexing a list from its end, reading trimmed EditText text, a blank check, and
 * writing one Apache POI cell while creating the next. Methods that take a StringBuilder append to
 * the caller's builder and return its full contents.
 */
package app.util;

import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;

public abstract class CommonUtil {
    /**
     * Uses +, so a null part becomes the text null; concat3Builder instead throws
     * NullPointerException on a null first argument, since new StringBuilder(null) does.
     */
    public static String concat3(String a, String b, String c) { return a + b + c; }

    /**
     * Example: (2 * 3 + 1) * 4 = 28.
     */
    public static double scaleAffine(double a, double b, double c, double d) { return (a * b + c) * d; }

    /**
     * Example: 2 * 3 * 4 + 1 = 25.
     */
    public static double mulAddTail(double a, double b, double c, double d) { return a * b * c + d; }

    /**
     * Example: (5 - 1) * 2 + 3 = 11.
     */
    public static double scaleOffset(double a, double b, double c, double d) { return (a - b) * c + d; }

    public static float scaleOffsetFloat(float a, float b, float c, float d) { return (a - b) * c + d; }

    /**
     * Example: ("abc", offset 2) gives 5; a null s counts as "null", so it gives 6.
     */
    public static int lengthPlusOffset(int a, String s) { return String.valueOf(s).length() + a; }

    /**
     * i = 1 returns the last element; with size 5 and i = 2 the index is 3; i = 0 throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList list, int i) { return list.get(list.size() - i); }

    public static Object getFromEndList(List list, int i) { return list.get(list.size() - i); }

    /**
     * The int goes after b: (7, "No.") gives "No.7".
     */
    public static String concatIntString(int a, String b) { return new StringBuilder(b).append(a).toString(); }

    public static String concatIntStringString(int a, String b, String c) {
        return new StringBuilder(b).append(a).append(c).toString();
    }

    /**
     * String.trim removes only characters up to U+0020, so a full-width space survives.
     */
    public static String getTrimmedText(EditText et) { return et.getText().toString().trim(); }

    // The spare forms store their inputs trimmed, as they check them.
    public static String getText(EditText et) { return getTrimmedText(et); }

    /**
     * Returns the builder's whole text, not just the part appended now.
     */
    public static String appendAndJoin(Object a, String b, StringBuilder sb) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concat2(String a, String b) { return a + b; }

    public static String concat3Builder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendIntString(StringBuilder sb, int a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Order is b, a, c: (7, "No.", "#") builds "No.7#".
     */
    public static StringBuilder newBuilderIntStrings(int a, String b, String c) {
        return new StringBuilder(b).append(a).append(c);
    }

    /**
     * append(null) adds the text null, unlike the StringBuilder(String) constructor, which throws.
     */
    public static StringBuilder newBuilderFrom(String s) { return new StringBuilder().append(s); }

    public static StringBuilder newBuilderLongString(String a, long b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder newBuilderTwo(String a, String b) { return new StringBuilder().append(a).append(b); }

    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder newBuilderFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Fills the given cell, then creates and returns the cell at idx in row, so one call writes a
     * cell and yields the next.
     */
    public static Cell writeCell(Cell cell, String value, CellStyle style, Row row, int idx) {
        cell.setCellValue(value);
        cell.setCellStyle(style);
        return row.createCell(idx);
    }

    /**
     * Same test as getTrimmedText(et).isEmpty(): whitespace-only counts as blank.
     */
    public static boolean isBlank(EditText et) { return et.getText().toString().trim().isEmpty(); }

    /**
     * Example: 2 * 3 + 1 + 1 = 8.
     */
    public static double mulAddTwo(double a, double b, double c, double d) { return a * b + c + d; }

    public static String concatBuilder(String a, String b) { return new StringBuilder(a).append(b).toString(); }

    /**
     * Appends s to the caller's builder and shows the whole text in tv.
     */
    public static void appendAndShow(StringBuilder sb, String s, TextView tv) {
        sb.append(s);
        tv.setText(sb.toString());
    }
}
