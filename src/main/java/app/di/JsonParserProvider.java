package app.di;

import androidx.core.view.f1_2;

import core.component.AppComponent2;
import core.json.JsonParser;

public final class JsonParserProvider implements li.c_2<JsonParser> {
    @Override
    public final Object get() {
        Injector.Companion.getClass();
        AppComponent2.Companion.getClass();
        // Not built here. The parser comes from the app-wide AppComponent2 instance.
        JsonParser jsonParser = AppComponent2.InstanceHolder.getInstance().getJsonParser();
        f1_2.j(jsonParser);
        return jsonParser;
    }

    public static final class InstanceHolder {
        public static final JsonParserProvider INSTANCE = new JsonParserProvider();
    }
}
