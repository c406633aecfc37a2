/*
 * Returns the authentication object from the manager's requireAuthentication call on each get();
 * the binding providers call its SingletonHolder instance directly.
 */
package app.di;

import com.ixtenix.felis.authentication.Authentication;
import dagger.internal.Factory;

public final class AuthenticationProvider implements Factory<Authentication> {
    @Override
    public Authentication get() {
        return com.ixtenix.felis.authentication.AuthenticationManager.requireAuthentication();
    }

    public static final class SingletonHolder {
        public static final AuthenticationProvider instance = new AuthenticationProvider();
    }
}
