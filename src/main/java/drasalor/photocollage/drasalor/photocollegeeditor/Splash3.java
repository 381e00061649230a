package drasalor.photocollage.drasalor.photocollegeeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.c;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.au;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.r;
import com.facebook.ads.t;
import com.facebook.ads.u;

/**
 * Third splash page. It shows an optional native ad and a more-apps strip, then continues to
 * Splash4 or MainActivity.
 */
public class Splash3 extends c{

    Button nextButton;
    LinearLayout moreAppsLayout;
    BannerAdapter styleAdapter;
	RecyclerView styleRecycler;
    r nativeAd;
    Handler handler;
    int currentPage = 0;
	@SuppressLint("LongLogTag")
	private void setupStyleGrid(){
		moreAppsLayout.setVisibility(View.VISIBLE);
		
		CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(
		        this, LinearLayoutManager.HORIZONTAL, false);
		styleRecycler.setLayoutManager(layoutManager);
		styleAdapter = new BannerAdapter(this);
		Log.d("Data Receive from :::>>>", "" + styleAdapter);
		styleRecycler.setAdapter(styleAdapter);
		// Same threshold as Splash2: auto-scroll runs only when styleAdapter.a() is above 3.
		if(styleAdapter.a()>3) {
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
				// AppConfig.showSplashFour chooses Splash4 or MainActivity. The interstitial is
				// requested only after that activity is started.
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
		// Hidden unless a network is present and AppConfig.showMoreApps is set.
		moreAppsLayout.setVisibility(View.GONE);
		
		styleRecycler=(RecyclerView)findViewById(R.id.style_grid3);
        // The native ad is skipped when no id is configured. On callback c its view is appended to
        // native_ad_container.
        if (AppConfig.nativeAdId!=null) {
            nativeAd = new r(this, AppConfig.nativeAdId);
            nativeAd.a(new t() {
                @Override
                public void a(com.facebook.ads.b_2 ad) {

                }

                @Override
                public void a(com.facebook.ads.b_2 ad, com.facebook.ads.d adError) {

                }

                @Override
                public void e(com.facebook.ads.b_2 ad) {

                }

                @Override
                public void c(com.facebook.ads.b_2 ad) {
                    View adView = u.a(Splash3.this, nativeAd, u.a_2.HEIGHT_300);
                    LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                    nativeAdContainer.addView(adView);

                }

                @Override
                public void d(com.facebook.ads.b_2 ad) {

                }


            });
            nativeAd.j();
        }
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
		// Requests the interstitial first, then lets the back press close the page.
		showInterstitialAd();
		super.onBackPressed();
	}
	private void showInterstitialAd(){
		if (AppConfig.interstitialAdId != null) {
			com.facebook.ads.l mInterstitialAd = new com.facebook.ads.l(this, AppConfig.interstitialAdId);
            mInterstitialAd.a(new com.facebook.ads.n() {
				@Override
				public void a(com.facebook.ads.b_2 ad) {

				}

				@Override
				public void a(com.facebook.ads.b_2 ad, com.facebook.ads.d adError) {

				}

				@Override
				public void d(com.facebook.ads.b_2 ad) {

				}

				@Override
				public void b(com.facebook.ads.b_2 ad) {

				}

				@Override
				public void c(com.facebook.ads.b_2 ad) {
					mInterstitialAd.b();
				}

				@Override
				public void e(com.facebook.ads.b_2 ad) {

				}
			});
            mInterstitialAd.a();
		}
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Counts a network that is still connecting as available. A null active network returns
		// false.
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	/**
	 * The target walks up to styleAdapter.a() - 1 and back to 0 every 2000 ms. With a() of 4 it
	 * goes 1, 2, 3, 2, 1, 0, 1 ... It runs until onDestroy removes it.
	 */
	public void startAutoScroll() {
        handler = new Handler();
        final Runnable runnable = new Runnable() {
            int position = 0;
            boolean forward = true;

            public void run() {
				if (position < styleAdapter.a()) {
					if (position == styleAdapter.a() - 1) {
						forward = false;
					} else if (position == 0) {
						forward = true;
					}
					if (forward) {
						position = position + 1;
					} else {
						position = position - 1;
					}
					styleRecycler.c(position);
					handler.postDelayed(this, 2000);
				}
            }
        };
        handler.postDelayed(runnable, 2000);
    }
	  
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
	    public void a(RecyclerView recyclerView, RecyclerView.u state, int position) {
	        au smoothScroller = new au(recyclerView.getContext()) {

	            //This controls the direction in which smoothScroll looks
	            //for your view
	            @Override
	            public PointF c(int targetPosition) {
	                return CustomLinearLayoutManager.this.d(targetPosition);

	            }

	            //This returns the milliseconds it takes to scroll one pixel.
	            @Override
	            protected float a(DisplayMetrics displayMetrics) {
	                // Gives about 15.6 ms per pixel at 160 dpi and 7.8 ms at 320 dpi, so denser
	                // screens scroll the same pixel distance faster.
	                return 2500f/displayMetrics.densityDpi;
	            }

	        };	 
	        smoothScroller.d(position);
	        a(smoothScroller);
	    }
	}

}
