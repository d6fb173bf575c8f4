// Stand-in for Realm's io.realm.internal.RealmObjectProxy.
package io.realm.internal;

/** Marker for generated managed proxies; nothing implements it here. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
