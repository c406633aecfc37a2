/*
 * Starts the album choice on tap by asking the owning dialog for storage permission, with an
 * AlbumRunnable as the action to run once it is granted.
 */
package com.garnorio.ccpay.avatar;

import android.view.View;

class AlbumClickListener implements View.OnClickListener {
    final AvatarDialog owner;

    public AlbumClickListener(AvatarDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View v) {
        Runnable r = new AlbumRunnable(this);
        // false selects the album branch of checkPermission, which uses request code 2.
        AvatarDialog.requestPermission(owner, false, r);
    }
}
