package unnamed;

import java.util.ArrayDeque;

/** The parameters being resolved on one thread of a Scope (Koin's ParametersHolder stack). */
public final class ParameterStack extends ArrayDeque<Object> {
}
