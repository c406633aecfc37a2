package app.splash

import android.content.Intent
import com.ixtenix.felis.MainActivity

/** The launcher: the splash of this app, which opens the main (game) screen. */
class SplashActivity : BaseSplashActivity() {
    override fun createMainIntent(): Intent = Intent(this, MainActivity::class.java)
}
