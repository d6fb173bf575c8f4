// Stand-in for Realm's io.realm.RealmList.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/** A plain, serializable list used for to-many model fields. */
public class RealmList<E> extends ArrayList<E> {
    private static final long serialVersionUID = 1L;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... items) {
        super(Arrays.asList(items));
    }
}
