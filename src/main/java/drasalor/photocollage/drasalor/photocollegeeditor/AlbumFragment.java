/*
 * Lists the device's image folders. A background task queries MediaStore for image file paths,
 * newest first, and skips GIFs. showFolders then groups the paths by parent folder name, counts
 * the images in each folder and keeps each folder's first (newest) path as its thumbnail. The
 * progress dialog shown in onPreExecute is dismissed when the query ends. folderUris, built by
 * showFolders, is read by the click listener by list position, and a click replaces this fragment
 * with a GalleryFragment given the folder name and that image's URI.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class AlbumFragment extends Fragment {
    private Context context;
    private ProgressDialog progressDialog;
    private List<Uri> folderUris;
    private ListView folderList;



    /**
     * Takes the second-to-last '/' segment of the path, which is the directory holding the file:
     * "/storage/emulated/0/DCIM/Camera/a.jpg" gives "Camera".
     */
    private String getFolderNameFromUri(Uri uri) {
        String uriString = uri.toString();
        String[] segments = uriString.split("/");
        if (segments.length >= segments.length - 2) {
            return segments[segments.length - 2];
        }
        return null;
    }

    /**
     * Runs the MediaStore query off the main thread, then fills the folder list on the main thread
     * when it is done.
     */
    class LoadImagesTask extends AsyncTask<Void, Void, List<Uri>> {
        LoadImagesTask() {
        }

        /**
         * Needs context to be set already; onCreateView assigns it before starting this task. The
         * user cannot cancel the dialog, so it stays up until finishLoading dismisses it.
         */
        protected void onPreExecute() {
            AlbumFragment.this.progressDialog = new ProgressDialog(AlbumFragment.this.context);
            AlbumFragment.this.progressDialog.setMessage("Loading Gallery Images...");
            AlbumFragment.this.progressDialog.show();
            AlbumFragment.this.progressDialog.setCancelable(false);
            AlbumFragment.this.progressDialog.setCanceledOnTouchOutside(false);
        }

        /**
         * Any error, including one rethrown from queryImageUris, gives null, which finishLoading
         * treats as nothing to show.
         */
        protected List<Uri> doInBackground(Void... voids) {
            try {
                return queryImageUris(voids);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        protected List<Uri> queryImageUris(Void... voids) {
            List<Uri> imageUris = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Asks only for the file path and orientation columns, sorted by date added
                // descending, so the first path seen for each folder is its newest image. A null
                // cursor makes moveToNext throw; the outer catch handles it and the list comes
                // back empty.
                cursor = AlbumFragment.this.context.getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "orientation"}, null, null, "date_added DESC");
                while (cursor.moveToNext()) {
                    // A row whose path cannot be read is skipped without stopping the loop.
                    try {
                        Uri uri = Uri.parse(cursor.getString(cursor.getColumnIndex("_data")));
                        if (!AlbumFragment.this.isGif(uri.toString())) {
                            imageUris.add(uri);
                        }
                    } catch (Exception e) {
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

        protected void onPostExecute(List<Uri> imageUris) {
            finishLoading(imageUris);
        }

        /**
         * Dismisses the dialog first, so it goes away even when there is nothing to show; a null
         * or empty list leaves the ListView without an adapter.
         */
        protected void finishLoading(List<Uri> imageUris) {
            super.onPostExecute(imageUris);
            if (AlbumFragment.this.progressDialog != null && AlbumFragment.this.progressDialog.isShowing()) {
                AlbumFragment.this.progressDialog.dismiss();
            }
            if (imageUris != null && imageUris.size() > 0) {
                showFolders(imageUris);
            }
        }
    }

    /**
     * Matches only paths ending in ".gif" or ".GIF".
     */
    public boolean isGif(String file) {
        return file.endsWith(".GIF") || file.endsWith(".gif");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.galary_folder_fragment, container, false);
        this.folderList = (ListView) layout.findViewById(R.id.listViewImageFolders);
        // Must be set before the task starts, because onPreExecute and the adapter's inflation
        // both use it.
        this.context = getActivity();
        // The title view belongs to the hosting activity's layout, not to this fragment's layout.
        Typeface titleFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_light.ttf");

        ((TextView) getActivity().findViewById(R.id.titleActionBar)).setText("Album");
        ((TextView) getActivity().findViewById(R.id.titleActionBar)).setTypeface(titleFont);



        new LoadImagesTask().execute(new Void[0]);

        this.folderList.setOnItemClickListener(new FolderClickListener());
        return layout;
    }

    /**
     * Groups by folder name alone, so different directories with the same last segment share one
     * row. folders and folderUris are appended together, which keeps index i of both on the same
     * folder; the adapter and the click listener rely on this. Example: paths .../Camera/b.jpg,
     * .../Camera/a.jpg and .../Download/c.jpg give folders [Camera, Download], counts {Camera=2,
     * Download=1} and folderUris [b.jpg, c.jpg].
     */
    private void showFolders(List<Uri> imageUris) {
        List<String> folders = new ArrayList();
        this.folderUris = new ArrayList();
        Hashtable<String, Integer> countTable = new Hashtable();
        for (Uri uri : imageUris) {
            String name = getFolderNameFromUri(uri);
            if (name != null) {
                if (folders.contains(name)) {
                    // The entry is always present here, because it was put when the name was first
                    // added to folders; it is replaced with its value plus one.
                    Integer count = countTable.get(name);
                    countTable.remove(name);
                    countTable.put(name, Integer.valueOf(count.intValue() + 1));
                } else {
                    folders.add(name);
                    this.folderUris.add(uri);
                    countTable.put(name, Integer.valueOf(1));
                }
            }
        }
        this.folderList.setAdapter(new FolderAdapter(this, folders, this.folderUris, countTable));
    }

    /**
     * Row i shows names.get(i) with its count from counts and the thumbnail at uris.get(i); all
     * three collections come from showFolders.
     */
    class FolderAdapter extends BaseAdapter {
        List<String> names;
        List<Uri> uris;
        Hashtable<String, Integer> counts;

        public FolderAdapter(AlbumFragment albumFragment, List<String> names, List<Uri> uris, Hashtable<String, Integer> counts) {
            this.names = names;
            this.uris = uris;
            this.counts = counts;
        }

        public int getCount() {
            return this.names.size();
        }

        /**
         * The item is the position itself; the click listener reads folderUris by position
         * instead.
         */
        public Object getItem(int i) {
            return Integer.valueOf(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            FolderHolder holder;
            // Reuses a recycled row and its holder, so findViewById runs only once per inflated
            // row.
            if (view == null) {
                view = LayoutInflater.from(AlbumFragment.this.context).inflate(R.layout.galary_list_items, null);
                holder = new FolderHolder(this);
                holder.thumbnail = (ImageView) view.findViewById(R.id.imageViewThumbnail);
                holder.folderName = (TextView) view.findViewById(R.id.textViewFolderName);
                view.setTag(holder);
            } else {
                holder = (FolderHolder) view.getTag();
            }
            // Shows the name followed by its count, for example "Camera(12)".
            holder.folderName.setText(this.names.get(i) + "(" + String.valueOf(this.counts.get(this.names.get(i))) + ")");
            // The thumbnail is sized to a square of this dimension and center-cropped; a failed
            // load shows no_image.
            int imageHeight = (int) AlbumFragment.this.getResources().getDimension(R.dimen.picmaker_topbg_height);
            Glide.with(AlbumFragment.this.context.getApplicationContext()).load(this.uris.get(i).toString()).override(imageHeight, imageHeight).centerCrop().dontAnimate().error(R.drawable.no_image).into(holder.thumbnail);
            return view;
        }

        class FolderHolder {
            ImageView thumbnail;
            TextView folderName;

            FolderHolder(FolderAdapter folderAdapter) {
            }
        }
    }

    class FolderClickListener implements AdapterView.OnItemClickListener {
        FolderClickListener() {
        }

        /**
         * Passes the folder name, recomputed from the stored URI, and the URI itself;
         * GalleryFragment reads them under "foldername" and "uri". The transaction is added to the
         * back stack, so Back returns to this list.
         */
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Fragment fragment = new GalleryFragment();
            Bundle data = new Bundle();
            data.putString("foldername", AlbumFragment.this.getFolderNameFromUri(AlbumFragment.this.folderUris.get(position)));
            data.putParcelable("uri", AlbumFragment.this.folderUris.get(position));
            fragment.setArguments(data);
            AlbumFragment.this.getActivity().getFragmentManager().beginTransaction().replace(R.id.fragHolder, fragment).addToBackStack("").commit();
        }
    }
}
