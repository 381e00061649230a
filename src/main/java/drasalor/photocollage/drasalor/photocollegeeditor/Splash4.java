/*
 * Shows a start screen with a button, a native ad and an optional row of app banners that scrolls
 * by itself. The button opens MainActivity and then requests an interstitial, and the back key
 * requests one too. onCreate requests the native ad when an id is configured. It builds the banner
 * row only when the device has a connection and AppConfig.showMoreApps is set. With more than
 * three banners, autoScroll posts a repeating task on the handler field that moves the row every
 * two seconds through the slowed CustomLinearLayoutManager, and onDestroy clears that handler.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Splash4 extends android.support.v7.app.AppCompatActivity
{

	Button button;

	LinearLayout moreAppLayout;
    RecyclerView recyclerView;
    BannerAdapter adapter;
    int scrollPosition = 0;

    com.facebook.ads.NativeAd nativeAd;
    /**
     * Created by autoScroll and kept in a field so onDestroy can remove its pending posts; it
     * stays null when the banner row is never set up, which is why onDestroy checks it.
     */
    Handler handler;

	@Override
	protected void onDestroy()
	{
		// The auto-scroll reposts itself for as long as the page lives, so it is removed here.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		// Starts an ad request before the default back handling finishes the page; the ad itself
		// only appears later, from its load callback.
		showInterstitialAd();

		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashfour);
		button = (Button) findViewById(R.id.btn4);
		button.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The main screen opens first and the interstitial is only requested afterwards,
				// so the ad, once loaded, can appear over the new screen.
				Intent intent = new Intent(Splash4.this, MainActivity.class);
				startActivity(intent);
				showInterstitialAd();

			}
		});

			// A native ad is requested only when an id is configured; on error nothing is added,
			// so the container stays empty.
			if(AppConfig.nativeAdId!=null){


			nativeAd = new com.facebook.ads.NativeAd(this, AppConfig.nativeAdId);
			nativeAd.setAdListener(new com.facebook.ads.NativeAdListener() {
				@Override
				public void onMediaDownloaded(com.facebook.ads.Ad _ad) {

				}

				@Override
				public void onAdLoaded(com.facebook.ads.Ad _ad) {
					// Add the Ad view into the ad container.
					LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
					// Render the Ad view from the built-in template.
					View adView = com.facebook.ads.NativeAdView.render(Splash4.this, nativeAd, com.facebook.ads.NativeAdView.Type.HEIGHT_300);
					nativeAdContainer.addView(adView);

				}

				@Override
				public void onError(com.facebook.ads.Ad _ad, com.facebook.ads.AdError _error) {

				}

				@Override
				public void onAdClicked(com.facebook.ads.Ad _ad) {

				}

				@Override
				public void onLoggingImpression(com.facebook.ads.Ad _ad) {

				}
			});

			// Request an ad
			nativeAd.loadAd();

		}

        moreAppLayout = (LinearLayout) findViewById(R.id.moreapptag4);
        // Hidden by default; setupRecycler is the only place that shows it, so the section appears
        // only with a connection and the more-apps flag on.
        moreAppLayout.setVisibility(View.GONE);

        recyclerView = (RecyclerView) findViewById(R.id.style_grid4);

        if (isNetworkAvailable() && AppConfig.showMoreApps) {
            setupRecycler();
        }
	} // onCreate()

    /**
     * True when an active network exists and is connected or connecting; with no active network
     * the null check gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Layout manager whose only change is a slower smooth scroll, used for the banner row's
     * automatic movement.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                // Change the number to a higher number to slow down the scroll, or vice versa
                private static final float MILLISECONDS_PER_INCH = 2500f;

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Returns milliseconds per pixel: at 480 dpi, 2500 / 480 is about 5.2 ms per
                    // pixel, so a 1080-pixel move takes about 5.6 seconds.
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Delegates to the layout manager so the scroller knows which way the target
                    // lies before that item is laid out.
                    return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }
            };

            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

    }



    public void autoScroll() {

         handler = new Handler();
         final Runnable runnable = new Runnable() {
            // Position and direction live inside the runnable, so each run carries on from the
            // previous target.
            int position = 0;
            boolean forward = true;

            @Override
            public void run() {
                // position never reaches the item count, so this runs until onDestroy removes it.
                if (position < adapter.getItemCount()) {
                    // Ping-pong: with 5 items the targets go 1, 2, 3, 4, then the direction flips
                    // at the last index to give 3, 2, 1, 0, and flips again at 0.
                    if (position == adapter.getItemCount() - 1)
                        forward = false;
                    else if (position == 0)
                        forward = true;
                    if (forward)
                        position++;
                    else
                        position--;
                    recyclerView.smoothScrollToPosition(position);

                    // Reposting from inside run keeps one pending post at a time, 2000 ms apart.
                    handler.postDelayed(this, 2000);

                }

            }
        };
        // The first move comes 2 seconds after setup, not at once.
        handler.postDelayed(runnable, 2000);

    }

    /**
     * The log tag below is longer than the 23 characters lint allows, so that check is suppressed.
     */
    @SuppressLint("LongLogTag")
    private void setupRecycler() {
        moreAppLayout.setVisibility(View.VISIBLE);
        final LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BannerAdapter(this);
        Log.d("Data Receive from :::>>>", "" + adapter);
        recyclerView.setAdapter(adapter);

        // Auto-scroll starts only with 4 or more banners; with 3 or fewer the row stays still.
        if (adapter.getItemCount() > 3)
            autoScroll();

    }


	/**
	 * Builds a new interstitial on each call and shows it from onAdLoaded, so nothing appears when
	 * loading fails or no id is configured.
	 */
	private void showInterstitialAd() {
		if (AppConfig.interstitialAdId != null) {
			// Create the interstitial.
			final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, AppConfig.interstitialAdId);
			interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
				@Override
				public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

				}

				@Override
				public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

				}

				@Override
				public void onAdLoaded(com.facebook.ads.Ad ad) {
					// Show the ad when it's done loading.
					interstitialAd.show();
				}

				@Override
				public void onAdClicked(com.facebook.ads.Ad ad) {

				}

				@Override
				public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

				}

				@Override
				public void onLoggingImpression(com.facebook.ads.Ad ad) {

				}
			});
			interstitialAd.loadAd();

		}
	}


}// class
