package s.r.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under its minified name, with the null checks that the click
 * listeners call.
 */
public final class j {
  private j() {
  }

  public static void b(Object value, String expression) {
    Intrinsics.checkExpressionValueIsNotNull(value, expression);
  }

  public static void d(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void e(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void f(Object value, String name) {
    Intrinsics.checkParameterIsNotNull(value, name);
  }
}
