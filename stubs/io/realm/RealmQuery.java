/*
 * Stand-in for Realm's io.realm.RealmQuery: filters and sorts the stored rows of one class, reading
 * their fields by name.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm.Store store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Field sortField;

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Field field = field(fieldName);
        conditions.add(row -> Objects.equals(read(field, row), value));
        return this;
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        Field field = field(fieldName);
        conditions.add(row -> read(field, row) != null && ((Number) read(field, row)).longValue() > value);
        return this;
    }

    /** Ascending, nulls first. */
    public RealmQuery<E> sort(String fieldName) {
        sortField = field(fieldName);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : store.table(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) {
                rows.add(clazz.cast(row));
            }
        }
        if (sortField != null) {
            rows.sort((a, b) -> {
                Comparable x = (Comparable) read(sortField, a);
                Comparable y = (Comparable) read(sortField, b);
                return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
            });
        }
        // The rows are fixed at this call, unlike Realm, whose RealmResults stay live and follow
        // later writes.
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        for (E row : findAll()) {
            return row;
        }
        return null;
    }

    private Field field(String name) {
        try {
            // Dotted link paths, which Realm queries accept, are not resolved here and throw.
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + name + "' not found in " + clazz.getName(), e);
        }
    }

    private static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
