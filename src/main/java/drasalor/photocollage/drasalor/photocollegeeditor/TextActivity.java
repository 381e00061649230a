/*
 * Lets the user type a message and style it, then returns the text and its style to the calling
 * screen. Two galleries show preview images for fonts and sizes. Their click listeners write the
 * chosen typeface, asset path and size into this activity's fields and apply them to the edit box
 * at once, and the colour dialog does the same for textColor. Each gallery tap also goes through
 * countAndMaybeShowAd, which requests an interstitial on every eleventh tap. Done packs text,
 * colour, size and font path into a RESULT_OK intent and finishes, unless the text is empty.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class TextActivity extends Activity implements View.OnClickListener
{

	private TextView fontTextView; 
	private TextView sizeTextView;
	private TextView colorTextView;
	private TextView addTextView;
	
	
	LinearLayout fontsButton;
	LinearLayout colorButton;
	LinearLayout sizeButton;
	LinearLayout doneButton;
	
	private Gallery fontGallery;
	private Gallery sizeGallery;
	private LinearLayout fontStyleLayout;
	private LinearLayout fontSizeLayout;
	
	
	
	
	 /**
	  * Preview images for sizes 22 to 98 in steps of 4: index p stands for size 22 + 4p, which
	  * TextSizeClickListener relies on, e.g. index 5 is 42.
	  */
	 Integer[] textSizeImages = { R.drawable.text_22, R.drawable.text_26, R.drawable.text_30, R.drawable.text_34, R.drawable.text_38,
		 						R.drawable.text_42, R.drawable.text_46, R.drawable.text_50, R.drawable.text_54, R.drawable.text_58,
		 						R.drawable.text_62, R.drawable.text_66, R.drawable.text_70, R.drawable.text_74, R.drawable.text_78,
		 						R.drawable.text_82, R.drawable.text_86, R.drawable.text_90, R.drawable.text_94, R.drawable.text_98};
	
	
	private String text = null;
	private EditText editText = null;
	/**
	 * Stays null until a font is tapped, so the result's typeface extra is null when the user
	 * never picks one.
	 */
	private String typefaceName = null;
	
	/**
	 * Asset paths parallel to fontImages: the preview at index i must be the font loaded from
	 * fontNames[i], so both arrays keep the same order and length.
	 */
	private String[] fontNames = {"Creator_Campotype_smcp.otf", "Gangnam.ttf", "GREEB___.ttf", "ITCEDSCR.TTF", "Little Snorlax.ttf", "Miss Smarty Pants Skinny.ttf", "Miss Smarty Pants.ttf", "POSTOFFICE.ttf", "riesling.ttf", "SouthernAire_Personal_Use_Only.ttf"};
			
	private Integer[] fontImages =  {R.drawable.font1_creator, R.drawable.font2_gangnam, R.drawable.font3_greet, R.drawable.font4_itcedscr, R.drawable.font5_little, R.drawable.font6_miss, R.drawable.font7_miss, R.drawable.font8_postoffice, R.drawable.font9_riesling, R.drawable.font10_southern };
	
	
	
	private Typeface typeface = null;
	/**
	 * Starting size, applied to the edit box in onCreate and returned unchanged if no size is
	 * picked.
	 */
	private float textSize = 100;

	/**
	 * Overwritten with white in onCreate, so white is what the result carries unless a colour is
	 * chosen.
	 */
	private int textColor = Color.TRANSPARENT;

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.textsyles);
		
		// This font only styles the four label views, not the user's text.
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
		
		fontTextView = (TextView) findViewById(R.id.btn_font_text);
		colorTextView = (TextView) findViewById(R.id.btn_color_text);
		sizeTextView = (TextView) findViewById(R.id.btn_size_text);
		addTextView = (TextView) findViewById(R.id.addtextview);
		
		fontTextView.setTypeface(font);
		colorTextView.setTypeface(font);
		sizeTextView.setTypeface(font);
		addTextView.setTypeface(font);
		
		editText = (EditText) findViewById(R.id.text_edt);
		textColor = Color.WHITE;
		editText.setTextColor(textColor);
		editText.setTextSize(textSize);
		
		
		fontStyleLayout = (LinearLayout) findViewById(R.id.font_style_lay);
		fontSizeLayout = (LinearLayout) findViewById(R.id.font_size_lay);
		
		fontsButton = (LinearLayout) findViewById(R.id.btnFonts);
		fontsButton.setOnClickListener(this);
		
		colorButton = (LinearLayout) findViewById(R.id.btnColor);
		colorButton.setOnClickListener(this);
		
		sizeButton = (LinearLayout) findViewById(R.id.btnSize);
		sizeButton.setOnClickListener(this);
		
		doneButton = (LinearLayout) findViewById(R.id.btnDoneText);
		doneButton.setOnClickListener(this);
		
		
		fontGallery = (Gallery) findViewById(R.id.font_style_ga);
		fontGallery.setAdapter(new FontStyleAdapter(this, this));
		// Both galleries feed this activity's fields through their listeners; their adapters only
		// supply preview images.
		fontGallery.setOnItemClickListener(new FontClickListener(this));
		
		sizeGallery = (Gallery) findViewById(R.id.font_size_ga);
		sizeGallery.setAdapter(new FontSizeAdapter(this, this));
		sizeGallery.setOnItemClickListener(new TextSizeClickListener(this));

	}

	@Override
	protected void onStart()
	{
		super.onStart();
			
		
	}

	/**
	 * Counts gallery taps: ten taps raise the counter from 0 to 10, the eleventh sees 10, requests
	 * an ad and resets, so every eleventh tap requests one.
	 */
	void countAndMaybeShowAd() {
	    if (adCounter == 10) {
			showWelcomeAd();
	        adCounter = 0; // Reset
	    } else
	        adCounter++;
	}

	/**
	 * Takes its id from Welcome rather than AppConfig; with a null id no request is made, and a
	 * loaded ad is shown straight away.
	 */
	private void showWelcomeAd() {
		if (Welcome.interstitialAdId != null) {
			// Create the interstitial.
			final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, Welcome.interstitialAdId);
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

	
	
	// Font Size Adapter
	
	class FontSizeAdapter extends BaseAdapter
	{

		/**
		 * Both constructor arguments are this activity: activity supplies the image array and
		 * context builds the views.
		 */
		final TextActivity activity;
		Context context;
		
		int backgroundRes;
		
		public FontSizeAdapter(TextActivity activity, TextActivity textActivity)
		{
			this.activity = activity;
			this.context = textActivity;
		}
		
		@Override
		public int getCount()
		{
			// One item per size image, 20 in all, matching the 20 branches in
			// TextSizeClickListener.
			return activity.textSizeImages.length;
		}

		@Override
		public Object getItem(int position)
		{
			// Item and id are both the position; the click listeners work from the position alone.
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ImageView imageView = new ImageView(context);
			
			imageView.setImageResource(activity.textSizeImages[position]);
			
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// backgroundRes stays 0 here, and setBackgroundResource(0) leaves the view with no
			// background.
			imageView.setBackgroundResource(backgroundRes);
			
			return imageView;
		}
	}
	
	
	
	
	
	// Font Style Adapter
	
	class FontStyleAdapter extends BaseAdapter
	{

		final TextActivity activity;
		Context context;
		
		int backgroundRes;
		
		public FontStyleAdapter(TextActivity activity, TextActivity textActivity)
		{
			this.activity = activity;
			this.context = textActivity;
		}
		
		
		@Override
		public int getCount()
		{
			// Ten previews, one for each entry in fontNames.
			return activity.fontImages.length;
		}

		@Override
		public Object getItem(int position)
		{
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ImageView imageView = new ImageView(context);
			
			imageView.setImageResource(activity.fontImages[position]);
			
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setBackgroundResource(backgroundRes);
			
			return imageView;
		}

	}
	
	
	/**
	 * Receives the colour dialog's result; only onOk changes state, so cancelling keeps the
	 * previous colour.
	 */
	class ColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

		final TextActivity activity;
		
		ColorPickerListener(TextActivity activity)
		{
			this.activity = activity;
		}
		
		
		@Override
		public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog)
		{

		}

		@Override
		public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color)
		{
			// Stored as well as applied, because Done reads textColor rather than the edit box
			// when it builds the result.
			activity.textColor = color;
			
			activity.editText.setTextColor(color);
		}

	}
	
	 /**
	  * Maps gallery index p to size 22 + 4p through one branch per index, e.g. index 10 gives 62;
	  * textSize keeps the value for the result and for font changes, which reapply it.
	  */
	 class TextSizeClickListener implements AdapterView.OnItemClickListener {

		final TextActivity activity;
		
		
		TextSizeClickListener(TextActivity activity)
		{
			this.activity = activity;
		}
		 
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
            // Every size tap counts toward the ad, even one that repeats the current size.
            countAndMaybeShowAd();


			if(position == 0)
			{
				activity.textSize = 22;
				
				
				activity.editText.setTextSize(22);
			}
			
			else if(position == 1)
			{
				activity.textSize = 26;
				
				
				activity.editText.setTextSize(26);
			}
			
			else if(position == 2)
			{
				activity.textSize = 30;
				
				activity.editText.setTextSize(30);
			}
			
			else if(position == 3)
			{
				activity.textSize = 34;
				
				activity.editText.setTextSize(34);
			}
			
			else if(position == 4)
			{
				activity.textSize = 38;
				
				activity.editText.setTextSize(38);
			}
			else if(position == 5)
			{
				activity.textSize = 42;
				
				activity.editText.setTextSize(42);
			}
			
			else if(position == 6)
			{
				activity.textSize = 46;
				
				activity.editText.setTextSize(46);
			}
			
			else if(position == 7)
			{
				activity.textSize = 50;
				
				activity.editText.setTextSize(50);
			}
			
			else if(position == 8)
			{
				activity.textSize = 54;
				
				activity.editText.setTextSize(54);
			}
			
			else if(position == 9)
			{
				activity.textSize = 58;
				
				activity.editText.setTextSize(58);
			}
			else if(position == 10)
			{
				activity.textSize = 62;
				
				activity.editText.setTextSize(62);
			}
			
			else if(position == 11)
			{
				activity.textSize = 66;
				
				activity.editText.setTextSize(66);
			}
			
			else if(position == 12)
			{
				activity.textSize = 70;
				
				activity.editText.setTextSize(70);
			}
			
			else if(position == 13)
			{
				activity.textSize = 74;
				
				activity.editText.setTextSize(74);
			}
			
			else if(position == 14)
			{
				activity.textSize = 78;
				
				activity.editText.setTextSize(78);
			}
			
			else if(position == 15)
			{
				activity.textSize = 82;
				
				activity.editText.setTextSize(82);
			}
			
			else if(position == 16)
			{
				activity.textSize = 86;
				
				activity.editText.setTextSize(86);
			}
			
			else if(position == 17)
			{
				activity.textSize = 90;
				
				activity.editText.setTextSize(90);
			}
			
			else if(position == 18)
			{
				activity.textSize = 94;
				
				activity.editText.setTextSize(94);
			}
			
			else if(position == 19)
			{
				activity.textSize = 98;
				
				activity.editText.setTextSize(98);
			}
			
		}

	}
	 
	 /**
	  * Loads the tapped font from assets, records its path for the result and applies it with the
	  * current size.
	  */
	 class FontClickListener implements AdapterView.OnItemClickListener	{

		final TextActivity activity;
		
		
		FontClickListener(TextActivity activity)	{
			this.activity = activity;
		}	
		
		
		@Override
	    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
            countAndMaybeShowAd();


			// Each branch loads fontNames[position]; positions 0 to 9 cover every preview the font
			// adapter offers.
			if(position == 0)
				activity.typeface = Typeface.createFromAsset(activity.getAssets(), fontNames[0]);

			else if(position == 1)
				activity.typeface = Typeface.createFromAsset(activity.getAssets(), fontNames[1]);
		
			else if(position == 2)
				activity.typeface = Typeface.createFromAsset(activity.getAssets(), fontNames[2]);
		
			else if(position == 3)
				activity.typeface = Typeface.createFromAsset(activity.getAssets(), fontNames[3]);
		
			else if(position == 4)
				activity.typeface = Typeface.createFromAsset(activity.getAssets(), fontNames[4]);
			
			else if(position == 5)
				activity.typeface = Typeface.createFromAsset(activity.getAssets(), fontNames[5]);
			
			else if(position == 6)
				activity.typeface = Typeface.createFromAsset(activity.getAssets(), fontNames[6]);
			
			else if(position == 7)
				activity.typeface = Typeface.createFromAsset(activity.getAssets(), fontNames[7]);
			
			else if(position == 8)
				activity.typeface = Typeface.createFromAsset(activity.getAssets(), fontNames[8]);
			
			else if(position == 9)
				activity.typeface = Typeface.createFromAsset(activity.getAssets(), fontNames[9]);
		
			// The asset path, not the Typeface object, is what the result returns.
			activity.typefaceName = fontNames[position];
		
			// Size is reapplied together with the new typeface, so the edit box keeps the last
			// chosen size.
			activity.editText.setTextSize(activity.textSize);
			activity.editText.setTypeface(activity.typeface);
		}
	}
	
	
	/**
	 * Shared by both gallery listeners through countAndMaybeShowAd; it is not saved, so a
	 * recreated activity starts again at 0.
	 */
	int adCounter=0;


	@Override
	public void onClick(View view) {

		int id = view.getId();

		// Fonts and Size each show one panel and hide the other, so after either tap only one
		// gallery is visible.
		if (id == R.id.btnFonts) {

			fontStyleLayout.setVisibility(View.VISIBLE);
			fontSizeLayout.setVisibility(View.GONE);

		} else if (id == R.id.btnSize) {


			fontSizeLayout.setVisibility(View.VISIBLE);
			fontStyleLayout.setVisibility(View.GONE);

		} else if (id == R.id.btnColor) {


			openColorPicker();

		} else if (id == R.id.btnDoneText) {

			text = editText.getText().toString();

			// An empty entry keeps the screen open with a toast; anything else, even only spaces,
			// is returned.
			if (text.length() == 0) {
				Toast.makeText(getApplicationContext(), "Please Enter Some Message", Toast.LENGTH_SHORT).show();
			} else {
				Intent data = new Intent();

				// Extras: text as a String, textcolor as an int, textsize as a float, typeface as
				// an asset path String or null.
				data.putExtra("text", text);
				data.putExtra("textcolor", textColor);
				data.putExtra("textsize", textSize);
				data.putExtra("typeface", typefaceName);

				// The caller gets RESULT_OK with these extras; leaving with back instead keeps the
				// default cancelled result.
				setResult(RESULT_OK, data);
				finish();
			}


		}
	}

	public void openColorPicker()
	    {
	    	// The dialog opens at black, not at the current colour; the chosen colour arrives in
	    	// ColorPickerListener.onOk.
	    	yuku.ambilwarna.AmbilWarnaDialog colorPicker = new yuku.ambilwarna.AmbilWarnaDialog(this, Color.BLACK, new ColorPickerListener(this));
	        colorPicker.show();
	    }

}
