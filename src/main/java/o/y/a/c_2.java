/*
 * Wraps a SupportSQLiteOpenHelper and forwards every interface method to it unchanged. The nested
 * classes fix the order of use: build a b from context, name, callback and the no-backup flag,
 * pass it to a c that holds a factory, and use the c_2 it returns to get readable or writable
 * databases.
 */
package o.y.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * androidx.sqlite.db.SupportSQLiteOpenHelper under its minified name, over the helper that the
 * configured factory makes; b is its Configuration and c its Factory.
 */
public final class c_2 implements SupportSQLiteOpenHelper {
  private final SupportSQLiteOpenHelper helper;

  /**
   * Package-private, so instances come from the factory holder's method.
   */
  c_2(SupportSQLiteOpenHelper helper) {
    this.helper = helper;
  }

  @Override
  public String getDatabaseName() {
    return helper.getDatabaseName();
  }

  @Override
  public void setWriteAheadLoggingEnabled(boolean enabled) {
    helper.setWriteAheadLoggingEnabled(enabled);
  }

  @Override
  public SupportSQLiteDatabase getWritableDatabase() {
    return helper.getWritableDatabase();
  }

  @Override
  public SupportSQLiteDatabase getReadableDatabase() {
    return helper.getReadableDatabase();
  }

  /**
   * Closing the wrapper closes the inner helper.
   */
  @Override
  public void close() {
    helper.close();
  }

  /** SupportSQLiteOpenHelper.Configuration */
  public static final class b {
    final SupportSQLiteOpenHelper.Configuration configuration;

    public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
        boolean useNoBackupDirectory) {
      // The helper built from this configuration reports its open and upgrade events to the given
      // callback.
      configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
          .name(name)
          .callback(callback)
          .noBackupDirectory(useNoBackupDirectory)
          .build();
    }
  }

  /** SupportSQLiteOpenHelper.Factory */
  public static final class c {
    private final SupportSQLiteOpenHelper.Factory factory;

    public c(SupportSQLiteOpenHelper.Factory factory) {
      this.factory = factory;
    }

    /** create */
    public c_2 a(b configuration) {
      // Each call asks the factory for a new helper, so two calls with the same configuration give
      // two separate wrappers.
      return new c_2(factory.create(configuration.configuration));
    }
  }
}
