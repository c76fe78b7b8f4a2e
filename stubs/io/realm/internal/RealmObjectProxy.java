/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy, the interface of Realm's generated
 * proxies. This stand-in stores the objects themselves, so no class implements it here.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
