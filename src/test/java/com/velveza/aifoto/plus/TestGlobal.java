package com.velveza.aifoto.plus;

/**
 * The application Robolectric runs in place of Global (its rule: "Test" + the manifest's application
 * class, same package): Global itself, after the test stand-in of the device's key store is installed
 * (stubs/keystore/AndroidKeyStoreStandIn), which the app's encrypted preferences and saved passwords need from the start.
 */
public class TestGlobal extends Global {
    @Override
    public void onCreate() {
        keystore.AndroidKeyStoreStandIn.install();
        super.onCreate();
    }
}
