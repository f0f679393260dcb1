/*
 * callbacks is a plain ArrayList, so every read or change of it must synchronize on lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pending request callbacks of a camera control (MultiActionCallback kind 13 completes a batch
 * and removes it under lock).
 */
public final class CameraControlSession {
    public final Object lock = new Object();
    public final List callbacks = new ArrayList();
}
