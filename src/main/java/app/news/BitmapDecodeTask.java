/*
 * Decodes a promo image's bytes on the calling thread, then finishes the page on the UI thread of
 * the page's activity. The decoded bitmap is kept in page.bitmaps[0], which both steps share; a
 * null there after decoding sends the page to handleDecodeFailure. For a page that is not
 * restored, the UI step also scales panoramic images, starts loading the entry's image, styles and
 * animates the call-to-action button, schedules a width measurement and updates the layout. A
 * restored page only gets its bitmap back.
 */
package app.news;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtenix.talkingtomfriendsworld.cc.R;

import androidx.core.content.res.ResourcesCompat;


import androidx.core.content.ContextCompat;

import news.ButtonColor;

import androidx.appcompat.view.ContextThemeWrapper;

import promo.creative.PromoImageHandler;

public final class BitmapDecodeTask implements Runnable {
    /**
     * Page that receives the bitmap and whose activity, flags, container and button the UI step
     * reads and changes.
     */
    public final NewsPage page;
    public final PromoImageHandler item;
    /**
     * When true, the UI step only sets the unscaled bitmap or reports failure; panoramic scaling,
     * image loading, button setup, width measuring and updateLayout are all skipped.
     */
    public final boolean restored;
    public final ImageView imageView;

    public BitmapDecodeTask(NewsPage page, PromoImageHandler item, boolean z, ImageView imageView) {
        this.page = page;
        this.item = item;
        this.restored = z;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        final NewsPage newsPage = this.page;
        try {
            // RGB_565 stores two bytes per pixel with no alpha, half of ARGB_8888, and inScaled
            // false keeps the pixel size of the data regardless of screen density; a 2000 by 1000
            // image then takes about 4 MB instead of 8 MB.
            newsPage.bitmaps[0] = BitmapFactory.decodeByteArray(this.item.data, 0x0, this.item.data.length, new BitmapFactory.Options() {
                {
                    this.inPurgeable = true;
                    this.inInputShareable = true;
                    this.inPreferredConfig = Bitmap.Config.RGB_565;
                    this.inDither = true;
                    this.inScaled = false;
                }
            });
            Bitmap bitmap = newsPage.bitmaps[0];
            // 0x18 is API level 24; on those versions prepareToDraw lets the system prepare the
            // bitmap before it is first drawn.
            if (bitmap != null && Build.VERSION.SDK_INT >= 0x18) {
                bitmap.prepareToDraw();
            }
        } catch (Throwable e) {
            newsPage.bitmaps[0] = null;
        }
        // Without an activity nothing is posted, so neither the bitmap nor the failure handler
        // reaches the page.
        final Activity activity = newsPage.activity;
        if (activity != null) activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Read on the UI thread from the shared array, which the decode step wrote before
                // posting this runnable.
                final Bitmap bitmap = BitmapDecodeTask.this.page.bitmaps[0];
                PromoImageHandler image;
                Handler handler;
                if (bitmap != null) {
                    // Panoramic pages are stretched to the view's height; restored pages skip this
                    // and get the bitmap as decoded.
                    if (!BitmapDecodeTask.this.restored && BitmapDecodeTask.this.page.panoramic) {
                        ImageView imageView = BitmapDecodeTask.this.imageView;
                        // The tag is set before scaling and cleared again if createScaledBitmap
                        // fails below.
                        imageView.setTag("panoramic");
                        // Clipping is turned off so the wider scaled image may draw past the
                        // container's bounds.
                        BitmapDecodeTask.this.page.container.setClipChildren(false);
                        int height = imageView.getHeight();
                        int pageItem = imageView.getWidth();
                        // Scale to the view height, keeping the bitmap's aspect ratio
                        int width = (int) (height * ((float) bitmap.getWidth() / bitmap.getHeight()));
                        // The offset is half the overflow. Example: a view 800 wide and 600 high
                        // with a 2000 by 1000 bitmap gives width 600 times 2.0 = 1200 and offset
                        // (1200 - 800) / 2 = 200.
                        BitmapDecodeTask.this.page.panoramicOffset = (float) Math.abs(width - pageItem) / 2.0f;
                        try {
                            // If scaling fails, the tag and offset are cleared and the failure
                            // handler runs; clipping stays off.
                            BitmapDecodeTask.this.page.setBitmap(imageView, Bitmap.createScaledBitmap(bitmap, width, height, true));
                        } catch (Throwable th) {
                            imageView.setTag(null);
                            BitmapDecodeTask.this.page.panoramicOffset = 0.0f;
                            BitmapDecodeTask.this.page.handleDecodeFailure(imageView, BitmapDecodeTask.this.restored);
                        }
                    } else {
                        // Non-panoramic or restored pages get the decoded bitmap with no scaling.
                        BitmapDecodeTask.this.page.setBitmap(BitmapDecodeTask.this.imageView, bitmap);
                    }
                    if (!BitmapDecodeTask.this.restored) {
                        // The entry's image, if any, goes into page.imageView: at once when
                        // already loaded, otherwise through DelayedImageLoader posted 500 ms later
                        // and given the same handler.
                        if (BitmapDecodeTask.this.page.entry.image != null) {
                            image = BitmapDecodeTask.this.page.entry.image;
                            handler = new Handler(Looper.getMainLooper());
                            if (!image.loaded) {
                                handler.postDelayed(new DelayedImageLoader(BitmapDecodeTask.this.page, image, handler, BitmapDecodeTask.this.page.imageView, true), 500);
                            } else {
                                BitmapDecodeTask.this.page.loadImage(BitmapDecodeTask.this.page.imageView, image, true);
                            }
                        }
                        // Button styling and the pulse run only for pages that are not panoramic.
                        if (!BitmapDecodeTask.this.page.panoramic) {
                            final int loadingScreenDependencies;
                            final NewsPage newsPage2 = BitmapDecodeTask.this.page;
                            final NewsEntry newsEntry = newsPage2.entry;
                            // The buttonType ordinal picks the button theme; ordinal 5 and any
                            // ordinal above 17 get RoseButton, and 17 gives -1, which sends the
                            // check below to the branch that clears the background.
                            switch (newsEntry.data.buttonType.ordinal()) {
                                case 0: {
                                    loadingScreenDependencies = R.style.YellowButton;
                                    break;
                                }
                                case 1: {
                                    loadingScreenDependencies = R.style.LimeButton;
                                    break;
                                }
                                case 2: {
                                    loadingScreenDependencies = R.style.GrassButton;
                                    break;
                                }
                                case 3: {
                                    loadingScreenDependencies = R.style.OrangeButton;
                                    break;
                                }
                                case 4: {
                                    loadingScreenDependencies = R.style.GoldButton;
                                    break;
                                }
                                case 5:
                                default: {
                                    loadingScreenDependencies = R.style.RoseButton;
                                    break;
                                }
                                case 6: {
                                    loadingScreenDependencies = R.style.MagentaButton;
                                    break;
                                }
                                case 7: {
                                    loadingScreenDependencies = R.style.RedButton;
                                    break;
                                }
                                case 8: {
                                    loadingScreenDependencies = R.style.BurgundyButton;
                                    break;
                                }
                                case 9: {
                                    loadingScreenDependencies = R.style.PurpleButton;
                                    break;
                                }
                                case 10: {
                                    loadingScreenDependencies = R.style.LightPurpleButton;
                                    break;
                                }
                                case 11: {
                                    loadingScreenDependencies = R.style.GrayButton;
                                    break;
                                }
                                case 12: {
                                    loadingScreenDependencies = R.style.BlackButton;
                                    break;
                                }
                                case 13: {
                                    loadingScreenDependencies = R.style.CobaltButton;
                                    break;
                                }
                                case 14: {
                                    loadingScreenDependencies = R.style.CyanButton;
                                    break;
                                }
                                case 15: {
                                    loadingScreenDependencies = R.style.AzureButton;
                                    break;
                                }
                                case 16: {
                                    loadingScreenDependencies = R.style.LavenderButton;
                                    break;
                                }
                                case 17: {
                                    loadingScreenDependencies = -1;
                                    break;
                                }
                            }
                            final int buttonText;
                            // The same ordinal picks the text colour; ordinals 7 to 10 and 15
                            // share white, and 5, 6 and any unknown ordinal share the rose-magenta
                            // colour.
                            switch (newsEntry.data.buttonType.ordinal()) {
                                case 0: {
                                    buttonText = R.color.button_text_style_yellow;
                                    break;
                                }
                                case 1: {
                                    buttonText = R.color.button_text_style_lime;
                                    break;
                                }
                                case 2: {
                                    buttonText = R.color.button_text_style_grass;
                                    break;
                                }
                                case 3: {
                                    buttonText = R.color.button_text_style_orange;
                                    break;
                                }
                                case 4: {
                                    buttonText = R.color.button_text_style_gold;
                                    break;
                                }
                                case 5: {
                                    buttonText = R.color.button_text_style_rose_magenta;
                                    break;
                                }
                                case 6: {
                                    buttonText = R.color.button_text_style_rose_magenta;
                                    break;
                                }
                                case 7: {
                                    buttonText = R.color.white;
                                    break;
                                }
                                case 8: {
                                    buttonText = R.color.white;
                                    break;
                                }
                                case 9: {
                                    buttonText = R.color.white;
                                    break;
                                }
                                case 10: {
                                    buttonText = R.color.white;
                                    break;
                                }
                                case 11: {
                                    buttonText = R.color.button_text_style_gray;
                                    break;
                                }
                                case 12: {
                                    buttonText = R.color.button_text_style_black;
                                    break;
                                }
                                case 13: {
                                    buttonText = R.color.button_text_style_cobalt;
                                    break;
                                }
                                case 14: {
                                    buttonText = R.color.button_text_style_cyan;
                                    break;
                                }
                                case 15: {
                                    buttonText = R.color.white;
                                    break;
                                }
                                case 16: {
                                    buttonText = R.color.button_text_style_lavender;
                                    break;
                                }
                                case 17: {
                                    buttonText = R.color.button_text_style_nobutton;
                                    break;
                                }
                                default: {
                                    buttonText = R.color.button_text_style_rose_magenta;
                                    break;
                                }
                            }
                            final String buttonText2 = newsEntry.data.buttonText;
                            // The wrapper applies the chosen style as a theme, and button_default
                            // is resolved against that theme, so the drawable is inflated with
                            // that style's attributes.
                            final ContextThemeWrapper themeWrapper = new ContextThemeWrapper(newsPage2.activity, loadingScreenDependencies);
                            // Text and the themed background are applied only with a real style
                            // and non-empty text; otherwise the background is cleared and no text
                            // is set, so any earlier text stays.
                            if (loadingScreenDependencies != -1 && buttonText2 != null && !buttonText2.isEmpty()) {
                                newsPage2.button.setText((CharSequence) buttonText2);
                                // The text colour and drawable need the activity's resources, so
                                // with no activity only the text is set.
                                if (newsPage2.activity != null) {
                                    newsPage2.button.setTextColor(ContextCompat.getColor(newsPage2.activity, buttonText));
                                    newsPage2.button.setBackground(ResourcesCompat.getDrawable(newsPage2.activity.getResources(), R.drawable.button_default, themeWrapper.getTheme()));
                                }
                            }
                            else {
                                newsPage2.button.setBackground(null);
                            }
                            // 0 shows the button for every type except NO_BUTTON; a ready overlay
                            // then sets it to 4 (INVISIBLE), and because that check runs second it
                            // wins.
                            if (newsEntry.data.buttonType != ButtonColor.NO_BUTTON) {
                                newsPage2.button.setVisibility(0);
                            }
                            if (newsEntry.overlay != null && newsEntry.overlay.isReady()) {
                                newsPage2.button.setVisibility(4);
                            }
                            // A non-default scale changes the button and its bottom margin alike;
                            // scale 0.8 and a margin of 50 give 40, since the int cast truncates.
                            if (newsPage2.scale != 1.0f) {
                                newsPage2.button.setScaleX(newsPage2.scale);
                                newsPage2.button.setScaleY(newsPage2.scale);
                                final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)newsPage2.button.getLayoutParams();
                                layoutParams.bottomMargin = (int) (layoutParams.bottomMargin * newsPage2.scale);
                                newsPage2.button.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                            }
                            // Endless pulse of the button, started once it is attached
                            final View buttonView = newsPage2.button;
                            // The pulse starts from the current scale, so it already includes the
                            // page scale set just above.
                            final float scaleX = buttonView.getScaleX();
                            final float scaleY = buttonView.getScaleY();
                            final AnimatorSet pulse = new AnimatorSet();
                            // Each axis goes from its scale to 1.15 times that and back over 1500
                            // ms, and a repeat count of -1 repeats it forever.
                            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(buttonView, "scaleX", new float[]{scaleX, scaleX * 1.15f, scaleX});
                            scaleXAnimator.setRepeatCount(-1);
                            scaleXAnimator.setDuration(1500);
                            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(buttonView, "scaleY", new float[]{scaleY, 1.15f * scaleY, scaleY});
                            scaleYAnimator.setRepeatCount(-1);
                            scaleYAnimator.setDuration(1500);
                            pulse.playTogether(scaleXAnimator, scaleYAnimator);
                            // Once the set is started, 400 ms pass before the first pulse.
                            pulse.setStartDelay(400);
                            final View attachView = newsPage2.button;
                            final AnimatorAttachListener attachListener = new AnimatorAttachListener(pulse);
                            attachView.addOnAttachStateChangeListener(attachListener);
                            // A button already attached gets no further attach callback, so the
                            // listener is called directly.
                            if (attachView.isAttachedToWindow()) {
                                attachListener.onViewAttachedToWindow(attachView);
                            }
                        }
                    }
                    // The posted TaskRunnable records the page view's width and rebinds the page
                    // if it is the adapter's current one; posting defers this to a later
                    // main-thread message.
                    if (!BitmapDecodeTask.this.restored && BitmapDecodeTask.this.page.needsWidth) {
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(0, BitmapDecodeTask.this.page, BitmapDecodeTask.this.page));
                    }
                    if (!BitmapDecodeTask.this.restored) {
                        // Runs last, so the layout sees the bitmap, button state and panoramic
                        // offset set above.
                        BitmapDecodeTask.this.page.updateLayout();
                    }
                }
                else {
                    // A failed decode goes to handleDecodeFailure with the same restored flag.
                    BitmapDecodeTask.this.page.handleDecodeFailure(BitmapDecodeTask.this.imageView, BitmapDecodeTask.this.restored);
                }
            }
        });
    }
}
