/*
 * Feeds a grid with one ImageView for each drawable resource id in the array, reusing recycled
 * cells through a StickerHolder kept in the view's tag.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class StickerAdapter extends BaseAdapter {
    private Context context;
    private int[] stickers;

    public class StickerHolder {

        final StickerAdapter adapter;
        ImageView tile;

        public StickerHolder(StickerAdapter adapter) {
            super();
            this.adapter = adapter;
        }
    }


    public StickerAdapter(int[] stickers, Context context) {
        this.stickers = stickers;
        this.context = context;
    }

    public int getCount() {
        return stickers.length;
    }

    /**
     * Returns the boxed position, not the resource id; the id is stickers[i].
     */
    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Inflates sticker_grid_item only when no recycled view is given; every call then sets the
     * image from stickers[i], so i must be below stickers.length.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        StickerHolder holder;
        if (view == null) {
            holder = new StickerHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.sticker_grid_item, null);
            holder.tile = (ImageView) view.findViewById(R.id.sticker_imgTile);
            view.setTag(holder);
        } else {
            holder = (StickerHolder) view.getTag();
        }
        holder.tile.setImageResource(stickers[i]);
        return view;
    }
}
