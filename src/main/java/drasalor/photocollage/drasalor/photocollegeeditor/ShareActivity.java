/*
 * Shows an incoming image inside a frame layout, lets the user stack text and sticker layers on
 * it, and exports the combined result. The image arrives as the launching Intent's data Uri. Text
 * comes back from TextActivity through onActivityResult, and stickers come through the
 * StickerFragment callback. Each becomes a LayerView that addImageLayer puts into
 * finalImageLayout. A share tap snapshots that layout's drawing cache, writes it as a JPEG on
 * external storage and opens SaveActivity with the file's Uri. The three bitmap fields are shared
 * across these steps and released in onDestroy.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Acts as the touch listener for finalImageLayout and as the StickerFragment listener, so a chosen
 * sticker's drawable id comes straight back into onStickerSelected.
 */
public class ShareActivity extends Activity implements
		View.OnTouchListener, StickerFragment.StickerFragmentListener {

    LinearLayout layoutContainer;
    private TextView textButton;
    private TextView stickerText;
    private TextView shareText;
    private TextView shareStickerPicText;
    private LinearLayout popupButton;
    FrameLayout popupAdPlaceholder;
    LayerView layerView;
    private ImageView frameImageView;

    Animation scaleAnimation;
    ImageView popUpImageView;
    private int sdkVersion;
    private DisplayMetrics displayMetrics;
    private int screenHeight;
    private int screenWidth;
    /**
     * These tags are compared against the parsed tag of the tapped view in shreStkrTxtClick: 601
     * opens the sticker picker, 600 opens text editing and 602 shares.
     */
    private final int stickerTag=601;
    private final int textTag=600;
    private final int textTagSecond=600;
    /**
     * Folder created under the external storage root, where every shared JPEG is written.
     */
    private String folderName="Photo College";

    private final String imagePathKey="final_img_path";
    /**
     * Set by a share tap and cleared by ReenableClickRunnable 1000 ms later, so further share taps
     * within that second start no second save.
     */
    private boolean shareInProgress=false;
    private boolean touchDisabled=false;

    /**
     * Request code for TextActivity; onActivityResult acts only on results carrying it.
     */
    private final int textRequestCode=1;
    private FrameLayout finalImageLayout;
    private final int defaultSpacing=30;
    private final int shareTag=602;
    /**
     * The image decoded from the Intent, the snapshot of finalImageLayout, and the most recent
     * bitmap from renderTextBitmap; onDestroy recycles any of them still held.
     */
    private Bitmap loadedBitmap=null;
    private Bitmap drawingCacheBitmap=null;
    private Bitmap textBitmap=null;
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // The banner is created only when an id is configured, and it goes into the admob
        // container.
        if (Welcome.bannerAdId!=null){
        com.facebook.ads.AdView mAdView = new com.facebook.ads.AdView(this, Welcome.bannerAdId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.admob);
        adContainer.addView(mAdView);
        mAdView.loadAd();
        }
        popupButton=(LinearLayout)findViewById(R.id.popupButton);
        popupAdPlaceholder=(FrameLayout)findViewById(R.id.popup_adplaceholder);
        layoutContainer=(LinearLayout)findViewById(R.id.layoutContainer);
        scaleAnimation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
        popUpImageView=(ImageView)findViewById(R.id.popUpImageView);
        this.frameImageView=(ImageView)findViewById(R.id.frameImageview);
        finalImageLayout = (FrameLayout) findViewById(R.id.finalImageLayout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)finalImageLayout.getLayoutParams();
        this.sdkVersion = Build.VERSION.SDK_INT;
        this.displayMetrics = new DisplayMetrics();
        // The screen size read here is later handed to every LayerView that addImageLayer creates.
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        finalImageLayout.setOnTouchListener(this);

        Typeface tf_text = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        this.textButton=((TextView) findViewById(R.id.text_txt_btn));
        this.stickerText=((TextView) findViewById(R.id.text_stickertxt));
        this.shareText=((TextView) findViewById(R.id.text_sharetxt));
        this.shareStickerPicText=((TextView) findViewById(R.id.txt_sharestikerpic));

        this.textButton.setTypeface(tf_text);
        this.stickerText.setTypeface(tf_text);
        this.shareText.setTypeface(tf_text);
        this.shareStickerPicText.setTypeface(tf_text);

        // Must run before the frame is filled; if decoding fails, loadedBitmap stays null and the
        // frame keeps its layout-defined content.
        loadImageFromIntent();
        if(loadedBitmap!=null){
            this.frameImageView.setImageBitmap(loadedBitmap);
        }

        Bitmap nextButtonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.next_btn_insta);

        LinearLayout.LayoutParams paramsPopup = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Both sides come from the button image's width, giving a square: a 100 px wide image
        // gives a 110 x 110 popup.
        paramsPopup.width = (int) ((nextButtonBitmap.getWidth() * 1.1));
        paramsPopup.height = (int) (nextButtonBitmap.getWidth() * 1.1);

        popUpImageView.setLayoutParams(paramsPopup);

        layoutContainer.setVisibility(View.INVISIBLE);

        // Builds a LayerView with only a context; it is never added to finalImageLayout, so
        // deselectAllLayers never reaches it.
        layerView=new LayerView(this);
    }

    @Override
    protected void onDestroy() {
        // Each bitmap is recycled at most once; the isRecycled check skips any that has already
        // been released.
        if (loadedBitmap!=null && !loadedBitmap.isRecycled()){
            loadedBitmap.recycle();
            loadedBitmap=null;
            System.gc();
        }
        if (drawingCacheBitmap!=null && !drawingCacheBitmap.isRecycled()){
            drawingCacheBitmap.recycle();
            drawingCacheBitmap=null;
            System.gc();
        }
        if (textBitmap!=null && !textBitmap.isRecycled()){
            textBitmap.recycle();
            textBitmap=null;
            System.gc();
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch the frame layout receives clears the selection of every layer unless
        // touchDisabled is set; returning true consumes the whole gesture.
        if(!touchDisabled) {
            deselectAllLayers();
        }
        return true;
    }
    public void shreStkrTxtClick(View V){
        // All three actions are ignored while the sticker picker is on screen or touch is
        // disabled; the fragment is found by the tag that the sticker case assigns.
        if((getFragmentManager().findFragmentByTag("stickerFragment")==null ||
                !getFragmentManager().findFragmentByTag("stickerFragment").isVisible()) && !touchDisabled){
            // The tapped view's tag must be a numeric string matching one of the tag fields; any
            // other number falls through with no action.
            switch (Integer.parseInt(V.getTag().toString())){
                case textTagSecond:
                    deselectAllLayers();
                    Intent intent=new Intent(ShareActivity.this,TextActivity.class);
                    startActivityForResult(intent,textRequestCode);
                    break;
                case stickerTag:
                    deselectAllLayers();
                    StickerFragment stickerFragment=new StickerFragment();
                    stickerFragment.setStickerListener(this);
                    // Replacing into the holder means a second open swaps in a fresh picker
                    // instead of stacking one.
                    getFragmentManager().beginTransaction().replace(R.id.stickerFragmentHolder,stickerFragment,"stickerFragment").commit();
                    break;
                case shareTag:
                    if(!shareInProgress){
                        shareInProgress=true;
                            // Clears shareInProgress after one second, so quick double taps
                            // produce a single saved file.
                            V.postDelayed(new ReenableClickRunnable(this),1000);
                            // Layers are deselected before the snapshot, so none is captured in
                            // its selected state.
                            deselectAllLayers();
                            captureDrawingCache();
                    }
                    break;
            }
        }
    }

    /**
     * Writes the bitmap as <external storage>/<path>/<random UUID>.jpg at JPEG quality qlty, asks
     * the media scanner to index it, and releases the layout's drawing cache. The path is returned
     * even when the write failed, because it is assigned before any IO step, so callers must check
     * that the file exists.
     */
    private String saveBitmapToFile(String path, int qlty,Bitmap bitmap) {

        String file_path = null;
        String newPath =  Environment.getExternalStorageDirectory()+ File.separator +path + File.separator;
        File dir = new File(newPath);
        // The result of mkdirs is ignored; an existing folder is fine, and a folder that cannot be
        // created makes the stream open fail below.
        dir.mkdirs();
        String fileName;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 5;
            // A random name gives each share its own file, so the exists branch below only matters
            // on a name collision.
            fileName = UUID.randomUUID().toString();

            file_path = newPath + fileName + ".jpg";

            File file = new File(file_path);
            if (file.exists()) {
                file.delete();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            OutputStream outputStream = new BufferedOutputStream(
                    new FileOutputStream(file));

            // When a null bitmap or the disk fails the write, the file is removed, so callers that
            // check for it find none.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, qlty,
                        outputStream);
                outputStream.flush();
            } catch (NullPointerException | IOException e) {
                file.delete();
            } finally {
                outputStream.close();
            }
            // The scan is requested whether or not the write succeeded, so the media store can
            // pick up the new JPEG.
            MediaScannerConnection.scanFile(ShareActivity.this, new String[]{file.toString()}, null, new MediaScanListener(this));
            // Runs only after compress has read the pixels, because it drops the field and
            // destroys the view's cache that the bitmap argument comes from.
            recycleDrawingCache();
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
        return file_path;
    }
    // Removes the file's media store entry, by canonical path first and then by absolute path.
    private void deleteFromMediaStore(ContentResolver resolver, File file){
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        int result = resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?",
                new String[]{canonicalPath});
        // Zero means no row matched the canonical path; the absolute path is tried only when it
        // differs, as it does when the path runs through a symbolic link.
        if (result == 0) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?",
                        new String[]{absolutePath});
            }
        }
    }
    /**
     * Reads the extras "text", "typeface" (an asset path), "textsize" and "textcolor", renders
     * them into a bitmap, and adds that bitmap as a new layer.
     */
    private void addTextStickerFromIntent(Intent data){
        Bitmap textBitmap=null;
        String text = null;
        Typeface selectedTypeface=null;
        float textSize=0.0f;
        int textColor=0;
        if (data!=null){
            text = data.getExtras().getString("text");
            // With no typeface extra the default font is used; otherwise the string is loaded as a
            // font file from the app's assets.
            if(data.getExtras().getString("typeface")==null){
                selectedTypeface=Typeface.DEFAULT;
            }
            else {
                selectedTypeface = Typeface.createFromAsset(getAssets(),
                        data.getExtras().getString("typeface"));
            }
            textSize=data.getExtras().getFloat("textsize");
            textColor=data.getExtras().getInt("textcolor");
            // A missing color extra reads as 0, and so does an explicit fully transparent color;
            // both become opaque black.
            if (textColor==0){
                textColor=Color.BLACK;
            }
        }
        textBitmap = renderTextBitmap(text,textSize,textColor,selectedTypeface);

        // A null bitmap, which is what empty text gives, adds no layer.
        addImageLayer(ShareActivity.this, textBitmap);
    }
    private void captureDrawingCache() {
        // The cache must be enabled before getDrawingCache, which then returns a snapshot of the
        // layout with the frame and all of its layers.
        finalImageLayout.setDrawingCacheEnabled(true);
        drawingCacheBitmap=finalImageLayout.getDrawingCache();
        openSaveScreen();
    }
    /**
     * Passes the file's Uri as a string under the "uri" extra, and only when the file exists. The
     * interstitial is requested after SaveActivity starts.
     */
    private void openSaveScreen(){
        // The path returned is never null, so the exists check is what tells success from failure.
        File imageFile=new File(saveBitmapToFile(folderName,100,drawingCacheBitmap));
        if(imageFile.exists()){
            Uri imgUri=Uri.fromFile(imageFile);
            Intent intent=new Intent(ShareActivity.this,SaveActivity.class);
            intent.putExtra("uri", imgUri.toString());
            startActivity(intent);

            // Requested only after a file was written and SaveActivity was started; a failed save
            // leads to no ad request.
            showInterstitialAd();
        }

        System.gc();
    }
    private void showInterstitialAd(){
        // Nothing is requested without a configured id. The ad is shown from onAdLoaded, not
        // right after loadAd().
        if (Welcome.interstitialAdId != null) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, Welcome.interstitialAdId);
            interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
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
                    interstitialAd.show();
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }
            });
            interstitialAd.loadAd();
        }
    }

    /**
     * Clears the field and destroys the layout's cached snapshot, so the next share builds a new
     * one from the current layers.
     */
    private void recycleDrawingCache() {
        if (drawingCacheBitmap!=null){
            drawingCacheBitmap=null;
            // Drops any child views that are still animating out, so none of them is drawn into a
            // later snapshot.
            finalImageLayout.clearDisappearingChildren();
            finalImageLayout.destroyDrawingCache();
            System.gc();
        }
    }

/**
 * Posted with a delay from the share case; its only job is to reopen the share action by clearing
 * shareInProgress.
 */
class ReenableClickRunnable implements Runnable {
    final ShareActivity activity;

    ReenableClickRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.shareInProgress=false;
    }
}
    /**
     * Attached to each new layer, so a click on any layer runs deselectAllLayers across every
     * layer.
     */
    class DeselectClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            deselectAllLayers();
        }
    }
    /**
     * Receives the result of the media scan started after each save; completion triggers no
     * further step here.
     */
    class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener{
        final ShareActivity activity;

        MediaScanListener(ShareActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
        }
    }
    /**
     * Decodes the image behind the Intent's data Uri into loadedBitmap. Afterwards, when the Uri's
     * path names an existing file, that file's media store entry is removed on Honeycomb and
     * later, and on older versions the file itself is deleted.
     */
    private void loadImageFromIntent(){
        try {
            Intent intent=getIntent();
            Uri uri=intent.getData();
            if(uri!=null) {

                // Decodes the full-size image through the content resolver; a null result triggers
                // the low-memory toast.
                loadedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                if (loadedBitmap == null) {
                    Toast.makeText(getApplicationContext(), "in sufficient Memory", Toast.LENGTH_SHORT).show();
                }
                File fileToDelete = new File(uri.getPath());
                if (fileToDelete.exists()) {
                    if (this.sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
                        this.deleteFromMediaStore(getApplicationContext().getContentResolver(), fileToDelete);
                    } else {
                        fileToDelete.delete();
                    }
                }
            }
        }catch (Exception e){}
    }
    /**
     * Renders one line of text onto a bitmap that fits it tightly. For example, for a text whose
     * measured width is 45.3 with an ascent of -37.1 and a descent of 9.8, the width is
     * (int)(45.3+0.5)=45 and the height is (int)(9.8+37.1+0.5)=47. Text that measures zero wide
     * yields null.
     */
    public Bitmap renderTextBitmap(String text,float textSize,int color,Typeface type){
        int textWidth = 0;
        int textHeight = 0;
        float textAscent = 0.0f;
        Bitmap bitmap = null;

        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);

        textPaint.setColor(color);
        textPaint.setTypeface(type);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Paint ascent is negative, since it lies above the baseline; its magnitude serves both as
        // the height above the baseline and as the y position at which the text is drawn.
        textAscent = Math.abs(textPaint.ascent());
        textWidth = (int) (textPaint.measureText(text) + 0.5f);
        textHeight = (int) (textPaint.descent() + textAscent + 0.5f);
        if (textWidth == 0) {
            bitmap = null;
        } else {
            // The new bitmap is also kept in the textBitmap field, so onDestroy recycles the most
            // recent one.
            this.textBitmap = Bitmap.createBitmap(textWidth,textHeight , Bitmap.Config.ARGB_8888);
            Canvas gc  = new Canvas(this.textBitmap);

            // Drawing the baseline at y = ascent puts the top of the tallest glyphs at row 0, and
            // the descent fills the rows below.
            gc.drawText(text, 0, textAscent, textPaint);
            bitmap = this.textBitmap;
        }
        return bitmap;
    }
    /**
     * Calls deselect on every LayerView child of finalImageLayout; children of other types are
     * skipped.
     */
    public void deselectAllLayers(){
        for(int i=0;i<finalImageLayout.getChildCount();i++){
            View child = finalImageLayout.getChildAt(i);
            if(child instanceof LayerView){
                ((LayerView)child).deselect();
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from TextActivity adds a layer; a cancelled edit leaves the layers
        // unchanged.
        if (requestCode==textRequestCode){
            if(resultCode==Activity.RESULT_OK) {
                addTextStickerFromIntent(data);
            }
        }
    }
    @Override
    public void onStickerSelected(int stickerResourceid) {
        // Decodes the chosen drawable at its resource size and adds it as a new layer on top of
        // the existing ones.
        Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), stickerResourceid);
        addImageLayer(ShareActivity.this, stickerBitmap);
    }
    @Override
    public void onBackPressed2() {
    }
    /**
     * Wraps a non-null bitmap in a LayerView sized against the screen and appends it to
     * finalImageLayout, where it is drawn above the earlier children; a null bitmap adds nothing.
     */
    public void addImageLayer(Context context, Bitmap bitmap) {
        if (bitmap != null) {
            LayerView imageLayer = new LayerView(context, bitmap
                    , screenWidth, screenHeight);
            finalImageLayout.addView(imageLayer);
            imageLayer.setOnClickListener(new DeselectClickListener());
        }
    }
}
