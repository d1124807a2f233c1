/*
 * Static helpers that lay out fixed-width receipt lines: padding a left and a right text to one
 * width, centring a title between fill characters, and splitting long text into lines by word, by
 * fixed length, or for numbers so that a decimal point does not end a line.
 */
package ch.klara.pos.common.printer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ReceiptFormatter {

  private static final String SPACE = " ";

  public static String padLine(String leftText, String rightText, int lineLength, String padText) {
    if (leftText == null) {
      leftText = "";
    }

    if (rightText == null) {
      rightText = "";
    }

    if (padText == null) {
      padText = SPACE;
    }

    // Example: "Total" and "12.50" at width 20 get 10 pad repeats; if the two texts together
    // exceed the width, a single pad goes between them and the line overflows.
    int totalLength = leftText.length() + rightText.length();

    return (totalLength > lineLength)
      ? leftText + padText + rightText
      : leftText + repeat(padText, lineLength - totalLength) + rightText;
  }

  public static String decorateText(char lp, char rp, String text, int lineWidth) {
    int textLength = text.length();
    // Example: "total" at width 20 gives l = 7 and r = 8, so an odd spare character goes to the
    // right; text longer than the width makes l negative and the array allocation throws.
    int l = (lineWidth - textLength) / 2;
    int r = (lineWidth - (textLength + l));
    char[] left = new char[l];
    char[] right = new char[r];

    Arrays.fill(left, lp);
    Arrays.fill(right, rp);
    return new StringBuilder().append(left)
      .append(text.toUpperCase())
      .append(right)
      .toString();
  }

  private static String repeat(String txt, int n) {
    // Fills n NUL characters and replaces each with txt, so a multi-character pad is repeated n
    // times rather than cut to n characters.
    return new String(new char[n]).replace("\0", txt);
  }

  public static List<String> chunkBySpace(String text, int chunkSize) {
    Objects.requireNonNull(text);

    if (text.length() <= chunkSize) {
      return Collections.singletonList(text);
    }

    List<String> chunks = new ArrayList<>();
    String[] tokens = text.split(SPACE);
    StringBuilder wordBuilder = new StringBuilder();

    for (int i = 0; i < tokens.length; i++) {
      String word = tokens[i];
      int length = wordBuilder.toString().length();
      int totalLength = length + word.length();

      // The +1 reserves room for the next trailing space; with chunkSize 6, "aa bb cc" yields "aa
      // bb" and "cc".
      if ((totalLength + 1) <= chunkSize) {
        wordBuilder.append(word).append(SPACE);

        if (i == tokens.length - 1) {
          chunks.add(wordBuilder.toString().trim());
        }
      } else {
        chunks.add(wordBuilder.toString().trim());
        wordBuilder = new StringBuilder();
        wordBuilder.append(word).append(SPACE);

        if (i == tokens.length - 1) {
          chunks.add(wordBuilder.toString().trim());
        }
      }
    }

    return chunks;
  }

  public static List<String> chunk(String text, int chunkSize) {
    Objects.requireNonNull(text);

    if (text.length() <= chunkSize) {
      return Collections.singletonList(text);
    }

    // Split into pieces of chunkSize characters
    String regex = "(?<=\\G.{" + chunkSize + "})";
    String[] tokens = text.split(regex);
    return Arrays.stream(tokens).map(String::trim).collect(Collectors.toList());
  }

  public static List<String> chunkNumberReceiptPrinter(String text, int chunkSize) {
    Objects.requireNonNull(text);

    if (text.length() <= chunkSize) {
      return Collections.singletonList(text);
    }

    String regex = "(?<=\\G.{" + chunkSize + "})";

    // When the decimal point would end a chunk, shift it onto the next one
    int position = text.indexOf(".") + 1;
    // Example: "1234.56" with chunkSize 5 puts the dot at position 5, so the text becomes "1234
    // .56" and splits into "1234" and ".56".
    boolean distance = (position % chunkSize) == 0;

    String value = (distance) ? text.replace(".", " .") : text;

    String[] tokens = value.split(regex);
    return Arrays.stream(tokens).map(String::trim).collect(Collectors.toList());
  }
}
