/*
 * Implements TagAnnotation as a plain object so the annotation can be made at run time. equals,
 * hashCode and toString follow java.lang.annotation.Annotation's contract, so an instance compares
 * equal to a reflected annotation with the same tag.
 */
package unnamed;

import java.lang.annotation.Annotation;

/** A {@link TagAnnotation} value built in code (AtProtobuf's ProtobufImpl): the given tag. */
public final class TagAnnotationImpl implements TagAnnotation {
    private final int tag;

    public TagAnnotationImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return TagAnnotation.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TagAnnotation && ((TagAnnotation) other).tag() == this.tag;
    }

    @Override
    public int hashCode() {
        // Annotation.hashCode's rule: 127 * "tag".hashCode() ^ value.
        return (127 * "tag".hashCode()) ^ this.tag;
    }

    @Override
    public String toString() {
        return "@unnamed.TagAnnotation(tag=" + this.tag + ")";
    }
}
