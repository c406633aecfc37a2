package qd

import android.content.Context
import okhttp3.Interceptor
import placement.AdsPlacement

/**
 * An interceptor a plugin adds to the app's HTTP client; it is loaded with the app context first.
 */
interface CustomInterceptor : Interceptor, AdsPlacement<Context>
