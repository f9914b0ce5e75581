package o.y.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * androidx.sqlite.db.SupportSQLiteDatabase under its minified name: the database that Room's open
 * helper hands the generated code of CalltimeDb_Impl.
 */
public final class b {
  public final SupportSQLiteDatabase database;

  public b(SupportSQLiteDatabase database) {
    this.database = database;
  }

  /** execSQL */
  public void v(String sql) {
    database.execSQL(sql);
  }
}
