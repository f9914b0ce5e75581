package o.f;

import androidx.collection.LongSparseArray;

/**
 * androidx.collection.LongSparseArray under its minified name, with the members that the Room
 * code of app.db.dao calls by their minified names.
 */
public class e<E> extends LongSparseArray<E> {
  public e(int initialCapacity) {
    super(initialCapacity);
  }

  /** containsKey */
  public boolean e(long key) {
    return containsKey(key);
  }

  /** get */
  public E g(long key) {
    return get(key);
  }

  /** isEmpty */
  public boolean l() {
    return isEmpty();
  }

  /** keyAt */
  public long m(int index) {
    return keyAt(index);
  }

  /** put */
  public void n(long key, E value) {
    put(key, value);
  }

  /** putAll */
  public void o(LongSparseArray<? extends E> other) {
    putAll(other);
  }

  /** size */
  public int q() {
    return size();
  }

  /** valueAt */
  public E r(int index) {
    return valueAt(index);
  }
}
