package o.w;

import androidx.room.RoomSQLiteQuery;

import o.y.a.Program;

/** androidx.room.RoomSQLiteQuery under its minified name and members. */
public final class n_2 extends Program {
  public final RoomSQLiteQuery query;

  private n_2(RoomSQLiteQuery query) {
    super(query);
    this.query = query;
  }

  /** acquire */
  public static n_2 i(String sql, int argumentCount) {
    return new n_2(RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  /** release */
  public void k() {
    query.release();
  }
}
