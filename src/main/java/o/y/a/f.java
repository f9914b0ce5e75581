package o.y.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.sqlite.db.SupportSQLiteStatement under its minified name, with the members that the
 * Room code of app.db.dao calls.
 */
public final class f extends Program {
  private final SupportSQLiteStatement statement;

  public f(SupportSQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  /** executeUpdateDelete */
  public int C() {
    return statement.executeUpdateDelete();
  }
}
