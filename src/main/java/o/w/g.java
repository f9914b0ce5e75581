/*
 * Adapts Room's update and delete adapter so that subclasses supply the SQL through b and bind
 * each entity through d, where the statement arrives wrapped in o.y.a.f. e and f run the statement
 * for one entity or for many, and return Room's count of affected rows.
 */
package o.w;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.room.EntityDeletionOrUpdateAdapter under its minified name and members. */
public abstract class g<T> extends EntityDeletionOrUpdateAdapter<T> {
  public g(RoomDatabase database) {
    super(database);
  }

  /** createQuery */
  public abstract String b();

  /** bind */
  public abstract void d(o.y.a.f statement, T entity);

  @Override
  protected String createQuery() {
    return b();
  }

  @Override
  protected void bind(SupportSQLiteStatement statement, T entity) {
    d(new o.y.a.f(statement), entity);
  }

  /** handle */
  public int e(T entity) {
    return handle(entity);
  }

  /** handleMultiple */
  public int f(Iterable<? extends T> entities) {
    return handleMultiple(entities);
  }
}
