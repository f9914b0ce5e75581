package o.w;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/**
 * androidx.room.DatabaseConfiguration under its minified name: a is its sqliteOpenHelperFactory,
 * b its context and c its name.
 */
public final class e {
  public final DatabaseConfiguration configuration;

  public final o.y.a.c_2.c a;

  public final Context b;

  public final String c;

  public e(DatabaseConfiguration configuration) {
    this.configuration = configuration;
    this.a = new o.y.a.c_2.c(configuration.sqliteOpenHelperFactory);
    this.b = configuration.context;
    this.c = configuration.name;
  }
}
