// Stand-in for Realm's generated proxy interface of CallsModel.
package io.realm;

public interface CallsModelRealmProxyInterface extends CallRealmProxyInterface {
    RealmList realmGet$callsInfoModels();
    void realmSet$callsInfoModels(RealmList callsInfoModels);
}
