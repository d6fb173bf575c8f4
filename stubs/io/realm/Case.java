// Stand-in for Realm's io.realm.Case.
package io.realm;

/** Case sensitivity of string conditions. */
public enum Case {
    SENSITIVE, INSENSITIVE
}
