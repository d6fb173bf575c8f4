package io.realm;

import java.io.Serializable;

/** Stand-in for Realm's base of stored models. */
public abstract class RealmObject implements Serializable {

    public void deleteFromRealm() {
        Realm.objects(getClass()).remove(this);
    }
}
