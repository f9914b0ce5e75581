package o.y.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.sqlite.db.SupportSQLiteStatement under its minified name, with the members that the
 * Room code of app.db.dao calls.
 */
public final class f {
  private final SupportSQLiteStatement statement;

  public f(SupportSQLiteStatement statement) {
    this.statement = statement;
  }

  /** bindLong */
  public void l0(int index, long value) {
    statement.bindLong(index, value);
  }

  /** bindNull */
  public void I(int index) {
    statement.bindNull(index);
  }

  /** bindString */
  public void w(int index, String value) {
    statement.bindString(index, value);
  }

  /** bindDouble */
  public void L(int index, double value) {
    statement.bindDouble(index, value);
  }

  /** executeUpdateDelete */
  public int C() {
    return statement.executeUpdateDelete();
  }
}
