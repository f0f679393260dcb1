/*
 * Holds a dispatcher from the given factory and a per-instance DbQueryTask cache created with 20,
 * next to a key set and a lock shared by all instances.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistry2 {

  public static final LinkedHashSet registeredKeys = new LinkedHashSet();
  public static final Object lock = new Object();

  public final BindingFactory dispatcher;
  public final ResultCallback2 cache = new DbQueryTask(20);

  public ListenerRegistry2(BindingFactory factory) {
    this.dispatcher = factory;
  }
}
