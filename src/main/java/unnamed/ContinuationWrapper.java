/*
 * Only passes its da6 source on to t96.
 */
package unnamed;

public final class ContinuationWrapper extends t96 implements ic6 {
    public ContinuationWrapper(da6 source) {
        super(source);
    }
}
