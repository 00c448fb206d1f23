// Stand-in for Mob's MobSDK (com.mob.MobSDK), which no registry serves. It only records the
// privacy-policy decision that the share SDK stand-in checks before any operation.
package com.mob;

public final class MobSDK {
    private static volatile Boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    /** True only after the app reported that the user accepted the privacy policy. */
    public static boolean isPolicyGranted() {
        return Boolean.TRUE.equals(policyGranted);
    }
}
