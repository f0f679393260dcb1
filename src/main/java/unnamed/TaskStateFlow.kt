package unnamed

/**
 * The login holder of the login screen and the login flow: the helper that runs one login and
 * keeps its session (the LoginController with its worker jobs, main job and relay proxy) and its
 * step job. LoginCoroutine and LoginFlowLambda name it so (LoginViewModel holds it as loginRequest).
 */
typealias TaskStateFlow = LoginHelper
