// Stand-in for Realm's generated proxy interface of CallsInfoModel.
package io.realm;

import com.zalretia.models.users.contacts.ContactsModel;

/** Accessors that CallsInfoModel overrides. */
public interface CallsInfoModelRealmProxyInterface {
    int realmGet$callId();
    ContactsModel realmGet$contactsModel();
    int realmGet$counter();
    String realmGet$date();
    String realmGet$duration();
    int realmGet$from();
    int realmGet$id();
    String realmGet$phone();
    boolean realmGet$received();
    int realmGet$to();
    String realmGet$type();
    void realmSet$callId(int callId);
    void realmSet$contactsModel(ContactsModel contactsModel);
    void realmSet$counter(int counter);
    void realmSet$date(String date);
    void realmSet$duration(String duration);
    void realmSet$from(int from);
    void realmSet$id(int id);
    void realmSet$phone(String phone);
    void realmSet$received(boolean received);
    void realmSet$to(int to);
    void realmSet$type(String type);
}
