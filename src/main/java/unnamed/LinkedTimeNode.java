/*
 * A node holding an expiration value and a next link; subclasses define attaching and seeking.
 */
package unnamed;

public abstract class LinkedTimeNode {
    public long expiration;
    public LinkedTimeNode next;
    public LinkedTimeNode(long j) {
        this.expiration = j;
    }
    public abstract void attachNode(LinkedTimeNode node);
    public abstract LinkedTimeNode seek(long j);
}
