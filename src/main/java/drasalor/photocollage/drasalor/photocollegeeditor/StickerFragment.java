/*
 * Shows a grid of sticker images in thirteen groups, lets the user switch groups with a row of
 * buttons, and reports the chosen drawable resource ID to a StickerFragmentListener before
 * removing itself. onCreateView inflates the layout, fills the grid with the birthday group, wires
 * the thirteen group buttons to onClick and the grid to StickerItemClickListener, and shows only
 * the first selection marker. onClick keeps three things in step: selectedGroup, the grid's
 * adapter array and the visible marker. StickerItemClickListener later reads selectedGroup to
 * index that same array by the tapped position. Each sticker tap advances an ad counter that
 * requests a com.facebook.ads interstitial on every eleventh tap. A back key release instead calls
 * onBackPressed2 and removes the fragment.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StickerFragment extends Fragment implements View.OnClickListener {


    /**
     * Group 13's drawables. onClick hands this array to the grid for stickerGroup13, and
     * onItemClick indexes it when selectedGroup is 13, so the order here is the order of the grid
     * cells. It has 13 entries, giving positions 0 to 12.
     */
    private int[] maskIds = new int[]{
            R.drawable.mask1,
            R.drawable.mask2,
            R.drawable.mask3,
            R.drawable.mask4,
            R.drawable.mask5,
            R.drawable.mask6,
            R.drawable.mask7,
            R.drawable.mask8,
            R.drawable.mask9,
            R.drawable.mask10,
            R.drawable.mask11,
            R.drawable.mask12,
            R.drawable.mask13
    };

    //current stickers
    private GridView stickerGrid;
    //current sticker type indicator
    private int selectedGroup = 1;

    //sticker type buttons
    private ImageView stickerButton1;
    /**
     * These button fields are read only in onCreateView, to attach this fragment as click
     * listener. onClick tells the buttons apart by view ID, not through these fields.
     */
    private ImageView stickerButton2;
    private ImageView stickerButton3;
    private ImageView stickerButton4;
    private ImageView stickerButton5;
    private ImageView stickerButton6;
    private ImageView stickerButton7;
    private ImageView stickerButton8;
    private ImageView stickerButton9;
    private ImageView stickerButton10;
    private ImageView stickerButton11;
    private ImageView stickerButton12;
    private ImageView stickerButton13;


    //button selection markers
    private View markerView1;
    /**
     * Held so that onClick can show exactly one marker. Each onClick branch sets its own marker
     * VISIBLE and the twelve others GONE, so adding a group means adding a marker line to every
     * branch as well as to onCreateView.
     */
    private View markerView2;
    private View markerView3;
    private View markerView4;
    private View markerView5;
    private View markerView6;
    private View markerView7;
    private View markerView8;
    private View markerView9;
    private View markerView10;
    private View markerView11;
    private View markerView12;
    private View markerView13;


    //list of resources for different sticker groups
    //resource IDs for stickers
    private int[] birthdayIds = new int[]{
            R.drawable.birthday01, R.drawable.birthday02, R.drawable.birthday03, R.drawable.birthday04,
            R.drawable.birthday05, R.drawable.birthday06, R.drawable.birthday07, R.drawable.birthday08,
            R.drawable.birthday09, R.drawable.birthday10, R.drawable.birthday11, R.drawable.birthday12,
            R.drawable.birthday13, R.drawable.birthday14, R.drawable.birthday15, R.drawable.birthday16
    };

    //resource IDs for stickers

    private int[] doodleIds = new int[]{
            R.drawable.doodle01, R.drawable.doodle02, R.drawable.doodle03, R.drawable.doodle04,
            R.drawable.doodle05, R.drawable.doodle06, R.drawable.doodle07, R.drawable.doodle08,
            R.drawable.doodle09, R.drawable.doodle10, R.drawable.doodle11, R.drawable.doodle12, R.drawable.doodle13,
            R.drawable.doodle14, R.drawable.doodle15, R.drawable.doodle16, R.drawable.doodle17, R.drawable.doodle18,
            R.drawable.doodle19, R.drawable.doodle20, R.drawable.doodle21, R.drawable.doodle22
    };

    //resource IDs for stickers
    private int[] emotionIds = new int[]{
            R.drawable.emotion01, R.drawable.emotion02, R.drawable.emotion03, R.drawable.emotion04,
            R.drawable.emotion05, R.drawable.emotion06, R.drawable.emotion07, R.drawable.emotion08,
            R.drawable.emotion09, R.drawable.emotion10, R.drawable.emotion11, R.drawable.emotion12,
            R.drawable.emotion13, R.drawable.emotion14, R.drawable.emotion15, R.drawable.emotion16,
            R.drawable.emotion17, R.drawable.emotion18, R.drawable.emotion19, R.drawable.emotion20,
            R.drawable.emotion21, R.drawable.emotion22
    };

    //resource IDs for stickers
    private int[] loveIds = new int[]{
            R.drawable.love01, R.drawable.love02, R.drawable.love03, R.drawable.love04,
            R.drawable.love05, R.drawable.love06, R.drawable.love07, R.drawable.love08,
            R.drawable.love09, R.drawable.love10, R.drawable.love11, R.drawable.love12,
            R.drawable.love13, R.drawable.love14, R.drawable.love15, R.drawable.love16,
            R.drawable.love17, R.drawable.love18
    };

    //resource IDs for stickers
    private int[] textStickerIds = new int[]{
            R.drawable.text_sticker01, R.drawable.text_sticker02, R.drawable.text_sticker03, R.drawable.text_sticker04,
            R.drawable.text_sticker05, R.drawable.text_sticker06, R.drawable.text_sticker07, R.drawable.text_sticker08,
            R.drawable.text_sticker09, R.drawable.text_sticker10, R.drawable.text_sticker11, R.drawable.text_sticker12,
            R.drawable.text_sticker13, R.drawable.text_sticker14, R.drawable.text_sticker15, R.drawable.text_sticker16,
            R.drawable.text_sticker17, R.drawable.text_sticker18, R.drawable.text_sticker19, R.drawable.text_sticker20,
            R.drawable.text_sticker21, R.drawable.text_sticker22
    };

    //resource IDs for stickers
    private int[] weddingIds = new int[]{
            R.drawable.wedding01, R.drawable.wedding02, R.drawable.wedding03, R.drawable.wedding04,
            R.drawable.wedding05, R.drawable.wedding06, R.drawable.wedding07, R.drawable.wedding08,
            R.drawable.wedding09, R.drawable.wedding10, R.drawable.wedding11, R.drawable.wedding12,
            R.drawable.wedding13, R.drawable.wedding14, R.drawable.wedding15, R.drawable.wedding16,
            R.drawable.wedding17, R.drawable.wedding18, R.drawable.wedding19, R.drawable.wedding20,
            R.drawable.wedding21, R.drawable.wedding22
    };

    //resource IDs for stickers
    private int[] snap1Ids = new int[]{
            R.drawable.snap1_1,
            R.drawable.snap1_2,
            R.drawable.snap1_3,
            R.drawable.snap1_4,
            R.drawable.snap1_5,
            R.drawable.snap1_6,
            R.drawable.snap1_7,
            R.drawable.snap1_8,
            R.drawable.snap1_9,
            R.drawable.snap1_10,
            R.drawable.snap1_11,
            R.drawable.snap1_12,
            R.drawable.snap1_13,
            R.drawable.snap1_14,
            R.drawable.snap1_15,
            R.drawable.snap1_16,
            R.drawable.snap1_17,
            R.drawable.snap1_18,
            R.drawable.snap1_19,
            R.drawable.snap1_20,
            R.drawable.snap1_21,
            R.drawable.snap1_22,
            R.drawable.snap1_23,

    };

    //resource IDs for stickers
    private int[] snap2Ids = new int[]{
            R.drawable.snap2_1,
            R.drawable.snap2_2,
            R.drawable.snap2_3,
            R.drawable.snap2_4,
            R.drawable.snap2_6,
            R.drawable.snap2_7,
            R.drawable.snap2_8,
            R.drawable.snap2_9,
            R.drawable.snap2_10,
            R.drawable.snap2_11,
            R.drawable.snap2_12,
            R.drawable.snap2_13,
            R.drawable.snap2_14,
            R.drawable.snap2_15,
            R.drawable.snap2_16,
            R.drawable.snap2_17,
            R.drawable.snap2_18,
            R.drawable.snap2_19,
            R.drawable.snap2_20,
            R.drawable.snap2_21,
            R.drawable.snap2_22,
            R.drawable.snap2_23,
            R.drawable.snap2_24,
            R.drawable.snap2_25,
            R.drawable.snap2_26

    };

    //resource IDs for stickers
    private int[] crownIds = new int[]{
            R.drawable.crown1,
            R.drawable.crown2,
            R.drawable.crown3,
            R.drawable.crown5,
            R.drawable.crown6,
            R.drawable.crown7,
            R.drawable.crown8,
            R.drawable.crown9,
            R.drawable.crown10,
            R.drawable.crown11
    };

    //resource IDs for stickers
    private int[] necklaceIds = new int[]{
            R.drawable.nacklace1,
            R.drawable.nacklace2,
            R.drawable.nacklace3,
            R.drawable.nacklace4,
            R.drawable.nacklace5,
            R.drawable.nacklace6,
            R.drawable.nacklace7
    };

    //resource IDs for stickers
    private int[] eyeIds = new int[]{
            R.drawable.eye1,
            R.drawable.eye2,
            R.drawable.eye3,
            R.drawable.eye4,
            R.drawable.eye5,
            R.drawable.eye6,
            R.drawable.eye7,
            R.drawable.eye8,
            R.drawable.eye9,
            R.drawable.eye10,
            R.drawable.eye11,
            R.drawable.eye12,
            R.drawable.eye13,
            R.drawable.eye14,
            R.drawable.eye15,
            R.drawable.eye16,
            R.drawable.eye17,
            R.drawable.eye18,
            R.drawable.eye19,
            R.drawable.eye20,
            R.drawable.eye21,
            R.drawable.eye22,
            R.drawable.eye23,
            R.drawable.eye24,
            R.drawable.eye25
    };

    //resource IDs for stickers
    private int[] glassIds = new int[]{
            R.drawable.glass1,
            R.drawable.glass2,
            R.drawable.glass3,
            R.drawable.glass4,
            R.drawable.glass5,
            R.drawable.glass6,
            R.drawable.glass7,
            R.drawable.glass8
    };

    //listener for sticker selection
    public StickerFragmentListener listener;

    /**
     * Builds a new interstitial on each call, bound to the hosting activity and
     * Welcome.adPlacementId. It only shows the ad from the load callback, so if loading fails
     * nothing is displayed and the sticker flow is not interrupted.
     */
    private void showInterstitialAd() {
        // With no placement ID, no ad object is created and nothing is loaded; the caller still
        // resets its counter.
        if (Welcome.adPlacementId == null) return;

        // Declared final so the anonymous listener below can call show on this same object from
        // onAdLoaded.
        final com.facebook.ads.InterstitialAd intAd = new com.facebook.ads.InterstitialAd(getActivity(), Welcome.adPlacementId);

        intAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            // Load errors are ignored here: nothing is retried, logged or shown to the user.
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // intAd.show() is reached only through this callback, never directly after intAd.loadAd()
                // below.
                intAd.show();
            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        });
        // Loading reports back through the listener set above, so this method returns without
        // waiting for the ad to load.
        intAd.loadAd();
    }

    /**
     * Counts sticker taps since the last ad request for this fragment instance. It starts at 0 for
     * every new fragment and is changed only by tickAdCounter.
     */
    int adCounter = 0;

    //shows an ad once the counter reaches 10, then starts counting again
    void tickAdCounter() {
        // Trace: taps one to ten raise the counter from 0 to 10 with no ad. The eleventh tap finds
        // 10, requests an ad and resets to 0, so ads are requested on taps 11, 22, 33 and so on.
        if (adCounter == 10) {
            showInterstitialAd();
            // The reset happens right after the request, whether or not a placement ID exists or
            // the ad later loads.
            adCounter = 0;
        } else {
            adCounter++;
        }
    }

    //set the listener
    public void setStickerListener(StickerFragmentListener listener) {
        // If no listener is set when a sticker tap or back press arrives, that event only removes
        // the fragment and reports nothing.
        this.listener = listener;
    }


    /**
     * Handles only the thirteen group buttons. Any other view ID falls through every branch and
     * changes nothing, leaving the adapter, selectedGroup and markers as they were.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        //sticker groups
        if (viewId == R.id.stickerGroup1) {
            // The numbers 1 to 13 assigned here are the same codes that onItemClick tests, so
            // renumbering a branch means changing the matching test there too. Group 1 maps to
            // birthdayIds, which has 16 entries, so the grid positions run 0 to 15.
            selectedGroup = 1;
            // A fresh adapter is built on every tap, even when the already selected group is
            // tapped again, so the grid rebuilds its items each time.
            stickerGrid.setAdapter(new StickerAdapter(birthdayIds, getActivity()));
            // Marker 1 is shown and all others are hidden, matching the starting state set in
            // onCreateView. Every later branch repeats this pattern with its own marker.
            markerView1.setVisibility(View.VISIBLE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.GONE);


        } else if (viewId == R.id.stickerGroup2) {
            // Group 2 is doodleIds, which has 22 entries, so the positions run 0 to 21.
            selectedGroup = 2;
            stickerGrid.setAdapter(new StickerAdapter(doodleIds, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.VISIBLE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.GONE);
        } else if (viewId == R.id.stickerGroup3) {
            // Group 3 is emotionIds, which has 22 entries, so the positions run 0 to 21.
            selectedGroup = 3;
            stickerGrid.setAdapter(new StickerAdapter(emotionIds, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.VISIBLE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.GONE);
        } else if (viewId == R.id.stickerGroup4) {
            // Group 4 is loveIds, which has 18 entries, so the positions run 0 to 17.
            selectedGroup = 4;
            stickerGrid.setAdapter(new StickerAdapter(loveIds, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.VISIBLE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.GONE);

        } else if (viewId == R.id.stickerGroup5) {
            // Group 5 is textStickerIds, which has 22 entries, so the positions run 0 to 21.
            selectedGroup = 5;
            stickerGrid.setAdapter(new StickerAdapter(textStickerIds, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.VISIBLE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.GONE);
        } else if (viewId == R.id.stickerGroup6) {
            // Group 6 is weddingIds, which has 22 entries, so the positions run 0 to 21.
            selectedGroup = 6;
            stickerGrid.setAdapter(new StickerAdapter(weddingIds, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.VISIBLE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.GONE);

        } else if (viewId == R.id.stickerGroup7) {
            // Group 7 is snap1Ids, which has 23 entries, so the positions run 0 to 22.
            selectedGroup = 7;
            stickerGrid.setAdapter(new StickerAdapter(snap1Ids, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.VISIBLE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.GONE);

        } else if (viewId == R.id.stickerGroup8) {
            // Group 8 is snap2Ids. It lists snap2_1 to snap2_26 without snap2_5, so it has 25
            // entries and positions run 0 to 24.
            selectedGroup = 8;
            stickerGrid.setAdapter(new StickerAdapter(snap2Ids, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.VISIBLE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.GONE);

        } else if (viewId == R.id.stickerGroup9) {
            // Group 9 is crownIds. It lists crown1 to crown11 without crown4, so it has 10 entries
            // and positions run 0 to 9.
            selectedGroup = 9;
            stickerGrid.setAdapter(new StickerAdapter(crownIds, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.VISIBLE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.GONE);

        } else if (viewId == R.id.stickerGroup10) {
            // Group 10 is necklaceIds, which has 7 entries, so the positions run 0 to 6.
            selectedGroup = 10;
            stickerGrid.setAdapter(new StickerAdapter(necklaceIds, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.VISIBLE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.GONE);

        } else if (viewId == R.id.stickerGroup11) {
            // Group 11 is eyeIds, which has 25 entries, so the positions run 0 to 24.
            selectedGroup = 11;
            stickerGrid.setAdapter(new StickerAdapter(eyeIds, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.VISIBLE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.GONE);

        } else if (viewId == R.id.stickerGroup12) {
            // Group 12 is glassIds, which has 8 entries, so the positions run 0 to 7.
            selectedGroup = 12;
            stickerGrid.setAdapter(new StickerAdapter(glassIds, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.VISIBLE);
            markerView13.setVisibility(View.GONE);

        } else if (viewId == R.id.stickerGroup13) {
            // Group 13 is maskIds, which has 13 entries, so the positions run 0 to 12.
            selectedGroup = 13;
            stickerGrid.setAdapter(new StickerAdapter(maskIds, getActivity()));
            markerView1.setVisibility(View.GONE);
            markerView2.setVisibility(View.GONE);
            markerView3.setVisibility(View.GONE);
            markerView4.setVisibility(View.GONE);
            markerView5.setVisibility(View.GONE);
            markerView6.setVisibility(View.GONE);
            markerView7.setVisibility(View.GONE);
            markerView8.setVisibility(View.GONE);
            markerView9.setVisibility(View.GONE);
            markerView10.setVisibility(View.GONE);
            markerView11.setVisibility(View.GONE);
            markerView12.setVisibility(View.GONE);
            markerView13.setVisibility(View.VISIBLE);

        }
    }

    /**
     * the fragment creates the view including setting up the event listeners for the buttons and
     * creating the stickers grid
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //inflate and return the layout
        View stickerLayout = inflater.inflate(R.layout.sticker_fragment_layout, container, false);
        //get the grid view
        stickerGrid = (GridView) stickerLayout.findViewById(R.id.stickerGridView);
        //set an adapter to populate it
        stickerGrid.setAdapter(new StickerAdapter(birthdayIds, getActivity()));

        //buttons
        //get the individual sticker group buttons and set the fragment for click handling
        stickerButton1 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup1);
        // Each cast assumes the stickerGroup view in the layout is an ImageView; any other view
        // type throws ClassCastException here.
        stickerButton2 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup2);
        stickerButton3 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup3);
        stickerButton4 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup4);
        stickerButton5 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup5);
        stickerButton6 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup6);
        stickerButton7 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup7);
        stickerButton8 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup8);
        stickerButton9 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup9);
        stickerButton10 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup10);
        stickerButton11 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup11);
        stickerButton12 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup12);
        stickerButton13 = (ImageView) stickerLayout.findViewById(R.id.stickerGroup13);


        // All thirteen buttons share this fragment as their listener, and onClick tells them apart
        // with getId.
        stickerButton1.setOnClickListener(this);
        stickerButton2.setOnClickListener(this);
        stickerButton3.setOnClickListener(this);
        stickerButton4.setOnClickListener(this);
        stickerButton5.setOnClickListener(this);
        stickerButton6.setOnClickListener(this);
        stickerButton7.setOnClickListener(this);
        stickerButton8.setOnClickListener(this);
        stickerButton9.setOnClickListener(this);
        stickerButton10.setOnClickListener(this);
        stickerButton11.setOnClickListener(this);
        stickerButton12.setOnClickListener(this);
        stickerButton13.setOnClickListener(this);

        //set an on item click listener for the grid
        stickerGrid.setOnItemClickListener(new StickerItemClickListener(this));

        // The font is loaded from the app's assets on every onCreateView call. createFromAsset
        // throws if the file is missing, which would stop the view from being built.
        final Typeface font = Typeface.createFromAsset(
                getActivity().getAssets(),
                "fonts/roboto_light.ttf"
        );

        ((TextView) stickerLayout.findViewById(R.id.sticker_titleActionBar)).setText("Select a Sticker");
        ((TextView) stickerLayout.findViewById(R.id.sticker_titleActionBar)).setTypeface(font);
        ((LinearLayout) stickerLayout.findViewById(R.id.sticker_buttonTick)).setVisibility(View.GONE);


        // The markers are looked up before the layout is returned, so they are set before any
        // click can reach onClick, which dereferences all thirteen of them.
        markerView1 = stickerLayout.findViewById(R.id.markerGroup1);
        markerView2 = stickerLayout.findViewById(R.id.markerGroup2);
        markerView3 = stickerLayout.findViewById(R.id.markerGroup3);
        markerView4 = stickerLayout.findViewById(R.id.markerGroup4);
        markerView5 = stickerLayout.findViewById(R.id.markerGroup5);
        markerView6 = stickerLayout.findViewById(R.id.markerGroup6);
        markerView7 = stickerLayout.findViewById(R.id.markerGroup7);
        markerView8 = stickerLayout.findViewById(R.id.markerGroup8);
        markerView9 = stickerLayout.findViewById(R.id.markerGroup9);
        markerView10 = stickerLayout.findViewById(R.id.markerGroup10);
        markerView11 = stickerLayout.findViewById(R.id.markerGroup11);
        markerView12 = stickerLayout.findViewById(R.id.markerGroup12);
        markerView13 = stickerLayout.findViewById(R.id.markerGroup13);

        // This starting state matches the birthday adapter set above and selectedGroup's initial
        // value of 1, so the adapter, selectedGroup and visible marker agree before any button is
        // tapped.
        markerView1.setVisibility(View.VISIBLE);
        markerView2.setVisibility(View.GONE);
        markerView3.setVisibility(View.GONE);
        markerView4.setVisibility(View.GONE);
        markerView5.setVisibility(View.GONE);
        markerView6.setVisibility(View.GONE);
        markerView7.setVisibility(View.GONE);
        markerView8.setVisibility(View.GONE);
        markerView9.setVisibility(View.GONE);
        markerView10.setVisibility(View.GONE);
        markerView11.setVisibility(View.GONE);
        markerView12.setVisibility(View.GONE);
        markerView13.setVisibility(View.GONE);


        // The layout is returned unattached because inflate was called with attachToRoot false;
        // the framework adds it to the container.
        return stickerLayout;
    }

    /**
     * Key events reach a view's OnKeyListener while that view holds focus. The root is therefore
     * made focusable in touch mode and asked for focus on every resume, before the back key
     * listener is attached.
     */
    @Override
    public void onResume() {
        super.onResume();
        //set the back key listener for this fragment


        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        // A new BackKeyListener replaces any earlier one each time the fragment resumes.
        getView().setOnKeyListener(new BackKeyListener(this));


    }

    /**
     * Implemented by the host. Each of its calls is made just before this fragment commits its own
     * removal.
     */
    public interface StickerFragmentListener {


        //respond to sticker selection
        void onStickerSelected(int stickerChoice);

        //interface to communicate change to parent activity
        void onBackPressed2();


    }

    /**
     * item click listener class for the stickers grid - this will locate and communicate the
     * resource ID for the chosen sticker to the parent activity
     */
    class StickerItemClickListener implements AdapterView.OnItemClickListener {

        //reference to the owning fragment
        final StickerFragment fragment;

        StickerItemClickListener(StickerFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * position is the tapped position in the current adapter and indexes the array for
         * selectedGroup. It is in range only while the adapter and selectedGroup come from the
         * same onClick branch.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // tickAdCounter runs on the enclosing fragment, the same object passed in as fragment
            // from onCreateView. Every sticker tap counts toward the next ad, before the chosen ID
            // is resolved.
            tickAdCounter();

            // resourceID stays 0 if selectedGroup is outside 1 to 13; onClick only ever assigns
            // values in that range.
            int resourceID = 0;
            //decide which drawable to send back depending on the current sticker selection
            if (fragment.selectedGroup == 1) {
                // These are independent ifs rather than else-ifs. All thirteen are tested, but at
                // most one matches because selectedGroup holds a single value.
                resourceID = fragment.birthdayIds[position];
            }
            if (fragment.selectedGroup == 2) {
                resourceID = fragment.doodleIds[position];
            }
            if (fragment.selectedGroup == 3) {
                resourceID = fragment.emotionIds[position];
            }
            if (fragment.selectedGroup == 4) {
                resourceID = fragment.loveIds[position];
            }
            if (fragment.selectedGroup == 5) {
                resourceID = fragment.textStickerIds[position];
            }
            if (fragment.selectedGroup == 6) {
                resourceID = fragment.weddingIds[position];
            }
            if (fragment.selectedGroup == 7) {
                resourceID = fragment.snap1Ids[position];
            }
            if (fragment.selectedGroup == 8) {
                // Because snap2Ids has no snap2_5 entry, position 4 here yields snap2_6.
                resourceID = fragment.snap2Ids[position];
            }
            if (fragment.selectedGroup == 9) {
                // Example: with selectedGroup 9, position 3 yields crownIds[3], which is crown5
                // because crownIds has no crown4 entry.
                resourceID = fragment.crownIds[position];
            }
            if (fragment.selectedGroup == 10) {
                resourceID = fragment.necklaceIds[position];
            }
            if (fragment.selectedGroup == 11) {
                resourceID = fragment.eyeIds[position];
            }
            if (fragment.selectedGroup == 12) {
                resourceID = fragment.glassIds[position];
            }
            if (fragment.selectedGroup == 13) {
                resourceID = fragment.maskIds[position];
            }
            //tell the listener about the chosen sticker so it can handle adding it
            if (fragment.listener != null) {
                // The value passed is a drawable resource ID taken from the selected array, not
                // the grid position.
                fragment.listener.onStickerSelected(resourceID);
            }

            //remove this fragment
            fragment.getActivity().getFragmentManager().beginTransaction().remove(fragment).commit();

        }
    }

    /**
     * class to handle use of the back key - we return the operation to no sticker selected in this
     * case because the user has decided they did not want to select one
     */
    class BackKeyListener implements View.OnKeyListener {

        //reference to the owning fragment
        final StickerFragment fragment;

        BackKeyListener(StickerFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Returns true only for the back key's ACTION_UP. Every other event, including the back
         * key's ACTION_DOWN, returns false and is left to other handlers.
         */
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean backTrigger = false;
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                backTrigger = true;
                Log.i("Fragment...", "back press");
                //tell the listener that the fragment is being closed without user selection
                if (fragment.listener != null) {
                    // The host hears of the cancel before the removal transaction is committed;
                    // commit schedules the removal rather than doing it at once.
                    fragment.listener.onBackPressed2();
                }
                //remove this fragment
                fragment.getActivity().getFragmentManager().beginTransaction().remove(fragment).commit();
            }
            return backTrigger;
        }
    }
}
