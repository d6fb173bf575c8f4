// Stand-in for Realm's io.realm.Sort.
package io.realm;

/** Sort order for query results. */
public enum Sort {
    ASCENDING, DESCENDING
}
