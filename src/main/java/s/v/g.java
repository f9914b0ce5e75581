package s.v;

import kotlin.reflect.KProperty;

/** kotlin.reflect.KProperty under its minified name: the type of a class's delegated properties. */
public interface g<V> extends KProperty<V> {
}
