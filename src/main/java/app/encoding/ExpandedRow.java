/*
 * Holds one row of symbol pairs with its row number and a reversed flag. Equality and hashing use
 * only the pairs and the flag.
 */
package app.encoding;

import java.util.ArrayList;
import java.util.List;

/**
 * 由符号对组成的一行
 */
public final class ExpandedRow {
  public final List<SymbolPair> pairs;
  public final int rowNumber;
  public final boolean reversed;

  public ExpandedRow(List<SymbolPair> pairs, int rowNumber, boolean wasReversed) {
    // The caller's list is copied, so later changes to it leave the row unchanged. getPairs and
    // the public field hand out this same copy.
    this.pairs = new ArrayList<>(pairs);
    this.rowNumber = rowNumber;
    this.reversed = wasReversed;
  }

  /**
   * @return 该行的符号对列表
   */
  public List<SymbolPair> getPairs() {
    return pairs;
  }

  public int getRowNumber() {
    return rowNumber;
  }

  /**
   * Compares only the pairs and ignores the reversed flag, so it can be true where equals is
   * false.
   */
  public boolean samePairs(List<SymbolPair> pairs) {
    return this.pairs.equals(pairs);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ExpandedRow)) {
      return false;
    }
    ExpandedRow that = (ExpandedRow) o;
    // rowNumber is not compared, so rows with equal pairs and the same flag are equal whatever
    // their numbers.
    return this.pairs.equals(that.getPairs()) && this.reversed == that.reversed;
  }

  @Override
  public int hashCode() {
    return pairs.hashCode() ^ Boolean.valueOf(reversed).hashCode();
  }

  @Override
  public String toString() {
    return "{ " + pairs + " }";
  }

}
