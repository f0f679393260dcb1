package unnamed;

public final class ExceptionHandlerElement extends AbstractContextElement implements ExceptionHandler {

    /**
     * Starts out pointing at this element itself.
     */
    private volatile Object _preHandler;

    public ExceptionHandlerElement() {
        super(LoginRepository.exceptionHandlerKey);
        this._preHandler = this;
    }

    /**
     * Does nothing, so exceptions routed here are dropped.
     */
    @Override
    public final void handleException(ContextElement context, Throwable throwable) {
    }
}
