package o.t.z.b;

import androidx.navigation.ui.AppBarConfiguration;

/**
 * androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener under its minified name, whose
 * onNavigateUp the implementations declare as a().
 */
public interface b_2 extends AppBarConfiguration.OnNavigateUpListener {
  /** onNavigateUp */
  boolean a();

  @Override
  default boolean onNavigateUp() {
    return a();
  }
}
