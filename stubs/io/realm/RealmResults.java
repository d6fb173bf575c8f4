package io.realm;

import java.util.ArrayList;
import java.util.Comparator;

/** Stand-in for Realm's query results. */
public class RealmResults<E> extends ArrayList<E> {

    /**
     * Unlike Realm, this runs without checking for an open transaction.
     */
    public void deleteAllFromRealm() {
        for (E object : this) ((RealmObject) object).deleteFromRealm();
        clear();
    }

    public RealmResults<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    /** @return a sorted copy; nulls first when ascending */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String field, Sort order) {
        Comparator<E> byField = Comparator.comparing(o -> (Comparable) RealmQuery.value(o, field), Comparator.nullsFirst(Comparator.naturalOrder()));
        RealmResults<E> sorted = new RealmResults<>();
        sorted.addAll(this);
        sorted.sort(order == Sort.DESCENDING ? byField.reversed() : byField);
        return sorted;
    }
}
