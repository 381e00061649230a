package drasalor.photocollage.drasalor.photocollegeeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import java.util.ArrayList;

public class FramesActivity extends Activity implements View.OnClickListener,
		View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

	FrameLayout frameContainer;
	private FrameLayout frame1, frame2, frame3, frame4, frame5;
	private MaskFrameLayout maskLayout;
	private MaskFrameLayout maskFrame;
	private ImageView bottomImage;
	Integer[] backgroundIcons;
	Integer[] backgroundResources;
	
	private RelativeLayout canvasLayout;
	private int layoutMode, cropMode;
	private int frameCount, selectedIndex;
	private Drawable maskDrawable;
	private ArrayList<String> frameIds;
	private LinearLayout bgGallery, cropPanel;
	private ViewGroup cropView;

	ImageView previewImage;
	private boolean isDirty, hasCustomColor;

	private View adjustorView1, adjustorView2, adjustorView4,
			adjustorView5, adjustorView6, adjustorView10,
			adjustorView11, adjustorView12, adjustorView3,adjustorView14,adjustorView15;
	Animation animation;
	
	// Shadows the generated resource class, so resources are referenced by their full name
	private final int R;
	private void highlightTab(int id){
		// Each child of cropPanel must be a ViewGroup whose first child is a Button, or the casts
		// throw. The matching tab gets dark text and every other tab gets white text.
		for (int i = 0; i < cropPanel.getChildCount(); i++) {
			cropView = (ViewGroup) cropPanel.getChildAt(i);
			Button b = (Button)cropView.getChildAt(0);
			int bid = b.getId();
			if(bid == id){
				b.setTextColor(Color.parseColor("#494949"));
			}else{
				b.setTextColor(Color.parseColor("#ffffff"));
			}

		}
	
		
		
	}
	private void populateGallery(){
		for(int i=0; i<backgroundIcons.length; i++){
			View ivBg = getLayoutInflater().inflate(
					drasalor.photocollage.drasalor.photocollegeeditor.R.layout.gallery_bg_layout, null);
			final ImageView bgIcon = (ImageView)ivBg.findViewById(
					drasalor.photocollage.drasalor.photocollegeeditor.R.id.bg_icon_iv);
			
			// The view id doubles as the index into backgroundIcons. The click handler reads it
			// back through getId, so changing the id breaks which background is applied.
			bgIcon.setId(i);
			bgIcon.setImageResource(backgroundIcons[i]);
			bgGallery.addView(ivBg);
			bgIcon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					applyBackground(bgIcon.getId());

				}
			});
		}
	
	
	}


	private void applyBorderWidth(int width) {
		Log.e("Framenumber more323232", "changeBorderForMaskFrame" + frameCount);

			int canvasWidth = canvasLayout.getLayoutParams().width;
			int canvasHeight = canvasLayout.getLayoutParams().height;

			if (hasCustomColor) {

				maskLayout.setPatternForBorder(this.getResources().getDrawable(
						cropMode));
				canvasLayout.setBackgroundResource(cropMode);
			} else {
				maskLayout.setmDrawableMask(maskDrawable);
			}
			
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int maskoption1 = 0, maskoption2 = 0;
			
			// High-density screens divide by 2.1 instead of 2.0, so the centre square is slightly
			// smaller. For example, a canvas 720 wide gives 342 instead of 360.
			if(metrics.densityDpi == (DisplayMetrics.DENSITY_HIGH)){
	
				maskoption1 = (int)(canvasWidth/2.1F);
		        maskoption2 = (int) (canvasHeight/2.1F); 
			}else{
				maskoption1 = (int)(canvasWidth/2.0F);
		        maskoption2 = (int) (canvasHeight/2.0F); 
				
			}

			
			FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) maskFrame
					.getLayoutParams();
			RelativeLayout.LayoutParams tempMaskParams = (RelativeLayout.LayoutParams) frame3
					.getLayoutParams();

			if (isDirty) {

				// The mask frame is square and inset from frame3 by width*5/2 using integer
				// division. For example, width 8 gives 20, so a 360 square holds a 340 mask.
				// isDirty picks whether the side comes from the canvas width or the canvas height.
				frameLayoutParams.width = maskoption1 - (width * 5 / 2);
				frameLayoutParams.height = maskoption1 - (width * 5 / 2);
				maskFrame.setLayoutParams(frameLayoutParams);
				tempMaskParams.width = maskoption1;
				tempMaskParams.height = maskoption1;
			} else {

				frameLayoutParams.width = maskoption2 - (width * 5 / 2);
				frameLayoutParams.height = maskoption2 - (width * 5 / 2);
				maskFrame.setLayoutParams(frameLayoutParams);
				tempMaskParams.width = maskoption2;
				tempMaskParams.height = maskoption2;

			}

			frame3.setLayoutParams(tempMaskParams);

			RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) frame1
					.getLayoutParams();
			RelativeLayout.LayoutParams frameParams1 = (RelativeLayout.LayoutParams) frame2
					.getLayoutParams();

			// Layouts above 93 stack frame1 over frame2, so frame1's height is split. Other
			// layouts place them side by side and split the width. For example, with canvasHeight
			// 1000 and width 10, the height is (1000 - 30) / 2 = 485, leaving three border gaps.
			if (layoutMode > 93) {

				frameParams.setMargins(width, width, width, 0);
				frameParams.height = (canvasHeight - (width * 3)) / 2;
				frameParams1.setMargins(width, width, width, width);
			} else {
				frameParams.setMargins(width, width, 0, width);
				frameParams.width = (canvasWidth - (width * 3)) / 2;
				frameParams1.setMargins(width, width, width, width);
			}


			if (frameCount > 3) {
				Log.e("Framenumber more", "more than three");
			

				RelativeLayout.LayoutParams frameParams2 = (RelativeLayout.LayoutParams) frame4
						.getLayoutParams();
				RelativeLayout.LayoutParams frameParams3 = (RelativeLayout.LayoutParams) frame5
						.getLayoutParams();

				// These margins replace the ones set for two frames, giving a 2x2 grid. frame1 is
				// halved in both directions. The margins on the shared inner edges are 0, so each
				// gap is one border wide.
				frameParams.setMargins(width, width, width, width);
				frameParams1.setMargins(0, width, width, width);
				frameParams2.setMargins(width, 0, width, width);
				frameParams3.setMargins(0, 0, width, width);

				frameParams.setMargins(width, width, width, width);
				frameParams.width = (canvasWidth - (width * 3)) / 2;
				frameParams.height = (canvasHeight - (width * 3)) / 2;
				frameParams1.setMargins(0, width, width, width);
				frameParams1.height = (canvasHeight - (width * 3)) / 2;
				frameParams2.setMargins(width, 0, width, width);
				frameParams3.setMargins(0, 0, width, width);

				frame4.setLayoutParams(frameParams2);
				frame5.setLayoutParams(frameParams3);

				if (isDirty) {
					frameLayoutParams.width = maskoption1 - (width * 5 / 2);
					frameLayoutParams.height = maskoption1 - (width * 5 / 2);
					maskFrame.setLayoutParams(frameLayoutParams);

				} else {
					frameLayoutParams.width = maskoption2 - (width * 5 / 2);
					frameLayoutParams.height = maskoption2 - (width * 5 / 2);
					maskFrame.setLayoutParams(frameLayoutParams);

				}

			}
			// This uses frame3's size set above to centre it on the canvas. For example, (720 / 2)
			// - (360 / 2) = 180 on the left and right.
			int mleft = (canvasWidth / 2)
					- ((frame3.getLayoutParams().width) / 2);
			int mTopBottom = (canvasHeight / 2)
					- ((frame3.getLayoutParams().height) / 2);
			tempMaskParams.setMargins(mleft, mTopBottom, mleft, mTopBottom);
			frame3.setLayoutParams(tempMaskParams);

			frame1.setOnClickListener(this);
			frame2.setOnClickListener(this);
			// When the mask already holds an AlbumFragment, clicks on the mask and on frame3 are
			// switched off. Touch listeners are still attached below.
			if (maskFrame.getChildAt(0) instanceof AlbumFragment) {
				maskFrame.setOnClickListener(null);
				frame3.setOnClickListener(null);
			} else {
				maskFrame.setOnClickListener(this);
			}
			frame1.setOnTouchListener(this);
			frame2.setOnTouchListener(this);
			maskFrame.setOnTouchListener(this);

			if (frameCount > 3) {
				frame4.setOnClickListener(this);
				frame5.setOnClickListener(this);
			}

			frame1.setLayoutParams(frameParams);
			frame2.setLayoutParams(frameParams1);

		
			// A custom border pattern was applied above, so the colour fill below must not paint
			// over it.
			if (hasCustomColor) {
				return;
			}

			if (layoutMode >= 82) {
				// A selectedIndex of -1 means no colour has been picked, so the canvas falls back
				// to white.
				if (selectedIndex == -1) {
					canvasLayout.setBackgroundColor(Color.WHITE);
				} else {

					maskLayout.setmColor(selectedIndex);
					maskLayout.applyColor();
				}
			}
		

	}


	private void resetUnusedFrames() {
		// This walks the frames numbered past the chosen photos, from frameIds.size() + 1 up to
		// frameCount, and clears them. When frameIds already fills every frame, the loop does
		// nothing.
		for (int i = (frameIds.size() + 1); i <= frameCount; i++) {
			int id = getResources().getIdentifier("frame" + i, "id",
					getPackageName());
			FrameLayout f = (FrameLayout) findViewById(id);

			// In layouts 82 to 129 only frame 3 is the mask frame, and its photo sits at child
			// index 1 of maskFrame. Removing it also restores the click and touch listeners that
			// applyBorderWidth switches off.
			if (layoutMode >= 82 && layoutMode < 130
					&& i == 3) {
				if (maskFrame.getChildAt(1) instanceof AlbumFragment) {
					bottomImage.setImageResource(
							drasalor.photocollage.drasalor.photocollegeeditor.R.color.framebg);
					maskFrame.removeViewAt(1);
					f.setBackgroundColor(getResources().getColor(
							drasalor.photocollage.drasalor.photocollegeeditor.R.color.transparent));
					maskFrame.setOnClickListener(FramesActivity.this);
					maskFrame.setOnTouchListener(FramesActivity.this);
				}

			} else if (layoutMode > 36 && layoutMode < 82) {

				if (maskFrame.getChildAt(1) instanceof AlbumFragment) {
					bottomImage.setImageResource(
							drasalor.photocollage.drasalor.photocollegeeditor.R.color.framebg);
					maskFrame.removeViewAt(1);
					f.setBackgroundColor(getResources().getColor(
							drasalor.photocollage.drasalor.photocollegeeditor.R.color.transparent));
					maskFrame.setOnClickListener(FramesActivity.this);
					maskFrame.setOnTouchListener(FramesActivity.this);

				}
			} else {
				// In plain frames the photo is child 0. Removing it restores the frame background
				// colour.
				if (f.getChildAt(0) instanceof AlbumFragment) {
					f.removeViewAt(0);					
					f.setBackgroundColor(getResources().getColor(
							drasalor.photocollage.drasalor.photocollegeeditor.R.color.framebg));	
					
				}
			}

		}
	}

	/**
	 * Method to create the adjustor according to the position of the frame
	 * 
	 * @param id
	 */
	@SuppressLint("ResourceType")
	private void createAdjustor(int id) {

		// Ids 1 to 6 use the adjustor1 drawable, while 10, 11, 12, 14 and 15 use the adjustor
		// drawable. Any other id creates nothing. The view id equals the argument, so the shared
		// touch listener can tell the handles apart. Calling this twice with the same id adds a
		// second view, and the field then refers only to the newer one.
		if (id == 1) {

			adjustorView1 = new View(this);
			adjustorView1
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView1.setId(1);
			adjustorView1.setOnTouchListener(this);

			// Each handle is added to the canvas hidden and stays GONE until something makes it
			// visible.
			canvasLayout.addView(adjustorView1);
			adjustorView1.setVisibility(View.GONE);

		}
		if (id == 10) {

			adjustorView10 = new View(this);
			adjustorView10
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor);
			adjustorView10.setId(10);
			adjustorView10.setOnTouchListener(this);

			canvasLayout.addView(adjustorView10);
			adjustorView10.setVisibility(View.GONE);

		}
		if (id == 11) {

			adjustorView11 = new View(this);
			adjustorView11
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor);
			adjustorView11.setId(11);
			adjustorView11.setOnTouchListener(this);

			canvasLayout.addView(adjustorView11);
			adjustorView11.setVisibility(View.GONE);

		}
		if (id == 12) {

			adjustorView12 = new View(this);
			adjustorView12
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor);
			adjustorView12.setId(12);
			adjustorView12.setOnTouchListener(this);

			canvasLayout.addView(adjustorView12);
			adjustorView12.setVisibility(View.GONE);

		}
		if (id == 14) {

			adjustorView14 = new View(this);
			adjustorView14
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor);
			adjustorView14.setId(14);
			adjustorView14.setOnTouchListener(this);

			canvasLayout.addView(adjustorView14);
			adjustorView14.setVisibility(View.GONE);

		}
		if (id == 15) {

			adjustorView15 = new View(this);
			adjustorView15
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor);
			adjustorView15.setId(15);
			adjustorView15.setOnTouchListener(this);

			canvasLayout.addView(adjustorView15);
			adjustorView15.setVisibility(View.GONE);

		}
		if (id == 2) {

			adjustorView2 = new View(this);
			adjustorView2
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView2.setId(2);
			adjustorView2.setOnTouchListener(this);

			canvasLayout.addView(adjustorView2);
			adjustorView2.setVisibility(View.GONE);
		}
		if (id == 3) {

			adjustorView3 = new View(this);
			adjustorView3
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView3.setId(3);
			adjustorView3.setOnTouchListener(this);

			canvasLayout.addView(adjustorView3);
			adjustorView3.setVisibility(View.GONE);

		}

		if (id == 4) {

			adjustorView4 = new View(this);
			adjustorView4
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView4.setId(4);
			adjustorView4.setOnTouchListener(this);

			canvasLayout.addView(adjustorView4);
			adjustorView4.setVisibility(View.GONE);

		}
		if (id == 5) {

			adjustorView5 = new View(this);
			adjustorView5
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView5.setId(5);
			adjustorView5.setOnTouchListener(this);

			canvasLayout.addView(adjustorView5);
			adjustorView5.setVisibility(View.GONE);

		}
		if (id == 6) {

			adjustorView6 = new View(this);
			adjustorView6
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView6.setId(6);
			adjustorView6.setOnTouchListener(this);

			canvasLayout.addView(adjustorView6);
			adjustorView6.setVisibility(View.GONE);

		}

	}

}
