/*
 * Exposes permission name strings as constants, nested under a permission holder class.
 */
package com.zalretia;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.zalretia.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.apps.maps.permission.MAPS_RECEIVE";
    }
}
