// Stand-in for the native object store under Realm Java (io.realm / realm-core), which does not load on a desktop JVM.
// Not a class of the Realm library: the process-wide in-memory data behind every Realm instance of the stand-in.
// It keeps the app's model objects themselves (no rows, no disk file): a table per model class in insertion order,
// indexed by the field marked @PrimaryKey. The store's bookkeeping (which objects are managed or deleted, which list
// belongs to which object) lives in identity maps here, never in the model fields.
package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.core.DescriptorOrdering;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class InMemoryStore {

    private InMemoryStore() {
    }

    /** The persisted fields of one model class, read by reflection. */
    public static final class ModelInfo {
        public final Class<?> clazz;
        public final Field primaryKey;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        final List<Field> links = new ArrayList<>();
        final List<Field> lists = new ArrayList<>();
        final List<Class<?>> listTypes = new ArrayList<>();

        ModelInfo(Class<?> clazz) {
            this.clazz = clazz;
            Field pk = null;
            for (Class<?> c = clazz; c != null && c != Object.class && !c.getName().startsWith("io.realm."); c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                    byName.putIfAbsent(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        // If more than one field carries @PrimaryKey, the last one scanned is
                        // used; Realm's annotation processor refuses such a class.
                        pk = f;
                    }
                    if (RealmModel.class.isAssignableFrom(f.getType())) {
                        links.add(f);
                    } else if (RealmList.class.isAssignableFrom(f.getType())) {
                        lists.add(f);
                        Type t = f.getGenericType();
                        listTypes.add(t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class
                                ? (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class);
                    }
                }
            }
            primaryKey = pk;
        }

        public Field field(String name) {
            Field f = byName.get(name);
            if (f == null) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
            }
            return f;
        }

        public Object get(Field f, Object object) {
            try {
                return f.get(object);
            } catch (IllegalAccessException e) {
                throw new RealmException(e.toString());
            }
        }

        void set(Field f, Object object, Object value) {
            try {
                f.set(object, value);
            } catch (IllegalAccessException e) {
                throw new RealmException(e.toString());
            }
        }

        Object newInstance() {
            try {
                Constructor<?> c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + clazz.getName() + ": " + e);
            }
        }
    }

    /** Identity set that does not keep its members alive (objects deleted from the store). */
    private static final class WeakIdentitySet {
        private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
        private final Map<Ref, Boolean> map = new HashMap<>();

        private static final class Ref extends WeakReference<Object> {
            final int hash;

            Ref(Object o, ReferenceQueue<Object> q) {
                super(o, q);
                hash = System.identityHashCode(o);
            }

            @Override
            public int hashCode() {
                return hash;
            }

            @Override
            public boolean equals(Object other) {
                // A reference whose referent was collected equals only itself, so expunge can
                // still remove it; the probe built by contains matches by referent identity.
                return other instanceof Ref && (this == other || (get() != null && get() == ((Ref) other).get()));
            }
        }

        void add(Object o) {
            expunge();
            map.put(new Ref(o, queue), Boolean.TRUE);
        }

        boolean contains(Object o) {
            expunge();
            return map.containsKey(new Ref(o, null));
        }

        private void expunge() {
            for (Object r; (r = queue.poll()) != null; ) {
                map.remove(r);
            }
        }
    }

    private static final Map<Class<?>, ModelInfo> infos = new HashMap<>();
    private static final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private static final Map<Object, Class<?>> live = new IdentityHashMap<>();
    private static final WeakIdentitySet deleted = new WeakIdentitySet();
    /** The managed list held by each list field of a stored object (by the field's index in ModelInfo.lists). */
    private static final Map<Object, RealmList<?>[]> ownedLists = new IdentityHashMap<>();
    private static final Set<OsList> changedLists = Collections.newSetFromMap(new IdentityHashMap<>());
    private static volatile long version;

    public static synchronized ModelInfo info(Class<?> clazz) {
        return infos.computeIfAbsent(clazz, ModelInfo::new);
    }

    public static synchronized Table table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, Table::new);
    }

    /** Advances on every change, so query results know when to look again. */
    public static long version() {
        return version;
    }

    public static synchronized boolean isManaged(Object object) {
        return live.containsKey(object) || deleted.contains(object);
    }

    public static synchronized boolean isValid(Object object) {
        return !deleted.contains(object);
    }

    static synchronized void listChanged(OsList list) {
        version++;
        changedLists.add(list);
    }

    private static Object keyOf(Object pk) {
        // Integral keys become Long, so an Integer 5 and a Long 5 find the same entry; Float and
        // Double keys are kept as they are.
        return pk instanceof Number && !(pk instanceof Float || pk instanceof Double) ? (Object) ((Number) pk).longValue() : pk;
    }

    private static Object primaryKeyValue(ModelInfo info, Object value) {
        Class<?> t = info.primaryKey.getType();
        if (value instanceof Number) {
            Number n = (Number) value;
            // The number is converted to the field's type because Field.set will not narrow: a
            // Long 7 given for an int key is stored as the int 7.
            if (t == int.class || t == Integer.class) return n.intValue();
            if (t == long.class || t == Long.class) return n.longValue();
            if (t == short.class || t == Short.class) return n.shortValue();
            if (t == byte.class || t == Byte.class) return n.byteValue();
        }
        return value;
    }

    private static Object find(ModelInfo info, Object pk) {
        Table table = table(info.clazz);
        Object key = keyOf(pk);
        Object found = table.byPrimaryKey.get(key);
        // Realm refuses to change a stored object's primary key, but the model field can be
        // written here. So if the object found now holds a different key, the index is rebuilt
        // from the rows.
        if (found != null && !Objects.equals(keyOf(info.get(info.primaryKey, found)), key)) {
            // the key field was written directly: look again from the rows
            table.byPrimaryKey.clear();
            for (Object row : table.rows) {
                table.byPrimaryKey.put(keyOf(info.get(info.primaryKey, row)), row);
            }
            found = table.byPrimaryKey.get(key);
        }
        return found;
    }

    private static void insert(ModelInfo info, Object object) {
        Table table = table(info.clazz);
        table.rows.add(object);
        if (info.primaryKey != null) {
            table.byPrimaryKey.put(keyOf(info.get(info.primaryKey, object)), object);
        }
        live.put(object, info.clazz);
        version++;
    }

    /** Realm.createObject(Class, primaryKeyValue): a new stored object holding the key and the class's default values. */
    public static synchronized <E> E createObject(BaseRealm listRealm, Class<E> clazz, Object primaryKeyValue) {
        ModelInfo info = info(clazz);
        if (info.primaryKey == null) {
            throw new IllegalStateException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        }
        if (find(info, primaryKeyValue) != null) {
            throw new RealmException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        Object object = info.newInstance();
        info.set(info.primaryKey, object, primaryKeyValue(info, primaryKeyValue));
        insert(info, object);
        normalize(listRealm, info, object, new IdentityHashMap<>());
        return clazz.cast(object);
    }

    /**
     * copyToRealm (update false) and copyToRealmOrUpdate (update true): stores a copy of an unmanaged object, its
     * linked objects and lists; with update, an object of the same primary key is changed in place instead.
     */
    public static synchronized <E> E copyToStore(BaseRealm listRealm, E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        ModelInfo info = info(object.getClass());
        if (update && info.primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        @SuppressWarnings("unchecked") E copy = (E) copyIn(listRealm, object, update, new IdentityHashMap<>());
        return copy;
    }

    private static Object copyIn(BaseRealm listRealm, Object source, boolean update, Map<Object, Object> cache) {
        if (live.containsKey(source)) {
            return source;
        }
        if (deleted.contains(source)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied into Realm: the object was deleted.");
        }
        Object cached = cache.get(source);
        if (cached != null) {
            return cached;
        }
        ModelInfo info = info(source.getClass());
        Object target = null;
        if (info.primaryKey != null) {
            target = find(info, info.get(info.primaryKey, source));
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + info.get(info.primaryKey, source) + " .");
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = info.newInstance();
        }
        // The copy is registered before its fields are copied, so a cycle such as A linking B
        // linking A ends at the copy already made.
        cache.put(source, target);
        for (Field f : info.fields) {
            Object value = info.get(f, source);
            // Dates and byte arrays are cloned. A list value is shared for now, and normalize then
            // copies its items into the target's own managed list.
            info.set(f, target, value instanceof Date ? new Date(((Date) value).getTime())
                    : value instanceof byte[] ? ((byte[]) value).clone() : value);
        }
        if (isNew) {
            insert(info, target);
        } else {
            version++;
        }
        normalize(listRealm, info, target, cache);
        return target;
    }

    /** A value about to be held by a stored object or list: stored objects as they are, others copied in. */
    static Object toManaged(BaseRealm listRealm, Object value, Map<Object, Object> cache) {
        if (!(value instanceof RealmModel) || live.containsKey(value)) {
            return value;
        }
        return copyIn(listRealm, value, info(value.getClass()).primaryKey != null, cache);
    }

    public static synchronized Object toManaged(BaseRealm listRealm, Object value) {
        return toManaged(listRealm, value, new IdentityHashMap<>());
    }

    /**
     * Makes a stored object's links and lists hold stored objects, as a managed object's setters do: a linked
     * unmanaged object is copied in, a list field always holds the object's own managed list (never null), refilled
     * from whatever list was put in the field.
     */
    private static void normalize(BaseRealm listRealm, ModelInfo info, Object object, Map<Object, Object> cache) {
        for (Field f : info.links) {
            Object value = info.get(f, object);
            if (value != null && !live.containsKey(value)) {
                info.set(f, object, deleted.contains(value) ? null : copyIn(listRealm, value, info(value.getClass()).primaryKey != null, cache));
            }
        }
        if (info.lists.isEmpty()) {
            return;
        }
        RealmList<?>[] owned = ownedLists.get(object);
        if (owned == null) {
            owned = new RealmList<?>[info.lists.size()];
            ownedLists.put(object, owned);
        }
        for (int i = 0; i < info.lists.size(); i++) {
            Field f = info.lists.get(i);
            Object value = info.get(f, object);
            if (owned[i] == null) {
                @SuppressWarnings({"unchecked", "rawtypes"}) RealmList<?> list = new RealmList(info.listTypes.get(i), new OsList(), listRealm);
                owned[i] = list;
            }
            if (value == owned[i]) {
                continue;
            }
            OsList osList = owned[i].osListOperator.osList;
            List<Object> items = value == null ? Collections.emptyList() : new ArrayList<>((Collection<?>) value);
            osList.values.clear();
            for (Object item : items) {
                if (item == null || deleted.contains(item)) {
                    continue;
                }
                osList.values.add(toManaged(listRealm, item, cache));
            }
            listChanged(osList);
            info.set(f, object, owned[i]);
        }
    }

    /** copyFromRealm: a detached deep copy of a stored object (its lists become plain unmanaged lists). */
    public static synchronized <E> E copyFromStore(E object) {
        if (object == null || !live.containsKey(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        @SuppressWarnings("unchecked") E copy = (E) copyOut(object, new IdentityHashMap<>());
        return copy;
    }

    private static Object copyOut(Object source, Map<Object, Object> cache) {
        Object cached = cache.get(source);
        if (cached != null) {
            return cached;
        }
        ModelInfo info = info(source.getClass());
        Object target = info.newInstance();
        cache.put(source, target);
        for (Field f : info.fields) {
            Object value = info.get(f, source);
            if (value instanceof RealmModel) {
                // A link to an object that is no longer in the store is copied out as null.
                value = live.containsKey(value) ? copyOut(value, cache) : null;
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? copyOut(item, cache) : item);
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            info.set(f, target, value);
        }
        return target;
    }

    public static synchronized void deleteAll(Class<?> clazz) {
        delete(new ArrayList<>(table(clazz).rows));
    }

    /** Deletes stored objects: they leave their table and every stored list, links to them become null. */
    public static synchronized void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (live.containsKey(o)) {
                gone.add(o);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        Set<Class<?>> classes = new java.util.HashSet<>();
        for (Object o : gone) {
            classes.add(live.remove(o));
            deleted.add(o);
            ownedLists.remove(o);
        }
        for (Class<?> c : classes) {
            Table table = table(c);
            table.rows.removeIf(gone::contains);
            table.byPrimaryKey.values().removeIf(gone::contains);
        }
        for (Table table : tables.values()) {
            ModelInfo info = info(table.clazz);
            if (info.links.isEmpty() && info.lists.isEmpty()) {
                continue;
            }
            for (Object row : table.rows) {
                for (Field f : info.links) {
                    if (gone.contains(info.get(f, row))) {
                        info.set(f, row, null);
                    }
                }
                RealmList<?>[] owned = ownedLists.get(row);
                for (int i = 0; owned != null && i < owned.length; i++) {
                    if (owned[i] != null && owned[i].osListOperator.osList.values.removeIf(gone::contains)) {
                        listChanged(owned[i].osListOperator.osList);
                    }
                }
            }
        }
        version++;
    }

    /**
     * End of a write transaction: brings the stored objects' links and lists in line with what the app put in their
     * fields, and hands back the changed lists that have change listeners.
     */
    public static synchronized List<OsList> commit(BaseRealm listRealm) {
        Map<Object, Object> cache = new IdentityHashMap<>();
        // Realm writes a managed object's setters straight through, but here the app writes plain
        // fields, so links and lists are reconciled only at commit. Copies of the collections are
        // iterated because normalize can insert new objects.
        for (Table table : new ArrayList<>(tables.values())) {
            ModelInfo info = info(table.clazz);
            if (info.links.isEmpty() && info.lists.isEmpty()) {
                continue;
            }
            for (Object row : new ArrayList<>(table.rows)) {
                if (live.containsKey(row)) {
                    normalize(listRealm, info, row, cache);
                }
            }
        }
        version++;
        List<OsList> notify = new ArrayList<>();
        for (OsList list : changedLists) {
            // Only lists that have listeners are handed back. The set is cleared on every commit,
            // so each change is reported once.
            if (!list.observerPairs.isEmpty()) {
                notify.add(list);
            }
        }
        changedLists.clear();
        return notify;
    }

    /** The objects a query selects, in table (or list) order, or sorted as the ordering asks. */
    public static synchronized List<Object> evaluate(TableQuery query, DescriptorOrdering ordering) {
        List<Object> source = query.list != null ? query.list.values : query.table.rows;
        List<Object> out = new ArrayList<>();
        for (Object row : source) {
            if (query.matches(row)) {
                out.add(row);
            }
        }
        if (ordering != null && !ordering.sorts.isEmpty()) {
            Comparator<Object> order = null;
            for (DescriptorOrdering.SortDescriptor sort : ordering.sorts) {
                Comparator<Object> c = comparing(sort.field);
                c = sort.order == Sort.DESCENDING ? c.reversed() : c;
                // The first sort appended sets the main order and each later one breaks ties:
                // sort(name, ASCENDING).sort(age, DESCENDING) puts Ann 30 before Ann 20 before Bob
                // 40.
                order = order == null ? c : order.thenComparing(c);
            }
            out.sort(order);
        }
        return out;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparator<Object> comparing(String field) {
        return (a, b) -> {
            Object x = info(a.getClass()).get(info(a.getClass()).field(field), a);
            Object y = info(b.getClass()).get(info(b.getClass()).field(field), b);
            if (x == null || y == null) {
                // Null sorts before any value in ascending order and, through reversed(), after
                // every value in descending order.
                return x == y ? 0 : x == null ? -1 : 1;
            }
            return ((Comparable) x).compareTo(y);
        };
    }

    /** Thrown by the members that only the generated proxies call: nothing drives them in the in-memory store. */
    public static UnsupportedOperationException notDriven() {
        return new UnsupportedOperationException("The in-memory Realm stand-in keeps model objects, not native rows; generated proxies are not driven.");
    }
}
