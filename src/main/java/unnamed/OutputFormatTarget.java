/*
 * One callback, receiving the whole OutputConfig rather than just the format.
 */
package unnamed;

/** Told the output a renderer should draw (TaskDispatcher's GL output step). */
public interface OutputFormatTarget {
    void applyOutputFormat(OutputConfig outputConfig);
}
