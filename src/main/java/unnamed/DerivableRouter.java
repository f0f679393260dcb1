package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

public interface DerivableRouter extends ValueStream {

     /**
      * Returns a stream derived from this one with the given context, capacity and scope.
      */
     FlowCollector derive(ContextElement context, int capacity, BufferOverflow scope);
}
