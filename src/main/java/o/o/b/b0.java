package o.o.b;

import androidx.fragment.app.FragmentManager;

/**
 * androidx.fragment.app.FragmentManager under its minified name: the real manager, handed on to
 * the sheets' show.
 */
public final class b0 {
  public final FragmentManager manager;

  public b0(FragmentManager manager) {
    this.manager = manager;
  }
}
