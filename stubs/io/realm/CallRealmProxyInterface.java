// Stand-in for the accessors that Realm's generated proxy interfaces of CallsModel and CallsInfoModel share.
package io.realm;

import com.zalretia.models.users.contacts.ContactsModel;

public interface CallRealmProxyInterface {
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
