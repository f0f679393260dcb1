/*
 * Runs one of several unrelated computations chosen by kind, with first, second and third holding
 * that computation's inputs, which are cast back to the types it needs. The cases translate
 * bring-into-view bounds, open a funding link, swap composition session state, resolve a provider
 * result, resume pending scroll requests, build an item provider, merge entry lists, and open a
 * clicked URL. Any other kind creates a session with a chosen operating mode. Each call reads only
 * the three fields, so one instance can be called repeatedly.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class SessionCallback implements Computation {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind at 2; the marker argument is not stored.
     */
    public SessionCallback(ComposeSession session, ChangeTarget target, SlotReader reader, SessionMarker marker) {
        this.kind = 2;
        this.first = session;
        this.second = target;
        this.third = reader;
    }

    public SessionCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                BringIntoViewNode node = (BringIntoViewNode) this.first;
                Bounds bounds = BringIntoViewNode.resolveBounds(node, (ChildCoordinates) this.second, (RectSupplier) this.third);
                Bounds result;
                if (bounds != null) {
                    ScrollableContentNode content = node.contentNode;
                    // A zero viewport size means the parents are not placed yet, and illegalState
                    // is called before any offset is computed.
                    if (PackedSize.sizesEqual(content.viewportSize, 0L)) {
                        Failures.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flips the sign of both packed components of the offset
                    result = bounds.offsetBy(content.scrollOffsetFor(bounds, content.viewportSize) ^ 0x8000000080000000L);
                } else {
                    result = null;
                }
                return result;
            }
            case 1: {
                FundingHandler handler = (FundingHandler) this.first;
                FundingLink link = (FundingLink) this.second;
                UriOpener opener = (UriOpener) this.third;
                // With a handler the link is delegated to it; otherwise the opener is used, any
                // failure is only printed, and Unit is returned either way.
                if (handler != null) {
                    handler.open(link);
                } else {
                    try {
                        opener.openUri(link.url);
                    }
                    catch (Throwable e) {
                        String message = "Failed to open funding url: " + link.url + " // " + e.getMessage();
                        System.out.println((Object) message);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ComposeSession session = (ComposeSession) this.first;
                ChangeTarget target = (ChangeTarget) this.second;
                SlotReader reader = (SlotReader) this.third;
                ChangeScope scope = session.changeScope;
                // Each piece of state changed below is restored by nested finally blocks in
                // reverse order, so the scope and session end up as before whatever the body
                // throws.
                ChangeTarget previousTarget = scope.target;
                // swaps in the given target and reader, restoring the previous state afterwards
                try {
                    scope.target = target;
                    SlotReader previousReader = session.reader;
                    int[] previousIndices = session.pendingIndices;
                    IndexMap previousMap = session.pendingMap;
                    // The pending indices and map are cleared while the other reader is active,
                    // and put back afterwards.
                    session.pendingIndices = null;
                    session.pendingMap = null;
                    try {
                        session.reader = reader;
                        boolean previousEnabled = scope.enabled;
                        try {
                            scope.enabled = false;
                            throw null;
                        } finally {
                            scope.enabled = previousEnabled;
                        }
                    } finally {
                        session.reader = previousReader;
                        session.pendingIndices = previousIndices;
                        session.pendingMap = previousMap;
                    }
                } finally {
                    scope.target = previousTarget;
                }
            }
            case 3: {
                ProviderHolder holder = (ProviderHolder) this.first;
                ItemSource source = (ItemSource) this.second;
                RequestContext context = (RequestContext) this.third;
                ResultProvider provider = holder.provider;
                // A provider must be set before this case runs; it resolves using the request
                // owner's key and the source's current items.
                NullChecks.checkNotNull(provider);
                List list = source.items();
                return provider.resolve(context.owner.key, list);
            }
            case 4: {
                ScrollableContentNode node = (ScrollableContentNode) this.first;
                TargetHolder holder = (TargetHolder) this.second;
                ScrollSpec spec = (ScrollSpec) this.third;
                RequestQueue queue = node.pendingRequests;
                UnitValue done;
                // resumes pending requests from the end while their bounds are fully visible
                while (true) {
                    // Each pass looks at the newest queued request and calls its bounds provider
                    // again. Null bounds count as done, and the loop stops at the first request
                    // that is not fully visible, leaving it and older ones queued. With queue [A,
                    // B, C], C visible and B not, only C resumes.
                    ItemVector requests = (ItemVector) queue.vector;
                    int size = requests.size;
                    done = UnitValue.INSTANCE;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    Bounds bounds = (Bounds) ((PendingRequest) requests.content[size]).boundsProvider.call();
                    if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                        break;
                    }
                    ItemVector current = (ItemVector) queue.vector;
                    ((PendingRequest) current.removeAt(current.size - 1)).continuation.resumeWith(done);
                }
                // Focus tracking is turned off once the focused bounds are fully visible; the
                // scroll target is recomputed into the holder in every case.
                if (node.trackingFocus) {
                    Bounds focused = node.focusedBounds();
                    if (focused != null && node.isFullyVisible(focused, node.viewportSize)) {
                        node.trackingFocus = false;
                    }
                }
                holder.target = ScrollableContentNode.computeTarget(node, spec);
                return done;
            }
            case 5: {
                LazyValue lazy = (LazyValue) this.first;
                ListState state = (ListState) this.second;
                ItemScope scope = (ItemScope) this.third;
                // Reading the lazy value forces it here; the mapping pairs it with the interval
                // content currently held by the state.
                ItemContent value = (ItemContent) lazy.getValue();
                androidx.compose.foundation.lazy.layout.e mapping = new androidx.compose.foundation.lazy.layout.e((IntervalContent) ((ValueState) state.contentHolder.current)
                        .getValue(), value);
                return new ItemProvider(state, value, scope, mapping);
            }
            case 6: {
                Anchor anchor = (Anchor) this.first;
                ScrollModel model = (ScrollModel) this.second;
                EntrySource source = (EntrySource) this.third;
                // Scrolls so the position lands on the anchor's offset: with offsetOf 120 and
                // position 80, scrollBy gets 40.
                if (anchor != null) {
                    model.scrollBy(model.offsetOf(anchor) - model.position);
                }
                int position = model.position;
                Integer key = null;
                // Entries up to the current position are loaded, and the key of the last one
                // selects the entries that follow it.
                List list = EntryLoader.load(model, null, position, null);
                Entry last = (Entry) ListOps.lastOrNull(list);
                if (last != null) {
                    key = last.key;
                }
                List following = source.entriesFor(key);
                // The first following entry is replaced by Entry(null, key): [x, y, z] becomes
                // [Entry(null, key), y, z], appended after the loaded list.
                if (key != null && !following.isEmpty()) {
                    ListOps.first(following);
                    List rest = ListOps.drop(1, following);
                    following = ListOps.plus(ListFactory.listOf(new Entry(null, key)), rest);
                }
                return ListOps.plus(list, following);
            }
            case 7: {
                AnnotatedRange range = (AnnotatedRange) this.second;
                UriOpener opener = (UriOpener) this.third;
                LinkTarget target = (LinkTarget) range.item;
                // Only UrlTarget links are opened; exceptions other than IllegalArgumentException
                // still propagate.
                if (target instanceof UrlTarget) {
                    try {
                        opener.openUri(((UrlTarget) target).url);
                    }
                    catch (IllegalArgumentException e) {
                        // links that cannot be opened are ignored
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                SessionConfigHolder holder = (SessionConfigHolder) this.first;
                SessionFactory factory = (SessionFactory) this.second;
                SessionListener listener = (SessionListener) this.third;
                // The operating config is used only when the feature set is enabled; otherwise
                // config is null and the mode falls back to 0.
                OperatingConfig config = ((FeatureSet) holder.features.getValue()).isEnabled() ? (OperatingConfig) holder.operatingConfig.getValue() : null;
                int mode;
                if (config != null) {
                    // Requested 1 gives mode 1, 0 gives mode 0, and any other value is passed
                    // through unchanged, so 5 gives mode 5.
                    int requested = config.operatingMode;
                    mode = 1;
                    if (requested != 1) {
                        if (requested != 0) {
                            if (requested == 0 || requested == 1) {
                                Log.e("CXCP", "Custom operating mode " + requested + " conflicts with standard modes");
                                throw new IllegalArgumentException("kotlin.Unit");
                            }
                            mode = requested;
                        } else {
                            mode = 0;
                        }
                    }
                } else {
                    mode = 0;
                }
                return factory.create(mode, config, false, listener, null, (Map) holder.primaryParameters.getValue(), (Map) holder.secondaryParameters.getValue());
            }
        }
    }
}
