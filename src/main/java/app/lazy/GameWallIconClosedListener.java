/*
 * Callback taking a string and a boolean that ignores both and sends the engine an empty-payload
 * game wall icon ad closed message through the binding's messenger; the casts still throw if the
 * arguments have other types.
 */
package app.lazy;

import kotlin.jvm.functions.Function2;

import com.ixtenix.engine.gamewall.GameWallBindingImpl;

import kotlin.Unit;

public final class GameWallIconClosedListener implements Function2 {

    public final GameWallBindingImpl binding;

    public GameWallIconClosedListener(GameWallBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String s = (String) p0;
        Boolean flag = (Boolean) p1;
        binding.getEngineMessenger().send("GameWallPlugin", "OnGameWallIconAdClosed", "");
        return Unit.INSTANCE;
    }
}
