/*
 * Holds a mutable index-and-value pair in public fields, with no checks on either.
 */
package util.holder;

public class Holder<T> {
    public int index;
    public T value;
}
