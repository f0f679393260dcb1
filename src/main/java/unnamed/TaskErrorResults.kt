package unnamed

/** A task whose request the NAS answered with an error, or that failed before an answer (task, code, message). */
typealias TaskErrorResult = ServiceError

/** A task whose login to its NAS failed (task, the login's error code and message). */
typealias TaskLoginErrorResult = NetworkError
