/*
 * One static factory placed in this package so outside code can reach zax's constructor; its four
 * arguments pass through in the same order, unchecked.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

/**
 * Builds Play services' sign-in button config (zax, whose constructor only its own package may
 * call) for ShareCallback.createSignInButton: version, button size, color scheme, scopes.
 */
public final class SignInButtonConfigs {
    private SignInButtonConfigs() {
    }

    public static zax create(int version, int size, int colorScheme, Scope[] scopes) {
        return new zax(version, size, colorScheme, scopes);
    }
}
