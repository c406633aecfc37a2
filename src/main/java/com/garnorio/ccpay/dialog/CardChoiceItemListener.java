/*
 * Forwards the tapped row position to the dialog's choice listener; the position indexes whichever
 * list is shown, types or card values.
 */
package com.garnorio.ccpay.dialog;

import android.view.View;
import android.widget.AdapterView;

class CardChoiceItemListener implements AdapterView.OnItemClickListener {

    private final CardChoiceDialog dialog;

    public CardChoiceItemListener(CardChoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (CardChoiceDialog.getListener(dialog) != null) {
            CardChoiceDialog.getListener(dialog).onChoice(position);
        }
    }
}
