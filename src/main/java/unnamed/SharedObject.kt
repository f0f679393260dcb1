package unnamed

/**
 * A plain marker object: BufferUtils2 keeps one shared instance (sharedObject) whose identity is
 * all that matters.
 */
class SharedObject
