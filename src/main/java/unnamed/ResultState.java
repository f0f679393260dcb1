package unnamed;

/**
 * Base of the states a load ends in (DataState holds the data of a finished one).
 */
public abstract class ResultState {
}
