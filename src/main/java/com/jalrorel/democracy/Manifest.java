package com.jalrorel.democracy;

public final class Manifest {
    public static final class permission {
        /**
         * Permission name built from the package prefix for cloud-to-device messages.
         */
        public static final String C2D_MESSAGE = "com.jalrorel.democracy.permission.C2D_MESSAGE";
    }
}
