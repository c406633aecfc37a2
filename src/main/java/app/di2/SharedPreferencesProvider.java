/*
 * Assembles the shared-preferences data store from five inputs: the component's context, a
 * migrator, the shared JSON parser, the coroutine scope and a storage dispatcher. It pulls each
 * input from its provider, checks all but the context for null, then constructs the store. Each
 * get builds a new store, and the module keeps only the first through DoubleCheck.
 */
package app.di2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.a11.compliance.core.data.internal.sharedpreferences.MigratorModule;
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferenceMigrator;

import persistence.JsonParser;

public final class SharedPreferencesProvider implements Factory<SharedPreferencesDataProvider> {

    public final ComplianceModule.ContextProvider contextProvider;
    public final Provider jsonParserProvider;
    public final Provider scopeProvider;
    public final Provider dispatcherProvider;

    public SharedPreferencesProvider(ComplianceModule.ContextProvider contextProvider,
                                     Provider jsonParserProvider,
                                     Provider scopeProvider,
                                     Provider dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.jsonParserProvider = jsonParserProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public SharedPreferencesDataProvider get() {
        Context context = (Context) contextProvider.get();
        // The migrator comes from MigratorModule's holder, not from a constructor argument, so
        // callers cannot supply a different one through this class.
        SharedPreferenceMigrator sharedPreferenceMigrator =
                (SharedPreferenceMigrator) MigratorModule.MigratorHolder.instance.get();
        JsonParser jsonParser = (JsonParser) jsonParserProvider.get();
        CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        // The module passes defaultDispatcher here, so storage work runs on Dispatchers.IO capped
        // at two tasks, while the scope's provider was given the main dispatcher.
        CoroutineDispatcher storageDispatcher =
                (CoroutineDispatcher) dispatcherProvider.get();
        // All four dependencies are fetched before the null checks, so every provider's get runs
        // before any of them is checked.
        Intrinsics.checkNotNullParameter(sharedPreferenceMigrator, "sharedPreferenceMigrator");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(storageDispatcher, "storageDispatcher");
        // The context reaches the store without a null check.
        return new SharedPreferencesDataProvider(
                context,
                sharedPreferenceMigrator,
                jsonParser,
                scope,
                storageDispatcher
        );
    }
}
