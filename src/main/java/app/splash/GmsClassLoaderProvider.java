/*
 * When invoked, obtains the class loader of the com.google.android.gms package and returns it
 * boxed in a kotlin Result instead of throwing. Any Throwable, such as the package being absent,
 * becomes a failure Result. A null package context gives a success that holds null.
 */
package app.splash;

import android.content.Context;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GmsClassLoaderProvider implements Function0 {
    public final GmsLoader owner;
    public final Context context;

    public GmsClassLoaderProvider(GmsLoader owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Context context = this.context;
        // Holds either the class loader or the failure wrapped for the result
        Object classLoader;
        try {
            Result.Companion resultMarker = Result.Companion;
            // Flag 3 is CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY; including code is what
            // lets the returned context supply a class loader for that package.
            Context contextCreatePackageContext = context.createPackageContext("com.google.android.gms", 3);
            if (contextCreatePackageContext != null) {
                classLoader = contextCreatePackageContext.getClassLoader();
            } else {
                classLoader = null;
            }
        } catch (Throwable error) {
            Result.Companion resultMarker = Result.Companion;
            classLoader = ResultKt.createFailure(error);
        }
        Result.a(classLoader);
        return Result.box_impl(classLoader);
    }
}
