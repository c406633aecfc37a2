package billing.core

/**
 * Moves the paid-user flag out of the legacy preferences (key "iPU") into "FelisBillingCore";
 * ads.host.PaidUserPrefsProvider does the move when it first opens those preferences, and takes
 * this as the sign that the move is wanted.
 */
interface PaidUserMigration

/** The paid-user migration the billing graph hands out (ViewModelFactory). */
class BillingViewModel : PaidUserMigration
