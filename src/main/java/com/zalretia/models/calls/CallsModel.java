/*
 * Defines a Realm-persisted call entry, keyed by id, that carries the same call fields as
 * CallsInfoModel plus a list of CallsInfoModel rows. One entry can link to several detailed
 * records. Public getters and setters route through the realmGet$/realmSet$ accessors of
 * CallsModelRealmProxyInterface, so a Realm proxy subclass can redirect them to the database while
 * an unmanaged instance uses its own fields. New fields should follow the same three-layer
 * pattern.
 */
package com.zalretia.models.calls;

import com.zalretia.models.users.contacts.ContactsModel;

import io.realm.CallsModelRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * this class represent a single call information
 * */
public class CallsModel extends RealmObject implements CallsModelRealmProxyInterface {
    private String phone;
    private ContactsModel contactsModel;
    /**
     * Counter is stored as given; nothing here increments it or ties it to the size of
     * callsInfoModels.
     */
    private int counter;
    private int from;
    private int to;
    /**
     * Primary key: it must be unique among stored CallsModel rows, and finding or updating an
     * entry by key depends on that.
     */
    @PrimaryKey
    private int id;
    private boolean received;
    private String type;
    private String date;
    private String duration;
    /**
     * Linked CallsInfoModel rows. On an unmanaged instance this stays null until
     * setCallsInfoModels is called, so callers must check before iterating.
     */
    private RealmList<CallsInfoModel> callsInfoModels;

    /**
     * Realm needs this public no-argument constructor; for an object created with new, the proxy
     * check is false and nothing happens.
     */
    public CallsModel() {
        // managed proxies need their realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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

    /**
     * The raw RealmList from realmGet$callsInfoModels is converted unchecked to
     * RealmList<CallsInfoModel>. On a managed object, edits to the returned list are written only
     * inside a Realm transaction.
     */
    public RealmList<CallsInfoModel> getCallsInfoModels() {
        return realmGet$callsInfoModels();
    }

    /**
     * Replaces the whole list reference rather than merging, so entries held only by the old list
     * are no longer linked from this object.
     */
    public void setCallsInfoModels(RealmList<CallsInfoModel> callsInfoModels) {
        realmSet$callsInfoModels(callsInfoModels);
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
     * Uses the raw RealmList type, so the element type is not checked here; only CallsInfoModel
     * objects belong in it.
     */
    @Override
    public RealmList realmGet$callsInfoModels() {
        return callsInfoModels;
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
     * Keeps the given list reference itself, so later changes to that list show through this
     * unmanaged object.
     */
    @Override
    public void realmSet$callsInfoModels(RealmList callsInfoModels) {
        this.callsInfoModels = callsInfoModels;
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
     * On an unmanaged object id can be set freely; once managed, Realm does not allow a primary
     * key to change.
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
     * Last accessor pair; type, date and duration are all unchecked strings whose allowed values
     * are set by callers.
     */
    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
