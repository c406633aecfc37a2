/*
 * Supplies the .compliance directory inside the app's private files directory, creating it and any
 * missing parents on each get. The module wraps it in DoubleCheck, so this runs once.
 */
package app.di2;

import android.content.Context;

import java.io.File;

import dagger.internal.Factory;

public final class ComplianceDirProvider implements Factory<File> {

    public final ComplianceModule.ContextProvider contextProvider;

    public ComplianceDirProvider(ComplianceModule.ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public File get() {
        Context context = (Context) contextProvider.get();
        File complianceDir = new File(context.getFilesDir(), ".compliance");
        complianceDir.mkdirs();
        return complianceDir;
    }
}
