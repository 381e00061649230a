/*
 * The start button hands a callback to PermissionHelper, and PermissionHelper decides which
 * callback method runs. Two of them ask the system for storage write permission under request code
 * 1, one offers the settings page, and one opens Splash2 at once. When the system dialog answers,
 * onRequestPermissionsResult opens Splash2 for code 1 if permission was granted. A banner ad is
 * added only when Welcome.bannerAdId is set.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * Entry screen: start asks for storage write permission before opening Splash2, and the other
 * two views open store pages.
 */
public class Firstscreen extends AppCompatActivity {
    Button startButton, rateUsButton;
    RelativeLayout rootLayout,proLayout;

    /**
     * Splash2 opens from onGranted, or when the system dialog grants the request. Every other
     * path either asks the system again or offers the settings page.
     */
    private void requestStoragePermission() {
        // The permission string and request code 1 must match the check in
        // onRequestPermissionsResult. If either changes on only one side, Splash2 no longer opens
        // after the dialog grants permission.
        PermissionHelper.requestPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", new PermissionHelper.PermissionCallback() {
            @Override
            public void onRequest() {
                ActivityCompat.requestPermissions(Firstscreen.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }

            @Override
            public void onShowRationale() {
                // The rationale case shows no explanation first, so it brings up the same system
                // dialog as onRequest.
                ActivityCompat.requestPermissions(Firstscreen.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }

            @Override
            public void onPermanentlyDenied() {
                Snackbar snack;
                // The snackbar is anchored on rootLayout. That field is already set here, because
                // only the start button's listener, wired in onCreate after rootLayout is
                // assigned, can reach this path.
                snack = Snackbar.make(rootLayout, getResources().getString(R.string.message_no_storage_permission_snackbar), Snackbar.LENGTH_LONG);
                snack.setAction(getResources().getString(R.string.settings), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent settingsIntent = new Intent();
                        settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                        // A "package" URI with this app's package name makes the details screen
                        // show this app, where the user can grant storage access by hand.
                        settingsIntent.setData(Uri.fromParts("package", Firstscreen.this.getPackageName(), null));
                        Firstscreen.this.startActivity(settingsIntent);
                    }
                });
                snack.show();
            }

            @Override
            public void onGranted() {
                startActivity(new Intent(Firstscreen.this,Splash2.class));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because one permission is requested. An empty array,
        // as when the dialog is cancelled, or a denial leaves the user on this screen without a
        // message.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(Firstscreen.this, Splash2.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstscreen);


        // The banner view goes into the R.id.admob container and starts loading at once. With a
        // null id, that container stays empty.
        if (Welcome.bannerAdId != null)

        {
            com.facebook.ads.AdView adViewBanner = new com.facebook.ads.AdView(this, Welcome.bannerAdId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            RelativeLayout adContainer1 = (RelativeLayout) findViewById(R.id.admob);
            adContainer1.addView(adViewBanner);
            adViewBanner.loadAd();
        }
        startButton = (Button) findViewById(R.id.start);
        rateUsButton = (Button) findViewById(R.id.rateus);
        rootLayout = (RelativeLayout) findViewById(R.id.root);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestStoragePermission();
            }
        });


        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store page address is built from this app's package name at run time, so it
                // follows the app's real id.
                String currentPackageName = getPackageName(); // package name of the app
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + currentPackageName));
                startActivity(i);
            }
        });
        proLayout = (RelativeLayout) findViewById(R.id.Pro);
        proLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike rate us, this opens a fixed store page for a different package.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=collageeditorpro.photocollagepro.collageeditorpro.photocollegeeditorpro"));
                startActivity(i);
            }
        });
    }

}
