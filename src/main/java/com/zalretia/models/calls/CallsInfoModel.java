/*
 * Defines a Realm-persisted record of one call's details, keyed by id. Every public getter and
 * setter delegates to the matching realmGet$ or realmSet$ method instead of touching the field. A
 * Realm-generated proxy subclass can then override those accessors to read and write the database,
 * while an unmanaged instance just uses the plain fields below. A new field should follow the same
 * pattern: a public accessor pair, a realmGet$/realmSet$ pair, and an entry in
 * CallsInfoModelRealmProxyInterface.
 */
package com.zalretia.models.calls;

import com.zalretia.models.users.contacts.ContactsModel;

import io.realm.CallsInfoModelRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * This model is responsible to hold the detailed information for
 * a call item
 * */
public class CallsInfoModel extends RealmObject implements CallsInfoModelRealmProxyInterface {

    /**
     * Kept apart from id: only id is the primary key, so callId values are not required to be
     * unique across rows.
     */
    private int callId;
    private String phone;
    private ContactsModel contactsModel;
    private int counter;
    private int from;
    private int to;
    /**
     * Realm primary key: it must be unique among stored CallsInfoModel rows, and lookups or
     * updates by key rely on it.
     */
    @PrimaryKey
    private int id;
    private boolean received;
    private String type;
    /**
     * Date and duration are free-form strings; nothing here checks their format.
     */
    private String date;
    private String duration;

    /**
     * Realm needs this public no-argument constructor; for a plain new CallsInfoModel() the
     * instanceof check is false and the constructor does nothing.
     */
    public CallsInfoModel() {
        // managed proxies need their realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$callId, not the field, so a managed proxy's override is used; reading
     * the field directly would bypass the database.
     */
    public int getCallId() {
        return realmGet$callId();
    }

    public void setCallId(int callId) {
        realmSet$callId(callId);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public ContactsModel getContactsModel() {
        return realmGet$contactsModel();
    }

    public void setContactsModel(ContactsModel contactsModel) {
        realmSet$contactsModel(contactsModel);
    }

    public int getCounter() {
        return realmGet$counter();
    }

    public void setCounter(int counter) {
        realmSet$counter(counter);
    }

    public int getFrom() {
        return realmGet$from();
    }

    public void setFrom(int from) {
        realmSet$from(from);
    }

    public int getTo() {
        return realmGet$to();
    }

    public void setTo(int to) {
        realmSet$to(to);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public boolean isReceived() {
        return realmGet$received();
    }

    public void setReceived(boolean received) {
        realmSet$received(received);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getDuration() {
        return realmGet$duration();
    }

    public void setDuration(String duration) {
        realmSet$duration(duration);
    }

    /**
     * These bodies only run on unmanaged objects, where the fields are the real storage; a managed
     * proxy overrides them.
     */
    @Override
    public int realmGet$callId() {
        return callId;
    }

    @Override
    public ContactsModel realmGet$contactsModel() {
        return contactsModel;
    }

    @Override
    public int realmGet$counter() {
        return counter;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$duration() {
        return duration;
    }

    @Override
    public int realmGet$from() {
        return from;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public boolean realmGet$received() {
        return received;
    }

    @Override
    public int realmGet$to() {
        return to;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Setters store straight into the field; for an unmanaged instance nothing is saved until the
     * object is copied into a Realm.
     */
    @Override
    public void realmSet$callId(int callId) {
        this.callId = callId;
    }

    @Override
    public void realmSet$contactsModel(ContactsModel contactsModel) {
        this.contactsModel = contactsModel;
    }

    @Override
    public void realmSet$counter(int counter) {
        this.counter = counter;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$from(int from) {
        this.from = from;
    }

    /**
     * On an unmanaged object id can be set freely; on a managed one Realm does not allow changing
     * a primary key after the object is created.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$received(boolean received) {
        this.received = received;
    }

    @Override
    public void realmSet$to(int to) {
        this.to = to;
    }

    /**
     * Same field-backed pattern as the other accessors; type is an unchecked string whose values
     * are decided by callers.
     */
    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

}
