/*
 * Adapts a managed list to String elements: the overridden hooks pass each value, cast to String,
 * to OsList's native add, insert and set calls on the list's native pointer, and read values back
 * with a String cast.
 */
package app.realm;
import io.realm.BaseRealm;
import io.realm.ManagedListOperator;

import io.realm.internal.OsList;

import java.util.Locale;

public final class StringRealmList extends ManagedListOperator {
    public StringRealmList(BaseRealm realm, OsList osList, Class<java.lang.String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void b(Object value) {
        // Null passes this type check untouched; any other non-String value raises
        // IllegalArgumentException naming java.lang.String and the value's actual class, e.g.
        // "actual: java.lang.Integer".
        if (value == null) return;
        if (!(value instanceof java.lang.String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.String", value.getClass().getName()));
        }
    }

    @Override
    public void a(Object value) {
        OsList.nativeAddString(this.b.nativePtr, (java.lang.String) value);
    }

    @Override
    public void f(int pos, Object value) {
        OsList.nativeInsertString(this.b.nativePtr, pos, (java.lang.String) value);
    }

    @Override
    public void i(int index, Object value) {
        OsList.nativeSetString(this.b.nativePtr, index, (java.lang.String) value);
    }

    @Override
    public Object d(int location) {
        return (java.lang.String) this.b.getValue(location);
    }
}
