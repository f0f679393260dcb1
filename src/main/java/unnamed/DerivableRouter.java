package unnamed;

public interface DerivableRouter extends ValueStream {

     /**
      * Returns a stream derived from this one with the given context, capacity and scope.
      */
     ValueStream derive(ContextElement context, int capacity, RouteScope scope);
}
