package app.chart;

import android.util.Log;

import lecho.lib.hellocharts.util.FloatUtils;

/**
 * Formatter for label.
 */
public final class LabelFormatter {

  /** <p>These chars will append to label end.</p> */
  public final char[] suffix = new char[0];
  /** <p>These chars will append to label beginning.</p> */
  public final char[] prefix = new char[0];

  /** <p>Separates decimal part and integral part.</p> */
  public char decimalSeparator = '.';


  /**
   * Writes the label right-aligned at the end of label and returns its length, so the text is the
   * last returned count of chars. With digits 2 and factors[2] equal to 100, 0.05 gives scaled 5,
   * written as '5', then '0', then the separator and a leading '0', ending in "0.05".
   */
  public final int formatLabel(char[] label, float coordinate, int digits, char[] customLabel) {
    if (customLabel != null) {
      // caller-supplied chars are copied to the end of the buffer
      int len = customLabel.length;
      // An overlong custom label keeps only its first label.length chars.
      if (len > label.length) {
        Log.w("ValueFormatterHelper", "Label length is larger than buffer size(64chars), some chars will be skipped!");
        len = label.length;
      }
      System.arraycopy(customLabel, 0, label, label.length - len, len);
      return len;
    }

    // leave room for the suffix
    int start = label.length - suffix.length;
    int labelLen = 0;
    char separator = decimalSeparator;

    if (digits >= 7) {
      // too many digits: only the separator is written
      label[--start] = '.';
      labelLen = 1;
    } else if (coordinate != 0) {
      // set when the value is negative
      boolean hasMinus = false;

      if (coordinate < 0) {
        hasMinus = true;
        coordinate = -coordinate;
      }

      if (digits > 7) {
        digits = 6; // max digits
      }

      // scale and round
      long scaled = Math.round(coordinate * FloatUtils.POW10[digits]);

      // Keeps writing zeros until the separator and digits fractional digits are written, even
      // after scaled reaches 0.
      while (scaled != 0 || labelLen < digits + 1) {
        int digit = (int) (scaled % 10);
        scaled = scaled / 10;
        label[--start] = (char) ('0' + digit);
        labelLen += 1;

        if (labelLen == digits) {
          label[--start] = separator;
          labelLen += 1;
        }
      }

      // leading zero before the separator
      if (label[start] == separator) {
        label[--start] = '0';
        labelLen += 1;
      }

      // sign
      if (hasMinus) {
        label[--start] = '-';
        labelLen += 1;
      }
    } else {
      // zero
      label[--start] = '0';
      labelLen = 1;
    }

    // append this.suffix
    if (suffix.length > 0) {
      System.arraycopy(suffix, 0, label, label.length - suffix.length, suffix.length);
    }

    // append this.prefix
    if (prefix.length > 0) {
      // The prefix goes directly before the number, between the number and any earlier buffer
      // contents.
      System.arraycopy(prefix, 0, label, label.length - labelLen - suffix.length - this.prefix.length, this.prefix.length);
    }

    labelLen += prefix.length + suffix.length;
    return labelLen;
  }
}
