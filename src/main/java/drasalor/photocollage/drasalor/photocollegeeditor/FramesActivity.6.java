package drasalor.photocollage.drasalor.photocollegeeditor;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/**
 * Holds the draggable handles of the frame layouts together with their layout params, and
 * repositions them as they are dragged.
 */
public class FramesActivity extends Activity implements View.OnClickListener,
		View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

	Animation animation;

	/**
	 * Each handleParamsN is given both to the dragged element whose id is N and to adjustorViewN.
	 * Those must be the same view, or one params object ends up shared by two views.
	 */
	private RelativeLayout.LayoutParams handleParams10;

	private RelativeLayout.LayoutParams handleParams12;

	private RelativeLayout.LayoutParams handleParams11;

	private RelativeLayout.LayoutParams handleParams1;

	private RelativeLayout.LayoutParams handleParams2;

	private RelativeLayout.LayoutParams handleParams3;

	private RelativeLayout.LayoutParams handleParams4;

	private RelativeLayout.LayoutParams handleParams5;

	private RelativeLayout.LayoutParams handleParams6;

	private RelativeLayout.LayoutParams handleParams14;

	private RelativeLayout.LayoutParams handleParams15;

	/**
	 * adjustorViewN is used only to push a re-centred handleParamsN back to a handle that is not
	 * being dragged.
	 */
	private View adjustorView1;

	private View adjustorView2;

	private View adjustorView3;

	private View adjustorView4;

	private View adjustorView5;

	private View adjustorView6;

	private View adjustorView10;

	private View adjustorView11;

	private View adjustorView12;

	private View adjustorView14;

	private View adjustorView15;

	/**
	 * Selects the case in adjustMargins. The values handled are 2 to 27, 31 to 35 and 130 to 145.
	 */
	private int layoutMode;

	// Moves the dragged handle and re-centres the handles that depend on it
	// for the current frame layout.
	private void adjustMargins(FrameLayout layoutDelegate,
			View moveableElement, int xDragAmount, int yDragAmount,
			int elementId, FrameLayout layoutDelegate2, FrameLayout layoutDelegate3) {

		// Each target stays 0 when its frame argument is null, so a mode that re-centres a handle
		// from a null frame puts that handle at margin 0.
		int oTop = 0;
		int oChange = 0;
		int tChange = 0;
		int oLeft = 0;
		int tLeft = 0;
		int thLeft = 0;

		// Frame bounds come from the last completed layout pass, and margins set below take effect
		// only in the next one. Re-centred handles therefore follow the frames as they were laid
		// out before this drag step.
		if (layoutDelegate != null) {
			// Targets are the frame's centre minus half of the dragged element's size, not half of
			// the handle being re-centred. For a frame with top 100 and bottom 300 and a dragged
			// handle 40 high, oTop is (300 - 100) / 2 + 100 - 20 = 180. Integer division drops the
			// half pixel for odd sizes.
			oTop = ((layoutDelegate.getBottom() - layoutDelegate.getTop()) / 2 + layoutDelegate
					.getTop())
					- (moveableElement.getHeight() / 2);
			oLeft = ((layoutDelegate.getRight() - layoutDelegate.getLeft()) / 2 + layoutDelegate
					.getLeft())
					- (moveableElement.getWidth() / 2);
		}
		// oChange and tLeft come from layoutDelegate2. Which handle is centred on which frame
		// depends on both the mode and the dragged id, so the caller must pass frames in the order
		// the matching case expects.
		if (layoutDelegate2 != null) {
			oChange = ((layoutDelegate2.getBottom() - layoutDelegate2.getTop()) / 2 + layoutDelegate2
					.getTop())
					- (moveableElement.getHeight() / 2);
			tLeft = ((layoutDelegate2.getRight() - layoutDelegate2.getLeft()) / 2 + layoutDelegate2
					.getLeft())
					- (moveableElement.getWidth() / 2);
		}
		// tChange is read only by mode 35.
		if (layoutDelegate3 != null) {
			tChange = ((layoutDelegate3.getBottom() - layoutDelegate3.getTop()) / 2 + layoutDelegate3
					.getTop())
					- (moveableElement.getHeight() / 2);
			thLeft = ((layoutDelegate3.getRight() - layoutDelegate3.getLeft()) / 2 + layoutDelegate3
					.getLeft())
					- (moveableElement.getWidth() / 2);
		}
		// layoutMode decides which handles exist and which ones follow a drag. Modes not listed,
		// such as 0, 1, 28 to 30 or anything above 145, leave every handle where it is. Every
		// params field and view a mode names must be set before a drag in that mode, or a
		// NullPointerException is thrown.
		switch (layoutMode) {

		// Mode 2 has a single handle, 1, which slides along x and moves no other handle.
		case 2:
			if (moveableElement.getId() == 1) {
				// Drag amounts are added to the current margin, so each call must pass the
				// movement since the previous call, not since the drag began. In every mode
				// handles 1 to 6 move only along x and handles 10 to 15 only along y. No limit is
				// applied to the resulting margin.
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			break;
		// Mode 3 has a single handle, 10, which slides along y on its own.
		case 3:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			break;
		// In mode 4, handles 1 and 2 slide along x independently of each other.
		case 4:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			break;
		// Modes 5, 7 and 8 behave the same. Dragging 10 re-centres handle 1 vertically on
		// layoutDelegate, and dragging 1 re-centres handle 10 horizontally on it.
		case 5:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			break;
		// In mode 6 only dragging 1 moves another handle. Dragging 10 leaves handle 1 at its old
		// height.
		case 6:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			break;
		case 7:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			break;
		case 8:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			break;
		// In mode 9, handle 1 follows both 10 and 11 vertically. Dragging 1 re-centres only 11 and
		// leaves 10 where it is.
		case 9:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			break;
		// Mode 10 is mode 5 with an extra handle 2 that moves on its own.
		case 10:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			break;
		// In mode 11, handle 11 moves alone, while 1 and 10 keep each other centred.
		case 11:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			break;
		// In mode 12 it is handle 2, not handle 1, that re-centres handle 10 along x.
		case 12:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			break;
		// In mode 13, dragging 1 centres both 10 and 11 on layoutDelegate. Only 10 re-centres
		// handle 1 vertically.
		case 13:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			break;
		// Mode 14 matches mode 13 except that dragging 10 does not move handle 1.
		case 14:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			break;
		// In mode 15, dragging 10 puts handles 1 and 2 at the same height. Dragging 1 or 2 moves
		// no other handle.
		case 15:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			break;
		// Mode 16 extends mode 15: dragging either 1 or 2 also re-centres handle 10 on
		// layoutDelegate.
		case 16:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			break;
		// Mode 17 has three x handles, 1 to 3, each moving independently.
		case 17:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		case 18:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams1.topMargin = oTop;
			}
			break;
		// In mode 19, dragging 10 puts handle 2 on layoutDelegate's height and handle 1 on
		// layoutDelegate2's.
		case 19:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams1.topMargin = oChange;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			break;
		// In mode 20, dragging 1 centres 10 on layoutDelegate and 11 on layoutDelegate2, while
		// dragging 2 centres 11 on layoutDelegate. The frame a handle is centred on therefore
		// depends on which handle is dragged.
		case 20:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = tLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oChange;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			break;
		// Mode 21 matches mode 20 except that dragging 1 re-centres only handle 10.
		case 21:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oChange;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			break;
		// In mode 22, dragging 10 puts handles 1 and 2 on layoutDelegate's height. Dragging 1
		// centres 10 on layoutDelegate and 11 on layoutDelegate2. Dragging 11 or 2 moves no other
		// handle.
		case 22:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = tLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			break;
		// In mode 23, dragging 2 centres 11 on layoutDelegate and 12 on layoutDelegate2. Dragging
		// 12 moves no other handle.
		case 23:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = tLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = tLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			break;
		// In modes 24 and 25, dragging 10 puts handle 1 on layoutDelegate2's height and handle 2
		// on layoutDelegate's. This is the reverse of mode 20.
		case 24:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oChange;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			break;
		// Mode 25 differs from mode 24 only in that dragging 1 re-centres handle 11 rather than
		// 10.
		case 25:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oChange;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			break;
		// Mode 26 follows the same rules as mode 13.
		case 26:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			break;
		// In mode 27, dragging 10 puts handles 1 and 2 on layoutDelegate's height. Dragging 1
		// re-centres 10, and dragging 2 moves no other handle.
		case 27:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			break;
		// In mode 31, dragging 1 centres 10, 11 and 12 on layoutDelegate. Of the y handles only 10
		// re-centres handle 1.
		case 31:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			break;
		// In mode 32, dragging 10 puts handles 1, 2 and 3 at one height. Handle 2 is the one that
		// re-centres 10 along x.
		case 32:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		// Mode 33 matches mode 31 except that handle 11, not 10, re-centres handle 1.
		case 33:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			break;
		// Mode 34 matches mode 32 except that handle 1, not 2, re-centres handle 10.
		case 34:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		// Mode 35 is the only mode that reads layoutDelegate3. Dragging 10 sets handle 2 from
		// layoutDelegate, 3 from layoutDelegate2 and 1 from layoutDelegate3. Dragging 2 or 3 moves
		// handle 14 onto layoutDelegate2's centre either way.
		case 35:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams14.leftMargin = tLeft;
				this.adjustorView14.setLayoutParams(this.handleParams14);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
				this.handleParams14.leftMargin = tLeft;
				this.adjustorView14.setLayoutParams(this.handleParams14);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oChange;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams1.topMargin = tChange;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 14) {
				this.handleParams14.topMargin = this.handleParams14.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams14);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams4.topMargin = oChange;
				this.adjustorView4.setLayoutParams(this.handleParams4);
			}
			break;
		// In mode 130, dragging 1 centres 10, 11 and 12 on layoutDelegate and 14 and 15 on
		// layoutDelegate2. Of the y handles only 14 re-centres handle 1.
		case 130:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
				this.handleParams14.leftMargin = tLeft;
				this.adjustorView14.setLayoutParams(this.handleParams14);
				this.handleParams15.leftMargin = tLeft;
				this.adjustorView15.setLayoutParams(this.handleParams15);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 14) {
				this.handleParams14.topMargin = this.handleParams14.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams14);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 15) {
				this.handleParams15.topMargin = this.handleParams15.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams15);
			}
			break;
		// In mode 131, handle 3 takes layoutDelegate2's height when 10 is dragged and
		// layoutDelegate's when 11 is.
		case 131:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oChange;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			break;
		// In mode 132, handles 1 and 2 follow 10 vertically and handles 3 and 4 follow 11, all
		// from layoutDelegate. Both 1 and 2 re-centre 10 along x.
		case 132:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams4.topMargin = oTop;
				this.adjustorView4.setLayoutParams(this.handleParams4);
			}
			break;
		// In mode 133, dragging either 10 or 11 sets handles 1 and 2 to layoutDelegate's height.
		case 133:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			break;
		// In mode 134 it is handle 12, not 11, that moves handles 3 and 4.
		case 134:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams4.topMargin = oTop;
				this.adjustorView4.setLayoutParams(this.handleParams4);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			break;
		// Modes 135 and 136 share their vertical rules: 10 moves handles 1 and 2, and 11 moves
		// handle 3. Along x, mode 135 lets handle 2 re-centre 11, while mode 136 lets handle 1
		// re-centre both 10 and 11.
		case 135:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		case 136:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		// In mode 137, dragging 11 sets handle 3 from layoutDelegate and handles 4 and 5 from
		// layoutDelegate2. Handle 3 also re-centres 11 along x.
		case 137:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			if (moveableElement.getId() == 5) {
				this.handleParams5.leftMargin = this.handleParams5.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams5);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oChange;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams4.topMargin = oChange;
				this.adjustorView4.setLayoutParams(this.handleParams4);
				this.handleParams5.topMargin = oChange;
				this.adjustorView5.setLayoutParams(this.handleParams5);
			}
			break;
		// Mode 138 chains three x handles: 1 moves 10 and 11, 2 moves 11 and 12, and 3 moves 12
		// and 14. In each pair the first handle takes layoutDelegate and the second takes
		// layoutDelegate2.
		case 138:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = tLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = tLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
				this.handleParams14.leftMargin = tLeft;
				this.adjustorView14.setLayoutParams(this.handleParams14);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 14) {
				this.handleParams14.topMargin = this.handleParams14.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams14);
			}
			break;
		// In mode 139, dragging 10 puts handles 1, 2 and 3 at one height. Only handle 1 re-centres
		// 10.
		case 139:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		// Mode 140 follows the same rules as mode 31.
		case 140:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			break;
		// In mode 141, dragging 1 re-centres 10 and 11, and dragging 10 puts handles 1 and 2 on
		// layoutDelegate's height.
		case 141:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			break;
		// In mode 142, dragging 10 aligns handles 2, 3 and 4 but leaves handle 1. Both 1 and 2
		// re-centre 10.
		case 142:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams4.topMargin = oTop;
				this.adjustorView4.setLayoutParams(this.handleParams4);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			break;
		// Mode 143 splits each y drag over two frames. Dragging 10 sets handles 1 to 3 from
		// layoutDelegate and handles 4 and 5 from layoutDelegate2. Dragging 11 sets 4 and 5 from
		// layoutDelegate and 6 from layoutDelegate2.
		case 143:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 5) {
				this.handleParams5.leftMargin = this.handleParams5.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams5);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 6) {
				this.handleParams6.leftMargin = this.handleParams6.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams6);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams4.topMargin = oChange;
				this.adjustorView4.setLayoutParams(this.handleParams4);
				this.handleParams5.topMargin = oChange;
				this.adjustorView5.setLayoutParams(this.handleParams5);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams4.topMargin = oTop;
				this.adjustorView4.setLayoutParams(this.handleParams4);
				this.handleParams5.topMargin = oTop;
				this.adjustorView5.setLayoutParams(this.handleParams5);
				this.handleParams6.topMargin = oChange;
				this.adjustorView6.setLayoutParams(this.handleParams6);
			}
			break;
		// Mode 144 matches mode 143 except for two points: handle 2, rather than 4 or 5,
		// re-centres 11, and no handle takes layoutDelegate2's height.
		case 144:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			if (moveableElement.getId() == 5) {
				this.handleParams5.leftMargin = this.handleParams5.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams5);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams4.topMargin = oTop;
				this.adjustorView4.setLayoutParams(this.handleParams4);
				this.handleParams5.topMargin = oTop;
				this.adjustorView5.setLayoutParams(this.handleParams5);
			}
			break;
		// In mode 145, dragging 10 sets handle 1 from layoutDelegate and handles 2 and 3 from
		// layoutDelegate2. Dragging 11 sets 2 and 3 from layoutDelegate.
		case 145:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = tLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oChange;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oChange;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			break;
		default:
			break;

		}
	}

}
