package unnamed;

public abstract class DefaultHolder {
    /**
     * Created on first access through LazyRefs.
     */
    public static final LazyRef defaultColor = LazyRefs.create(new FunctionLambda(13));
}
