package com.zalnetec.radhakrishna.livewallpaper;

/**
 * Holds the C2D_MESSAGE permission name, scoped under this package.
 */
public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.zalnetec.radhakrishna.livewallpaper.permission.C2D_MESSAGE";
    }
}
