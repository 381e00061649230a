/*
 * Lets the user choose images for a frame with a fixed number of slots, while an album fragment
 * fills R.id.fragHolder and a strip shows the chosen thumbnails. Launch extras set the slot count,
 * an optional starting list and two integers that come back unchanged. The public methods
 * addImage, replaceThumbnail and removeImage keep selectedImagePaths and the strip's children in
 * the same order, and each thumbnail's tag holds its Uri. The tick or done control, or back from
 * the album list, ends the activity with the list under "imagePathList". On Android M and above
 * the album fragment is added only after read-storage permission is granted.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SelectImagesActivity extends Activity implements View.OnClickListener{

    private FragmentTransaction fragmentTransaction;
    /**
     * Holds URI strings in pick order; entry n matches child n of selectedPhotosContainer, which
     * replaceThumbnail and the full-slots branch of addImage rely on when they use one index for
     * both.
     */
    private ArrayList<String> selectedImagePaths;

    private LinearLayout selectedPhotosContainer;
    private LinearLayout tickButton;
    private LinearLayout doneLayout;

    private TextView imageCountText;
    /**
     * The number of slots, from "frame_number", or 4 when the Intent has no extras; addImage never
     * grows the list past it.
     */
    private int frameNumber;
    /**
     * Read from "frame_count"; when it is above zero, thumbnails built by addThumbnail hide their
     * remove button.
     */
    int frameCount;
    /**
     * Read from "pic_frame_count" (0 if absent) and returned as "framenumber" without change.
     */
    private int picFrameCount;
    private final String frameNumberKey = "frame_number";
    private final String picFrameCountKey = "pic_frame_count";
    private final String frameCountKey = "frame_count";
    private final String selectedImagesKey = "selected_images_list";

    /**
     * With 2 of 4 slots filled this shows "2/4"; with 4 of 4 it shows "DONE".
     */
    private void updateCounter(){
        if(selectedImagePaths.size()==frameNumber){
            imageCountText.setText("DONE");
        } else {
            imageCountText.setText( selectedImagePaths.size() + "/" + frameNumber );
        }
    }

    /**
     * The tick control is disabled before finishing so it cannot fire again, and setResult has to
     * come before finish for the caller to receive RESULT_OK and the list.
     */
    private void returnToFrames(int frameNumber){
        tickButton.setEnabled(false);

        Intent returnIntent = new Intent(SelectImagesActivity.this,FramesActivity.class);
        returnIntent.putExtra("framenumber", picFrameCount);
        returnIntent.putStringArrayListExtra("imagePathList",selectedImagePaths );
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Builds a strip entry for a path already in the list, without adding it again; Glide loads
     * the image into a square of the dimen size, centre-cropped, with no animation and no_image if
     * loading fails.
     */
    private void addThumbnail(final Uri uri) {
        final View rootView = LayoutInflater.from(this).inflate(R.layout.list_item_selected_thumbnail, null);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.selected_photo);
        final ImageView removeButton = (ImageView)rootView.findViewById(R.id.iv_close);
        rootView.setTag(uri);
        selectedPhotosContainer.addView(rootView);

        int dimension = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
        Glide.with(getApplicationContext())
                .load(uri.toString())
                .override(dimension
                        , dimension)
                .centerCrop()
                .dontAnimate()
                .error(R.drawable.no_image)
                .into(imageView);
        // Only the button is hidden, so images supplied by the caller cannot be removed from the
        // strip while frameCount is positive; the listener is still attached.
        if(frameCount>0) {
            removeButton.setVisibility(View.GONE);
        }
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImage(uri);
            }
        });
        updateCounter();
        if(selectedImagePaths.size()>=1) {
            selectedPhotosContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * position is 1-based: position 1 updates child 0 and list index 0. A position outside
     * 1..child count makes getChildAt return null, and the findViewById call then throws.
     */
    public void replaceThumbnail(final Uri uri, int position) {
        LayoutInflater.from(this).inflate(R.layout.list_item_selected_thumbnail, null);
        View rootView1 = selectedPhotosContainer.getChildAt(position-1);
        int dimension = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
        Glide.with(getApplicationContext())
                .load(uri.toString())
                .override(dimension
                        , dimension)
                .centerCrop()
                .dontAnimate()
                .error(R.drawable.no_image)
                .into((ImageView) rootView1.findViewById(R.id.selected_photo));
        // Removing and then inserting at the same index replaces the entry while keeping the
        // list's size and order.
        selectedImagePaths.remove(position-1);
        selectedImagePaths.add(position-1,uri.toString());
        rootView1.setTag(uri);

        ImageView removeButton = (ImageView)rootView1.findViewById(R.id.iv_close);
        // isShown is true only when the button and all its ancestors are visible, so a visible
        // remove button is hidden.
        if(removeButton.isShown()){
            removeButton.setVisibility(View.GONE);
        }
        // The new listener is bound to the new uri, because the old uri is no longer in the list
        // and removing it would find nothing.
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImage(uri);
            }
        });
    }

    /**
     * Returns true when the image is stored. With 3 slots, a list of size 1 gets an appended entry
     * and size 2; a list of size 3 has its last entry replaced and stays at 3; a list longer than
     * 3 (possible from the launch extras) returns false.
     */
    public boolean addImage(final Uri uri) {

        if (selectedImagePaths.size() == frameNumber) {
            // all slots are filled: the last image is replaced
            LayoutInflater.from(this).inflate(R.layout.list_item_selected_thumbnail, null);
            // Child frameNumber - 1 is the last slot, which assumes the strip holds exactly one
            // child per list entry.
            View rootView1 = selectedPhotosContainer.getChildAt(frameNumber - 1);
            int dimension = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
            Glide.with(getApplicationContext())
                    .load(uri.toString())
                    .override(dimension
                            , dimension)
                    .centerCrop()
                    .dontAnimate()
                    .error(R.drawable.no_image)
                    .into((ImageView) rootView1.findViewById(R.id.selected_photo));
            // Removing the last entry and appending keeps the size at frameNumber, so the counter
            // does not need updating here.
            selectedImagePaths.remove(selectedImagePaths.size() - 1);
            selectedImagePaths.add(uri.toString());
            rootView1.setTag(uri);

            ImageView removeButton1 = (ImageView)rootView1.findViewById(R.id.iv_close);
            // The listener is replaced so the remove button removes the new uri, not the one just
            // dropped.
            removeButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeImage(uri);
                }
            });
            return true;
        } else if (selectedImagePaths.size() < frameNumber) {
            // ArrayList.add always returns true, and duplicates are accepted, so the same image
            // can take two slots; this path leaves the remove button visible whatever frameCount
            // is.
            if (selectedImagePaths.add(uri.toString())) {
                final View rootView = LayoutInflater.from(this).inflate(R.layout.list_item_selected_thumbnail, null);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.selected_photo);
                final ImageView removeButton = (ImageView)rootView.findViewById(R.id.iv_close);
                rootView.setTag(uri);
                selectedPhotosContainer.addView(rootView);

                int dimension = (int) getResources().getDimension(R.dimen.ted_picker_selected_image_height);
                Glide.with(getApplicationContext())
                        .load(uri.toString())
                        .override(dimension
                                , dimension)
                        .centerCrop()
                        .dontAnimate()
                        .error(R.drawable.no_image)
                        .into(imageView);

                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeImage(uri);
                    }
                });

                updateCounter();
                if(selectedImagePaths.size()>=1) {
                    selectedPhotosContainer.setVisibility(View.VISIBLE);
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Removes the first equal string from the list, and only then searches the strip for the first
     * child whose Uri tag equals uri. Uri.equals compares string forms, so the two stay in step
     * even when a URI appears twice. If the uri is not in the list, nothing changes and the result
     * is false.
     */
    public boolean removeImage(Uri uri) {
        boolean removed = selectedImagePaths.remove(uri.toString());
        if (removed) {
            updateCounter();
            // The gallery's static adapter is refreshed so its item views redraw after the
            // removal.
            if(GalleryFragment.thumbnailAdapter!=null){
                GalleryFragment.thumbnailAdapter.notifyDataSetChanged();
            }
            for(int i=0;i<selectedPhotosContainer.getChildCount();i++){
                // getTag is called on every child, which works because each view added here sets
                // one.
                if(selectedPhotosContainer.getChildAt(i).getTag().equals(uri)){
                    selectedPhotosContainer.removeViewAt(i);
                    break;
                }
            }
            // Hides the strip once it is empty, the reverse of the visibility step in addImage.
            if(selectedImagePaths.size()==0){
                selectedPhotosContainer.setVisibility(View.GONE);
            }
        }
        return removed;

    }

    @Override
    public void onBackPressed() {
        // Back ends the activity only while the album list (FOLDER_FRAGMENT) is visible. It hands
        // back the current selection with RESULT_CANCELED.
        AlbumFragment fragment = (AlbumFragment) getFragmentManager().findFragmentByTag("FOLDER_FRAGMENT");
        if(fragment!=null&&fragment.isVisible()){
            Intent returnIntent = new Intent(SelectImagesActivity.this,FramesActivity.class);
            returnIntent.putExtra("framenumber", picFrameCount);
            returnIntent.putStringArrayListExtra("imagePathList",selectedImagePaths );
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        }
        // This call runs in both cases; when the album list is not visible, it only pops the
        // latest fragment transaction off the back stack.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Both controls give the same result; disabling the tapped one guards against a second
        // return.
        int viewId = v.getId();
        switch (viewId){
            case R.id.doneLayout:
                ViewUtils.setViewEnabled(doneLayout, false);
                returnToFrames(frameNumber);
                break;
            case R.id.buttonTick:
                ViewUtils.setViewEnabled(tickButton,false);
                returnToFrames(frameNumber);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.select_images_activity);
        Intent intent = getIntent();
        // With extras present, missing int keys read as 0 and a missing list becomes an empty one.
        if (intent.getExtras() != null) {
            frameNumber = intent.getExtras().getInt(frameNumberKey);
            picFrameCount = intent.getExtras().getInt(picFrameCountKey, 0);
            selectedImagePaths = intent.getStringArrayListExtra(selectedImagesKey);
            if(selectedImagePaths==null){
                selectedImagePaths = new ArrayList<>();
            }
            frameCount = intent.getExtras().getInt(frameCountKey);
        } else {
            frameNumber = 4;
            selectedImagePaths = new ArrayList<>();
        }

        // The transaction is kept in a field so onRequestPermissionsResult can commit it after a
        // grant; the tag FOLDER_FRAGMENT is what onBackPressed looks up.
        fragmentTransaction = getFragmentManager().beginTransaction();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fragmentTransaction.replace(R.id.fragHolder, new AlbumFragment(), "FOLDER_FRAGMENT");
            fragmentTransaction.addToBackStack("");
            fragmentTransaction.commit();
        } else {
            int permissionCheck = android.support.v4.content.ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the case onRequestPermissionsResult handles.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);
            } else {
                fragmentTransaction.replace(R.id.fragHolder, new AlbumFragment(), "FOLDER_FRAGMENT");
                fragmentTransaction.addToBackStack("");
                fragmentTransaction.commit();
            }
        }

        // updateCounter needs imageCountText and addThumbnail needs the container, so the
        // thumbnail loop runs only after both lookups.
        selectedPhotosContainer = (LinearLayout) findViewById(R.id.selected_photos_container);
        imageCountText = (TextView) findViewById(R.id.tvImageCount);
        updateCounter();
        tickButton = (LinearLayout) findViewById(R.id.buttonTick);
        tickButton.setOnClickListener(this);
        doneLayout = (LinearLayout) findViewById(R.id.doneLayout);
        doneLayout.setOnClickListener(this);
        if (selectedImagePaths.size() > 0) {
            for (int i = 0; i < selectedImagePaths.size(); i++) {
                addThumbnail(Uri.parse(selectedImagePaths.get(i)));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fragmentTransaction.replace(R.id.fragHolder, new AlbumFragment(), "FOLDER_FRAGMENT");
                    fragmentTransaction.addToBackStack("");
                    fragmentTransaction.commit();
                } else {
                    finish();
                }
                return;
            }
        }
    }
}
