package unnamed;

/**
 * Base of the input data a source hands on (FileInputData holds a file's stream).
 */
public abstract class SourceData {
}
