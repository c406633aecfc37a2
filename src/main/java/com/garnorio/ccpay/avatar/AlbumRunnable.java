package com.garnorio.ccpay.avatar;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Opens the system album. The picked image comes back to the host Activity with request code 2.
 */
class AlbumRunnable implements Runnable {

    final AlbumClickListener listener;

    public AlbumRunnable(AlbumClickListener albumClickListener) {
        this.listener = albumClickListener;
    }

    @Override
    public void run() {
        if (listener.owner.mContext instanceof Activity) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            ((Activity) listener.owner.mContext).startActivityForResult(intent, 2);
            listener.owner.dismiss();
        }
    }
}
