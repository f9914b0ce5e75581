package o.w.s;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import o.w.n_2;

/** androidx.room.util.DBUtil under its minified name and members. */
public final class b {
  private b() {
  }

  /** dropFtsSyncTriggers */
  public static void a(o.y.a.b db) {
    DBUtil.dropFtsSyncTriggers(db.database);
  }

  /** query */
  public static Cursor b(RoomDatabase database, n_2 query, boolean maybeCopy,
      CancellationSignal signal) {
    return DBUtil.query(database, query.query, maybeCopy, signal);
  }
}
