/*
 * Wraps a Room TableInfo so that a table's schema can either be built from expected column,
 * foreign key and index descriptions or read from an open database, and the two can then be
 * compared. The public constructor unwraps each nested holder into the TableInfo part it carries
 * and builds a single TableInfo from them. The static method reads the live schema through the
 * database held by the o.y.a.b wrapper.
 */
package o.w.s;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.util.TableInfo under its minified name: a is its Column, b its ForeignKey and d_2
 * its Index. Equality and the text are those of the TableInfo it holds.
 */
public final class d {
  public final TableInfo info;

  /**
   * Reached only from the static reader, which already has a complete TableInfo to hold.
   */
  private d(TableInfo info) {
    this.info = info;
  }

  public d(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d_2> indices) {
    // Keys are copied as given, so a column is found under whatever key the caller used, not
    // necessarily its name.
    final Map<String, TableInfo.Column> tableColumns = new HashMap<>(columns.size());
    for (Map.Entry<String, a> column : columns.entrySet()) {
      tableColumns.put(column.getKey(), column.getValue().column);
    }
    // Being a set, holders whose foreign keys are equal collapse into one entry; indices below
    // behave the same way.
    final Set<TableInfo.ForeignKey> tableForeignKeys = new HashSet<>(foreignKeys.size());
    for (b foreignKey : foreignKeys) {
      tableForeignKeys.add(foreignKey.foreignKey);
    }
    final Set<TableInfo.Index> tableIndices = new HashSet<>(indices.size());
    for (d_2 index : indices) {
      tableIndices.add(index.index);
    }
    this.info = new TableInfo(name, tableColumns, tableForeignKeys, tableIndices);
  }

  /** read */
  public static d a(o.y.a.b db, String tableName) {
    // The returned instance describes the table as it currently stands in that database, ready to
    // be compared with one built from expected parts.
    return new d(TableInfo.read(db.database, tableName));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof d && info.equals(((d) other).info);
  }

  @Override
  public int hashCode() {
    return info.hashCode();
  }

  @Override
  public String toString() {
    return info.toString();
  }

  /** TableInfo.Column */
  public static final class a {
    /**
     * Package-private so that the outer constructor can unwrap it.
     */
    final TableInfo.Column column;

    public a(String name, String type, boolean notNull, int primaryKeyPosition,
        String defaultValue, int createdFrom) {
      column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
          createdFrom);
    }
  }

  /** TableInfo.ForeignKey */
  public static final class b {
    final TableInfo.ForeignKey foreignKey;

    public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
        List<String> referenceColumnNames) {
      foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames,
          referenceColumnNames);
    }
  }

  /** TableInfo.Index */
  public static final class d_2 {
    final TableInfo.Index index;

    public d_2(String name, boolean unique, List<String> columns) {
      index = new TableInfo.Index(name, unique, columns);
    }
  }
}
