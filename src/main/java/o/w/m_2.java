/*
 * Connects Room's open helper to a delegate whose schema callbacks take the database wrapped in
 * o.y.a.b. Room calls each protected Delegate hook while it creates, opens, migrates or validates
 * the database. Each hook wraps the raw database and forwards it to the matching abstract method,
 * so a subclass only ever works with the wrapper. The constructor unwraps the configuration holder
 * e to reach Room's own DatabaseConfiguration.
 */
package o.w;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * androidx.room.RoomOpenHelper under its minified name; a is its Delegate, with the members that
 * CalltimeDb_Impl overrides by their minified names, and b its ValidationResult.
 */
public class m_2 extends RoomOpenHelper {
  /**
   * identityHash and legacyHash are compared with the hash stored in an existing database when it
   * opens, and Room refuses a database whose hash does not match.
   */
  public m_2(e configuration, a delegate, String identityHash, String legacyHash) {
    super(configuration.configuration, delegate, identityHash, legacyHash);
  }

  /** RoomOpenHelper.Delegate */
  public abstract static class a extends RoomOpenHelper.Delegate {
    /**
     * version is the schema version that Room compares with the stored version to decide whether
     * migration hooks run.
     */
    public a(int version) {
      super(version);
    }

    /** createAllTables */
    public abstract void a(o.y.a.b db);

    /** dropAllTables */
    public abstract void b(o.y.a.b db);

    /** onCreate */
    public abstract void c(o.y.a.b db);

    /** onOpen */
    public abstract void d(o.y.a.b db);

    /** onPostMigrate */
    public abstract void e(o.y.a.b db);

    /** onPreMigrate */
    public abstract void f(o.y.a.b db);

    /** onValidateSchema */
    public abstract m_2.b g(o.y.a.b db);

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
      a(new o.y.a.b(db));
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
      b(new o.y.a.b(db));
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
      c(new o.y.a.b(db));
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
      d(new o.y.a.b(db));
    }

    @Override
    protected void onPostMigrate(SupportSQLiteDatabase db) {
      e(new o.y.a.b(db));
    }

    @Override
    protected void onPreMigrate(SupportSQLiteDatabase db) {
      f(new o.y.a.b(db));
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      // The returned result decides whether Room accepts the schema it finds, and its message
      // describes what was expected and what was found.
      return g(new o.y.a.b(db));
    }
  }

  /** RoomOpenHelper.ValidationResult */
  public static class b extends RoomOpenHelper.ValidationResult {
    public b(boolean isValid, String expectedFoundMsg) {
      super(isValid, expectedFoundMsg);
    }
  }
}
