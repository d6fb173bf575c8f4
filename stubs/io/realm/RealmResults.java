// Stand-in for Realm's io.realm.RealmResults.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

/** A snapshot list of query results. */
public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<? extends E> items) {
        super(items);
    }

    /** Removes every element from the store (inside a transaction) and empties this list. */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        Realm.remove(this);
        clear();
        return any;
    }

    public RealmResults<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    /** Returns a new sorted copy; nulls come first when ascending. */
    public RealmResults<E> sort(String field, Sort order) {
        Comparator<E> c = (a, b) -> RealmQuery.compare(RealmQuery.value(a, field), RealmQuery.value(b, field));
        RealmResults<E> out = new RealmResults<>(this);
        out.sort(order == Sort.DESCENDING ? c.reversed() : c);
        return out;
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }
}
