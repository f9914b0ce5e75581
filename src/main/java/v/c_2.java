package v;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import t.k0;
import t.m0;

public final class c_2 extends h.a {
  /**
   * This flag is cleared once s.m_2 proves missing, so later lookups skip that check.
   */
  public boolean a_4 = true;

  @Override
  @Nullable
  public h<?, k0> a(
    Type type, Annotation[] annotations,
    Annotation[] methodAnnotations, z retrofit) {
    // Any k0 subtype passes through unchanged.
    if (k0.class.isAssignableFrom(d0.f(type))) {
      return b.a;
    }
    return null;
  }

  public static final class b implements h {
    public static final b a = new b();

    @Override
    public Object a(Object arg) {
      return (k0) arg;
    }
  }

  @Override
  @Nullable
  public h<m0, ?> b(Type type, Annotation[] annotations, z retrofit) {
    if (type == m0.class) {
      // With the w_2 annotation the m0 is returned as-is. Otherwise a.a reads it fully and then
      // closes it.
      return
       d0.i(annotations, v.f0.w_2.class)
        ? c_3.a
        : a.a;
    }
    // Void results close the value and yield null.
    if (type == Void.class) {
      return f.a;
    }
    if (a_4) {
      // Comparing with s.m_2.class can throw NoClassDefFoundError when that class is absent. This
      // happens only once, because the flag then turns the check off.
      try {
        if (type == s.m_2.class) {
          return e.a;
        }
      } catch (NoClassDefFoundError ignored) {
        a_4 = false;
      }
    }
    return null;
  }

  public static final class c_3 implements h {
    public static final c_3 a = new
     c_3();

    @Override
    public Object a(Object arg) {
      return (m0) arg;
    }
  }

  public static final class a implements h {
    public static final c_2.a a = new
     c_2.a();

    @Override
    public Object a(Object arg) {
      m0 value = (m0) arg;
      try {
        return d0.a(value);
      } finally {
        value.close();
      }
    }
  }

  public static final class e implements h {
    public static final e a = new
     e();

    @Override
    public Object a(Object arg) {
      ((m0) arg).close();
      return s.m_2.a;
    }
  }

  public static final class d implements h {
    public static final d a = new
     d();

    @Override
    public Object a(Object arg) {
      return arg.toString();
    }
  }

  public static final class f implements h {
    public static final f a = new
     f();

    @Override
    public Object a(Object arg) {
      ((m0) arg).close();
      return null;
    }
  }
}
