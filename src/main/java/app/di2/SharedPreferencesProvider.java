package app.di2;

import android.content.Context;

import bj.j_2;

import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import li.c_2;
import li.e_2;

import lj.w_2;

import migration.MigratorModule;
import migration.SharedPreferenceMigrator;

import persistence.JsonParser;

/**
 * Assembles SharedPreferencesDataProvider from the context, the static migrator, the JSON parser,
 * the shared scope and a storage dispatcher.
 */
public final class SharedPreferencesProvider implements c_2<SharedPreferencesDataProvider> {

    public final ComplianceModule.ContextProvider contextProvider;
    public final e_2 jsonParserProvider;
    public final e_2 scopeProvider;
    /**
     * ComplianceModule binds this to defaultDispatcher, so storage work uses
     * DefaultDispatcherProvider's dispatcher and not ioDispatcher.
     */
    public final e_2 dispatcherProvider;

    public SharedPreferencesProvider(ComplianceModule.ContextProvider contextProvider,
                                     e_2 jsonParserProvider,
                                     e_2 scopeProvider,
                                     e_2 dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.jsonParserProvider = jsonParserProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) contextProvider.get();
        // The migrator comes from MigratorModule's static holder, not a constructor argument.
        // Every call goes through that same holder.
        SharedPreferenceMigrator sharedPreferenceMigrator =
                (SharedPreferenceMigrator) MigratorModule.MigratorHolder.instance.get();
        JsonParser jsonParser = (JsonParser) jsonParserProvider.get();
        w_2 scope = (w_2) scopeProvider.get();
        CoroutineDispatcher storageDispatcher =
                (CoroutineDispatcher) dispatcherProvider.get();
        // All four dependencies are fetched before the j_2.f calls, so every provider's get runs
        // before any of them is checked.
        j_2.f(sharedPreferenceMigrator, "sharedPreferenceMigrator");
        j_2.f(jsonParser, "jsonParser");
        j_2.f(scope, "scope");
        j_2.f(storageDispatcher, "storageDispatcher");
        return new SharedPreferencesDataProvider(
                context,
                sharedPreferenceMigrator,
                jsonParser,
                scope,
                storageDispatcher
        );
    }
}
