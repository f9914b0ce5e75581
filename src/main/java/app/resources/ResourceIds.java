/*
 * Holds two public static integer arrays of identifiers, with three and four entries, read
 * directly as fields without any accessors.
 */
package app.resources;

public final class ResourceIds {
    public static final int[] themeResIds = new int[] {
        2130903105, 
        2130903106, 
        2130903107
    };
    public static final int[] resIds = new int[] {
        2130903088, 
        2130903522, 
        2130903890, 
        2130903992
    };
}
