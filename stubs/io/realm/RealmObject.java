package io.realm;

import java.io.Serializable;

/**
 * Stand-in for Realm's base of stored models.
 */
public abstract class RealmObject implements Serializable {

    /** Removes this very object from the store; call it inside a transaction. */
    public void deleteFromRealm() {
        Realm.objects(getClass()).remove(this);
    }
}
