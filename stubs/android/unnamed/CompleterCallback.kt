// Plain stand-in for the camera-camera2-pipe library (not served by any registry): the camera graph
// handle of a use-case camera, with only what this app's code reads.
package unnamed

/** A camera graph (camera-pipe's CameraGraph) as the use-case graph context reads it: its streams. */
open class PrimaryStore(@JvmField val itemList: StreamGraphImpl)

/** The camera graph a session holder creates (the future's result); the same kind of graph. */
class CompleterCallback(itemList: StreamGraphImpl) : PrimaryStore(itemList)
