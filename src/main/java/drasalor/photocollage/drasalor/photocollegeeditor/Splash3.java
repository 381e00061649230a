/*
 * A third splash screen that mirrors Splash2: its Next button opens MainActivity or Splash4,
 * depending on AppConfig.showSplashFour, and requests an interstitial ad. When an id is
 * configured, a native ad is loaded into native_ad_container. When the device is online and
 * AppConfig.showMoreApps is set, a horizontal BannerAdapter list appears and, for more than three
 * items, is stepped back and forth every 2000 ms. onDestroy cancels those steps. Pressing back
 * requests an interstitial ad before the screen closes.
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
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class Splash3 extends AppCompatActivity{

    Button nextButton;
    LinearLayout moreAppsLayout;
    BannerAdapter styleAdapter;
	RecyclerView styleRecycler;
    NativeAd nativeAd;
    /**
     * Assigned only in startAutoScroll; stays null when auto-scroll never starts, which onDestroy
     * allows for.
     */
    Handler handler;
    int currentPage = 0;
	@SuppressLint("LongLogTag")
	private void setupStyleGrid(){
		moreAppsLayout.setVisibility(View.VISIBLE);
		
		CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(
		        this, LinearLayoutManager.HORIZONTAL, false);
		styleRecycler.setLayoutManager(layoutManager);
		styleAdapter = new BannerAdapter(this);
		// Logs the adapter object's string form only.
		Log.d("Data Receive from :::>>>", "" + styleAdapter);
		styleRecycler.setAdapter(styleAdapter);
		// Same threshold as Splash2: auto-scroll runs only when styleAdapter.getItemCount() is above 3.
		if(styleAdapter.getItemCount()>3) {
			startAutoScroll();
		}

		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashthree);
		nextButton=(Button)findViewById(R.id.btn3);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Chooses the next screen from the configuration flag; the interstitial is
				// requested only after that screen is started.
				if (AppConfig.showSplashFour == false){
					Intent intent = new Intent(Splash3.this, MainActivity.class);
					startActivity(intent);
					showInterstitialAd();
				}else if(AppConfig.showSplashFour == true){
					Intent intent = new Intent(Splash3.this, Splash4.class);
					startActivity(intent);
					showInterstitialAd();
				}else{
					Toast.makeText(Splash3.this, "some problems", Toast.LENGTH_SHORT).show();
				}
			}
		});
		moreAppsLayout=(LinearLayout)findViewById(R.id.moreapptag3);
		// Stays hidden unless the network and showMoreApps checks at the end of onCreate let
		// setupStyleGrid run.
		moreAppsLayout.setVisibility(View.GONE);
		
		styleRecycler=(RecyclerView)findViewById(R.id.style_grid3);
        // The native ad is skipped when no id is configured. From onAdLoaded its view is appended to
        // native_ad_container.
        if (AppConfig.nativeAdId!=null) {
            nativeAd = new NativeAd(this, AppConfig.nativeAdId);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    // Renders the native ad in the 300-unit-high template once it has loaded.
                    View adView = NativeAdView.render(Splash3.this, nativeAd, NativeAdView.Type.HEIGHT_300);
                    LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                    nativeAdContainer.addView(adView);

                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }


            });
            nativeAd.loadAd();
        }
		// The list section is set up only when a network is active or connecting and showMoreApps
		// is enabled.
		if (isNetworkAvailable() && AppConfig.showMoreApps){
			setupStyleGrid();
		}


	}
	@Override
	protected void onDestroy() {
		// The auto-scroll reposts itself for as long as the page lives, so it is removed here.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}
	@Override
	public void onBackPressed() {
		// Requests the interstitial ad, then lets the default back handling finish this screen.
		showInterstitialAd();
		super.onBackPressed();
	}
	private void showInterstitialAd(){
		if (AppConfig.interstitialAdId != null) {
			com.facebook.ads.InterstitialAd mInterstitialAd = new com.facebook.ads.InterstitialAd(this, AppConfig.interstitialAdId);
            mInterstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
				@Override
				public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

				}

				@Override
				public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

				}

				@Override
				public void onAdClicked(com.facebook.ads.Ad ad) {

				}

				@Override
				public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

				}

				@Override
				public void onAdLoaded(com.facebook.ads.Ad ad) {
					mInterstitialAd.show();
				}

				@Override
				public void onLoggingImpression(com.facebook.ads.Ad ad) {

				}
			});
            mInterstitialAd.loadAd();
		}
	}

	/**
	 * An active network that is connected or connecting counts as available; a null active network
	 * means none.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	/**
	 * The target walks up to styleAdapter.getItemCount() - 1 and back to 0 every 2000 ms. With a
	 * count of 4 it goes 1, 2, 3, 2, 1, 0, 1 ... It runs until onDestroy removes it.
	 */
	public void startAutoScroll() {
        handler = new Handler();
        final Runnable runnable = new Runnable() {
            int position = 0;
            boolean forward = true;

            public void run() {
				// Stops reposting once the position is no longer below the item count, for example
				// if the adapter shrinks.
				if (position < styleAdapter.getItemCount()) {
					if (position == styleAdapter.getItemCount() - 1) {
						forward = false;
					} else if (position == 0) {
						forward = true;
					}
					if (forward) {
						position = position + 1;
					} else {
						position = position - 1;
					}
					styleRecycler.smoothScrollToPosition(position);
					// Self-reposting keeps the loop alive until onDestroy removes the callbacks.
					handler.postDelayed(this, 2000);
				}
            }
        };
        // The first move, from item 0 to item 1, happens 2000 ms after setup.
        handler.postDelayed(runnable, 2000);
    }
	  
	/**
	 * The same slow-scrolling manager as in Splash2, used by the auto-scrolling list on this
	 * screen.
	 */
	public class CustomLinearLayoutManager extends LinearLayoutManager  {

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

	            //This controls the direction in which smoothScroll looks
	            //for your view
	            @Override
	            public PointF computeScrollVectorForPosition(int targetPosition) {
	                // Uses LinearLayoutManager's own vector, so the scroll follows the horizontal
	                // orientation.
	                return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);

	            }

	            //This returns the milliseconds it takes to scroll one pixel.
	            @Override
	            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
	                // The speed works out to 2500 ms per inch; at 320 dpi that is about 7.8 ms per
	                // pixel.
	                return 2500f/displayMetrics.densityDpi;
	            }

	        };	 
	        smoothScroller.setTargetPosition(position);
	        // Starting the new scroller replaces any smooth scroll the manager is still running.
	        startSmoothScroll(smoothScroller);
	    }
	}

}
