// Stand-in for Realm's io.realm.RealmQuery.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.function.Predicate;

/**
 * Conditions on field paths ("a.b" follows object fields; a missing or null step gives null),
 * evaluated by reflection at find time. Conditions are ANDed left to right; or() ORs the next
 * one with everything before it in the current group.
 */
public class RealmQuery<E> {
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private String sortField;
    private Sort sortOrder;

    private static final class Group {
        Predicate<Object> test;
        boolean or;
    }

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        groups.push(new Group());
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, String value, Case c) {
        return add(field, v -> c == Case.INSENSITIVE && v instanceof String && value != null
                ? ((String) v).equalsIgnoreCase(value) : Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, v -> numEquals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return add(field, v -> numEquals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return add(field, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return add(field, v -> !numEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, Boolean value) {
        return add(field, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String field, String value) {
        return contains(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String field, String value, Case c) {
        return add(field, v -> v instanceof String && value != null && (c == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> in(String field, String[] values) {
        return add(field, v -> Arrays.asList(values).contains(v));
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        return add(field, v -> Arrays.stream(values).anyMatch(n -> numEquals(v, n)));
    }

    public RealmQuery<E> isNull(String field) {
        return add(field, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String field) {
        return add(field, Objects::nonNull);
    }

    public RealmQuery<E> or() {
        groups.peek().or = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without beginGroup()");
        }
        Predicate<Object> test = groups.pop().test;
        return add(test == null ? o -> true : test);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        sortField = field;
        sortOrder = order;
        return this;
    }

    public RealmResults<E> findAll() {
        if (groups.size() > 1) {
            throw new IllegalStateException("beginGroup() without endGroup()");
        }
        Predicate<Object> test = groups.peek().test;
        RealmResults<E> out = new RealmResults<>(new ArrayList<E>());
        for (Object o : Realm.snapshot(clazz)) {
            if (test == null || test.test(o)) {
                out.add(clazz.cast(o));
            }
        }
        return sortField == null ? out : out.sort(sortField, sortOrder);
    }

    public RealmResults<E> findAllSorted(String field, Sort order) {
        return sort(field, order).findAll();
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** Largest numeric value among the matches (Long for integral fields, else Double), or null. */
    public Number max(String field) {
        Number max = null;
        for (E o : findAll()) {
            Object v = value(o, field);
            if (v instanceof Number && (max == null || compare(v, max) > 0)) {
                max = (Number) v;
            }
        }
        if (max == null) {
            return null;
        }
        return integral(max) ? (Number) Long.valueOf(max.longValue()) : Double.valueOf(max.doubleValue());
    }

    private RealmQuery<E> add(String field, Predicate<Object> valueTest) {
        return add(o -> valueTest.test(value(o, field)));
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        Group g = groups.peek();
        g.test = g.test == null ? p : g.or ? g.test.or(p) : g.test.and(p);
        g.or = false;
        return this;
    }

    static Object value(Object obj, String path) {
        for (String name : path.split("\\.")) {
            Field f = obj == null ? null : field(obj.getClass(), name);
            if (f == null) {
                return null;
            }
            try {
                obj = f.get(obj);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return obj;
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /** Nulls first, numbers by value, else natural order or string order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            return integral(x) && integral(y) ? Long.compare(x.longValue(), y.longValue())
                    : Double.compare(x.doubleValue(), y.doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return a.toString().compareTo(b.toString());
    }

    private static boolean numEquals(Object v, Number n) {
        return v == null || n == null ? v == n : v instanceof Number && compare(v, n) == 0;
    }

    private static boolean integral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }
}
