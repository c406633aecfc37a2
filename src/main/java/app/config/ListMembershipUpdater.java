/*
 * Callback that appends the stored refresh reason to the list it receives, unless CoreConfig
 * already has that reason pending; when allowFirst is set, a reason whose only pending occurrence
 * is the first entry is still appended.
 */
package app.config;

import kotlin.jvm.functions.Function1;

import com.ixtenix.felis.core.config.CoreConfig;

import java.util.List;

import kotlin.Unit;

import model.RefreshReason;

public final class ListMembershipUpdater implements Function1 {
    public final CoreConfig configRepository;
    public final RefreshReason entry;
    public final boolean allowFirst;

    public ListMembershipUpdater(CoreConfig coreConfig, RefreshReason refreshReason, boolean allowFirst) {
        configRepository = coreConfig;
        entry = refreshReason;
        this.allowFirst = allowFirst;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        List<RefreshReason> pendingReasons = configRepository.refreshState.getPendingRefreshReasons();
        RefreshReason refreshReason = entry;
        // lastIndexOf returns 0 only when the sole occurrence is first: pending [A, B] with entry
        // A gives 0, [A, B, A] gives 2 and [B, A] gives 1.
        int i = pendingReasons.lastIndexOf(refreshReason);
        // Add the reason when it is not pending yet, or only pending as the first entry and that is allowed.
        if (i == -1 || (i == 0 && allowFirst)) {
            list.add(refreshReason);
        }
        return Unit.INSTANCE;
    }
}
