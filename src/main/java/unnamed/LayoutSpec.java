/*
 * Three final values fixed at construction; subclasses supply any behaviour, and a LayoutResolver
 * turns a spec into a LayoutResult.
 */
package unnamed;

/**
 * A layout operation of the app's Compose layout code (DefaultLayoutSpec is one): its id and how
 * many inputs and outputs it takes.
 */
public abstract class LayoutSpec {
    public final int id;
    public final int inputCount;
    public final int outputCount;

    public LayoutSpec(int id, int inputCount, int outputCount) {
        this.id = id;
        this.inputCount = inputCount;
        this.outputCount = outputCount;
    }
}
