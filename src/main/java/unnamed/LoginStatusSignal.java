/*
 * A LoginStatusEvent subclass that adds no fields or methods.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.kt.data.LoginStatusEvent;

public final class LoginStatusSignal extends LoginStatusEvent {
}
