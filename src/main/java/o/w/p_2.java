package o.w;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * androidx.room.SharedSQLiteStatement under its minified name. The Room code of app.db.dao
 * releases the shared statement itself, by clearing the lock a when it holds the statement c, so
 * both are fields here.
 */
public abstract class p_2 extends SharedSQLiteStatement {
  /** mLock: set while the shared statement c is in use. */
  public final AtomicBoolean a = new AtomicBoolean(false);

  /** mStmt: the shared statement. */
  public volatile o.y.a.f c;

  public p_2(RoomDatabase database) {
    super(database);
  }

  /** createQuery */
  public abstract String b();

  @Override
  protected String createQuery() {
    return b();
  }

  /**
   * acquire: the shared statement when it is free, else a new one. Room's own acquire hands out
   * the shared statement once, which c keeps, and a new statement after that.
   */
  public o.y.a.f a() {
    if (!a.compareAndSet(false, true)) {
      return new o.y.a.f(acquire());
    }
    if (c == null) {
      c = new o.y.a.f(acquire());
    }
    return c;
  }
}
