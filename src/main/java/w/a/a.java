package w.a;

import timber.log.Timber;

/**
 * timber.log.Timber under its minified name: a(tag) is Timber.tag, whose tree logs a message with
 * a (Tree.d) and a throwable with b (Tree.e).
 */
public final class a {
  private a() {
  }

  /** Timber.tag */
  public static Tree a(String tag) {
    return new Tree(Timber.tag(tag));
  }

  /** Timber.Tree, with the members the code calls. */
  public static final class Tree {
    private final Timber.Tree tree;

    Tree(Timber.Tree tree) {
      this.tree = tree;
    }

    /** d */
    public void a(String message) {
      tree.d(message);
    }

    /** e */
    public void b(Throwable t) {
      tree.e(t);
    }
  }
}
