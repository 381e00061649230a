package drasalor.photocollage.drasalor.photocollegeeditor;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

/**
 * Activity whose collage frames are separated by draggable dividers, each shown with a square
 * handle view.
 */
public class FramesActivity extends Activity implements
		View.OnClickListener, View.OnTouchListener,

		SeekBar.OnSeekBarChangeListener {
	ImageView previewImage;
	private View adjustorView1;
	private View adjustorView15;
	private View adjustorView2;
	private View adjustorView3;
	private View adjustorView4;
	private View adjustorView5;
	private View adjustorView6;
	private View adjustorView10;
	private View adjustorView11;
	private View adjustorView12;

	private View adjustorView14;
	/**
	 * Side length of every handle square, and twice the offset used to centre a handle on an edge.
	 */
	private int borderStep;
	private RelativeLayout.LayoutParams handleParams1;
	private RelativeLayout.LayoutParams handleParams2;

	private RelativeLayout.LayoutParams handleParams3;
	private RelativeLayout.LayoutParams handleParams4;
	private RelativeLayout.LayoutParams handleParams5;
	private RelativeLayout.LayoutParams handleParams10;
	private RelativeLayout.LayoutParams handleParams11;
	private RelativeLayout.LayoutParams handleParams12;

	private RelativeLayout.LayoutParams handleParams14;
	private RelativeLayout.LayoutParams handleParams15;
	private RelativeLayout.LayoutParams handleParams6;

	/**
	 * Also serves as the fallback limit width in resizeFrameEdgeFourLayers when octonaryValid is
	 * null.
	 */
	private int columnCount;

	Animation animation;

	/**
	 * Margin a frame's width must keep above the width it is checked against while a divider is
	 * dragged.
	 */
	private int minFrameWidth;

	// Moves a vertical divider by moveDelta, keeping every neighbouring frame at least minFrameWidth wide.
	private void resizeFrameEdgeSimple(View parentLayout, int moveDelta,
			int bias, FrameLayout primaryFrame, FrameLayout secondaryFrame,
			FrameLayout primaryValid, FrameLayout secondaryValid,
			FrameLayout tertiaryValid, FrameLayout quaternaryValid,
			int dividerSize) {
		int topEdge = 0;
		ViewGroup.LayoutParams primaryParams = null;
		if (primaryFrame != null) {
			primaryParams = primaryFrame.getLayoutParams();

			// A non-null primaryFrame overrides the passed dividerSize with its own layout width,
			// so the argument only matters when primaryFrame is null.
			dividerSize = primaryParams.width;
			topEdge = primaryParams.height;
		}
		ViewGroup.LayoutParams secondaryParams = null;
		if (secondaryFrame != null) {
			secondaryParams = secondaryFrame.getLayoutParams();
		}

		int rightValidEdge = 0;
		if (primaryValid != null) {
			// Limits come from rendered widths of the last layout pass, while the resize writes
			// layout params; the two agree only after the next layout.
			rightValidEdge = primaryValid.getWidth();
		}
		int leftValidEdge = 0;
		if (tertiaryValid != null) {
			leftValidEdge = tertiaryValid.getWidth();
		}
		int leftNeighborEdge = 0;
		if (secondaryValid != null) {
			leftNeighborEdge = secondaryValid.getWidth();
		}
		// A positive delta shrinks secondaryFrame and widens primaryFrame. The move is clamped so
		// that secondaryValid stays at least minFrameWidth wider than tertiaryValid. Example: 300
		// wide against 100 with minFrameWidth 50 and delta 180 gives 120 left over; 120 is 30
		// under 150, so the delta becomes 150.
		if (moveDelta > 0) {
			if (leftNeighborEdge > leftValidEdge + minFrameWidth) {
				if (leftNeighborEdge != leftValidEdge + minFrameWidth) {
					int remainingRight = leftNeighborEdge
							- Math.abs(moveDelta);
					if (remainingRight <= leftValidEdge + minFrameWidth) {
						int adjust = leftValidEdge + minFrameWidth
								- remainingRight;
						moveDelta -= adjust;
					}
				}
				// adjustMargins gets the already clamped delta, the same value applied to both
				// widths below, so the handle and the frames move by one amount.
				adjustMargins(quaternaryValid, parentLayout, moveDelta, bias,
						1, null, null);
				if (secondaryParams != null) {
					// One side loses exactly what the other gains, so the combined width of the
					// pair is unchanged.
					secondaryParams.width -= moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		} else {
			// Zero and negative deltas take this branch. The clamp stops primaryFrame shrinking
			// below primaryValid's width plus minFrameWidth. Example: 200 against 80 with
			// minFrameWidth 50 and delta -100 gives 100 left over; 100 is 30 under 130, so the
			// delta becomes -70 and the frame ends at 130.
			if (dividerSize > rightValidEdge + minFrameWidth) {
				if (dividerSize != rightValidEdge + minFrameWidth) {
					int remainingLeft = dividerSize
							- Math.abs(moveDelta);
					if (remainingLeft <= rightValidEdge + minFrameWidth) {
						int adjust = rightValidEdge + minFrameWidth
								- remainingLeft;
						moveDelta += adjust;
					}
				}
				adjustMargins(quaternaryValid, parentLayout, moveDelta, bias,
						1, null, null);
				if (secondaryParams != null) {
					secondaryParams.width -= moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		}
	}

	/**
	 * Same clamping as resizeFrameEdgeSimple, with quinaryValid also passed to adjustMargins. With
	 * primaryFrame null, leftEdge stays 0, which blocks any leftward move whenever minFrameWidth
	 * is non-negative.
	 */
	private void resizeFrameEdgeWithNext(View parentLayout, int moveDelta,
			int bias, FrameLayout primaryFrame, FrameLayout secondaryFrame,
			FrameLayout primaryValid, FrameLayout secondaryValid,
			FrameLayout tertiaryValid, FrameLayout quaternaryValid,
			FrameLayout quinaryValid) {
		int leftEdge = 0;
		int topEdge = 0;
		ViewGroup.LayoutParams primaryParams = null;
		if (primaryFrame != null) {
			primaryParams = primaryFrame.getLayoutParams();

			leftEdge = primaryParams.width;
			topEdge = primaryParams.height;
		}
		ViewGroup.LayoutParams secondaryParams = null;
		if (secondaryFrame != null) {
			secondaryParams = secondaryFrame.getLayoutParams();
		}

		int rightValidEdge = 0;
		if (primaryValid != null) {
			rightValidEdge = primaryValid.getWidth();
		}
		int leftValidEdge = 0;
		if (tertiaryValid != null) {
			leftValidEdge = tertiaryValid.getWidth();
		}
		int leftNeighborEdge = 0;
		if (secondaryValid != null) {
			leftNeighborEdge = secondaryValid.getWidth();
		}
		if (moveDelta > 0) {
			if (leftNeighborEdge > leftValidEdge + minFrameWidth) {
				if (leftNeighborEdge != leftValidEdge + minFrameWidth) {
					int remainingRight = leftNeighborEdge
							- Math.abs(moveDelta);
					if (remainingRight <= leftValidEdge + minFrameWidth) {
						int adjust = leftValidEdge + minFrameWidth
								- remainingRight;
						moveDelta -= adjust;
					}
				}
				adjustMargins(quaternaryValid, parentLayout, moveDelta, bias,
						1, quinaryValid, null);
				if (secondaryParams != null) {
					secondaryParams.width -= moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		} else {
			if (leftEdge > rightValidEdge + minFrameWidth) {
				if (leftEdge != rightValidEdge + minFrameWidth) {
					int remainingLeft = leftEdge
							- Math.abs(moveDelta);
					if (remainingLeft <= rightValidEdge + minFrameWidth) {
						int adjust = rightValidEdge + minFrameWidth
								- remainingLeft;
						moveDelta += adjust;
					}
				}
				adjustMargins(quaternaryValid, parentLayout, moveDelta, bias,
						1, quinaryValid, null);
				if (secondaryParams != null) {
					secondaryParams.width -= moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		}
	}

	/**
	 * Here the side that shrinks is primaryValid, through its layout params, and the limits are
	 * read from secondaryValid, tertiaryValid and quaternaryValid.
	 */
	private void resizeFrameEdgeNested(View parentLayout, int moveDelta,
			int bias, FrameLayout primaryFrame, FrameLayout secondaryFrame,
			FrameLayout primaryValid, FrameLayout secondaryValid,
			FrameLayout tertiaryValid, FrameLayout quaternaryValid,
			FrameLayout quinaryValid, FrameLayout senaryValid) {
		int leftEdge = 0;
		int topEdge = 0;
		ViewGroup.LayoutParams primaryParams = null;
		if (primaryFrame != null) {
			primaryParams = primaryFrame.getLayoutParams();

			leftEdge = primaryParams.width;
			topEdge = primaryParams.height;
		}
		ViewGroup.LayoutParams secondaryParams = null;
		if (primaryValid != null) {
			secondaryParams = primaryValid.getLayoutParams();
		}

		int rightValidEdge = 0;
		if (secondaryValid != null) {
			rightValidEdge = secondaryValid.getWidth();
		}
		int leftValidEdge = 0;
		if (quaternaryValid != null) {
			leftValidEdge = quaternaryValid.getWidth();
		}
		int leftNeighborEdge = 0;
		if (tertiaryValid != null) {
			leftNeighborEdge = tertiaryValid.getWidth();
		}
		if (moveDelta > 0) {
			if (leftNeighborEdge > leftValidEdge + minFrameWidth) {
				if (leftNeighborEdge != leftValidEdge + minFrameWidth) {
					int remainingRight = leftNeighborEdge
							- Math.abs(moveDelta);
					if (remainingRight <= leftValidEdge + minFrameWidth) {
						int adjust = leftValidEdge + minFrameWidth
								- remainingRight;
						moveDelta -= adjust;
					}
				}
				adjustMargins(quinaryValid, parentLayout, moveDelta, bias,
						1, senaryValid, null);
				if (secondaryParams != null) {
					secondaryParams.width -= moveDelta;
					primaryValid.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		} else {
			// For leftward moves the limit uses secondaryFrame's rendered width rather than
			// primaryFrame's layout width, when secondaryFrame is present.
			if (secondaryFrame != null) {
				leftEdge = secondaryFrame.getWidth();
			}
			if (leftEdge > rightValidEdge + minFrameWidth) {
				if (leftEdge != rightValidEdge + minFrameWidth) {
					int remainingLeft = leftEdge
							- Math.abs(moveDelta);
					if (remainingLeft <= rightValidEdge
							+ minFrameWidth) {
						int adjust = rightValidEdge + minFrameWidth
								- remainingLeft;
						moveDelta += adjust;
					}
				}
				adjustMargins(quinaryValid, parentLayout, moveDelta, bias,
						1, senaryValid, null);
				if (secondaryParams != null) {
					secondaryParams.width -= moveDelta;
					primaryValid.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		}
	}

	/**
	 * The divider spans two pairs: primaryFrame and secondaryFrame grow by the delta while
	 * tertiaryFrame and quaternaryFrame shrink by the same amount.
	 */
	private void resizeFrameEdgeFourLayers(View parentLayout, int moveDelta,
			int bias, FrameLayout primaryFrame, FrameLayout secondaryFrame,
			FrameLayout tertiaryFrame, FrameLayout quaternaryFrame,
			FrameLayout quinaryValid, FrameLayout senaryValid,
			FrameLayout septenaryValid, FrameLayout octonaryValid,
			FrameLayout nonaryValid, FrameLayout denaryValid,
			FrameLayout undenaryValid) {
		int leftEdge = 0;
		int topEdge = 0;
		ViewGroup.LayoutParams primaryParams = null;
		if (primaryFrame != null) {
			primaryParams = primaryFrame.getLayoutParams();

			leftEdge = primaryParams.width;
			topEdge = primaryParams.height;
		}
		ViewGroup.LayoutParams secondaryParams = null;
		if (secondaryFrame != null) {
			secondaryParams = secondaryFrame.getLayoutParams();
		}
		ViewGroup.LayoutParams tertiaryParams = null;
		if (tertiaryFrame != null) {
			tertiaryParams = tertiaryFrame.getLayoutParams();
		}
		ViewGroup.LayoutParams quaternaryParams = null;
		if (quaternaryFrame != null) {
			quaternaryParams = quaternaryFrame
					.getLayoutParams();
		}

		int rightValidEdge = 0;
		if (quinaryValid != null) {
			rightValidEdge = quinaryValid.getWidth();
		}
		int leftValidEdge = 0;
		if (septenaryValid != null) {
			leftValidEdge = septenaryValid.getWidth();
		}
		int leftNeighborEdge = 0;
		if (senaryValid != null) {
			leftNeighborEdge = senaryValid.getWidth();
		}

		if (moveDelta > 0) {
			if (leftNeighborEdge > leftValidEdge + minFrameWidth) {
				if (leftNeighborEdge != leftValidEdge + minFrameWidth) {
					int remainingRight = leftNeighborEdge
							- Math.abs(moveDelta);
					if (remainingRight <= leftValidEdge + minFrameWidth) {
						int adjust = leftValidEdge + minFrameWidth
								- remainingRight;
						moveDelta -= adjust;
					}
				}
				adjustMargins(nonaryValid, parentLayout, moveDelta, bias,
						1, denaryValid, null);
				if (tertiaryParams != null) {
					tertiaryParams.width -= moveDelta;
					tertiaryFrame.setLayoutParams(tertiaryParams);
				}
				if (quaternaryParams != null) {
					quaternaryParams.width -= moveDelta;
					quaternaryFrame.setLayoutParams(quaternaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
				if (secondaryParams != null) {
					secondaryParams.width += moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
			}
		} else {
			int limitWidth;
			// The guard compares octonaryValid's width, or columnCount when it is null. The clamp
			// below still measures against primaryFrame's layout width.
			if (octonaryValid != null) {
				limitWidth = octonaryValid.getWidth();
			} else {
				limitWidth = columnCount;
			}
			if (limitWidth > rightValidEdge + minFrameWidth) {
				if (leftEdge != rightValidEdge + minFrameWidth) {
					int remainingLeft = leftEdge
							- Math.abs(moveDelta);
					if (remainingLeft <= rightValidEdge + minFrameWidth) {
						int adjust = rightValidEdge + minFrameWidth
								- remainingLeft;
						moveDelta += adjust;
					}
				}
				adjustMargins(nonaryValid, parentLayout, moveDelta, bias,
						1, denaryValid, null);
				if (tertiaryParams != null) {
					tertiaryParams.width -= moveDelta;
					tertiaryFrame.setLayoutParams(tertiaryParams);
				}
				if (quaternaryParams != null) {
					quaternaryParams.width -= moveDelta;
					quaternaryFrame.setLayoutParams(quaternaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
				if (secondaryParams != null) {
					secondaryParams.width += moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
			}
		}
	}

	/**
	 * Makes a centred square of side screenWidth - margin. Example: 720 and 40 give 680 by 680.
	 */
	private void centerLayoutSquare(FrameLayout.LayoutParams params, int screenWidth,
			int margin) {
		params.gravity = Gravity.CENTER;
		params.width = screenWidth - margin;
		params.height = screenWidth - margin;
	}

	// Once the frame is laid out, places the resize handle that belongs to divider idx2 on its edge.
	private void addMarkerPositioner(final FrameLayout layout, int idx1,
			final int idx2) {
		// Measured size and position exist only after layout, so the handle is placed from a
		// global layout callback.
		layout.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// removeOnGlobalLayoutListener exists only from API 16, so older versions
						// use the earlier method name. Either way the listener removes itself, so
						// the handle is placed once per call.
						if (Build.VERSION.SDK_INT < 16) {
							layout.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						} else {
							layout.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						}
						int width = layout.getMeasuredWidth();
						int height = layout.getMeasuredHeight();
						// Only idx2 values 1 to 6, 10, 11, 12, 14 and 15 place a handle. Any other
						// value does nothing.
						if (idx2 == 1) {
							FramesActivity.this.handleParams1 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							// The handle is borderStep square, so subtracting borderStep / 2
							// centres it on the right edge at mid-height, then it is shifted right
							// by idx1 / 2. Example: left 0, width 300, top 0, height 400,
							// borderStep 40, idx1 10 gives top 180 and left 285.
							int topMargin = layout.getTop() + (height / 2)
									- FramesActivity.this.borderStep
									/ 2;
							// Integer division truncates, so an odd borderStep of 41 offsets by
							// 20.
							int leftMargin = layout.getLeft() + width - FramesActivity.this.borderStep/2 + idx1 / 2;
							// Margins use layout's position within its own parent, so the handle's
							// RelativeLayout must share that parent's origin.
							FramesActivity.this.handleParams1.leftMargin = leftMargin;
							FramesActivity.this.handleParams1.topMargin = topMargin;
							adjustorView1
									.setLayoutParams(FramesActivity.this.handleParams1);
							adjustorView1.setVisibility(View.VISIBLE);
						}
						if (idx2 == 10) {
							FramesActivity.this.handleParams10 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							// Horizontal-divider handles are centred on the bottom edge and
							// shifted down by idx1 / 2. With the same numbers this gives top 385
							// and left 130.
							int topMargin = layout.getTop() + (height)
									- FramesActivity.this.borderStep
									/ 2 + idx1 / 2;
							int leftMargin = layout.getLeft()
									+ (width / 2)
									- FramesActivity.this.borderStep
									/ 2;
							FramesActivity.this.handleParams10.leftMargin = leftMargin;
							FramesActivity.this.handleParams10.topMargin = topMargin;
							adjustorView10
									.setLayoutParams(FramesActivity.this.handleParams10);
							adjustorView10.setVisibility(View.VISIBLE);
						}
						if (idx2 == 11) {
							FramesActivity.this.handleParams11 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height)
									- FramesActivity.this.borderStep
									/ 2 + idx1 / 2;
							int leftMargin = layout.getLeft()
									+ (width / 2)
									- FramesActivity.this.borderStep
									/ 2;
							FramesActivity.this.handleParams11.leftMargin = leftMargin;
							FramesActivity.this.handleParams11.topMargin = topMargin;
							adjustorView11
									.setLayoutParams(FramesActivity.this.handleParams11);
							adjustorView11.setVisibility(View.VISIBLE);
						}
						if (idx2 == 12) {
							FramesActivity.this.handleParams12 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height)
									- FramesActivity.this.borderStep
									/ 2 + idx1 / 2;
							int leftMargin = layout.getLeft()
									+ (width / 2)
									- FramesActivity.this.borderStep
									/ 2;
							FramesActivity.this.handleParams12.leftMargin = leftMargin;
							FramesActivity.this.handleParams12.topMargin = topMargin;
							adjustorView12
									.setLayoutParams(FramesActivity.this.handleParams12);
							adjustorView12.setVisibility(View.VISIBLE);
						}
						if (idx2 == 14) {
							FramesActivity.this.handleParams14 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height)
									- FramesActivity.this.borderStep
									/ 2 + idx1 / 2;
							int leftMargin = layout.getLeft()
									+ (width / 2)
									- FramesActivity.this.borderStep
									/ 2;
							FramesActivity.this.handleParams14.leftMargin = leftMargin;
							FramesActivity.this.handleParams14.topMargin = topMargin;
							adjustorView14
									.setLayoutParams(FramesActivity.this.handleParams14);
							adjustorView14.setVisibility(View.VISIBLE);
						}
						if (idx2 == 15) {
							FramesActivity.this.handleParams15 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height)
									- FramesActivity.this.borderStep
									/ 2 + idx1 / 2;
							int leftMargin = layout.getLeft()
									+ (width / 2)
									- FramesActivity.this.borderStep
									/ 2;
							FramesActivity.this.handleParams15.leftMargin = leftMargin;
							FramesActivity.this.handleParams15.topMargin = topMargin;
							adjustorView15
									.setLayoutParams(FramesActivity.this.handleParams15);
							adjustorView15.setVisibility(View.VISIBLE);
						}
						if (idx2 == 2) {
							FramesActivity.this.handleParams2 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height / 2)
									- FramesActivity.this.borderStep
									/ 2;
							int leftMargin = layout.getLeft() + width - FramesActivity.this.borderStep/2 + idx1 / 2;
							FramesActivity.this.handleParams2.leftMargin = leftMargin;
							FramesActivity.this.handleParams2.topMargin = topMargin;
							adjustorView2
									.setLayoutParams(FramesActivity.this.handleParams2);
							adjustorView2.setVisibility(View.VISIBLE);
						}
						if (idx2 == 3) {
							FramesActivity.this.handleParams3 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height / 2)
									- FramesActivity.this.borderStep
									/ 2;
							int leftMargin = layout.getLeft() + width - FramesActivity.this.borderStep/2 + idx1 / 2;
							FramesActivity.this.handleParams3.leftMargin = leftMargin;
							FramesActivity.this.handleParams3.topMargin = topMargin;
							adjustorView3
									.setLayoutParams(FramesActivity.this.handleParams3);
							adjustorView3.setVisibility(View.VISIBLE);
						}
						if (idx2 == 4) {
							FramesActivity.this.handleParams4 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height / 2)
									- FramesActivity.this.borderStep
									/ 2;
							int leftMargin = layout.getLeft() + width - FramesActivity.this.borderStep/2 + idx1 / 2;
							FramesActivity.this.handleParams4.leftMargin = leftMargin;
							FramesActivity.this.handleParams4.topMargin = topMargin;
							adjustorView4
									.setLayoutParams(FramesActivity.this.handleParams4);
							adjustorView4.setVisibility(View.VISIBLE);
						}
						if (idx2 == 5) {
							FramesActivity.this.handleParams5 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height / 2)
									- FramesActivity.this.borderStep
									/ 2;
							int leftMargin = layout.getLeft() + width - FramesActivity.this.borderStep/2 + idx1 / 2;
							FramesActivity.this.handleParams5.leftMargin = leftMargin;
							FramesActivity.this.handleParams5.topMargin = topMargin;
							adjustorView5
									.setLayoutParams(FramesActivity.this.handleParams5);
							adjustorView5.setVisibility(View.VISIBLE);
						}
						if (idx2 == 6) {
							FramesActivity.this.handleParams6 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							// Same placement as idx2 1 to 5, with the terms reordered.
							int topMargin = (height / 2 + layout.getTop())
									- FramesActivity.this.borderStep
									/ 2;
							int leftMargin = (width + layout.getLeft())
									- FramesActivity.this.borderStep
									/ 2 + idx1 / 2;
							FramesActivity.this.handleParams6.leftMargin = leftMargin;
							FramesActivity.this.handleParams6.topMargin = topMargin;
							adjustorView6
									.setLayoutParams(FramesActivity.this.handleParams6);
							adjustorView6.setVisibility(View.VISIBLE);
						}
					}
				});
	}

	private void dispatchTouchToFrame(FrameLayout layout, MotionEvent event) {
		// If the first child is an AlbumFragment, the event goes straight to it; otherwise,
		// including an empty frame where getChildAt(0) is null, the frame itself receives it.
		if (layout.getChildAt(0) instanceof AlbumFragment) {
			layout.getChildAt(0).dispatchTouchEvent(event);
		} else {
			layout.dispatchTouchEvent(event);
		}
	}
}
