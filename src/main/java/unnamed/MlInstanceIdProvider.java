/*
 * Provides a per-installation ML Kit instance id kept in the com.google.mlkit.internal shared
 * preferences, creating and storing a random UUID on first use. The static block declares a
 * Firebase component for this class that requires MlKitContext and Context and is built by a
 * NasAuthRepository factory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import java.util.UUID;

public final class MlInstanceIdProvider {
    public final Context context;
    public static final Component component;

    public MlInstanceIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two concurrent callers on one instance cannot both miss the stored id
     * and save different UUIDs. apply() writes to disk later, but later reads see the value in
     * memory at once.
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
            sp.edit().putString("ml_sdk_instance_id", uuidString).apply();
            return uuidString;
        }
    }

    static {
        Component.Builder builder = Component.builder(MlInstanceIdProvider.class);
        Dependency dep0 = Dependency.required(MlKitContext.class);
        builder.add(dep0);
        Dependency dep1 = Dependency.required(Context.class);
        builder.add(dep1);
        NasAuthRepository factory = new NasAuthRepository(18);
        builder.factory(factory);
        Component descriptor = builder.build();
        component = descriptor;
    }
}
