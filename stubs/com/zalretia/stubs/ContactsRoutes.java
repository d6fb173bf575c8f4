package com.zalretia.stubs;

import com.zalretia.models.users.contacts.ContactsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend's contacts route: answers the users whose phone numbers were posted.
 */
class ContactsRoutes {

    static void register(Backend backend) {
        backend.route("SendContacts", request -> {
            List<ContactsModel> found = new ArrayList<>();
            for (String phone : backend.body(request, String[].class)) {
                Backend.User user = backend.userByPhone(phone);
                if (user == null) continue;
                ContactsModel contact = new ContactsModel();
                contact.setId(user.id);
                contact.setPhone(user.phone);
                contact.setUsername(user.username);
                contact.setStatus(user.status);
                contact.setStatusDate(user.statusDate);
                contact.setImage(user.image);
                found.add(contact);
            }
            return backend.json(found);
        });
    }
}
