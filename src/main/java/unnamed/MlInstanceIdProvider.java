package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class MlInstanceIdProvider {
    public final Context context;
    public static final ComponentDescriptor component;

    public MlInstanceIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two calls cannot each generate and store a different id.
     */
    public final synchronized String getOrCreateInstanceId() {
        Context context1 = this.context;
        SharedPreferences sharedPreferences = context1.getSharedPreferences("com.google.mlkit.internal", 0);
        String string = sharedPreferences.getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        } else {
            UUID randomUUID = UUID.randomUUID();
            String uuidString = randomUUID.toString();
            Context context2 = this.context;
            SharedPreferences sp = context2.getSharedPreferences("com.google.mlkit.internal", 0);
            // apply() writes asynchronously, but the value is returned at once and later reads see
            // it from memory.
            sp.edit().putString("ml_sdk_instance_id", uuidString).apply();
            return uuidString;
        }
    }

    static {
        ComponentBuilder builder = ComponentDescriptor.builder(MlInstanceIdProvider.class);
        // Declares ServiceKey and Context as dependencies for the component factory.
        Dependency dep0 = new Dependency(1, 0, ServiceKey.class);
        builder.addDependency(dep0);
        Dependency dep1 = new Dependency(1, 0, Context.class);
        builder.addDependency(dep1);
        NasAuthRepository factory = new NasAuthRepository(18);
        builder.factory = factory;
        ComponentDescriptor descriptor = builder.build();
        component = descriptor;
    }
}
