/*
 * Declares the custom C2D_MESSAGE permission name as a string constant.
 */
package com.torronix.garfieldchef.mi;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.torronix.garfield.permission.C2D_MESSAGE";
    }
}
