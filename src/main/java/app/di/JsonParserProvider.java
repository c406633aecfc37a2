/*
 * Supplies the `JsonParser` owned by the app-wide `CoreComponent`, throwing if it is null.
 * `InstanceHolder.INSTANCE` is the one shared factory, which `PermissionsProvider` calls directly.
 */
package app.di;


import core.CoreComponent;
import json.JsonParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonParserProvider implements Factory<JsonParser> {
    @Override
    public final JsonParser get() {
        Injector.Companion.getClass();
        CoreComponent.Companion.getClass();
        // Not built here. The parser comes from the app-wide AdsAppComponent instance.
        JsonParser jsonParser = CoreComponent.InstanceHolder.getInstance().getJsonParser();
        Preconditions.checkNotNullFromProvides(jsonParser);
        return jsonParser;
    }

    public static final class InstanceHolder {
        public static final JsonParserProvider INSTANCE = new JsonParserProvider();
    }
}
