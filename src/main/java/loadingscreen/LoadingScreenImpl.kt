package loadingscreen

import app.loadingscreen.china.ChinaLoadingScreen

/** The loading screen this build ships: the China loading screen. */
class LoadingScreenImpl : ChinaLoadingScreen()
