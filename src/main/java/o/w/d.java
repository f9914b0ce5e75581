package o.w;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/** androidx.room.CoroutinesRoom (room-ktx) under its minified name. */
public final class d {
  private d() {
  }

  /** createFlow */
  public static <R> Flow<R> a(RoomDatabase database, boolean inTransaction, String[] tableNames,
      Callable<R> callable) {
    return CoroutinesRoom.createFlow(database, inTransaction, tableNames, callable);
  }
}
