package billing;

import com.ixtenix.felis.billing.core.database.Purchase;
import com.ixtenix.felis.billing.core.domain.InAppProductDetails;
import com.ixtenix.felis.billing.core.repository.HistoryRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An entry matches only when Intrinsics.areEqual holds for both its product id and its purchase token against
 * the held values.
 */
public final class PurchaseMatcher implements Function1 {

    public final InAppProductDetails productDetails;
    public final Purchase purchase;

    public PurchaseMatcher(InAppProductDetails productDetails, Purchase purchase) {
        this.productDetails = productDetails;
        this.purchase = purchase;
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryRepository.PrefsEntry prefsEntry = (HistoryRepository.PrefsEntry) obj;
        return Intrinsics.areEqual(prefsEntry.productDetails.productId, this.productDetails.productId) &&
                Intrinsics.areEqual(prefsEntry.purchase.purchaseToken, this.purchase.purchaseToken);
    }
}
