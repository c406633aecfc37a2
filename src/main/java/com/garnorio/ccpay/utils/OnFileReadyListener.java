/*
 * Callback that receives the compressed photo file from PhotoManager.
 */
package com.garnorio.ccpay.utils;

import java.io.File;

public abstract interface OnFileReadyListener
{
  public abstract void onFileReady(File paramFile);
}
