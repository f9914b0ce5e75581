package s;

import kotlin.Pair;

/** kotlin.Pair under its minified name: the real pair, as the click listeners build event attributes. */
public final class f<A, B> {
  public final Pair<A, B> pair;

  public f(A first, B second) {
    this.pair = new Pair<>(first, second);
  }
}
