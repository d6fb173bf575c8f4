package com.zalretia.stubs;

import com.zalretia.models.users.contacts.ContactsModel;

import java.util.ArrayList;
import java.util.List;

/** The backend's contacts route: answers the users whose phone numbers were posted. */
class ContactsRoutes {

    static void register(Backend backend) {
        backend.route("SendContacts", request -> {
            List<ContactsModel> found = new ArrayList<>();
            for (String phone : backend.body(request, String[].class)) {
                Backend.User user = backend.userByPhone(phone);
                if (user != null) found.add(backend.gson.fromJson(backend.gson.toJson(user), ContactsModel.class));
            }
            return backend.json(found);
        });
    }
}
