/*
 * A Runnable that tells each purchase listener registered on the owner that a purchase completed,
 * then makes a second pass over the same listener list with a PurchaseLambda.
 */
package billing.core;

import com.ixtenix.felis.billing.api.Billing;
import com.ixtenix.felis.billing.core.database.Purchase;
import com.ixtenix.felis.billing.core.domain.InAppProductDetails;

import app.permissions.PurchaseLambda;

import billing.purchase.PurchaseImpl;

import coreutil.ListSyncUtils;

import events.BillingEvent;

import java.util.ArrayList;

public final class PurchaseCompletedNotifier implements Runnable {
	public final PurchaseNotifier2 owner;
	public final InAppProductDetails details;
	public final Purchase purchase;
	public final PurchaseImpl callback;

	public PurchaseCompletedNotifier(PurchaseNotifier2 owner, InAppProductDetails details, Purchase purchase, PurchaseImpl callback) {
		this.owner = owner;
		this.details = details;
		this.purchase = purchase;
		this.callback = callback;
	}

	@Override
	public void run() {
		// The list belongs to the owner and is shared with other code. Copying it under its lock
		// lets callbacks change registrations without disturbing this loop.
		ArrayList listeners = owner.listeners;
		// Listeners are notified from a copy taken under the list's lock
		ArrayList snapshot;
		synchronized (listeners) {
			snapshot = new ArrayList<>(listeners);
		}
		for (Billing.PurchaseListener listener : (ArrayList<Billing.PurchaseListener>) snapshot) {
			// Each listener receives its own PurchaseCompleted event built from the same details
			// and callback.
			listener.onBillingEvent(new BillingEvent.PurchaseCompleted(details, callback));
		}
		// This pass starts only after every listener in the snapshot has received the event, and
		// it walks the live list rather than the copy.
		ListSyncUtils.forEachSynchronized(listeners, new PurchaseLambda(1, details, purchase));
	}
}
