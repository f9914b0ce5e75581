package o.w.s;

import androidx.room.util.StringUtil;

/** androidx.room.util.StringUtil under its minified name. */
public final class c_2 {
  private c_2() {
  }

  /** appendPlaceholders */
  public static void a(StringBuilder builder, int count) {
    StringUtil.appendPlaceholders(builder, count);
  }
}
