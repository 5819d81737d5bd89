// Stand-in for Realm Java's io.realm.internal.Table: here the in-memory table of one model class (its stored model
// objects in insertion order, indexed by primary key), kept by InMemoryStore. The members that only the generated
// proxies call (row pointers, column writes) are not driven and throw.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds model objects in a list and a primary-key map instead of a native table; each search, row
 * lookup and column write throws, unlike Realm Java, which runs them on the native table.
 */
public class Table {
    public static final long NO_MATCH = -1;

    public final Class<?> clazz;
    final List<Object> rows = new ArrayList<>();
    final Map<Object, Object> byPrimaryKey = new HashMap<>();
    /**
     * Nothing here sets these pointer fields, so they stay 0, unlike Realm Java, where a table
     * holds its native table reference.
     */
    public long nativeTableRefPtr, b;
    public OsSharedRealm sharedRealm, d;

    Table(Class<?> clazz) {
        this.clazz = clazz;
    }

    /** Realm's table name for a model class. */
    public String getName() {
        return "class_" + clazz.getSimpleName();
    }

    public String j() {
        return getName();
    }

    public TableQuery where() {
        return new TableQuery(this);
    }

    public long findFirstNull(long columnKey) {
        throw InMemoryStore.notDriven();
    }

    public long b(long columnKey) {
        return findFirstNull(columnKey);
    }

    public long findFirstString(long columnKey, String value) {
        throw InMemoryStore.notDriven();
    }

    public long c(long columnKey, String value) {
        return findFirstString(columnKey, value);
    }

    public UncheckedRow getUncheckedRow(long key) {
        throw InMemoryStore.notDriven();
    }

    public UncheckedRow l(long key) {
        return getUncheckedRow(key);
    }

    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        throw InMemoryStore.notDriven();
    }

    public void t(long columnKey, long rowKey, boolean isDefault) {
        setNull(columnKey, rowKey, isDefault);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        throw InMemoryStore.notDriven();
    }

    public void u(long columnKey, long rowKey, String value, boolean isDefault) {
        setString(columnKey, rowKey, value, isDefault);
    }

    public void setBoolean(long columnKey, long rowKey, boolean value, boolean isDefault) {
        throw InMemoryStore.notDriven();
    }

    public void n(long columnKey, long rowKey, boolean value, boolean isDefault) {
        setBoolean(columnKey, rowKey, value, isDefault);
    }

    public void setDate(long columnKey, long rowKey, Date value, boolean isDefault) {
        throw InMemoryStore.notDriven();
    }

    public void o(long columnKey, long rowKey, Date value, boolean isDefault) {
        setDate(columnKey, rowKey, value, isDefault);
    }

    public void setDouble(long columnKey, long rowKey, double value, boolean isDefault) {
        throw InMemoryStore.notDriven();
    }

    public void p(long columnKey, long rowKey, double value, boolean isDefault) {
        setDouble(columnKey, rowKey, value, isDefault);
    }

    public void setFloat(long columnKey, long rowKey, float value, boolean isDefault) {
        throw InMemoryStore.notDriven();
    }

    public void q(long columnKey, long rowKey, float value, boolean isDefault) {
        setFloat(columnKey, rowKey, value, isDefault);
    }

    public void setLink(long columnKey, long rowKey, long value, boolean isDefault) {
        throw InMemoryStore.notDriven();
    }

    public void r(long columnKey, long rowKey, long value, boolean isDefault) {
        setLink(columnKey, rowKey, value, isDefault);
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        throw InMemoryStore.notDriven();
    }

    public void s(long columnKey, long rowKey, long value, boolean isDefault) {
        setLong(columnKey, rowKey, value, isDefault);
    }

    public String[] nativeGetColumnNames(long nativeTablePtr) {
        throw InMemoryStore.notDriven();
    }
}
