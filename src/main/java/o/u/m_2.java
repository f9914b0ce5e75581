package o.u;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * The minified holder of androidx.room.util.CursorUtil's static members, as the Room code of
 * app.db.dao calls them.
 */
public final class m_2 {
  private m_2() {
  }

  /** CursorUtil.getColumnIndexOrThrow */
  public static int A(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }

  /** CursorUtil.getColumnIndex */
  public static int z(Cursor cursor, String name) {
    return CursorUtil.getColumnIndex(cursor, name);
  }
}
