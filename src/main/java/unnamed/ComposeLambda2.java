/*
 * Adapts the four-argument composable lambda to VersionComposables.versionRow. It unpacks a
 * BoxScope, a version string, the composer and the change mask, records whether scope and version
 * changed, and then either skips the group or calls versionRow with the six captured values.
 */
package unnamed;

public final class ComposeLambda2 implements QuadFunction {
    public final VersionSlot slot;
    public final VersionHandler handler;
    public final VersionState state;
    public final VersionAction action;
    public final VersionListener listener;
    public final VersionCallback callback;

    public ComposeLambda2(VersionSlot slot, VersionHandler handler, VersionState state, VersionAction action, VersionListener listener, VersionCallback callback) {
        this.slot = slot;
        this.handler = handler;
        this.state = state;
        this.action = action;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object versionArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
        String version = (String) versionArg;
        ComposeContext composer = (ComposeContext) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(version, "version");
        // Change flags per argument: 4 = changed, 2 = unchanged.
        int dirty;
        // If bits 1 and 2 are both zero, the caller did not report the scope's state, so the
        // composer is asked.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Bits 4 and 5 carry the same report for version: 32 means changed, 16 means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(version) ? 32 : 16;
        }

        // 146 is 2, 16 and 128 with bit 0 clear: both arguments unchanged. The body is skipped
        // only then, and only while the composer is skipping.
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            ComposableBlock versionRow = VersionComposables.versionRow;
            // Passes on the scope bits (0xe) and the version bits (0x70) and adds 0x6000000 for
            // the later parameters. For example, dirty 0x12 gives 0x6000012.
            Integer flags = dirty & 0xe | 0x6000000 | dirty & 0x70;
            versionRow.invoke(scope, version, this.slot, this.handler, this.state, this.action, this.listener, this.callback, composer, flags);
        }

        return Unit.INSTANCE;
    }
}
