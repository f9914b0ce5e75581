package v;

import t.g0;

/**
 * This interface extends Cloneable, and B takes an f for the same T.
 */
public interface d<T> extends Cloneable {
  void B(f<T> callback);

  boolean i();

  void cancel();

  g0 h();

  d<T> k();
}
