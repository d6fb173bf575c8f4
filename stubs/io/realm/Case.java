// Stand-in for Realm's io.realm.Case.
package io.realm;

/** Case sensitivity of string conditions: the app only ignores case. */
public enum Case {
    INSENSITIVE
}
