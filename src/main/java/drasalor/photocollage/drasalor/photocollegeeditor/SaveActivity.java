/*
 * Shows the image whose URI string arrives in the launching Intent's "uri" extra and lets the user
 * send it on. Three buttons each send it to one app's package with an ACTION_SEND image intent, a
 * fourth opens the system chooser, and a back button leaves. onCreate parses the extra into
 * imageUri, which the preview and every share handler read afterwards. Facebook Audience Network
 * ads appear only when Welcome holds a non-null placement id: a banner is added on creation and an
 * interstitial is requested on leaving.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class SaveActivity extends AppCompatActivity {

    /**
     * These buttons are looked up once in onCreate and are then driven only by their touch
     * listeners; the Facebook and WhatsApp buttons also get a new background after a share.
     */
    Button shareButton;
    Button facebookButton;
    Button backButton;
    Button instaButton;
    Button whatsappButton;
    RelativeLayout backLayout;

    /**
     * Parsed from the "uri" string extra in onCreate; it is the single image source for the
     * preview and all four share paths.
     */
    Uri imageUri;

    private ImageView mainImageView;

    // loads an interstitial and shows it as soon as it has loaded
    private void showAd(){
        // The placement id is read from Welcome's static field; when it is null, no ad object is
        // created and the call has no effect.
        if (Welcome.interstitialAdId!=null) {
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, Welcome.interstitialAdId);

            interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    // show is called from the load callback because an interstitial has nothing to
                    // display before its content arrives; onError is empty, so a failed load
                    // simply shows nothing.
                    interstitialAd.show();

                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }
            });
            // loadAd starts an asynchronous request, so showAd returns before any ad appears.
            interstitialAd.loadAd();
        }
    }
// implimentaion code for sharing to facebook
    public void shareToFacebook(Uri uri){
        // setPackage limits resolution to the Facebook app alone, so no chooser is shown; if that
        // package is absent, startActivity throws ActivityNotFoundException and the catch turns it
        // into a long toast.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.setType("image/*");
        shareIntent.setPackage("com.facebook.katana");

        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "Facebook have not been installed.", Toast.LENGTH_LONG).show();
        }
    }
    // implimentaion code for sharing to instagram
    public void shareToInstagram(Uri uri){
        // Same pattern as shareToFacebook, resolved only to the Instagram package, with its own
        // not-installed toast.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.setType("image/*");
        shareIntent.setPackage("com.instagram.android");

        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "Instagram have not been installed.", Toast.LENGTH_LONG).show();
        }
    }
    // implimentaion code for sharing to whatsapp
    public void shareToWhatsapp(Uri uri){
        // Same pattern again, resolved only to the WhatsApp package.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.setType("image/*");
        shareIntent.setPackage("com.whatsapp");

        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
        }
    }
    // implimentaion code for sharing to More apps
    public void shareWithChooser(Uri uri){
         Intent intent = new Intent(Intent.ACTION_SEND);
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

         intent.setType("image/*");
         intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
         startActivity(Intent.createChooser(intent, "Share Image Using"));
    }

    /**
     * Defers to the default handling, which finishes this activity; the back button's listener
     * calls it as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws;
        // FLAG_FULLSCREEN hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.save_activity);
        // The 50dp banner is created only for a non-null id and is placed inside the LinearLayout
        // with id admob.
        if(Welcome.bannerAdId != null) { com.facebook.ads.AdView banner = new com.facebook.ads.AdView(this, Welcome.bannerAdId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.admob);
            adContainer.addView(banner);
            banner.loadAd();
        }

        facebookButton = (Button)findViewById(R.id.facebook);
        instaButton = (Button)findViewById(R.id.insta);
        whatsappButton = (Button)findViewById(R.id.whatsup);

        shareButton = (Button)findViewById(R.id.share);
        backButton = (Button)findViewById(R.id.back);
        backLayout = (RelativeLayout)findViewById(R.id.backll);

        mainImageView = (ImageView) findViewById(R.id.mainImageView);

        // The launching activity must put the image URI's string form under "uri"; Uri.parse turns
        // it back into a Uri for the preview and the shares.
        String path = getIntent().getStringExtra("uri");
        Log.e("path",path);
        imageUri = Uri.parse(path);

        mainImageView.setImageURI(imageUri);

        // Each listener acts only on ACTION_UP, so its action runs once when the finger lifts,
        // while DOWN and MOVE are just logged; returning false leaves the event unconsumed, so the
        // button's own press handling still runs.
        backButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("TAG", "touched down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("TAG","moving: (16842924, 16842925)");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("TAG", "touched up");
                        // showAd only starts the request and onBackPressed finishes the activity
                        // at once, so an interstitial that loads is shown from its callback after
                        // leaving has begun.
                        showAd();
                        onBackPressed();
                        break;
                }

                return false;
            }
        });

        facebookButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("TAG", "touched down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("TAG","moving: (16842924, 16842925)");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("TAG", "touched up");
                        // After the share starts, this button's background is set to
                        // R.drawable.fb; the WhatsApp button does the same with R.drawable.what.
                        shareToFacebook(imageUri);
                        facebookButton.setBackgroundResource(R.drawable.fb);
                        break;
                }

                return false;

            }

        });

        whatsappButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("TAG", "touched down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("TAG","moving: (16842924, 16842925)");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("TAG", "touched up");
                        shareToWhatsapp(imageUri);
                        whatsappButton.setBackgroundResource(R.drawable.what);
                        break;
                }

                return false;
            }
        });

        instaButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("TAG", "touched down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("TAG","moving: (16842924, 16842925)");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("TAG", "touched up");
                        // Unlike the Facebook and WhatsApp buttons, this one keeps its background
                        // after sharing.
                        shareToInstagram(imageUri);
                        break;
                }

                return false;
            }

        });
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("TAG", "touched down");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Log.i("TAG","moving: (16842924, 16842925)");
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("TAG", "touched up");
                        // Opens the chooser so the user can pick any app that accepts the image.
                        shareWithChooser(imageUri);
                        break;
                }

                return false;
            }

        });
    }
}
