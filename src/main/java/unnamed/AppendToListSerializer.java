/*
 * Appends each non-null Holder3 it receives to the entries list of the context's session, and
 * ignores a null entry.
 */
package unnamed;

import java.util.ArrayList;

public final class AppendToListSerializer extends EntrySerializer
{
    public static final AppendToListSerializer INSTANCE = new AppendToListSerializer();

    @Override // unnamed.EntrySerializer
    public final void appendEntry(SerializationContext serializationContext, Object obj)
	{
        // A non-null object of any other type fails this cast.
        Holder3 entry = (Holder3) obj;
        if (entry != null)
		{
            CameraSession session = serializationContext.session;
            ((ArrayList) session.entries).add(entry);
        }
    }
}
