/*
 * Persists one status text per row; the text itself is the primary key, so saving the same text
 * twice keeps a single row.
 */
package com.zalretia.models.users.status;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StatusModel extends RealmObject {
    @PrimaryKey
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
