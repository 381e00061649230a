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
import android.support.v7.widget.au;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Splash screen whose button opens MainActivity. It also hosts a native ad and, when online with
 * more-apps enabled, a horizontal list of other apps that scrolls by itself.
 */
public class Splash4 extends android.support.v7.app.c
{

	Button button;

	LinearLayout moreAppLayout;
    RecyclerView recyclerView;
    BannerAdapter adapter;
    int scrollPosition = 0;

    com.facebook.ads.r nativeAd;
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
		// The interstitial request starts before the activity is left. It is skipped when no
		// interstitial placement ID is configured.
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
			public void onClick(View arg0)
			{
				// MainActivity is started first and this splash is not finished, so pressing back
				// from MainActivity returns here.
				Intent intent = new Intent(Splash4.this, MainActivity.class);
				startActivity(intent);
				showInterstitialAd();

			}
		});

			// With no native placement ID the ad container stays empty.
			if(AppConfig.nativeAdId!=null){


			nativeAd = new com.facebook.ads.r(this, AppConfig.nativeAdId);
			nativeAd.a(new com.facebook.ads.t() {
				@Override
				public void a(com.facebook.ads.b_2 _ad) {

				}

				@Override
				public void c(com.facebook.ads.b_2 _ad) {
					// Add the Ad view into the ad container.
					LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
					// Render the Ad view from the built-in template.
					View adView = com.facebook.ads.u.a(Splash4.this, nativeAd, com.facebook.ads.u.a_2.HEIGHT_300);
					nativeAdContainer.addView(adView);

				}

				@Override
				public void a(com.facebook.ads.b_2 _ad, com.facebook.ads.d _error) {

				}

				@Override
				public void d(com.facebook.ads.b_2 _ad) {

				}

				@Override
				public void e(com.facebook.ads.b_2 _ad) {

				}
			});

			// Request an ad
			nativeAd.j();

		}

        moreAppLayout = (LinearLayout) findViewById(R.id.moreapptag4);
        // Hidden until setupRecycler runs, so offline or with more-apps disabled the section takes
        // no space.
        moreAppLayout.setVisibility(View.GONE);

        recyclerView = (RecyclerView) findViewById(R.id.style_grid4);

        if (isNetworkAvailable() && AppConfig.showMoreApps) {
            setupRecycler();
        }
	} // onCreate()

    /**
     * A connection still being set up counts as available. No active network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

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
        public void a(RecyclerView recyclerView, RecyclerView.u state, int position) {
            au smoothScroller = new au(recyclerView.getContext()) {

                // Change the number to a higher number to slow down the scroll, or vice versa
                private static final float MILLISECONDS_PER_INCH = 2500f;

                @Override
                protected float a(DisplayMetrics displayMetrics) {
                    // 2500 per inch divided by the screen's dots per inch, e.g. 2500 / 480 ≈ 5.2
                    // per pixel, so an inch of scrolling takes the same time on any density.
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                }

                @Override
                public PointF c(int targetPosition) {
                    return CustomLinearLayoutManager.this.d(targetPosition);
                }
            };

            smoothScroller.d(position);
            a(smoothScroller);
        }

    }



    /**
     * Walks the list back and forth one item every 2 seconds. With 5 items the targets are 1, 2,
     * 3, 4, 3, 2, 1, 0, 1 and so on. The Handler is bound to the calling thread, here the main
     * thread.
     */
    public void autoScroll() {

         handler = new Handler();
         final Runnable runnable = new Runnable() {
            int count = 0;
            boolean flag = true;

            @Override
            public void run() {
                // count never reaches the item count, so this runs until onDestroy removes it.
                if (count < adapter.a()) {
                    if (count == adapter.a() - 1)
                        flag = false;
                    else if (count == 0)
                        flag = true;
                    if (flag)
                        count++;
                    else
                        count--;
                    recyclerView.c(count);

                    handler.postDelayed(this, 2000);

                }

            }
        };
        handler.postDelayed(runnable, 2000);

    }

    @SuppressLint("LongLogTag")
    private void setupRecycler() {
        moreAppLayout.setVisibility(View.VISIBLE);
        final LinearLayoutManager layoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BannerAdapter(this);
        Log.d("Data Receive from :::>>>", "" + adapter);
        recyclerView.setAdapter(adapter);

        // With three or fewer items no auto-scroll is started.
        if (adapter.a() > 3)
            autoScroll();

    }


	private void showInterstitialAd() {
		if (AppConfig.interstitialAdId != null) {
			// Create the interstitial.
			final com.facebook.ads.l interstitialAd = new com.facebook.ads.l(this, AppConfig.interstitialAdId);
			interstitialAd.a(new com.facebook.ads.n() {
				@Override
				public void b(com.facebook.ads.b_2 ad) {

				}

				@Override
				public void a(com.facebook.ads.b_2 ad, com.facebook.ads.d error) {

				}

				@Override
				public void c(com.facebook.ads.b_2 ad) {
					// Show the ad when it's done loading.
					interstitialAd.b();
				}

				@Override
				public void d(com.facebook.ads.b_2 ad) {

				}

				@Override
				public void a(com.facebook.ads.b_2 ad) {

				}

				@Override
				public void e(com.facebook.ads.b_2 ad) {

				}
			});
			interstitialAd.a();

		}
	}


}// class
