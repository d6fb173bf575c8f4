package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/** Stand-in for Realm's queries: conditions on stored objects' fields, read by reflection. */
public class RealmQuery<E> {
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Class<E> type) {
        this.type = type;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        conditions.add(o -> Objects.equals(value(o, field), value));
        return this;
    }

    public RealmQuery<E> in(String field, Object[] values) {
        conditions.add(o -> Arrays.asList(values).contains(value(o, field)));
        return this;
    }

    public RealmQuery<E> contains(String field, String text, Case sensitivity) {
        conditions.add(o -> {
            Object value = value(o, field);
            return value != null && value.toString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
        });
        return this;
    }

    public RealmQuery<E> sort(String field, Sort order) {
        sortField = field;
        sortOrder = order;
        return this;
    }

    /**
     * Unlike Realm's live results, the list is filled once here, so later writes to the store
     * don't show up in it.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        synchronized (Realm.class) {
            for (Object o : Realm.objects(type)) {
                if (conditions.stream().allMatch(c -> c.test(o))) results.add(type.cast(o));
            }
        }
        return sortField == null ? results : results.sort(sortField, sortOrder);
    }

    public E findFirst() {
        return findAll().stream().findFirst().orElse(null);
    }

    public long count() {
        return findAll().size();
    }

    /** @return the largest value among the matches, or null */
    public Number max(String field) {
        return findAll().stream().map(o -> (Number) value(o, field)).max((a, b) -> Double.compare(a.doubleValue(), b.doubleValue())).orElse(null);
    }

    static Object value(Object object, String field) {
        try {
            Field declared = object.getClass().getDeclaredField(field);
            declared.setAccessible(true);
            return declared.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field, e);
        }
    }
}
