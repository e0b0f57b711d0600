/*
 * Static string helpers for bundles, title casing, regex quoting, right-to-left detection, stream
 * reading, tag stripping and repetition.
 */
package app.util;

import android.os.Bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Pattern;

public abstract class StringUtils {
  /**
   * Converts the bundle to a human-readable string.
   *
   * @param bundle the bundle
   * @return the string
   */
  public static String bundleToString(Bundle bundle) {
    StringBuilder sb = new StringBuilder();
    // Output is key=value pairs, each followed by ", " including the last one; for example a
    // bundle holding a=1 gives "a=1, ".
    for (String key : bundle.keySet()) {
      Object val = bundle.get(key);
      sb.append(key).append("=");
      // Object arrays print their elements, while primitive arrays fall through to append and
      // print their default identity text.
      if (val instanceof Object[]) {
        sb.append(Arrays.toString((Object[]) val));
      } else {
        sb.append(val);
      }
      sb.append(", ");
    }
    return sb.toString();
  }

  /**
   * Converts the string to title casing.
   *
   * @param str the string
   * @return the result title string
   */
  public static String toTitleCase(String str) {
    if (null == str || str.isEmpty()) return "";
    StringBuilder sb = new StringBuilder(str.length());
    // Starting as true makes the first non-space character title-cased.
    boolean wasSpace = true;
    for (char c : str.toCharArray()) {
      if (Character.isSpaceChar(c)) {
        wasSpace = true;
      } else {
        if (wasSpace) {
          // Each word's first character is title-cased and the rest are lowercased; for example
          // "hELLO wORLD" becomes "Hello World".
          c = Character.toTitleCase(c);
        } else {
          c = Character.toLowerCase(c);
        }
        wasSpace = false;
      }
      sb.append(c);
    }
    return sb.toString();
  }

  public static String quoteRegex(String text) {
    return Pattern.quote(text);
  }

  public static boolean isRtlChar(char ch) {
    byte dir = Character.getDirectionality(ch);
    return dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT
        || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE
        || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING;
  }

  public static String readStream(InputStream inputStream) throws IOException {
    StringBuilder sb = new StringBuilder();
    BufferedReader reader =
        new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
    try {
      String line;
      // readLine strips line terminators and they are not added back, so the lines are joined with
      // no separator.
      while ((line = reader.readLine()) != null) {
        sb.append(line);
      }
    } finally {
      reader.close();
    }
    return sb.toString();
  }

  public static String stripTags(String str, boolean withInternals) {
    // Matches non-greedily an opening tag, its content and the next tag; "<b>hi</b>" becomes "hi"
    // when withInternals is true and "" otherwise.
    return str.replaceAll(
        "<.*?>(.*?)<.*?>", withInternals
            ? "$1"
            : "");
  }

  public static void appendRepeated(StringBuilder result, CharSequence text, int count) {
    // A zero or negative count appends nothing.
    while (count-- > 0) {
      result.append(text);
    }
  }
}
