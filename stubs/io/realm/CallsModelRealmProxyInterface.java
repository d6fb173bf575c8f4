// Stand-in for Realm's generated proxy interface of CallsModel.
package io.realm;

import com.zalretia.models.users.contacts.ContactsModel;

/** Accessors that CallsModel overrides. */
public interface CallsModelRealmProxyInterface {
    RealmList realmGet$callsInfoModels();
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
    void realmSet$callsInfoModels(RealmList callsInfoModels);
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
