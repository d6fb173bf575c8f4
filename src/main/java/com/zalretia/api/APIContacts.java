/*
 * Posts a list of phone numbers to the backend and emits the contact records it returns for them.
 */
package com.zalretia.api;

import com.zalretia.models.users.contacts.ContactsModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIContacts {

    @POST("SendContacts")
    Observable<List<ContactsModel>> contacts(@Body List<String> phones);
}
