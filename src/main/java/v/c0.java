package v;

import java.lang.annotation.Annotation;

/**
 * This is the shared instance of b0. Since b0 has no members, every b0 compares equal and hashes
 * to 0.
 */
public final class c0 implements b0 {
  public static final b0 a_4 = new
          c0();

  @Override
  public Class<? extends Annotation> annotationType() {
    return b0.class;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof b0;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    // The result reads "@", then the b0 class name, then "()".
    return c.b.a.a.a.n("@").append(
    b0.class.getName()).append("()").toString();
  }
}
