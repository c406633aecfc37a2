/*
 * Ends the splash screen without an exit animation by removing its view as soon as the exit
 * callback fires.
 */
package app.splash;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import kotlin.jvm.internal.Intrinsics;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override // android.window.SplashScreen.OnExitAnimationListener
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        Intrinsics.checkNotNullParameter(splashScreenView, "it");
        splashScreenView.remove();
    }
}
