package o.y.a;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * androidx.sqlite.db.SupportSQLiteProgram's bind members, as the Room code of app.db.dao calls
 * them on a statement (f).
 */
public abstract class Program {
  private final SupportSQLiteProgram program;

  protected Program(SupportSQLiteProgram program) {
    this.program = program;
  }

  /** bindLong */
  public void l0(int index, long value) {
    program.bindLong(index, value);
  }

  /** bindNull */
  public void I(int index) {
    program.bindNull(index);
  }

  /** bindString */
  public void w(int index, String value) {
    program.bindString(index, value);
  }

  /** bindDouble */
  public void L(int index, double value) {
    program.bindDouble(index, value);
  }
}
