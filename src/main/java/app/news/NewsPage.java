package app.news;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.ixtenix.promo.news.ui.NewsVideoView;
import com.ixtenix.talkingtomfriendsworld.cc.R;

import callbacks.Callback;
import executors.AppExecutors;
import news.ImagePosition;
import news.NewsVideoListener;
import promo.creative.PromoImageHandler;

/**
 * One page of the news overlay: the creative's background image (decoded by BitmapDecodeTask),
 * its overlay image, its button and, for a video creative, the video. Built by NewsPagerAdapter.
 */
public final class NewsPage {
    public final NewsPagerAdapter adapter;
    public final Activity activity;
    public final NewsEntry entry;
    public final NewsEntry item;
    /** The decoded background, handed from the decode thread to the UI step. */
    public final Bitmap[] bitmaps = new Bitmap[1];
    public final boolean panoramic;
    public float panoramicOffset;
    public final View pageView;
    public final ViewGroup container;
    public final ImageView backgroundView;
    public final ImageView imageView;
    public final TextView button;
    public final View pauseButton;
    public final NewsVideoView videoView;
    public final float scale;
    /** Landscape pages are as wide as their image; their width is read after the first layout. */
    public final boolean needsWidth;
    public int width;
    public boolean fullscreen;
    public volatile boolean disposed;

    public NewsPage(NewsPagerAdapter adapter, NewsEntry entry, ViewGroup parent) {
        this.adapter = adapter;
        this.activity = adapter.activity;
        this.entry = entry;
        this.item = entry;
        this.panoramic = entry.data.panoramicView;
        this.needsWidth = adapter.landscapeMode;
        this.scale = adapter.landscapeMode
                ? Float.parseFloat(activity.getString(R.string.promoNewsLandscapeScaleFactor)) : 1.0f;
        pageView = LayoutInflater.from(activity).inflate(R.layout.news_page, parent, false);
        container = pageView.findViewById(R.id.news_page_container);
        backgroundView = pageView.findViewById(R.id.news_page_background);
        imageView = pageView.findViewById(R.id.news_page_overlay);
        button = pageView.findViewById(R.id.news_page_button);
        pauseButton = pageView.findViewById(R.id.news_page_pause);
        NewsVideoView video = pageView.findViewById(R.id.player_view);
        // Touches beside the picture reach the holder, which closes the overlay.
        if (adapter.clickListener != null) {
            pageView.setOnTouchListener(adapter.clickListener);
        }
        button.setOnClickListener(v -> adapter.open(this, true));
        container.setOnClickListener(v -> adapter.open(this, !entry.data.onlyButtonClickable));
        if (entry.autoPlay != null && adapter.videoMode) {
            videoView = video;
            NewsVideoListener listener = new NewsVideoListener();
            listener.playerView = video;
            listener.completedView = container;
            listener.actionButton = button;
            listener.actionIcon = pauseButton;
            listener.data.action = entry.data.actionUrl;
            video.listener = listener;
            video.videoUrl = entry.data.videoUrl;
            video.setOnClickListener(adapter.clickListener);
            video.thumbnailView = pageView.findViewById(R.id.news_page_sound);
            video.thumbnailView.setVisibility(View.VISIBLE);
            video.thumbnailView.setImageResource(activity.getSharedPreferences("NewsHelper.VideoNews", 0)
                    .getBoolean("soundPreference", true) ? R.drawable.news_sound_on : R.drawable.news_sound_off);
            video.thumbnailView.setOnClickListener(new ClickHandler(0, video));
            fullscreen = true;
        } else {
            videoView = null;
            video.setVisibility(View.GONE);
        }
        if (entry.primary != null) {
            loadImage(backgroundView, entry.primary, false);
        }
    }

    /** Draws the page's picture once its bytes are there (decoded off the main thread). */
    public void loadImage(final ImageView view, final PromoImageHandler handler, final boolean restored) {
        if (handler.isReady()) {
            AppExecutors.BACKGROUND.execute(new BitmapDecodeTask(this, handler, restored, view));
            return;
        }
        handler.prepare(new Callback<byte[]>() {
            @Override
            public void onStart() {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(byte[] result) {
                if (!disposed) {
                    AppExecutors.BACKGROUND.execute(new BitmapDecodeTask(NewsPage.this, handler, restored, view));
                }
            }

            @Override
            public void onFailure(Exception e) {
                handleDecodeFailure(view, restored);
            }

            @Override
            public void onCancel() {
                // Already loading for another page: wait for it.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedImageLoader(NewsPage.this, handler,
                        new Handler(Looper.getMainLooper()), view, restored), 500);
            }
        }, false);
    }

    public void setBitmap(ImageView view, Bitmap bitmap) {
        if (disposed) {
            return;
        }
        view.setImageBitmap(bitmap);
        view.setVisibility(View.VISIBLE);
    }

    /** Anchors the picture where the creative asks and shifts a panoramic one to its centre. */
    public void updateLayout() {
        ImagePosition position = entry.data.backgroundImagePosition;
        if (position == ImagePosition.BOTTOM) {
            backgroundView.setScaleType(ImageView.ScaleType.FIT_END);
        } else if (position == ImagePosition.CENTER) {
            backgroundView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            backgroundView.setScaleType(ImageView.ScaleType.FIT_START);
        }
        if (panoramic) {
            backgroundView.setScaleType(ImageView.ScaleType.MATRIX);
            backgroundView.setTranslationX(-panoramicOffset);
        }
    }

    /** A picture that cannot be shown leaves the page without it; the first picture also hides the button. */
    public void handleDecodeFailure(ImageView view, boolean restored) {
        view.setImageDrawable(null);
        view.setVisibility(View.INVISIBLE);
        if (!restored) {
            button.setVisibility(View.GONE);
        }
    }

    /** A positive width sizes the pager to a landscape page; 0 keeps the pager's own width. */
    public int getCustomWidth() {
        return needsWidth ? width : 0;
    }

    /** Starts the page's video from its cached file, with the sound the player chose last. */
    public void play() {
        if (videoView == null || disposed) {
            return;
        }
        if (videoView.player == null) {
            ExoPlayer player = new ExoPlayer.Builder(activity).build();
            PromoImageHandler video = entry.autoPlay;
            String uri = video.isReady() ? new java.io.File(video.getCache().filePath).toURI().toString() : video.url;
            player.setMediaItem(MediaItem.fromUri(uri));
            player.addListener(new NewsVideoEndListener(videoView));
            SharedPreferences prefs = activity.getSharedPreferences("NewsHelper.VideoNews", 0);
            player.setVolume(prefs.getBoolean("soundPreference", true) ? 0.8f : 0f);
            videoView.player = player;
            videoView.setPlayer(player);
            player.prepare();
        }
        videoView.setVisibility(View.VISIBLE);
        if (adapter.holder != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new OaidRunnable(0, adapter.holder), 300);
        }
    }

    public void dispose() {
        disposed = true;
        if (videoView != null && videoView.player != null) {
            videoView.player.release();
            videoView.player = null;
        }
        backgroundView.setImageDrawable(null);
        imageView.setImageDrawable(null);
        bitmaps[0] = null;
    }
}
