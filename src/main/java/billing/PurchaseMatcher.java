package billing;

import com.ixtenix.felis.billing.core.database.Purchase;
import com.ixtenix.felis.billing.core.domain.InAppProductDetails;
import com.ixtenix.felis.billing.core.repository.HistoryRepository;

/**
 * An entry matches only when bj.j_2.a holds for both its product id and its purchase token against
 * the held values.
 */
public final class PurchaseMatcher implements aj.l_2 {

    public final InAppProductDetails productDetails;
    public final Purchase purchase;

    public PurchaseMatcher(InAppProductDetails productDetails, Purchase purchase) {
        this.productDetails = productDetails;
        this.purchase = purchase;
    }

    @Override
    public final Object invoke(Object obj) {
        HistoryRepository.PrefsEntry prefsEntry = (HistoryRepository.PrefsEntry) obj;
        return bj.j_2.a(prefsEntry.productDetails.productId, this.productDetails.productId) &&
                bj.j_2.a(prefsEntry.purchase.purchaseToken, this.purchase.purchaseToken);
    }
}
