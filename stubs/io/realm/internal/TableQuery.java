// Stand-in for Realm Java's io.realm.internal.TableQuery: the conditions of a query over one in-memory table or one
// stored list; InMemoryStore evaluates it against the model objects' fields.
package io.realm.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TableQuery {
    final Table table;
    final OsList list;
    private final List<Object[]> conditions = new ArrayList<>();

    TableQuery(Table table) {
        this.table = table;
        this.list = null;
    }

    TableQuery(OsList list) {
        this.table = null;
        this.list = list;
    }

    /** Field equals value; a String, Integer or Boolean value must meet a field of that kind. */
    public TableQuery equalTo(Class<?> clazz, String fieldName, Object value) {
        Field f = InMemoryStore.info(clazz).field(fieldName);
        Class<?> t = f.getType();
        boolean fits = value instanceof String ? t == String.class
                : value instanceof Integer ? t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                : value instanceof Boolean ? t == boolean.class || t == Boolean.class
                : !t.isPrimitive();
        if (!fits) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + t.getSimpleName()
                    + ", expected " + (value == null ? "null" : value.getClass().getSimpleName()) + ".");
        }
        conditions.add(new Object[]{fieldName, value});
        return this;
    }

    boolean matches(Object row) {
        InMemoryStore.ModelInfo info = InMemoryStore.info(row.getClass());
        for (Object[] c : conditions) {
            Object v = info.get(info.field((String) c[0]), row);
            Object wanted = c[1];
            if (v instanceof Number && wanted instanceof Number) {
                if (((Number) v).longValue() != ((Number) wanted).longValue()) {
                    return false;
                }
            } else if (!Objects.equals(v, wanted)) {
                return false;
            }
        }
        return true;
    }
}
