/*
 * Adapts Room's insertion adapter in the same way as o.w.g. Subclasses give the INSERT SQL in b
 * and bind an entity's columns in d through the o.y.a.f wrapper. f and g insert one entity or a
 * collection and return the new row ids, one per entity in iteration order.
 */
package o.w;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;

/** androidx.room.EntityInsertionAdapter under its minified name and members. */
public abstract class h<T> extends EntityInsertionAdapter<T> {
  public h(RoomDatabase database) {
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

  /** insertAndReturnId */
  public long f(T entity) {
    return insertAndReturnId(entity);
  }

  /** insertAndReturnIdsList */
  public List<Long> g(Collection<? extends T> entities) {
    return insertAndReturnIdsList(entities);
  }
}
