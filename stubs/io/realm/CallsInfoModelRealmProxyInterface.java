// Stand-in for Realm's generated proxy interface of CallsInfoModel.
package io.realm;

public interface CallsInfoModelRealmProxyInterface extends CallRealmProxyInterface {
    int realmGet$callId();
    void realmSet$callId(int callId);
}
