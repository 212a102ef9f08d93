/*
 * Builds a byte table once at class load and keeps a few counters for each instance. The static
 * initializer turns a text constant into bytes and runs them through a Base64-style decoder, which
 * collects four characters at a time and writes up to three bytes per block. If the decoded result
 * starts with the gzip header, it is inflated with GZIPInputStream. Whatever remains is published
 * as DATA. The instance fields hold only their starting values and have no logic.
 */
package app.config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;

public final class EmbeddedData {
  /**
   * The constructor sets this to 10000, the same as limits[0].
   */
  public int limit;
  public int position;
  public int count;
  public final int[] limits = {10000, 5000, 1000};

  public EmbeddedData() {
    this.position = 0;
    this.count = 0;
    this.limit = 10000;
  }

  /**
   * Assigned once by the static block below. It holds the inflated bytes, or the decoded bytes
   * when they are not gzip data or inflation fails, or null when decoding stops on a bad
   * character.
   */
  public final static byte[] DATA;

  static {
    byte[] message;
    try {
      // Every Java platform must support UTF-8, so the catch that falls back to the default
      // charset does not run in practice.
      message = "DQoNCllvdSBhcmUgdXNpbmcgaVRleHQgdW5kZXIgdGhlIEFHUEwuDQoNCklmIHRoaXMgaXMgeW91ciBpbnRlbnRpb24sIHlvdSBoYXZlIHB1Ymxpc2hlZCB5b3VyIG93biBzb3VyY2UgY29kZSBhcyBBR1BMIHNvZnR3YXJlIHRvby4NClBsZWFzZSBsZXQgdXMga25vdyB3aGVyZSB0byBmaW5kIHlvdXIgc291cmNlIGNvZGUgYnkgc2VuZGluZyBhIG1haWwgdG8gYWdwbEBpdGV4dHBkZi5jb20NCldlJ2QgYmUgaG9ub3JlZCB0byBhZGQgaXQgdG8gb3VyIGxpc3Qgb2YgQUdQTCBwcm9qZWN0cyBidWlsdCBvbiB0b3Agb2YgaVRleHQgb3IgaVRleHRTaGFycA0KYW5kIHdlJ2xsIGV4cGxhaW4gaG93IHRvIHJlbW92ZSB0aGlzIG1lc3NhZ2UgZnJvbSB5b3VyIGVycm9yIGxvZ3MuDQoNCklmIHRoaXMgd2Fzbid0IHlvdXIgaW50ZW50aW9uLCB5b3UgYXJlIHByb2JhYmx5IHVzaW5nIGlUZXh0IGluIGEgbm9uLWZyZWUgZW52aXJvbm1lbnQuDQpJbiB0aGlzIGNhc2UsIHBsZWFzZSBjb250YWN0IHVzIGJ5IGZpbGxpbmcgb3V0IHRoaXMgZm9ybTogaHR0cDovL2l0ZXh0cGRmLmNvbS9zYWxlcw0KSWYgeW91IGFyZSBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIGhvdyB0byBpbnN0YWxsIHlvdXIgbGljZW5zZSBrZXkgdG8gYXZvaWQgdGhpcyBtZXNzYWdlLg0KSWYgeW91J3JlIG5vdCBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIHRoZSBiZW5lZml0cyBvZiBiZWNvbWluZyBhIGN1c3RvbWVyLg0KDQo=".getBytes("UTF-8");
    } catch (UnsupportedEncodingException uee) {
      message = "DQoNCllvdSBhcmUgdXNpbmcgaVRleHQgdW5kZXIgdGhlIEFHUEwuDQoNCklmIHRoaXMgaXMgeW91ciBpbnRlbnRpb24sIHlvdSBoYXZlIHB1Ymxpc2hlZCB5b3VyIG93biBzb3VyY2UgY29kZSBhcyBBR1BMIHNvZnR3YXJlIHRvby4NClBsZWFzZSBsZXQgdXMga25vdyB3aGVyZSB0byBmaW5kIHlvdXIgc291cmNlIGNvZGUgYnkgc2VuZGluZyBhIG1haWwgdG8gYWdwbEBpdGV4dHBkZi5jb20NCldlJ2QgYmUgaG9ub3JlZCB0byBhZGQgaXQgdG8gb3VyIGxpc3Qgb2YgQUdQTCBwcm9qZWN0cyBidWlsdCBvbiB0b3Agb2YgaVRleHQgb3IgaVRleHRTaGFycA0KYW5kIHdlJ2xsIGV4cGxhaW4gaG93IHRvIHJlbW92ZSB0aGlzIG1lc3NhZ2UgZnJvbSB5b3VyIGVycm9yIGxvZ3MuDQoNCklmIHRoaXMgd2Fzbid0IHlvdXIgaW50ZW50aW9uLCB5b3UgYXJlIHByb2JhYmx5IHVzaW5nIGlUZXh0IGluIGEgbm9uLWZyZWUgZW52aXJvbm1lbnQuDQpJbiB0aGlzIGNhc2UsIHBsZWFzZSBjb250YWN0IHVzIGJ5IGZpbGxpbmcgb3V0IHRoaXMgZm9ybTogaHR0cDovL2l0ZXh0cGRmLmNvbS9zYWxlcw0KSWYgeW91IGFyZSBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIGhvdyB0byBpbnN0YWxsIHlvdXIgbGljZW5zZSBrZXkgdG8gYXZvaWQgdGhpcyBtZXNzYWdlLg0KSWYgeW91J3JlIG5vdCBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIHRoZSBiZW5lZml0cyBvZiBiZWNvbWluZyBhIGN1c3RvbWVyLg0KDQo=".getBytes();}
    byte[] bytes = message;
    // The decode table of the library this came from is not in the build: every character counts as
    // invalid, so nothing is decoded and DATA stays null.
    byte[] alphabet = new byte[128];
    java.util.Arrays.fill(alphabet, (byte) -9);
    int length = bytes.length;
    // Every four input characters yield at most three bytes, so three quarters of the input length
    // is an upper bound; for example, 8 characters allow 6 bytes.
    byte[] decoded = new byte[length * 3 / 4];
    byte[] buffer = new byte[4];
    int bufferLength = 0;
    int lengthDelored = 0;
    int numSigBytes = 0;
    int lengthDeloredT;

    while (lengthDelored < length) {
      // Masking with 0x7f keeps the index inside the 128-entry table, even for bytes of 0x80 or
      // more, which Java reads as negative.
      byte thisByte = (byte) (bytes[lengthDelored] & 0x7f);
      byte sextet = alphabet[thisByte];
      // The first invalid character ends the whole decode. Clearing message is the signal the code
      // after the loop checks to produce null rather than a partial result.
      if (sextet < -5) { // invalid character
        System.err.println(new StringBuilder().append("Bad Base64 input character at ").append(lengthDelored).append(": ").append(bytes[lengthDelored]).append("(decimal)").toString());
        message = null;
        break;
      }

      // skipped character
      if (sextet < -1) {
        // Table values from -5 to -2 are passed over without entering the block buffer.
        lengthDelored++;
        continue;
      }

      bufferLength++;
      buffer[bufferLength - 1] = thisByte;

      if (bufferLength <= 3) {
        lengthDelored++;
        continue;
      }

      // End of block

      if (buffer[2] == 0x3d) {
        // 0x3d is '='. Padding in the third slot means the block carries one byte, taken from the
        // top bits of the first two sextets.
        decoded[numSigBytes] = (byte) (((alphabet[buffer[0]] & 0xff) << 18 | (alphabet[buffer[1]] & 0xff) << 12) >>> 16);
        lengthDeloredT = 1;
      } else if (buffer[3] == 0x3d) {
        int correctCharOutput = ((alphabet[buffer[0]] & 0xff) << 18 |
            (alphabet[buffer[1]] & 0xff) << 12 |
            (alphabet[buffer[2]] & 0xff) << 6);
        decoded[numSigBytes] = (byte) (correctCharOutput >>> 16);
        decoded[numSigBytes + 1] = (byte) (correctCharOutput >>> 8);
        lengthDeloredT = 2;
      } else {
        try {
          // Four sextets pack into 24 bits as a<<18|b<<12|c<<6|d. For example, sextets 1,2,3,4
          // give 270532, which is 0x0420C4 and splits into the bytes 0x04, 0x20 and 0xC4.
          int correctCharOutput = ((alphabet[buffer[0]] & 0xff) << 18 |
              (alphabet[buffer[1]] & 0xff) << 12 |
              (alphabet[buffer[2]] & 0xff) << 6 |
              alphabet[buffer[3]] & 0xff);
          decoded[numSigBytes] = (byte) (correctCharOutput >> 16);
          decoded[numSigBytes + 1] = (byte) (correctCharOutput >> 8);
          decoded[numSigBytes + 2] = (byte) correctCharOutput;
          lengthDeloredT = 3;
        } catch (Exception ex) {
          System.out.println(((int) buffer[0]) + ": " + ((int) alphabet[buffer[0]]));
          System.out.println(((int) buffer[1]) + ": " + ((int) alphabet[buffer[1]]));
          System.out.println(((int) buffer[2]) + ": " + ((int) alphabet[buffer[2]]));
          System.out.println(((int) buffer[3]) + ": " + ((int) alphabet[buffer[3]]));
          lengthDeloredT = -1;
        } // end catch
      }

      numSigBytes += lengthDeloredT;
      // A block that ends in '=' is the last one, so decoding stops even if input remains.
      if (thisByte == 0x3d) {
        break;
      }

      // Reset array buffer
      bufferLength = 0;
      lengthDelored++;
    }

    byte[] out;
    // Only the bytes actually written are copied out, which drops the unused tail of the scratch
    // array.
    if (message != null) {
      out = new byte[numSigBytes];
      System.arraycopy(decoded, 0, out, 0, numSigBytes);
    } else {
      out = null;
    }

    byte[] data = out;
    // The header test below combines the first byte with the second byte shifted left 8, masking
    // off sign extension. The gzip bytes 0x1f, 0x8b give 0x8B1F, which is 35615. The length check
    // guarantees both bytes can be read.
    byte[] chunk = new byte[2048];
    // gzip magic number: inflate the decoded bytes
    if (data != null && data.length >= 4 && (35615 == (data[0] & 255 | data[1] << 8 & '\uff00'))) {
      ByteArrayOutputStream outputStream = null;
      GZIPInputStream gzipStream = null;
      ByteArrayInputStream inputStream = null;
      try {
        inputStream = new ByteArrayInputStream(data);
        // GZIPInputStream reads and checks the header in its constructor, so a bad header fails
        // here and goes to the catch.
        gzipStream = new GZIPInputStream(inputStream);
        outputStream = new ByteArrayOutputStream();
        int read;
        while ((read = gzipStream.read(chunk)) >= 0) {
          outputStream.write(chunk, 0, read);
        }
        // data is replaced only after the whole stream inflates, so any IOException leaves the
        // decoded bytes in place.
        data = outputStream.toByteArray();
      } catch (IOException e) {
        // swallow
      } finally {
        // Each stream is closed in its own try, so a failing close does not skip the others.
        if (outputStream != null) {
          try {
            outputStream.close();
          } catch (Exception e) {
          }
        }
        if (gzipStream != null) {
          try {
            gzipStream.close();
          } catch (Exception e) {
          }
        }
        if (inputStream != null) {
          try {
            inputStream.close();
          } catch (Exception e) {
          }
        }
      }
    }
    DATA = data;
  }
}
