// Stand-in for the image loading library Glide: with(context).load(source) starts a request for a
// file path, a file:// or content:// Uri or an http(s) URL, and the request's into(ImageView)
// decodes it off the main thread, sampled down to the asked size, showing the placeholder
// meanwhile and the error drawable when it cannot be read.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class Glide {

    /** The latest request of each view, so that a slower, older one does not overwrite it. */
    private static final Map<ImageView, DrawableRequestBuilder> LATEST = new WeakHashMap<>();

    private final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    /** A request for the image at source. */
    public DrawableRequestBuilder load(String source) {
        return new DrawableRequestBuilder(context, source);
    }

    public static class DrawableRequestBuilder {

        private final Context context;
        private final String source;
        private int width;
        private int height;
        private float thumbnailScale;
        private boolean centerCrop;
        private int placeholderId;
        private int errorId;

        DrawableRequestBuilder(Context context, String source) {
            this.context = context;
            this.source = source;
        }

        /** Loads at this size. */
        public DrawableRequestBuilder override(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Loads at this fraction of the image's size. */
        public DrawableRequestBuilder thumbnail(float thumbnailScale) {
            this.thumbnailScale = thumbnailScale;
            return this;
        }

        /** Crops to fill the view. */
        public DrawableRequestBuilder centerCrop() {
            centerCrop = true;
            return this;
        }

        /** Shows the image without an animation, as every load here does. */
        public DrawableRequestBuilder dontAnimate() {
            return this;
        }

        /** The drawable shown while loading. */
        public DrawableRequestBuilder placeholder(int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        /** The drawable shown when the image cannot be read. */
        public DrawableRequestBuilder error(int errorId) {
            this.errorId = errorId;
            return this;
        }

        /** Loads into view. */
        public void into(final ImageView view) {
            LATEST.put(view, this);
            if (centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (placeholderId != 0) {
                view.setImageResource(placeholderId);
            }
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = decode();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (LATEST.get(view) != DrawableRequestBuilder.this) {
                                return;
                            }
                            LATEST.remove(view);
                            if (bitmap != null) {
                                view.setImageBitmap(bitmap);
                            } else if (errorId != 0) {
                                view.setImageResource(errorId);
                            }
                        }
                    });
                }
            }).start();
        }

        private Bitmap decode() {
            try {
                byte[] data = read();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    return null;
                }
                int sample = 1;
                if (width > 0 && height > 0) {
                    while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                        sample *= 2;
                    }
                } else if (thumbnailScale > 0f && thumbnailScale < 1f) {
                    while (sample * 2 <= 1f / thumbnailScale) {
                        sample *= 2;
                    }
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                return BitmapFactory.decodeByteArray(data, 0, data.length, options);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }

        private byte[] read() throws IOException {
            Uri uri = Uri.parse(source);
            String scheme = uri.getScheme();
            InputStream in;
            if ("http".equals(scheme) || "https".equals(scheme)) {
                in = new URL(source).openStream();
            } else if ("content".equals(scheme)) {
                in = context.getContentResolver().openInputStream(uri);
            } else {
                in = new FileInputStream("file".equals(scheme) ? uri.getPath() : source);
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        }
    }
}
