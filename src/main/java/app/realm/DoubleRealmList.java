/*
 * Adapts a native list of doubles to the generic managed-list operations: each written value is
 * taken as a Number and stored through doubleValue(), so an Integer 3 is stored as 3.0, and reads
 * cast the stored value back to Double.
 */
package app.realm;
import io.realm.BaseRealm;
import io.realm.ManagedListOperator;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operator that stores numbers as doubles.
 */
public final class DoubleRealmList extends ManagedListOperator {

    public DoubleRealmList(BaseRealm realm, OsList osList, Class className) {
        super(realm, osList, className);
    }

    @Override
    public Object get(int location) {
        return (Double) osList.getValue(location);
    }

    @Override
    public void appendValue(Object object) {
        osList.nativeAddDouble(osList.nativePtr, ((Number) object).doubleValue());
    }

    @Override
    public void insertValue(int location, Object object) {
        osList.nativeInsertDouble(osList.nativePtr, location, ((Number) object).doubleValue());
    }

    @Override
    public void setValue(int location, Object object) {
        osList.nativeSetDouble(osList.nativePtr, location, ((Number) object).doubleValue());
    }

    @Override
    public void checkValidValue(Object value) {
        // A null value passes this check, while any non-Number such as a String is rejected with
        // both class names in the message.
        if (value != null) {
            if (!(value instanceof Number)) {
                throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                        "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                        Number.class.getName(), value.getClass().getName()));
            }
        }
    }

    @Override
    public boolean forRealmModel() {
        // Elements are plain values, not model objects.
        return false;
    }
}
