// Stand-in for Realm Java's io.realm.internal.Row: a native row, read and written by the generated proxies only.
// The in-memory store keeps model objects instead of rows, so none of these members is driven.
package io.realm.internal;

import java.util.Date;

/**
 * Every default body here throws, whereas Realm Java's Row declares these members for UncheckedRow
 * and CheckedRow to read and write a native row; each one- or two-letter member only passes on to
 * the member with the full name, so it throws as well.
 */
public interface Row {
    default Table getTable() { throw InMemoryStore.notDriven(); }
    default Table i() { return getTable(); }
    default long getObjectKey() { throw InMemoryStore.notDriven(); }
    default long L() { return getObjectKey(); }
    default long getIndex() { return getObjectKey(); }
    default void nullifyLink(long columnKey) { throw InMemoryStore.notDriven(); }
    default void K(long columnKey) { nullifyLink(columnKey); }
    default String getString(long columnKey) { throw InMemoryStore.notDriven(); }
    default String x(long columnKey) { return getString(columnKey); }
    default void setString(long columnKey, String value) { throw InMemoryStore.notDriven(); }
    default void e(long columnKey, String value) { setString(columnKey, value); }
    default long getLong(long columnKey) { throw InMemoryStore.notDriven(); }
    default long w(long columnKey) { return getLong(columnKey); }
    default void setLong(long columnKey, long value) { throw InMemoryStore.notDriven(); }
    default void A(long columnKey, long value) { setLong(columnKey, value); }
    default boolean getBoolean(long columnKey) { throw InMemoryStore.notDriven(); }
    default boolean s(long columnKey) { return getBoolean(columnKey); }
    default void setBoolean(long columnKey, boolean value) { throw InMemoryStore.notDriven(); }
    default void n(long columnKey, boolean value) { setBoolean(columnKey, value); }
    default float getFloat(long columnKey) { throw InMemoryStore.notDriven(); }
    default float v(long columnKey) { return getFloat(columnKey); }
    default void setFloat(long columnKey, float value) { throw InMemoryStore.notDriven(); }
    default void f(long columnKey, float value) { setFloat(columnKey, value); }
    default double getDouble(long columnKey) { throw InMemoryStore.notDriven(); }
    default double p(long columnKey) { return getDouble(columnKey); }
    default void setDouble(long columnKey, double value) { throw InMemoryStore.notDriven(); }
    default void I(long columnKey, double value) { setDouble(columnKey, value); }
    default Date getDate(long columnKey) { throw InMemoryStore.notDriven(); }
    default Date B(long columnKey) { return getDate(columnKey); }
    default void setDate(long columnKey, Date value) { throw InMemoryStore.notDriven(); }
    default void F(long columnKey, Date value) { setDate(columnKey, value); }
    default boolean isNull(long columnKey) { throw InMemoryStore.notDriven(); }
    default boolean D(long columnKey) { return isNull(columnKey); }
    default void setNull(long columnKey) { throw InMemoryStore.notDriven(); }
    default void l(long columnKey) { setNull(columnKey); }
    default boolean isNullLink(long columnKey) { throw InMemoryStore.notDriven(); }
    default boolean k(long columnKey) { return isNullLink(columnKey); }
    default long getLink(long columnKey) { throw InMemoryStore.notDriven(); }
    default long t(long columnKey) { return getLink(columnKey); }
    default void setLink(long columnKey, long value) { throw InMemoryStore.notDriven(); }
    default void y(long columnKey, long value) { setLink(columnKey, value); }
    default OsList getModelList(long columnKey) { throw InMemoryStore.notDriven(); }
    default OsList z(long columnKey) { return getModelList(columnKey); }
}
