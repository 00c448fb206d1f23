/*
 * Holds a left and a right data character and a finder pattern, any of which may be null. The
 * equality, hashing and text helpers all treat a null part as a value, so two pairs that both lack
 * a right character can still compare equal.
 */
package app.encoding;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class SymbolPair {

  public final DataCharacter leftChar;
  public final DataCharacter rightChar;
  public final FinderPattern finderPattern;

  public SymbolPair(DataCharacter leftChar, DataCharacter rightChar, FinderPattern finderPattern, boolean checkCharacter) {
    this.leftChar = leftChar;
    this.rightChar = rightChar;
    this.finderPattern = finderPattern;
  }

  /**
   * True when both are null. Otherwise the result comes from o1.equals, so a null o1 never has a
   * method called on it.
   */
  public static boolean sameOrBothNull(Object o1, Object o2) {
    return o1 == null ? o2 == null : o1.equals(o2);
  }

  /**
   * A null part hashes to 0, so hashCode can combine parts without checking each one itself.
   */
  public static int hashOrZero(Object o) {
    return o == null ? 0 : o.hashCode();
  }

  public FinderPattern getFinderPattern() {
    return finderPattern;
  }

  public DataCharacter getLeftChar() {
    return leftChar;
  }

  public DataCharacter getRightChar() {
    return rightChar;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SymbolPair)) {
      return false;
    }
    SymbolPair that = (SymbolPair) o;
    return sameOrBothNull(leftChar, that.leftChar) && sameOrBothNull(rightChar, that.rightChar) && sameOrBothNull(finderPattern, that.finderPattern);
  }

  public boolean hasNoRightChar() {
    return rightChar == null;
  }

  @Override
  public int hashCode() {
    // XOR of the three part hashes. Equal pairs have equal parts, so their hashes match as equals
    // requires.
    return (hashOrZero(leftChar)) ^ (hashOrZero(rightChar)) ^ (hashOrZero(finderPattern));
  }

  @Override
  public String toString() {
    // The finder pattern is shown by its getValue result, or as "null" when absent.
    return "[ " + leftChar + " , " + rightChar + " : " +
        (finderPattern == null ? "null" : finderPattern.getValue()) + " ]";
  }
}
