// Stand-in for Realm's io.realm.RealmObject.
package io.realm;

import java.io.Serializable;
import java.util.Collections;

/** Base class of stored models; an object is valid while that very instance is in the store. */
public abstract class RealmObject implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Removes this instance from the store as part of the current transaction. */
    public void deleteFromRealm() {
        Realm.remove(Collections.singletonList(this));
    }

    public boolean isValid() {
        return Realm.isStored(this);
    }
}
