// Stand-in for Realm's RealmList: a plain, serializable list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
