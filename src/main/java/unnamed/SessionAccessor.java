/*
 * Reads the Session out of the SessionHolder2 kept in the binding's third slot. Both the holder
 * and the session go through Preconditions2.checkNotNull, and the cast fails with
 * ClassCastException if that slot holds another type.
 */
package unnamed;

public final class SessionAccessor {
    public final SessionAccessor self = this;
    public final MediaItemBinding binding;

    public SessionAccessor(MediaItemBinding binding) {
        this.binding = binding;
    }

    public final Session getSession() {
        SessionHolder2 sessionHolder = (SessionHolder2) this.binding.third;
        Preconditions2.checkNotNull(sessionHolder);
        Session session = sessionHolder.getSession();
        Preconditions2.checkNotNull(session);
        return session;
    }
}
