// Stand-in for Realm's io.realm.RealmList.
package io.realm;

import java.util.ArrayList;

/** A plain, serializable list used for to-many model fields. */
public class RealmList<E> extends ArrayList<E> {
}
