/*
 * Captures every argument a content screen needs and replays them into ContentScreen.render each
 * time invoke is called. The constructor only copies its arguments into final fields. invoke reads
 * those fields back into locals, casts its first argument to ComposeContext and computes a
 * change-flags value. It passes all of them to render in the same order and then returns
 * Unit2.INSTANCE. Because the fields are final, repeated invocations pass render the same
 * references.
 */
package unnamed;

public final class ContentLoader implements SuspendFunction {
    /**
     * Each field matches one constructor parameter by position, not by name; the parameter names
     * differ from the fields they fill.
     */
    public final ContentConfig config;
    public final TextContent title;
    public final TextContent subtitle;
    public final ContentSource source;
    public final EmptyStateSpec emptyState;
    /**
     * The four boolean fields share one type, as do the seven ContentCallback fields. Reordering
     * them here, in the constructor or in invoke would still compile, but it would change which
     * flag or callback render receives.
     */
    public final boolean endAlignAction2;
    public final boolean endAlignAction3;
    public final boolean showProgress;
    public final boolean debugMode;
    public final ContentState state;
    public final MetricsSpec metrics;
    public final StyleSpec style;
    public final ExtraSpec extra;
    public final VisibilitySpec hidden;
    public final InsetsSpec windowInsets2;
    public final ContentCallback onSubmit;
    public final ContentCallback onFocusChange;
    public final ContentCallback onValueChange;
    public final ContentCallback onTrailingAction;
    public final ContentCallback onClick;
    public final ContentCallback onLongClick;
    public final QueryCallback onQueryChange;
    public final ContentCallback onMultiSelection;
    public final String query;

    /**
     * Assignment is strictly positional: the first parameter goes to config, the second to title,
     * and so on up to the twenty-fourth, which goes to query.
     */
    public ContentLoader(
            final ContentConfig playerEngine,
            final TextContent onPlayerError,
            final TextContent startDelayMs,
            final ContentSource onAddAudioMediaItems,
            final EmptyStateSpec onSeekProcessed,
            final boolean onTracksChanged,
            final boolean onAudioSessionIdChanged,
            final boolean onAudioAttributesChanged,
            final boolean onPositionDiscontinuity,
            final ContentState onMediaItemTransition,
            final MetricsSpec onTimelineChanged,
            final StyleSpec onPlaylistMetadataChanged,
            final ExtraSpec onSurfaceSizeChanged,
            final VisibilitySpec onRenderedFirstFrame,
            final InsetsSpec onCues,
            final ContentCallback onEvents,
            final ContentCallback onDeviceInfoChanged,
            final ContentCallback onDeviceVolumeChanged,
            final ContentCallback onPlaybackParametersChanged,
            final ContentCallback onSeekBack,
            final ContentCallback onSeekForward,
            final QueryCallback onAvailableCommandsChanged,
            final ContentCallback onTrackSelectionParametersChanged,
            final String onPlaybackStateChanged,
            final int onPlayWhenReadyChanged
    ) {
        this.config = playerEngine;
        this.title = onPlayerError;
        this.subtitle = startDelayMs;
        this.source = onAddAudioMediaItems;
        this.emptyState = onSeekProcessed;
        this.endAlignAction2 = onTracksChanged;
        this.endAlignAction3 = onAudioSessionIdChanged;
        this.showProgress = onAudioAttributesChanged;
        this.debugMode = onPositionDiscontinuity;
        this.state = onMediaItemTransition;
        this.metrics = onTimelineChanged;
        this.style = onPlaylistMetadataChanged;
        this.extra = onSurfaceSizeChanged;
        this.hidden = onRenderedFirstFrame;
        this.windowInsets2 = onCues;
        this.onSubmit = onEvents;
        this.onFocusChange = onDeviceInfoChanged;
        this.onValueChange = onDeviceVolumeChanged;
        this.onTrailingAction = onPlaybackParametersChanged;
        this.onClick = onSeekBack;
        this.onLongClick = onSeekForward;
        this.onQueryChange = onAvailableCommandsChanged;
        this.onMultiSelection = onTrackSelectionParametersChanged;
        this.query = onPlaybackStateChanged;
    }

    @Override
    public final Object invoke(final Object obj, final Object i) {
        ComposeContext objECompat = (ComposeContext) obj;
        // The argument to ChangeFlags.update is a constant, so the flags passed to render never
        // depend on this object's fields.
        int i2 = ChangeFlags.update(1 | 1572864);
        // The fields are copied into locals in render's parameter order, so the call below is a
        // straight positional forward.
        ContentConfig playerEngine = this.config;
        TextContent onPlayerError = this.title;
        TextContent startDelayMs = this.subtitle;
        ContentSource onAddAudioMediaItems = this.source;
        EmptyStateSpec onSeekProcessed = this.emptyState;
        boolean onTracksChanged = this.endAlignAction2;
        boolean onAudioSessionIdChanged = this.endAlignAction3;
        boolean onAudioAttributesChanged = this.showProgress;
        boolean onPositionDiscontinuity = this.debugMode;
        ContentState state = this.state;
        MetricsSpec timelineState = this.metrics;
        StyleSpec metadataState = this.style;
        ExtraSpec surfaceSize = this.extra;
        VisibilitySpec renderedFirstFrame = this.hidden;
        InsetsSpec currentCues = this.windowInsets2;
        ContentCallback videoSize = this.onSubmit;
        ContentCallback deviceInfo = this.onFocusChange;
        ContentCallback deviceVolume = this.onValueChange;
        ContentCallback playbackParameters = this.onTrailingAction;
        ContentCallback seekBack = this.onClick;
        ContentCallback seekForward = this.onLongClick;
        QueryCallback availableCommands = this.onQueryChange;
        ContentCallback trackSelection = this.onMultiSelection;
        String playbackState = this.query;
        // render receives the 24 stored values, then the ComposeContext, then the flags; this
        // order must stay in step with render's signature.
        ContentScreen.render(
                playerEngine,
                onPlayerError,
                startDelayMs,
                onAddAudioMediaItems,
                onSeekProcessed,
                onTracksChanged,
                onAudioSessionIdChanged,
                onAudioAttributesChanged,
                onPositionDiscontinuity,
                state,
                timelineState,
                metadataState,
                surfaceSize,
                renderedFirstFrame,
                currentCues,
                videoSize,
                deviceInfo,
                deviceVolume,
                playbackParameters,
                seekBack,
                seekForward,
                availableCommands,
                trackSelection,
                playbackState,
                objECompat,
                i2
        );
        // The result is always Unit2.INSTANCE once render returns normally; an exception from
        // render propagates instead.
        return Unit2.INSTANCE;
    }
}
