/*
 * Builds Glide model loaders from one stored source, whose type is recorded in kind. The int
 * constructor stores a new DatabaseHolder for 1 or a MultiRoleHandler for 2. Any other int stores
 * the process-wide SharedHttpClient and sets kind to 0, which is also the kind the SourceConfig
 * constructor uses. build then casts source back to the type its kind implies.
 */
package unnamed;

public class ComponentFactory implements com.bumptech.glide.load.model.ModelLoaderFactory {
    /**
     * Created at most once, on first use: volatile plus the second null check inside the lock stop
     * two constructors that both saw null from each creating a client.
     */
    public static volatile SharedHttpClient sharedInstance;
    public int kind;
    public final Object source;

    @Override
    public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory provider) {
        switch (this.kind) {
            case 0:
                return new SourceComponent(3, (SourceConfig) this.source);
            case 1:
                return new SourceComponent(1, (DatabaseHolder) this.source);
            default:
                return new MultiRoleComponent((MultiRoleHandler) this.source);
        }
    }

    @Override
    public void teardown() {
        // Nothing to release: the shared client and the model cache live as long as the process.
    }

    public ComponentFactory(int type) {
        this.kind = type;
        switch (type) {
            case 1:
                this.source = new DatabaseHolder(7);
                return;
            case 2:
                this.source = new MultiRoleHandler(27, (byte) 0);
                return;
            default:
                // Lazily create the shared client once for all instances
                if (sharedInstance == null) {
                    synchronized (ComponentFactory.class) {
                        if (sharedInstance == null) {
                            sharedInstance = new SharedHttpClient();
                        }
                    }
                }
                // Reset to 0 so that build takes its first branch for every int outside 1 and 2,
                // including negatives.
                this.kind = 0;
                this.source = sharedInstance;
                return;
        }
    }

    public ComponentFactory(SourceConfig config) {
        this.kind = 0;
        this.source = config;
    }
}
