/*
 * Build constants of the network module, as the Android Gradle plugin generates them for a
 * library module (written by hand because this tree is built without Gradle).
 */
package com.synonor.network;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String LIBRARY_PACKAGE_NAME = "com.synonor.network";
    public static final String BUILD_TYPE = "debug";
}
