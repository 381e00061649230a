/*
 * Shows a grid of the images in one folder, chosen by the "foldername" and "uri" arguments.
 * LoadGalleryTask queries MediaStore for all image paths, newest first, and keeps the non-GIF ones
 * whose parent directory matches that of the given URI. The adapter is stored in the static
 * thumbnailAdapter, which the click listener reads to find the tapped URI. A tap first checks that
 * the file's header decodes, then either replaces a thumbnail or adds the image through the
 * hosting SelectImagesActivity, depending on its frameCount.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GalleryFragment extends Fragment {
    private SelectImagesActivity activity;
    private Uri folderUri;
    private GridView gridView;
    private String folderName;


    /**
     * Loads each cell from its file path with Glide and shows a one-tenth-size preview first,
     * while the full cropped image loads.
     */
    public class ThumbnailAdapter extends ArrayAdapter<Uri> {
        Context appContext;

        public ThumbnailAdapter(Context context, List<Uri> items) {
            super(context,0,items);
            this.appContext = context;
        }

        public View getView(int position, View view, ViewGroup parent) {
            ThumbHolder holder;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.gallery_fragment_thumbnail, null);
                holder = new ThumbHolder(GalleryFragment.this, view);
                view.setTag(holder);
            } else {
                holder = (ThumbHolder) view.getTag();
            }
            Uri byPos = getItem(position);
            // Skips a new request when the recycled cell already shows this URI, so scrolling does
            // not flash the placeholder again.
            if (holder.boundUri == null || !holder.boundUri.equals(byPos)) {
                Glide.with(this.appContext).load(byPos.toString()).thumbnail(0.1f).centerCrop().dontAnimate().placeholder(R.drawable.place_holder_gallery).error(R.drawable.no_image).into(holder.thumbnail);
                holder.boundUri = byPos;
            }
            return view;
        }
    }

    /**
     * Decodes only the header: inJustDecodeBounds fills outWidth and outHeight without allocating
     * pixels. A file that cannot be opened or parsed leaves them at 0 or sets them to -1, and the
     * method then returns false; it returns true only when neither dimension is 0 or -1.
     */
    private boolean isDecodable(String file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(file)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!(options.outWidth == 0 || options.outWidth == -1 || options.outHeight == 0)) {
            if (options.outHeight != -1) {
                return true;
            }
        }
        return false;
    }

    class LoadGalleryTask extends AsyncTask<Void, Void, List<Uri>> {
        LoadGalleryTask() {
        }

        /**
         * Any error in the query comes back as null, and showGrid ignores null.
         */
        protected List<Uri> doInBackground(Void... voids) {
            return loadImages(voids);
        }

        protected void onPostExecute(List<Uri> imageUris) {
            onImagesLoaded(imageUris);
        }

        protected List<Uri> loadImages(Void... voids) {
            try {
                return queryImages(voids);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        protected List<Uri> queryImages(Void... voids) {
            List<Uri> imageUris = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = GalleryFragment.this.getActivity().getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "orientation"}, null, null, "date_added DESC");
                while (cursor.moveToNext()) {
                    try {
                        Uri uri = Uri.parse(cursor.getString(cursor.getColumnIndex("_data")));
                        // Compares parent directories by full path, taking the text before the
                        // last '/' of each row and of folderUri. For example, folderUri
                        // "/sd/DCIM/Camera/b.jpg" keeps "/sd/DCIM/Camera/a.jpg" but not
                        // "/sd/Old/Camera/c.jpg". A path with no '/' throws here, and the catch
                        // below skips that row.
                        if (uri.toString().subSequence(0, uri.toString().lastIndexOf("/")).toString().contentEquals(GalleryFragment.this.folderUri.toString().substring(0, GalleryFragment.this.folderUri.toString().lastIndexOf("/")))) {
                            if (!GalleryFragment.this.isGif(uri.toString())) {
                                imageUris.add(uri);
                            }
                        }
                    } catch (Exception e) {
                        // noop
                    }
                }
                // The cursor is closed on each exit path: after the loop, after a caught
                // Exception, and before any other Throwable is rethrown.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Throwable th) {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                throw th;
            }
            return imageUris;
        }

        protected void onImagesLoaded(List<Uri> imageUris) {
            showGrid(imageUris);
        }

        protected void showGrid(List<Uri> imageUris) {
            super.onPostExecute(imageUris);
            // A fragment left before the query ended has no activity, and so no grid to fill.
            if (imageUris != null && imageUris.size() > 0 && GalleryFragment.this.getActivity() != null) {
                // Replaces the static adapter, so the click listener reads the grid that was shown
                // last.
                GalleryFragment.thumbnailAdapter = new ThumbnailAdapter(GalleryFragment.this.getActivity(), imageUris);
                GalleryFragment.this.gridView.setAdapter(GalleryFragment.thumbnailAdapter);
            }
        }
    }

    public boolean isGif(String file) {
        return file.endsWith(".GIF") || file.endsWith(".gif");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle data = getArguments();
        // Arguments must have been set; without them getArguments returns null and this line
        // throws.
        this.folderName = data.getString("foldername");
        this.folderUri = (Uri) data.getParcelable("uri");
        // The host must be a SelectImagesActivity, otherwise this cast throws.
        this.activity = (SelectImagesActivity) getActivity();
        View layout = inflater.inflate(R.layout.gallery_fragment, container, false);
        this.gridView = (GridView) layout.findViewById(R.id.gallery_grid);
        // folderUri and gridView are assigned before the task starts, because the query and
        // showGrid read them.
        new LoadGalleryTask().execute(new Void[0]);

        ((TextView) getActivity().findViewById(R.id.titleActionBar)).setText(this.folderName);
        this.gridView.setOnItemClickListener(new ThumbClickListener());
        return layout;
    }

    /**
     * boundUri records which image the cell last requested, so getView can skip a repeat load.
     */
    class ThumbHolder {
        Uri boundUri;
        FrameLayout root;
        ImageView thumbnail;

        public ThumbHolder(GalleryFragment galleryFragment, View view) {
            this.root = (FrameLayout) view.findViewById(R.id.root);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail_image);
        }
    }

    class ThumbClickListener implements AdapterView.OnItemClickListener {
        ThumbClickListener() {
        }

        /**
         * Reads the file header on the main thread at tap time. If it decodes and the activity's
         * frameCount is above zero, the image goes to replaceThumbnail with that count; otherwise
         * it goes to addImage.
         */
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Uri uri = GalleryFragment.thumbnailAdapter.getItem(position);
            if (!GalleryFragment.this.isDecodable(uri.toString())) {
                Toast.makeText(GalleryFragment.this.getActivity(), "Image format not supported.Please select other image", Toast.LENGTH_SHORT).show();
            } else if (GalleryFragment.this.activity.frameCount > 0) {
                GalleryFragment.this.activity.replaceThumbnail(uri, GalleryFragment.this.activity.frameCount);
            } else {
                GalleryFragment.this.activity.addImage(uri);
            }
        }
    }

    /**
     * Static, so all instances of this fragment share one adapter; it stays null until a load has
     * shown a non-empty grid.
     */
    public static ThumbnailAdapter thumbnailAdapter;
}
