/*
 * Opcode 0 makes a promo holder's close button visible (0 is View.VISIBLE); any other opcode shows
 * a short toast with a fixed message on the target Context.
 */
package app.news;

import android.content.Context;
import android.widget.Toast;

public final class ViewOrToastRunnable implements Runnable {
    public final int opcode;
    public final Object target;

    public ViewOrToastRunnable(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                ((NewsPromoViewHolder)this.target).closeButton.setVisibility(0);
                break;
            }
            default: {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context) this.target, "请勾选协议", 0).show();
            }
        }
    }
}
