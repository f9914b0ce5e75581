package o.w;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.room.RoomDatabase under its minified name: the members that CalltimeDb_Impl overrides
 * and that it and the Room code of app.db.dao call by their minified names.
 */
public abstract class l extends RoomDatabase {
  /** mDatabase: the open database, which the generated onOpen sets. */
  public volatile o.y.a.b a_4;

  /** mCallbacks, each with onOpen as a(db). */
  public List<OpenCallback> h;

  /** createOpenHelper */
  public abstract o.y.a.c_2 f(e configuration);

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    return f(new e(configuration));
  }

  @Override
  public void init(DatabaseConfiguration configuration) {
    super.init(configuration);
    if (mCallbacks != null) {
      h = new ArrayList<>(mCallbacks.size());
      for (Callback callback : mCallbacks) {
        h.add(new OpenCallback(callback));
      }
    }
  }

  @Override
  public boolean isOpen() {
    final o.y.a.b db = a_4;
    return db != null && db.database.isOpen();
  }

  /** internalInitInvalidationTracker */
  public void l(o.y.a.b db) {
    internalInitInvalidationTracker(db.database);
  }

  /** assertNotSuspendingTransaction */
  public void b() {
    assertNotSuspendingTransaction();
  }

  /** beginTransaction */
  public void c() {
    beginTransaction();
  }

  /** compileStatement */
  public o.y.a.f d(String sql) {
    return new o.y.a.f(compileStatement(sql));
  }

  /** endTransaction */
  public void g() {
    endTransaction();
  }

  /** setTransactionSuccessful */
  public void p() {
    setTransactionSuccessful();
  }

  /** A RoomDatabase.Callback as the generated onOpen calls it. */
  public static final class OpenCallback {
    private final Callback callback;

    OpenCallback(Callback callback) {
      this.callback = callback;
    }

    /** onOpen */
    public void a(o.y.a.b db) {
      callback.onOpen(db.database);
    }
  }
}
